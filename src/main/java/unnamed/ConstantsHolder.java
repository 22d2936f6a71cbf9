/*
 * Holds a compile-time false flag and two strings that StringDecoder builds from byte arrays when
 * the class loads.
 */
package unnamed;

public final class ConstantsHolder {
    public static final boolean FLAG_ENABLED = false;
    public static final String TEXT_KEY =
            StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String TEXT_VALUE =
            StringDecoder.decode(new byte[]{}, new byte[]{});
}
