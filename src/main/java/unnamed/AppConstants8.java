/*
 * Shared package constants: a debug flag fixed at false and two string keys decoded once at class
 * load.
 */
package unnamed;

public final class AppConstants8 {

    public static final boolean DEBUG_ENABLED = false;

    public static final String CONFIG_KEY = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String CACHE_KEY = StringDecoder.decode(new byte[]{}, new byte[]{});
}
