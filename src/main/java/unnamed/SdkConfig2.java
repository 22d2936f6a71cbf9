/*
 * Holds application-wide constants: ten string values that StringDecoder.decode produces during
 * class initialisation, plus a version code and a debug flag fixed at compile time.
 */
package unnamed;

/**
 * 配置常量
 */
public final class SdkConfig2 {

    /**
     * These strings come from a method call, so they are not compile-time constants. They are
     * computed once, when the class is first initialised, and callers read them at run time rather
     * than inlining them.
     */
    public static final String CONFIG_VALUE_1 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String CONFIG_VALUE_2 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String CONFIG_VALUE_3 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String CONFIG_VALUE_4 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String CONFIG_VALUE_5 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String CONFIG_VALUE_6 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String CONFIG_VALUE_7 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String CONFIG_VALUE_8 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String CONFIG_VALUE_9 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String CONFIG_VALUE_10 = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * VERSION_CODE and DEBUG are literal constants, so javac inlines them into the classes that
     * use them; those classes must be recompiled after a change.
     */
    public static final int VERSION_CODE = 5_010_517;
    public static final boolean DEBUG = false;
}
