/*
 * Persists ad-serving state as fastjson text in MMKV instances: per-position, per-type and
 * per-source show counters, a full AdConfig2 cache with its save time, per-position configs, ad
 * source ID configs, high-eCPM settings and a map of shown sources. The counter getters never
 * return null; they build a fresh object with empty maps when nothing usable is stored. The config
 * getters return null in that case, and most of them report parse failures with the raw stored
 * text through EventReporter5. Per-position lookups prefer the persisted store over a
 * process-local map, and the ad-limit calls pass straight through to PageCacheStore. Every public
 * method times itself and prints the elapsed time only when it exceeds a fixed threshold.
 */
package unnamed;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.alibaba.fastjson.annotation.JSONField;
import com.tencent.mmkv.MMKV;
import com.talratra.guang.adcore.ad.data.HighEcpmPositionConfigBean;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.config.AdSourceIDConfig;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class PositionConfigStore {
    /**
     * Name of the MMKV instance that holds one JSON PositionConfigBean per position key. It is
     * read and written by getPositionConfigFromStore, savePositionConfig and
     * savePositionConfigAsync.
     */
    private static final String positionStoreName = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Name of the shared MMKV instance that holds the three counter objects, the AdConfig2 cache,
     * its save time, the ad source ID list and the high-eCPM settings, each under its own key.
     */
    private static final String cacheStoreName = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Key for the serialized AdConfig2 written by savePositionCache and read back by
     * getPositionCache.
     */
    private static final String cacheListKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Key for the wall-clock millis that savePositionCache writes after the config itself, read by
     * getLastSaveTime.
     */
    private static final String lastSaveTimeKey =  StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Used as both the MMKV instance name and the key inside that instance, so shown-source data
     * sits apart from the shared cache store.
     */
    private static final String todayShowSourcesKey = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Key for the ad source ID JSON array, stored after decryption by saveAdSourceConfigs.
     */
    private static final String adSourceConfigKey = StringDecoder.decode(new byte[]{}, new byte[]{});

    // 高价条件的配置
    private static final String highEcpmConfigKey = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Keys for the three counter objects; each get/save pair reads and writes only its own key in
     * the shared cache store.
     */
    private static final String adPositionCountKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String typeShowCountKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String sourceShowCountKey = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String defaultStoreKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Strings collected by addToInMemorySet and queried by isInMemorySet; nothing here writes it
     * to MMKV, so it starts empty in each process.
     */
    private static final Set<String> inMemorySet = new HashSet<>();
    /**
     * Configs keyed by position and consulted by getPositionConfig only when the persisted store
     * yields nothing for that key; it also starts empty in each process.
     */
    private static final Map<String, PositionConfigBean> memoryPositionConfigs = new HashMap<>();

    /**
     * 缓存当天的所有广告位的显示次数
     */
    public static class AdPositionCounts {
        /**
         * The JSON names fix the stored field names, so renaming a Java field keeps saved data
         * readable, while changing a name attribute leaves previously saved values unread.
         */
        @JSONField(name = "adPositionCurrentShowCountMap")
        public ConcurrentHashMap<String, Integer> adPositionCurrentShowCounts;
        /**
         * Set to the current millis only when getAdPositionCounts builds a fresh instance; a
         * loaded instance keeps the value it was saved with.
         */
        @JSONField(name = "creationTime")
        public long creationTime;
    }

    /**
     * Never returns null. Missing text, a parse that yields null and a parse that throws all
     * produce a new instance stamped with the current time, and a loaded object whose map is
     * absent gets an empty map, so callers can update counts without null checks.
     */
    @NonNull
    public static AdPositionCounts getAdPositionCounts() {
        long startTime = System.currentTimeMillis();
        AdPositionCounts adPositionCounts = null;
        String jsonStr = null;
        try {
            jsonStr = MmkvProvider.getMmkv(cacheStoreName).decodeString(adPositionCountKey);
            // Empty or missing text skips parsing entirely, so a first run goes straight to the
            // fresh-object path below without an error report.
            if (!TextUtils.isEmpty(jsonStr)) {
                adPositionCounts = JSON.parseObject(jsonStr, AdPositionCounts.class);
            }
        } catch (Exception e) {
            // The raw stored text goes into the report so a corrupt value can be inspected;
            // execution still continues to the fallback below.
            ErrorReport errorReport = new ErrorReport();
            errorReport.value = jsonStr;
            errorReport.message = StringDecoder.decode(new byte[]{}, new byte[]{});
            EventReporter5.reportBean(errorReport);
        }
        if (adPositionCounts == null) {
            adPositionCounts = new AdPositionCounts();
            adPositionCounts.creationTime = System.currentTimeMillis();
            adPositionCounts.adPositionCurrentShowCounts = new ConcurrentHashMap<>();
        }
        // Stored JSON that lacks the map field parses into an object whose map is null; this keeps
        // the non-null guarantee and preserves the loaded creationTime.
        if (adPositionCounts.adPositionCurrentShowCounts == null) {
            adPositionCounts.adPositionCurrentShowCounts = new ConcurrentHashMap<String, Integer>();
        }
        long endTime = System.currentTimeMillis();
        long waitTime = endTime - startTime;
        // Elapsed milliseconds are printed only when they exceed this fixed threshold; the same
        // check closes every method in the class.
        if (waitTime > 1712042881320L) {
            System.out.println(waitTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adPositionCounts;
    }

    /**
     * Returns at once. Both serialization and the write run on ExecutorManager's thread, so the
     * object is read when the task runs, and changes a caller makes after this call may be
     * included in what is stored.
     */
    public static void saveAdPositionCountsAsync(final AdPositionCounts data) {
        long startTime = System.currentTimeMillis();
        ExecutorManager.execute(() -> {
            long start = System.currentTimeMillis();
            try {
                // Any exception here is swallowed and not reported, unlike the read path, so a
                // failed write goes unnoticed by callers.
                MmkvProvider
                        .getMmkv(cacheStoreName)
                        .encode(adPositionCountKey, JSON.toJSONString(data));
            } catch (Exception ignore) {
            }
            long end = System.currentTimeMillis();
            long waitTime = end - start;
            if (waitTime > 1712042881320L) {
                System.out.println(waitTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        });
        // This timing covers only the hand-off to the executor; the write itself is timed
        // separately inside the task.
        long endTime = System.currentTimeMillis();
        long waitTime = endTime - startTime;
        if (waitTime > 1712042881320L) {
            System.out.println(waitTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }


    /**
     * 缓存所有类型的显示次数
     */
    public static class TypeShowCounts {
        /**
         * All three Integer-keyed maps live in one stored object, so they are always loaded and
         * saved together under a single key.
         */
        @JSONField(name = "todayTypeShowCountMap")
        public ConcurrentHashMap<Integer, Integer> todayTypeShowCounts;
        @JSONField(name = "todayTypeShowCountMapExcludeBingomobi")
        public ConcurrentHashMap<Integer, Integer> todayTypeShowCountsExcludingBingomobi;
        @JSONField(name = "totalTypeShowCountMap")
        public ConcurrentHashMap<Integer, Integer> totalTypeShowCounts;


        @JSONField(name = "creationTime")
        public long creationTime;
    }

    /**
     * Unlike getAdPositionCounts, the stored text reaches the parser without an emptiness check;
     * whenever no object results, whether from a null return or a caught exception, a fresh
     * instance with three empty maps is built.
     */
    public static TypeShowCounts getTypeShowCounts() {
        long startTime = System.currentTimeMillis();
        TypeShowCounts typeShowCounts = null;
        String jsonStr = null;
        try {
            jsonStr = MmkvProvider
                    .getMmkv(cacheStoreName)
                    .decodeString(typeShowCountKey);
            typeShowCounts = JSON.parseObject(jsonStr, TypeShowCounts.class);
        } catch (Exception e) {
            ErrorReport errorReport = new ErrorReport();
            errorReport.value = jsonStr;
            errorReport.message = StringDecoder.decode(new byte[]{}, new byte[]{});
            EventReporter5.reportBean(errorReport);
        }
        if (typeShowCounts == null) {
            typeShowCounts = new TypeShowCounts();
            // Only a freshly built instance gets the current time; a loaded one keeps its stored
            // creationTime even when some of its maps are repaired below.
            typeShowCounts.creationTime = System.currentTimeMillis();
            typeShowCounts.todayTypeShowCounts = new ConcurrentHashMap<Integer, Integer>();
            typeShowCounts.todayTypeShowCountsExcludingBingomobi = new ConcurrentHashMap<Integer, Integer>();
            typeShowCounts.totalTypeShowCounts = new ConcurrentHashMap<Integer, Integer>();
        }
        // Each map is repaired on its own, so stored JSON missing any one map field gets just that
        // map filled in while the others keep their loaded contents.
        if (typeShowCounts.todayTypeShowCounts == null) {
            typeShowCounts.todayTypeShowCounts = new ConcurrentHashMap<Integer, Integer>();
        }
        if (typeShowCounts.totalTypeShowCounts == null) {
            typeShowCounts.totalTypeShowCounts = new ConcurrentHashMap<Integer, Integer>();
        }
        if (typeShowCounts.todayTypeShowCountsExcludingBingomobi == null) {
            typeShowCounts.todayTypeShowCountsExcludingBingomobi = new ConcurrentHashMap<Integer, Integer>();
        }
        long endTime = System.currentTimeMillis();
        long waitTime = endTime - startTime;
        if (waitTime > 1712042881320L) {
            System.out.println(waitTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return typeShowCounts;
    }

    /**
     * Same deferred serialization as saveAdPositionCountsAsync: the object is serialized when the
     * executor runs the task, then written under the type-count key.
     */
    public static void saveTypeShowCountsAsync(final TypeShowCounts data) {
        long startTime = System.currentTimeMillis();
        ExecutorManager.execute(() -> {
            long start = System.currentTimeMillis();
            try {
                MmkvProvider
                        .getMmkv(cacheStoreName)
                        .encode(typeShowCountKey, JSON.toJSONString(data));
            } catch (Exception ignore) {
            }
            long end = System.currentTimeMillis();
            long waitTime = end - start;
            if (waitTime > 1712042881320L) {
                System.out.println(waitTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        });
        long endTime = System.currentTimeMillis();
        long waitTime = endTime - startTime;
        if (waitTime > 1712042881320L) {
            System.out.println(waitTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 缓存当天的adsource对应的显示次数
     */
    public static class TodaySourceCounts {
        @JSONField(name = "todaySourcesShowCountMap")
        public ConcurrentHashMap<String, Integer> todaySourcesShowCounts;
        @JSONField(name = "creationTime")
        public long creationTime;
    }

    /**
     * Keys are source strings. The fallback rules match getTypeShowCounts: any case that leaves no
     * parsed object returns a fresh instance stamped with the current time and an empty map.
     */
    public static TodaySourceCounts getSourceShowCounts() {
        long startTime = System.currentTimeMillis();
        TodaySourceCounts todaySourceCounts = null;
        String jsonStr = null;
        try {
            jsonStr = MmkvProvider
                    .getMmkv(cacheStoreName)
                    .decodeString(sourceShowCountKey);
            todaySourceCounts = JSON.parseObject(jsonStr, TodaySourceCounts.class);
        } catch (Exception e) {
            ErrorReport errorReport = new ErrorReport();
            errorReport.value = jsonStr;
            errorReport.message = StringDecoder.decode(new byte[]{}, new byte[]{});
            EventReporter5.reportBean(errorReport);
        }
        if (todaySourceCounts == null) {
            todaySourceCounts = new TodaySourceCounts();
            todaySourceCounts.creationTime = System.currentTimeMillis();

            todaySourceCounts.todaySourcesShowCounts = new ConcurrentHashMap<>();
        }
        if (todaySourceCounts.todaySourcesShowCounts == null) {
            todaySourceCounts.todaySourcesShowCounts = new ConcurrentHashMap<String, Integer>();
        }
        long endTime = System.currentTimeMillis();
        long waitTime = endTime - startTime;
        if (waitTime > 1712042881320L) {
            System.out.println(waitTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return todaySourceCounts;
    }

    /**
     * Serialization is deferred to the executor thread as in the other async counter saves, and
     * failures are dropped silently.
     */
    public static void saveSourceCountsAsync(final TodaySourceCounts data) {
        long startTime = System.currentTimeMillis();
        ExecutorManager.execute(() -> {
            long start = System.currentTimeMillis();
            try {
                MmkvProvider
                        .getMmkv(cacheStoreName)
                        .encode(sourceShowCountKey, JSON.toJSONString(data));
            } catch (Exception ignore) {
            }
            long end = System.currentTimeMillis();
            long waitTime = end - start;
            if (waitTime > 1712042881320L) {
                System.out.println(waitTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        });
        long endTime = System.currentTimeMillis();
        long waitTime = endTime - startTime;
        if (waitTime > 1712042881320L) {
            System.out.println(waitTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * A null config, null list or empty list returns before any storage access, so an empty config
     * can never replace the last stored cache or refresh its save time.
     */
    public static void savePositionCache(AdConfig2 adConfig) {
        long startTime = System.currentTimeMillis();
        if (adConfig == null
                || adConfig.positionAdTypeConfigs == null
                || adConfig.positionAdTypeConfigs.isEmpty()) {
            long endTime = System.currentTimeMillis();
            long waitTime = endTime - startTime;
            if (waitTime > 1712042881320L) {
                System.out.println(waitTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        try {
            MMKV mmkv = MmkvProvider.getMmkv(cacheStoreName);
            // The config is written before the timestamp. If serializing or the first encode
            // throws, the timestamp is left alone, so getLastSaveTime keeps describing the last
            // cache that was actually written.
            String adSourceConfig = JSON.toJSONString(adConfig);
            mmkv.encode(cacheListKey, adSourceConfig);
            mmkv.encode(lastSaveTimeKey, System.currentTimeMillis());
        } catch (Exception ignore) {
        }
        long endTime = System.currentTimeMillis();
        long waitTime = endTime - startTime;
        if (waitTime > 1712042881320L) {
            System.out.println(waitTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns null when nothing is cached or parsing fails. There is no fresh default here, unlike
     * the counter getters, so callers must handle null.
     */
    public static AdConfig2 getPositionCache() {
        long startTime = System.currentTimeMillis();
        AdConfig2 config = null;
        String cacheList = null;
        try {
            cacheList = MmkvProvider
                    .getMmkv(cacheStoreName)
                    .decodeString(cacheListKey, null);
            config = JSON.parseObject(cacheList, AdConfig2.class);
        } catch (Exception e) {
            ErrorReport errorReport = new ErrorReport();
            errorReport.value = cacheList;
            errorReport.message = StringDecoder.decode(new byte[]{}, new byte[]{});
            EventReporter5.reportBean(errorReport);
        }
        long endTime = System.currentTimeMillis();
        long waitTime = endTime - startTime;
        if (waitTime > 1712042881320L) {
            System.out.println(waitTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return config;
    }

    /**
     * Reads the millis written by savePositionCache. MMKV's decodeLong gives 0 for a key never
     * written, so 0 means no cache has been saved in this store.
     */
    public static long getLastSaveTime() {
        long startTime = System.currentTimeMillis();
        long result = MmkvProvider
                .getMmkv(cacheStoreName)
                .decodeLong(lastSaveTimeKey);
        long endTime = System.currentTimeMillis();
        long waitTime = endTime - startTime;
        if (waitTime > 1712042881320L) {
            System.out.println(waitTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Null or empty input is ignored, so existing configs stay. The input is decrypted before
     * storage, which lets getAdSourceIdConfigs parse the stored text directly; if decryption
     * throws, nothing is written.
     */
    public static void saveAdSourceConfigs(String configs) {
        long startTime = System.currentTimeMillis();
        if (!TextUtils.isEmpty(configs)) {
            try {
                MMKV mmkv = MmkvProvider.getMmkv(cacheStoreName);
                String decodeConfigs = ConfigManager.decrypt(configs);
                mmkv.encode(adSourceConfigKey, decodeConfigs);
            } catch (Exception ignore) {
            }
        }
        long endTime = System.currentTimeMillis();
        long waitTime = endTime - startTime;
        if (waitTime > 1712042881320L) {
            System.out.println(waitTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Builds a new map on every call. The map is empty when nothing is stored or parsing fails,
     * and in that case no error report is sent.
     */
    public static Map<String, AdSourceIDConfig> getAdSourceIdConfigs() {
        long startTime = System.currentTimeMillis();
        Map<String, AdSourceIDConfig> result = new HashMap<>();
        String saveString = null;
        try {
            saveString = MmkvProvider
                    .getMmkv(cacheStoreName)
                    .decodeString(adSourceConfigKey);
            // Parsing finishes before any entry is added, so a parse exception leaves the result
            // empty rather than partly filled.
            List<AdSourceIDConfig> config = JSON.parseArray(saveString, AdSourceIDConfig.class);
            if (config != null) {
                for (AdSourceIDConfig sourceConfig : config) {
                    // Entries without a platform are dropped, and keys are upper-cased, so callers
                    // must look up with an upper-case key. Platforms "abc" and "ABC" both become
                    // key "ABC", and the later array element replaces the earlier one.
                    if (sourceConfig.platform != null) {
                        result.put(sourceConfig.platform.toUpperCase(), sourceConfig);
                    }
                }
            }
        } catch (Exception ignore) {
        }
        long endTime = System.currentTimeMillis();
        long waitTime = endTime - startTime;
        if (waitTime > 1712042881320L) {
            System.out.println(waitTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Replaces any earlier entry for the key. A null config can be stored, but getPositionConfig
     * treats it the same as an absent entry.
     */
    public static void putPositionConfigInMemory(String key, PositionConfigBean config) {
        long startTime = System.currentTimeMillis();
        memoryPositionConfigs.put(key, config);
        long endTime = System.currentTimeMillis();
        long waitTime = endTime - startTime;
        if (waitTime > 1712042881320L) {
            System.out.println(waitTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * The persisted config wins. The memory map is consulted only when getPositionConfigFromStore
     * returns null, which covers both a missing key and a parse failure. When both are empty, the
     * null memory lookup itself is returned.
     */
    public static PositionConfigBean getPositionConfig(String key) {
        long startTime = System.currentTimeMillis();
        PositionConfigBean storePositionConfig = getPositionConfigFromStore(key);
        if (storePositionConfig != null) {
            long endTime = System.currentTimeMillis();
            long waitTime = endTime - startTime;
            if (waitTime > 1712042881320L) {
                System.out.println(waitTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return storePositionConfig;
        }
        PositionConfigBean memoryPositionConfig = memoryPositionConfigs.get(key);
        if (memoryPositionConfig != null) {
            long endTime = System.currentTimeMillis();
            long waitTime = endTime - startTime;
            if (waitTime > 1712042881320L) {
                System.out.println(waitTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return memoryPositionConfig;
        }
        long endTime = System.currentTimeMillis();
        long waitTime = endTime - startTime;
        if (waitTime > 1712042881320L) {
            System.out.println(waitTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return memoryPositionConfig;
    }

    /**
     * A missing key returns null early with no report. Stored text that fails to parse reports the
     * key and text, then also returns null because config stays unset.
     */
    public static PositionConfigBean getPositionConfigFromStore(String key) {
        long startTime = System.currentTimeMillis();
        PositionConfigBean config = null;
        String local = null;
        try {
            local = MmkvProvider
                    .getMmkv(positionStoreName)
                    .decodeString(key, null);
            if (local != null) {
                config = JSON.parseObject(local, PositionConfigBean.class);
            } else {
                long endTime = System.currentTimeMillis();
                long waitTime = endTime - startTime;
                if (waitTime > 1712042881320L) {
                    System.out.println(waitTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return null;
            }
        } catch (Exception e) {
            ErrorReport errorReport = new ErrorReport();
            errorReport.key = key;
            errorReport.value = local;
            errorReport.message = StringDecoder.decode(new byte[]{}, new byte[]{});
            EventReporter5.reportBean(errorReport);
        }
        if (config != null) {
            // Only beans parsed from storage get this flag; beans served from the memory map by
            // getPositionConfig come back exactly as they were put.
            config.setConfigFromCache(true);
        }
        long endTime = System.currentTimeMillis();
        long waitTime = endTime - startTime;
        if (waitTime > 1712042881320L) {
            System.out.println(waitTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return config;
    }

    /**
     * Reads only the persisted config, never the memory map. The stgId is returned only when the
     * config exists and its limitStg is empty; any non-empty limitStg gives null, as does a
     * missing or unparsable config.
     */
    public static String getStgIdForPosition(String position) {
        long startTime = System.currentTimeMillis();
        PositionConfigBean config = getPositionConfigFromStore(position);
        if (config != null && TextUtils.isEmpty(config.getLimitStg())) {
            String stgId = config.getStgId();
            long endTime = System.currentTimeMillis();
            long waitTime = endTime - startTime;
            if (waitTime > 1712042881320L) {
                System.out.println(waitTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return stgId;
        } else {
            long endTime = System.currentTimeMillis();
            long waitTime = endTime - startTime;
            if (waitTime > 1712042881320L) {
                System.out.println(waitTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
    }

    /**
     * Writes synchronously on the caller's thread, and the serialized JSON is also passed to
     * DebugLogger before the write. A failure is swallowed, so a later read may still return the
     * previous value.
     */
    public static void savePositionConfig(String key, PositionConfigBean config) {
        long startTime = System.currentTimeMillis();
        try {
            MMKV mmkv = MmkvProvider.getMmkv(positionStoreName);
            String local = JSON.toJSONString(config);
            DebugLogger.logDebugChunked(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + local);
            mmkv.encode(key, local);
        } catch (Exception ignore) {
        }
        long endTime = System.currentTimeMillis();
        long waitTime = endTime - startTime;
        if (waitTime > 1712042881320L) {
            System.out.println(waitTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 异步保存广告位配置，写入结束后执行回调
     */
    public static void savePositionConfigAsync(final String key, final PositionConfigBean config, final Runnable callback) {
        // Serialization and the write run through TaskDispatcher.runAsync. The callback is invoked
        // from finally, so it fires after the write attempt whether or not it threw: it signals
        // completion, not success.
        long startTime = System.currentTimeMillis();
        TaskDispatcher.runAsync(() -> {
            long start = System.currentTimeMillis();
            try {
                MmkvProvider
                        .getMmkv(positionStoreName)
                        .encode(key, JSON.toJSONString(config));
            } catch (Exception ignore) {
            } finally {
                TaskDispatcher.runCallback(callback);
                long end = System.currentTimeMillis();
                long waitTime = end - start;
                if (waitTime > 1712042881320L) {
                    System.out.println(waitTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
        long endTime = System.currentTimeMillis();
        long waitTime = endTime - startTime;
        if (waitTime > 1712042881320L) {
            System.out.println(waitTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 保存已显示的adtype
     *
     * @param adTypes 已显示的adtype集合
     */
    public static void saveTodayShowSources(final Map<String, String> adTypes) {
        // Writes synchronously and replaces the whole stored map each time, so callers must pass
        // the complete map rather than only new entries.
        long startTime = System.currentTimeMillis();
        try {
            MMKV mmkv = MmkvProvider.getMmkv(todayShowSourcesKey);
            String todayShowSourcesJson = JSON.toJSONString(adTypes);
            mmkv.encode(todayShowSourcesKey, todayShowSourcesJson);
        } catch (Exception ignore) {
        }
        long endTime = System.currentTimeMillis();
        long waitTime = endTime - startTime;
        if (waitTime > 1712042881320L) {
            System.out.println(waitTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns null when nothing is stored or parsing fails, so callers need a null check. Failures
     * are reported with the raw text.
     */
    public static Map<String, String> getTodayShowSourceMap() {
        long startTime = System.currentTimeMillis();
        HashMap<String, String> todayShowSources = null;
        String jsonStr = null;
        try {
            jsonStr = MmkvProvider
                    .getMmkv(todayShowSourcesKey)
                    .decodeString(todayShowSourcesKey, null);
            // The anonymous TypeReference subclass keeps the generic HashMap<String, String> type
            // available to fastjson at runtime; a plain class argument would lose the type
            // parameters.
            todayShowSources = JSON.parseObject(jsonStr, new TypeReference<HashMap<String, String>>() {
            });
        } catch (Exception e) {
            ErrorReport errorReport = new ErrorReport();
            errorReport.value = jsonStr;
            errorReport.message = StringDecoder.decode(new byte[]{}, new byte[]{});
            EventReporter5.reportBean(errorReport);
        }
        long endTime = System.currentTimeMillis();
        long waitTime = endTime - startTime;
        if (waitTime > 1712042881320L) {
            System.out.println(waitTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return todayShowSources;
    }

    /**
     * The ad-limit methods from here on only delegate to PageCacheStore and add timing; how and
     * where the data is kept is decided there.
     */
    public static void storeAdLimit(Catalog val) {
        long startTime = System.currentTimeMillis();
        PageCacheStore.saveData(val);
        long endTime = System.currentTimeMillis();
        long waitTime = endTime - startTime;
        if (waitTime > 1712042881320L) {
            System.out.println(waitTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * saveEntry and updateEntry are separate calls, so choosing between them for an existing
     * record is up to the caller and PageCacheStore.
     */
    public static void saveAdLimitRecord(Catalog.Page element) {
        long startTime = System.currentTimeMillis();
        PageCacheStore.saveEntry(element);
        long endTime = System.currentTimeMillis();
        long waitTime = endTime - startTime;
        if (waitTime > 1712042881320L) {
            System.out.println(waitTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static void updateAdLimitRecord(Catalog.Page element) {
        long startTime = System.currentTimeMillis();
        PageCacheStore.updateEntry(element);
        long endTime = System.currentTimeMillis();
        long waitTime = endTime - startTime;
        if (waitTime > 1712042881320L) {
            System.out.println(waitTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static Catalog getAdLimitConfig() {
        long startTime = System.currentTimeMillis();
        Catalog data = PageCacheStore.loadData();
        long endTime = System.currentTimeMillis();
        long waitTime = endTime - startTime;
        if (waitTime > 1712042881320L) {
            System.out.println(waitTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return data;
    }

    /**
     * Readiness here is only PageCacheStore.hasCachedData; none of the MMKV caches in this class
     * are checked.
     */
    public static boolean isAdCacheReady() {
        long startTime = System.currentTimeMillis();
        boolean result = PageCacheStore.hasCachedData();
        long endTime = System.currentTimeMillis();
        long waitTime = endTime - startTime;
        if (waitTime > 1712042881320L) {
            System.out.println(waitTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public static void addToInMemorySet(String value) {
        long startTime = System.currentTimeMillis();
        inMemorySet.add(value);
        long endTime = System.currentTimeMillis();
        long waitTime = endTime - startTime;
        if (waitTime > 1712042881320L) {
            System.out.println(waitTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * An exact string match against whatever addToInMemorySet has added during the current
     * process.
     */
    public static boolean isInMemorySet(String value) {
        long startTime = System.currentTimeMillis();
        boolean contains = inMemorySet.contains(value);
        long endTime = System.currentTimeMillis();
        long waitTime = endTime - startTime;
        if (waitTime > 1712042881320L) {
            System.out.println(waitTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return contains;
    }

    /**
     * Writes synchronously into the shared cache store and overwrites the previous settings in
     * full. Exceptions are swallowed without a report, unlike the read path.
     */
    public static void saveHighEcpmConfig(HighEcpmPositionConfigBean highEcpmPositionConfigs) {
        long startTime = System.currentTimeMillis();
        try {
            MMKV mmkv = MmkvProvider.getMmkv(cacheStoreName);
            String adSourceConfig = JSON.toJSONString(highEcpmPositionConfigs);
            mmkv.encode(highEcpmConfigKey, adSourceConfig);
        } catch (Exception ignore) {
        }
        long endTime = System.currentTimeMillis();
        long waitTime = endTime - startTime;
        if (waitTime > 1712042881320L) {
            System.out.println(waitTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns null when nothing is stored or the text fails to parse; a parse failure is also
     * reported along with the raw text.
     */
    public static HighEcpmPositionConfigBean getHighEcpmConfig() {
        long startTime = System.currentTimeMillis();
        HighEcpmPositionConfigBean config = null;
        String cacheList = null;
        try {
            cacheList = MmkvProvider
                    .getMmkv(cacheStoreName)
                    .decodeString(highEcpmConfigKey, null);
            config = JSON.parseObject(cacheList, HighEcpmPositionConfigBean.class);
        } catch (Exception e) {
            ErrorReport errorReport = new ErrorReport();
            errorReport.value = cacheList;
            errorReport.message = StringDecoder.decode(new byte[]{}, new byte[]{});
            EventReporter5.reportBean(errorReport);
        }
        long endTime = System.currentTimeMillis();
        long waitTime = endTime - startTime;
        if (waitTime > 1712042881320L) {
            System.out.println(waitTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return config;
    }
}
