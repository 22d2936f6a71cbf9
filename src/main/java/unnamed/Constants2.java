/*
 * Holds fixed app-wide values: a debug flag set to false, a numeric application code, and three
 * strings built once when the class loads.
 */
package unnamed;

public final class Constants2 {
    public static final boolean DEBUG = false;
    public static final int APP_CODE = 30042;
    public static final String VALUE_FIRST = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String VALUE_SECOND = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String VALUE_THIRD = StringDecoder.decode(new byte[]{}, new byte[]{});
}
