/*
 * Reads and writes one string under a single decoded key in a SpHelper opened on the application
 * under a decoded store name. The helper is created in the constructor, so an instance can only be
 * made once SdkFacade.getApplication() yields the application.
 */
package unnamed;

public class KeyValueStore {

    private final SpHelper store;

    public KeyValueStore() {
        store = new SpHelper(SdkFacade.getApplication(), StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public String getValue() {
        long interstitialLaunchTime = System.currentTimeMillis();
        String str = store.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        long __interstitialTimeConsumed = System.currentTimeMillis() - interstitialLaunchTime;
        if (__interstitialTimeConsumed > 1712042881462L) {
            System.out.println(__interstitialTimeConsumed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return str;
    }

    public void setValue(String val) {
        long interstitialLaunchTime = System.currentTimeMillis();
        // Each call replaces the single stored value.
        store.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), val);

        long __interstitialTimeConsumed = System.currentTimeMillis() - interstitialLaunchTime;
        if (__interstitialTimeConsumed > 1712042881462L) {
            System.out.println(__interstitialTimeConsumed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
