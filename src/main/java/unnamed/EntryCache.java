/*
 * Holds ad position configs keyed by ad unit id in one map, reached through a lazily created
 * singleton. putEntry stores or replaces a config and getEntry looks it up. Each method also times
 * itself and prints the elapsed milliseconds only past a fixed threshold.
 */
package unnamed;

import android.text.TextUtils;

import com.google.gson.internal.LinkedTreeMap;

public class EntryCache {
    /**
     * volatile lets the unlocked first null check in getInstance see a fully built instance.
     */
    private static volatile EntryCache instance;
    private LinkedTreeMap<String, AdPositionConfig> cache;

    public EntryCache() {
        this.cache = new LinkedTreeMap<>();
    }

    public static EntryCache getInstance() {
        long s = System.currentTimeMillis();
        if (instance == null) {
            try {
                // The second check inside the lock stops two threads that both saw null from each
                // creating an instance.
                synchronized (EntryCache.class) {
                    if (instance == null) {
                        instance = new EntryCache();
                    }
                }
            } catch (Throwable t) {
                long e1;
                if ((e1 = System.currentTimeMillis() - s) > 1712042881321L)
                    System.out.println(e1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                throw t;
            }
        }
        long e2;
        if ((e2 = System.currentTimeMillis() - s) > 1712042881321L)
            System.out.println(e2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return instance;
    }

    public void putEntry(String adUnitId, AdPositionConfig config) {
        long s = System.currentTimeMillis();
        // An existing config for the same id is replaced, not merged.
        this.cache.put(adUnitId, config);
        long e;
        if ((e = System.currentTimeMillis() - s) > 1712042881321L)
            System.out.println(e + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public AdPositionConfig getEntry(String adUnitId) {
        long s = System.currentTimeMillis();
        long e;
        // Null and empty ids both return null without touching the map, the same result as an id
        // that was never put.
        if (TextUtils.isEmpty(adUnitId)) {
            if ((e = System.currentTimeMillis() - s) > 1712042881321L)
                System.out.println(e + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return null;
        } else {
            AdPositionConfig adPositionConfig = this.cache.get(adUnitId);
            if ((e = System.currentTimeMillis() - s) > 1712042881321L)
                System.out.println(e + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return adPositionConfig;
        }
    }
}
