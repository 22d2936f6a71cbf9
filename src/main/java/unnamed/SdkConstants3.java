/*
 * Holds fixed SDK settings: a log tag, a debug flag, a channel, a version code and a log prefix.
 */
package unnamed;

public final class SdkConstants3 {
    public static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final boolean DEBUG = false;
    public static final String CHANNEL = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final int VERSION_CODE = 5010308;
    public static final String LOG_PREFIX = StringDecoder.decode(new byte[]{}, new byte[]{});
}
