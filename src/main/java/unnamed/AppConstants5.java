/*
 * Holds two static strings computed by StringDecoder when the class initializes, plus a
 * compile-time false flag.
 */
package unnamed;

public final class AppConstants5 {
    public static final String SECRET_KEY = StringDecoder.decode(new byte[0], new byte[0]);
    public static final String SALT = StringDecoder.decode(new byte[0],
            new byte[0]);
    public static final boolean DEBUG_ENABLED = false;
}
