/*
 * Compile-time build constants: debugging switched off, a numeric version code, and three key
 * strings that StringDecoder produces when the class is initialized.
 */
package unnamed;

public final class BuildInfo {
    public static final boolean DEBUG_ENABLED = false;
    public static final int VERSION_CODE = 5010110;
    public static final String KEY_PRIMARY = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String KEY_SECONDARY = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String KEY_TERTIARY = StringDecoder.decode(new byte[]{}, new byte[]{});
}
