/*
 * Gives every AdObject implementation a getService method that fetches the AdService component
 * from ComponentRegistry and returns it after timing the lookup.
 */
package unnamed;

public abstract class BaseServiceLocator implements AdObject {

    public AdService getService() {
        long min_ = System.currentTimeMillis();
        AdService i = ComponentRegistry.getComponent(AdService.class);
        long plus = System.currentTimeMillis() - min_;
        if (plus > 1712042881040L) {
            System.out.println(plus + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return i;
    }
}
