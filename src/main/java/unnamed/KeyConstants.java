/*
 * Defines fifteen shared string constants, each produced by a StringDecoder.decode call. Callers
 * read them through the interface, so every implementer or user sees the same values.
 */
package unnamed;

public interface KeyConstants {
    /**
     * Interface fields are implicitly public, static and final, so each decode call runs once,
     * when the interface is initialized, not on every access.
     */
    String configKey1 = StringDecoder.decode(new byte[]{}, new byte[]{});
    String configKey2 = StringDecoder.decode(new byte[]{}, new byte[]{});
    String configKey3 = StringDecoder.decode(new byte[]{}, new byte[]{});
    String configKey4 = StringDecoder.decode(new byte[]{}, new byte[]{});
    String configKey5 = StringDecoder.decode(new byte[]{}, new byte[]{});
    String configKey6 = StringDecoder.decode(new byte[]{}, new byte[]{});
    String configKey7 = StringDecoder.decode(new byte[]{}, new byte[]{});
    String configKey8 = StringDecoder.decode(new byte[]{}, new byte[]{});
    String configKey9 = StringDecoder.decode(new byte[]{}, new byte[]{});
    String configKey10 = StringDecoder.decode(new byte[]{}, new byte[]{});
    String configKey11 = StringDecoder.decode(new byte[]{}, new byte[]{});
    String configKey12 = StringDecoder.decode(new byte[]{}, new byte[]{});
    String configKey13 = StringDecoder.decode(new byte[]{}, new byte[]{});
    String configKey14 = StringDecoder.decode(new byte[]{}, new byte[]{});
    String configKey15 = StringDecoder.decode(new byte[]{}, new byte[]{});

}
