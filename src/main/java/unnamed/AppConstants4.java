/*
 * Holds app-wide constants: a debug flag fixed to false, a numeric version code, and three strings
 * that StringDecoder produces once when the class is first initialized.
 */
package unnamed;

public final class AppConstants4 {

    public final static boolean isDebug = false;

    public final static int VERSION_CODE = 1000200;

    public final static String PRIMARY_KEY = StringDecoder.decode(
            new byte[]{},
            new byte[]{}
    );

    public final static String SECONDARY_KEY = StringDecoder.decode(
            new byte[]{},
            new byte[]{}
    );

    public final static String BASE_URL = StringDecoder.decode(
            new byte[]{},
            new byte[]{}
    );
}
