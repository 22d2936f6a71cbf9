/*
 * Holds eight string constants, each produced by StringDecoder.decode when the interface is first
 * initialized; it declares no methods.
 */
package unnamed;

/*
 * ═══════════════════════════════════════════════════════════
 * 包名: unnamed
 * 文件: TrackerKeys.java
 * ═══════════════════════════════════════════════════════════
 */

public interface TrackerKeys {
    /**
     * Interface fields are implicitly public, static and final, so each value is computed once and
     * shared by every reader.
     */
    String KEY_1 = StringDecoder.decode(new byte[]{}, new byte[]{});
    String KEY_2 = StringDecoder.decode(new byte[]{}, new byte[]{});
    String KEY_3 = StringDecoder.decode(new byte[]{}, new byte[]{});
    String KEY_4 = StringDecoder.decode(new byte[]{}, new byte[]{});
    String KEY_5 = StringDecoder.decode(new byte[]{}, new byte[]{});
    String KEY_6 = StringDecoder.decode(new byte[]{}, new byte[]{});
    String KEY_7 = StringDecoder.decode(new byte[]{}, new byte[]{});
    String KEY_8 = StringDecoder.decode(new byte[]{}, new byte[]{});
}
