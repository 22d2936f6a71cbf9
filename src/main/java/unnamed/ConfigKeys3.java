/*
 * Exposes two string constants, each computed once by StringDecoder when the class is first
 * loaded.
 */
package unnamed;

public class ConfigKeys3 {

    public static final String CONFIG_NAME = StringDecoder.decode(
            new byte[]{},
            new byte[]{}
    );

    public static final String CONFIG_VALUE = StringDecoder.decode(
            new byte[]{},
            new byte[]{}
    );
}
