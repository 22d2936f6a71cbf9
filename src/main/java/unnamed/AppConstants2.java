/*
 * Holds a fixed debug flag and port, plus host, app and signing strings decoded once when the
 * class initializes.
 */
package unnamed;

public final class AppConstants2 {
    public static final boolean DEBUG = false;
    public static final int PORT = 30001;
    public static final String HOST_URL = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String APP_KEY = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String SIGN_KEY = StringDecoder.decode(new byte[]{}, new byte[]{});
}
