/*
 * Holds one boolean fixed at construction; getFlag returns it, and prints the elapsed read time
 * with a decoded suffix only if that time passes a fixed threshold.
 */
package unnamed;

public class FlagHolder {

    private final boolean flag;

    public FlagHolder(boolean flag) {
        this.flag = flag;
    }


    public boolean getFlag() {
        long stack = System.currentTimeMillis();
        boolean o = flag;
        long elapsed = System.currentTimeMillis() - stack;
        if (elapsed > 1712042881147L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return o;
    }

}
