package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * The shared clip urls of an exam group (ExamGroupDto.commonUrls): the answer views play them between questions.
 * New settings wait until the next answer view takes them (commitPendingPools); the release calls drop the old ones.
 * The key names are not known from the code (guess).
 */
public class SlotBook {
    public static final String KEY_CORRECT = "correct";
    public static final String KEY_WRONG = "wrong";
    public static final String KEY_WAIT = "wait";
    public static final String KEY_COUNTDOWN = "countdown";
    public static final String KEY_TIMEOUT = "timeout";

    public static final SlotBook instance = new SlotBook();
    public static final SlotBook slotBook = instance;

    private final Map<String, String> pending = new HashMap<>();
    private final Map<String, String> settings = new HashMap<>();

    public static SlotBook getSlotBook() {
        return instance;
    }

    public synchronized void setSettings(Map<String, String> urls) {
        pending.clear();
        pending.putAll(urls);
    }

    public synchronized void releaseSecondarySlot() {
        settings.remove(KEY_CORRECT);
        settings.remove(KEY_WRONG);
    }

    public synchronized void releaseQuaternaryPools() {
        settings.remove(KEY_WAIT);
        settings.remove(KEY_COUNTDOWN);
        settings.remove(KEY_TIMEOUT);
    }

    public synchronized void commitPendingPools() {
        settings.putAll(pending);
        pending.clear();
    }

    private synchronized String pick(String key) {
        String url = settings.get(key);
        return url == null ? "" : url;
    }

    public String pickPrimaryKey() {
        return pick(KEY_CORRECT);
    }

    public String pickPendingKey() {
        return pick(KEY_WRONG);
    }

    public String pickTertiaryKey() {
        return pick(KEY_WAIT);
    }

    public String pickCountdownKey() {
        return pick(KEY_COUNTDOWN);
    }

    public String pickSenaryFallbackKey() {
        return pick(KEY_TIMEOUT);
    }
}
