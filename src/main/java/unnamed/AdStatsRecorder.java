/*
 * Eagerly created singleton that keeps the last count recorded under each key in a concurrent map.
 * recordCount overwrites any earlier value for that key, and a null key throws.
 */
package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class AdStatsRecorder {
    public static final String POSITION_AD_COUNT = "position_ad_count";
    private static final AdStatsRecorder instance = new AdStatsRecorder();
    private final Map<String, Integer> counts = new ConcurrentHashMap<>();

    public static AdStatsRecorder getInstance() {
        return instance;
    }

    public void recordCount(String key, int count) {
        counts.put(key, count);
    }
}
