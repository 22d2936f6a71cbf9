/*
 * Holds an ad-level threshold that starts at 100 and may be lowered to a value from 2 to 7 when a
 * decoded setting matches one of several decoded values. allowsLevel then admits only ad levels at
 * or above that threshold. The constructor runs the parsing once, so the threshold is already set
 * before any caller can query it.
 */
package unnamed;

public class AdLevelConfig {

    private final int defaultLevel;

    private int level;

    private final boolean forced;

    private final boolean enabled;


    public AdLevelConfig() {
        this.defaultLevel = 100;
        this.level = 100;
        this.forced = false;
        this.enabled = true;
        parseLevel();
    }

    /**
     * The decoded values are compared in order and the first match wins. A null value, or a value
     * that matches none of them, leaves level at 100.
     */
    private synchronized void parseLevel() {
        String value = StringDecoder.decode(new byte[]{}, new byte[]{});
        if (value != null) {
            if (value.equals(StringDecoder.decode(new byte[]{},
                    new byte[]{}))) {
                level = 7;
            } else if (value.equals(StringDecoder.decode(new byte[]{},
                    new byte[]{}))) {
                level = 6;
            } else if (value.equals(StringDecoder.decode(new byte[]{},
                    new byte[]{}))) {
                level = 5;
            } else if (value.equals(StringDecoder.decode(new byte[]{},
                    new byte[]{}))) {
                level = 4;
            } else if (value.equals(StringDecoder.decode(new byte[]{},
                    new byte[]{}))) {
                level = 3;
            } else if (value.equals(StringDecoder.decode(new byte[]{},
                    new byte[]{}))) {
                level = 2;
            }
        }
    }

    /**
     * Example: with level 5, allowsLevel(5) and allowsLevel(6) are true and allowsLevel(4) is
     * false. With the default of 100, any level below 100 is refused.
     */
    public final boolean allowsLevel(int adLevel) {
        return adLevel >= level;
    }

    public final boolean isAvailable() {
        return true;
    }

    /**
     * enabled is set to true in the only constructor, so this returns false.
     */
    public final boolean isBlocked() {
        return !enabled;
    }

}
