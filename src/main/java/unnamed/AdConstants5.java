/*
 * Groups shared constants: three string keys built by StringDecoder when the class initializes, a
 * fixed error code, and a debug flag left false.
 */
package unnamed;

public final class AdConstants5 {
    public static final String KEY_ONE = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String KEY_TWO = StringDecoder.decode(new byte[]{},
                new byte[]{});
    public static final String KEY_THREE = StringDecoder.decode(new byte[]{},
                new byte[]{});
    public static final int ERROR_CODE = 30042;
    public static final boolean DEBUG = false;


}
