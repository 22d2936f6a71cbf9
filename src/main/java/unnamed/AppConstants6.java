/*
 * Holds fixed app settings: a debug flag, a version code, and three strings that
 * StringDecoder.decode yields during class initialization.
 */
package unnamed;

public final class AppConstants6 {
    public static final boolean debugEnabled = false;
    public static final int versionCode = 30002;
    public static final String serverUrl = StringDecoder.decode(new byte[]{},new byte[]{});
    public static final String apiKey = StringDecoder.decode(new byte[]{},new byte[]{});
    public static final String appId = StringDecoder.decode(new byte[]{},new byte[]{});
}
