/*
 * Build constants. DEBUG and VERSION_CODE are compile-time constants inlined into callers, while
 * the three strings are computed by StringDecoder when the class initialises.
 */
package unnamed;

public final class SdkConfig3 {
    public static final boolean DEBUG = false;

    public static final int VERSION_CODE = 3010307;

    public static final String CHANNEL_NAME = StringDecoder.decode(new byte[] {},new byte[]{});
    public static final String APP_ID = StringDecoder.decode(new byte[] {},new byte[]{});

    public static final String APP_SECRET = StringDecoder.decode(new byte[] {},new byte[]{});

}
