/*
 * Holds app-wide constants: a decoded default label and a default numeric code.
 */
package unnamed;

/**
 * 应用常量类
 */
public class AppConstants {
    public static final String DEFAULT_LABEL = StringDecoder.decode(new byte[]{},
            new byte[]{});

    public static final int defaultCode = 1008;
}
