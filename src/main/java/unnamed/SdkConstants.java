/*
 * Holds build-time settings for the SDK: a debug flag, a numeric version code, a version name, a
 * channel and a set of decoded string identifiers. All String fields except VERSION_NAME are
 * computed once, during class initialization. The CHANNEL value reads AppContextHolder's context
 * at that moment, so the holder must have a context before any field here is first used.
 */
package unnamed;

public final class SdkConstants {
    /**
     * A compile-time constant of false, so the compiler fixes branches on it at compile time.
     */
    public static final boolean DEBUG_ENABLED = false;

    /**
     * The numeric version code. It is kept separately from the VERSION_NAME text.
     */
    public static final int VERSION_CODE = 3020000;

    /**
     * Decoded once, when the class is loaded. Later reads return the same string.
     */
    public static final String BUILD_PROPERTY = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String BUILD_SETTING = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String BUILD_OPTION = StringDecoder.decode(new byte[]{}, new byte[]{});

    // the manifest's versionName
    public static final String VERSION_NAME = "1.0.0";

    // the package's channel (ChannelUtils)
    public static final String CHANNEL = ChannelUtils.getChannel(AppContextHolder.getContext());

    /**
     * The product code is decoded at class load, like every decoded field below.
     */
    public static final String PRODUCT_CODE = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * The app ids and keys below are each decoded once at class load. No code here reads or checks
     * them.
     */
    public static final String CSJ_APP_ID = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String GDT_APP_ID = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String KUAISHOU_APP_ID = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String BAIDU_APP_ID = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String SIGMOB_APP_ID = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String SIGMOB_APP_KEY = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String MOBVISTA_APP_ID = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String MOBVISTA_APP_KEY = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String VIVO_APP_ID = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String OPPO_APP_ID = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String XIAOMI_APP_ID = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String HUAWEI_APP_ID = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String METEOR_APP_ID = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * An empty nested holder with no constants.
     */
    public static final class IntCodes {
    }
}
