/*
 * Process-wide singleton that records, for each string key, the wall-clock time in milliseconds of
 * the latest putTimestamp call. getTimestamp returns 0 for keys that were never recorded.
 */
package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class TimestampStore {
    /**
     * ConcurrentHashMap lets puts and gets from different threads run without extra locking. It
     * rejects null keys, hence the null checks in both methods.
     */
    private Map<String, Long> timestamps = new ConcurrentHashMap<>();
    private static volatile TimestampStore instance;

    public static TimestampStore getInstance() {
        long startTime = System.currentTimeMillis();
        // Double-checked locking: the second null test inside the lock stops two racing threads
        // from each creating a store, and volatile publishes the fully built instance.
        if (instance == null) {
            synchronized (TimestampStore.class) {
                if (instance == null) {
                    instance = new TimestampStore();
                }
            }
        }
        TimestampStore timestampStore = instance;
        long elapsed = System.currentTimeMillis() - startTime; if (elapsed > 1712042881153L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return timestampStore;
    }

    public void putTimestamp(String str) {
        long startTime = System.currentTimeMillis();
        if (str != null) {
            // A later put for the same key overwrites the earlier time.
            this.timestamps.put(str, Long.valueOf(System.currentTimeMillis()));
        }
        long elapsed = System.currentTimeMillis() - startTime; if (elapsed > 1712042881153L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public long getTimestamp(String str) {
        long startTime = System.currentTimeMillis();
        if (str == null) {
            long elapsed = System.currentTimeMillis() - startTime; if (elapsed > 1712042881153L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            // 0 also means "never recorded", so callers cannot tell a null key from a key that was
            // never stored.
            return 0;
        }
        Long l = this.timestamps.get(str);
        if (l == null) {
            l = Long.valueOf(0);
        }
        long longValue = l.longValue();
        long elapsed = System.currentTimeMillis() - startTime; if (elapsed > 1712042881153L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return longValue;
    }
}
