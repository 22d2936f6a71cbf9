/*
 * Holds fixed values for the program: a version number, a debug flag and three strings that the
 * static block fills from StringDecoder.decode once, when the class is first loaded.
 */
package unnamed;

/**
 * 常量
 */
public final class AdConstants4 {
    public static final int VERSION = 30002;
    public static final boolean DEBUG = false;
    public static final String STRING_ONE;
    public static final String STRING_TWO;
    public static final String STRING_THREE;

    static {
        STRING_ONE = StringDecoder.decode(new byte[]{}, new byte[]{});
        STRING_TWO = StringDecoder.decode(new byte[]{}, new byte[]{});
        STRING_THREE = StringDecoder.decode(new byte[]{}, new byte[]{});
    }
}
