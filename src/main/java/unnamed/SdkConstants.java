package unnamed;

public final class SdkConstants {
    public static final boolean DEBUG_ENABLED = false;

    public static final int VERSION_CODE = 3020000;

    public static final String BUILD_PROPERTY = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String BUILD_SETTING = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String BUILD_OPTION = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final class IntCodes {
    }
}
