/*
 * Keeps one shared in-memory copy of three count records from PositionConfigStore: per-position
 * counts, per-ad-type counts and per-source counts, each loaded on first use. Every accessor
 * checks the record's creation time against now with DateUtils3.isSameDay. On a new day it swaps
 * in empty today maps and leaves the lifetime per-type totals intact. Read methods return 0 for
 * any key that has no entry, while recordString and recordLoad increment the counts and hand the
 * changed record to PositionConfigStore for an asynchronous save. Every method also measures its
 * own elapsed time and prints it only when it exceeds a fixed constant.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.concurrent.ConcurrentHashMap;

public class AdStatsCache {
    /**
     * Per-position counts; stays null until getSessionStats first runs, and recordString saves
     * this whole object after changing its map.
     */
    private PositionConfigStore.AdPositionCounts sessionStats = null;
    private PositionConfigStore.TypeShowCounts intStats;
    private PositionConfigStore.TodaySourceCounts stringStats;

    /**
     * Lazily loads the per-type record, then on a day change installs fresh empty today maps.
     * totalTypeShowCounts is left alone, so getIntTotal keeps counting across days. The reset is
     * only in memory until the next recordLoad saves the record.
     */
    private PositionConfigStore.TypeShowCounts getIntStats() {
        long total = System.currentTimeMillis();
        if (this.intStats == null) {
            this.intStats = PositionConfigStore.getTypeShowCounts();
        }
        // 超出当前时间窗口时清空当日计数
        if (!DateUtils3.isSameDay(System.currentTimeMillis(), this.intStats.creationTime)) {
            this.intStats.creationTime = System.currentTimeMillis();
            // Fresh maps replace the old ones rather than clearing them, so a map reference taken
            // before the rollover keeps the previous day's entries.
            this.intStats.todayTypeShowCounts = new ConcurrentHashMap<>();
            this.intStats.todayTypeShowCountsExcludingBingomobi = new ConcurrentHashMap<>();
            DebugLogger.logInfoPlain(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        PositionConfigStore.TypeShowCounts response = this.intStats;
        long total2 = System.currentTimeMillis() - total;
        // Prints the elapsed milliseconds only when they exceed this constant; the same check
        // closes every method here.
        if (total2 > 1712042881301L) {
            System.out.println(total2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return response;
    }

    /**
     * Same lazy load and day rollover as getIntStats, but this record has only one map,
     * todaySourcesShowCounts. It is reset wholesale, including the all-sources entry that
     * recordLoad keeps in it.
     */
    private PositionConfigStore.TodaySourceCounts getStringStats() {
        long total = System.currentTimeMillis();
        if (this.stringStats == null) {
            this.stringStats = PositionConfigStore.getSourceShowCounts();
        }
        if (!DateUtils3.isSameDay(System.currentTimeMillis(), this.stringStats.creationTime)) {
            this.stringStats.creationTime = System.currentTimeMillis();
            this.stringStats.todaySourcesShowCounts = new ConcurrentHashMap<>();
            DebugLogger.logInfoPlain(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        PositionConfigStore.TodaySourceCounts response = this.stringStats;
        long total2 = System.currentTimeMillis() - total;
        if (total2 > 1712042881301L) {
            System.out.println(total2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return response;
    }

    @NonNull
    private ConcurrentHashMap<String, Integer> getSessionStats() {
        long total = System.currentTimeMillis();
        if (this.sessionStats == null) {
            this.sessionStats = PositionConfigStore.getAdPositionCounts();
        }
        if (!DateUtils3.isSameDay(System.currentTimeMillis(), this.sessionStats.creationTime)) {
            this.sessionStats.creationTime = System.currentTimeMillis();
            this.sessionStats.adPositionCurrentShowCounts = new ConcurrentHashMap<>();
            DebugLogger.logInfoPlain(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // The loaded record may carry no map at all, so one is created here; this keeps the
        // @NonNull return promise even when nothing rolled over.
        if (this.sessionStats.adPositionCurrentShowCounts == null) {
            this.sessionStats.adPositionCurrentShowCounts = new ConcurrentHashMap<>();
        }
        ConcurrentHashMap<String, Integer> response = this.sessionStats.adPositionCurrentShowCounts;
        long total2 = System.currentTimeMillis() - total;
        if (total2 > 1712042881302L) {
            System.out.println(total2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return response;
    }

    /**
     * Delegates to SingletonHolder, whose static field is created once when that class is first
     * initialized, so every caller gets the same cache and its cached records.
     */
    public static AdStatsCache getInstance() {
        long total = System.currentTimeMillis();
        AdStatsCache response = SingletonHolder.getInstance();
        long total2 = System.currentTimeMillis() - total;
        if (total2 > 1712042881301L) {
            System.out.println(total2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return response;
    }

    public static class SingletonHolder {
        private static final AdStatsCache INSTANCE = new AdStatsCache();

        private SingletonHolder() {}

        public static AdStatsCache getInstance() {
            long total = System.currentTimeMillis();
            AdStatsCache response = INSTANCE;
            long total2 = System.currentTimeMillis() - total;
            if (total2 > 1712042881301L) {
                System.out.println(total2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return response;
        }
    }

    private AdStatsCache() {
    }

    /**
     * Builds one entry per position key: the key, a decoded separator, the count and two line
     * feeds. ConcurrentHashMap gives no key order, and an empty map yields an empty string.
     */
    public String dump() {
        long total = System.currentTimeMillis();
        StringBuilder builder = new StringBuilder();
        ConcurrentHashMap<String, Integer> sessionStats2 = getSessionStats();
        for (String key : sessionStats2.keySet()) {
            Integer count = sessionStats2.get(key);
            if (count != null) {
                builder.append(key);
                builder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                builder.append(count);
                builder.append("\n");
                builder.append("\n");
            }
        }
        String response = builder.toString();
        long total2 = System.currentTimeMillis() - total;
        if (total2 > 1712042881302L) {
            System.out.println(total2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return response;
    }

    /**
     * Returns the stored count for a position, or 0 when absent; e.g. after recordString("x")
     * twice it returns 2. A null key returns 0 on an empty map but makes ConcurrentHashMap throw
     * NullPointerException once the map has entries.
     */
    public int getSessionCount(String key) {
        long total = System.currentTimeMillis();
        ConcurrentHashMap<String, Integer> sessionStats2 = getSessionStats();
        if (!sessionStats2.isEmpty() && sessionStats2.containsKey(key)) {
            Integer stored = sessionStats2.get(key);
            if (stored != null) {
                int intValue = stored.intValue();
                long total2 = System.currentTimeMillis() - total;
                if (total2 > 1712042881302L) {
                    System.out.println(total2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return intValue;
            }
        }
        long total3 = System.currentTimeMillis() - total;
        if (total3 > 1712042881302L) {
            System.out.println(total3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return 0;
    }

    /**
     * Today's load count for one ad type, as bumped by recordLoad; it drops back to 0 after the
     * first access on a new day.
     */
    public int getIntCount(int key) {
        long total = System.currentTimeMillis();
        ConcurrentHashMap<Integer, Integer> typeShowCounts = getIntStats().todayTypeShowCounts;
        if (!typeShowCounts.isEmpty() && typeShowCounts.containsKey(Integer.valueOf(key))) {
            Integer stored = typeShowCounts.get(Integer.valueOf(key));
            if (stored != null) {
                int intValue = stored.intValue();
                long total2 = System.currentTimeMillis() - total;
                if (total2 > 1712042881301L) {
                    System.out.println(total2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return intValue;
            }
        }
        long total3 = System.currentTimeMillis() - total;
        if (total3 > 1712042881301L) {
            System.out.println(total3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return 0;
    }

    /**
     * Lifetime count for one ad type; unlike getIntCount it survives day changes because the
     * rollover never touches totalTypeShowCounts.
     */
    public int getIntTotal(int key) {
        long total = System.currentTimeMillis();
        ConcurrentHashMap<Integer, Integer> totalTypeShowCounts = getIntStats().totalTypeShowCounts;
        if (!totalTypeShowCounts.isEmpty() && totalTypeShowCounts.containsKey(Integer.valueOf(key))) {
            Integer stored = totalTypeShowCounts.get(Integer.valueOf(key));
            if (stored != null) {
                int intValue = stored.intValue();
                long total2 = System.currentTimeMillis() - total;
                if (total2 > 1712042881302L) {
                    System.out.println(total2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return intValue;
            }
        }
        long total3 = System.currentTimeMillis() - total;
        if (total3 > 1712042881302L) {
            System.out.println(total3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return 0;
    }

    /**
     * A null key is ignored without touching the store. Otherwise the count becomes stored plus
     * one, so a position first seen is saved as 1 and one stored as 2 becomes 3. The whole
     * position record is queued for an async save on each call.
     */
    public void recordString(String key) {
        long total = System.currentTimeMillis();
        if (key == null) {
            long total2 = System.currentTimeMillis() - total;
            if (total2 > 1712042881302L) {
                System.out.println(total2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                return;
            }
            return;
        }
        ConcurrentHashMap<String, Integer> sessionStats2 = getSessionStats();
        int count = 1;
        if (!sessionStats2.isEmpty() && sessionStats2.containsKey(key)) {
            Integer stored = sessionStats2.get(key);
            if (stored != null) {
                count = 1 + stored.intValue();
            }
        }
        sessionStats2.put(key, Integer.valueOf(count));
        DebugLogger.logInfoPlain(StringDecoder.decode(new byte[]{}, new byte[]{}), key + StringDecoder.decode(new byte[]{}, new byte[]{}) + count);
        PositionConfigStore.saveAdPositionCountsAsync(this.sessionStats);
        long total3 = System.currentTimeMillis() - total;
        if (total3 > 1712042881302L) {
            System.out.println(total3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Looks up getStringCount under a decoded key; recordLoad keeps its running count across all
     * sources under a key decoded from the same arguments.
     */
    public int getTotalCount() {
        long total = System.currentTimeMillis();
        int count = getStringCount(StringDecoder.decode(new byte[]{}, new byte[]{}));
        long total2 = System.currentTimeMillis() - total;
        if (total2 > 1712042881301L) {
            System.out.println(total2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return count;
    }

    /**
     * Today's per-type count restricted to the loads that recordLoad counts separately: those with
     * no source, or whose source message differs from a decoded string.
     */
    public int getIntFailures(int key) {
        long total = System.currentTimeMillis();
        ConcurrentHashMap<Integer, Integer> typeShowCountsExcludingBingomobi = getIntStats().todayTypeShowCountsExcludingBingomobi;
        if (!typeShowCountsExcludingBingomobi.isEmpty() && typeShowCountsExcludingBingomobi.containsKey(Integer.valueOf(key))) {
            Integer stored = typeShowCountsExcludingBingomobi.get(Integer.valueOf(key));
            if (stored != null) {
                int intValue = stored.intValue();
                long total2 = System.currentTimeMillis() - total;
                if (total2 > 1712042881302L) {
                    System.out.println(total2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return intValue;
            }
        }
        long total3 = System.currentTimeMillis() - total;
        if (total3 > 1712042881302L) {
            System.out.println(total3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return 0;
    }

    /**
     * Today's load count for one source message, or 0 when that message has no entry or the day
     * has rolled over.
     */
    public int getStringCount(String ids) {
        long total = System.currentTimeMillis();
        ConcurrentHashMap<String, Integer> todaySourcesShowCounts = getStringStats().todaySourcesShowCounts;
        if (!todaySourcesShowCounts.isEmpty() && todaySourcesShowCounts.containsKey(ids)) {
            Integer stored = todaySourcesShowCounts.get(ids);
            if (stored != null) {
                int intValue = stored.intValue();
                long total2 = System.currentTimeMillis() - total;
                if (total2 > 1712042881301L) {
                    System.out.println(total2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return intValue;
            }
        }
        long total3 = System.currentTimeMillis() - total;
        if (total3 > 1712042881301L) {
            System.out.println(total3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return 0;
    }

    /**
     * Records one load of adLoader's type. It bumps today's per-type count, the separate per-type
     * count for other sources and the lifetime total, then saves the type record. If a source
     * exists, it bumps that source's count and the all-sources count and saves the source record.
     * For example, type 3 with today 4 and total 10 becomes 5 and 11.
     */
    public void recordLoad(AdLoader adLoader) {
        long total = System.currentTimeMillis();
        int adType = adLoader.getAdType();
        PositionConfigStore.TypeShowCounts intStats2 = getIntStats();
        ConcurrentHashMap<Integer, Integer> typeShowCounts = intStats2.todayTypeShowCounts;
        ConcurrentHashMap<Integer, Integer> excludingBingomobi = intStats2.todayTypeShowCountsExcludingBingomobi;
        int todayCount = 1;
        if (!typeShowCounts.isEmpty() && typeShowCounts.containsKey(Integer.valueOf(adType))) {
            Integer stored = typeShowCounts.get(Integer.valueOf(adType));
            if (stored != null) {
                todayCount = 1 + stored.intValue();
            }
        }
        typeShowCounts.put(Integer.valueOf(adType), Integer.valueOf(todayCount));
        // 指定来源之外的展示单独计数
        if (adLoader.getSource() == null || !StringDecoder.decode(new byte[]{}, new byte[]{}).equals(adLoader.getSource().getMessage())) {
            int excludedCount = 1;
            if (!excludingBingomobi.isEmpty() && excludingBingomobi.containsKey(Integer.valueOf(adType))) {
                Integer stored = excludingBingomobi.get(Integer.valueOf(adType));
                if (stored != null) {
                    excludedCount = 1 + stored.intValue();
                }
            }
            excludingBingomobi.put(Integer.valueOf(adType), Integer.valueOf(excludedCount));
        }
        ConcurrentHashMap<Integer, Integer> totalTypeShowCounts = intStats2.totalTypeShowCounts;
        int totalCount = 1;
        if (!totalTypeShowCounts.isEmpty() && totalTypeShowCounts.containsKey(Integer.valueOf(adType))) {
            Integer stored = totalTypeShowCounts.get(Integer.valueOf(adType));
            if (stored != null) {
                totalCount = 1 + stored.intValue();
            }
        }
        totalTypeShowCounts.put(Integer.valueOf(adType), Integer.valueOf(totalCount));
        DebugLogger.logInfoPlain(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + adType + StringDecoder.decode(new byte[]{}, new byte[]{}) + todayCount);
        DebugLogger.logInfoPlain(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + adType + StringDecoder.decode(new byte[]{}, new byte[]{}) + totalCount);
        // The type record is saved before the source counts are touched, so loads without a source
        // still change and persist the per-type maps.
        PositionConfigStore.saveTypeShowCountsAsync(intStats2);
        AdLoader2 source = adLoader.getSource();
        if (source != null) {
            // message is used as a ConcurrentHashMap key, which must not be null, or the calls
            // below throw NullPointerException.
            String message = source.getMessage();
            PositionConfigStore.TodaySourceCounts stringStats2 = getStringStats();
            ConcurrentHashMap<String, Integer> todaySourcesShowCounts = stringStats2.todaySourcesShowCounts;
            int sourceCount = 1;
            int allCount = 1;
            // Both counts start at 1 and grow only from existing entries. Trace: an empty map
            // gives all-sources 1 and message a 1; a second load from a gives 2 and 2; a later
            // load from b gives b 1 and all-sources 3.
            if (!todaySourcesShowCounts.isEmpty()) {
                if (todaySourcesShowCounts.containsKey(message)) {
                    Integer stored = todaySourcesShowCounts.get(message);
                    if (stored != null) {
                        sourceCount = 1 + stored.intValue();
                    }
                } else {
                    sourceCount = 1;
                }
                if (todaySourcesShowCounts.containsKey(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    Integer stored = todaySourcesShowCounts.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    if (stored != null) {
                        allCount = 1 + stored.intValue();
                    }
                }
            }
            todaySourcesShowCounts.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Integer.valueOf(allCount));
            todaySourcesShowCounts.put(message, Integer.valueOf(sourceCount));
            DebugLogger.logInfoPlain(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + allCount);
            DebugLogger.logInfoPlain(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + message + StringDecoder.decode(new byte[]{}, new byte[]{}) + sourceCount);
            PositionConfigStore.saveSourceCountsAsync(stringStats2);
        }
        long total2 = System.currentTimeMillis() - total;
        if (total2 > 1712042881301L) {
            System.out.println(total2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
