/*
 * Keeps one bid record per int key in a sorted concurrent map, loads the whole map from MMKV as
 * JSON when the singleton is built, and writes the whole map back after each change. put inserts
 * or replaces a record by key, getDisplayInfo turns a live record into string pairs and drops
 * records older than a day, and markShowed flags a record whose bid session id matches. Every
 * change goes through saveAsync, which hands save to HandlerUtils.runOnMainThread. Callers reach
 * the cache through getInstance, since the constructor is private.
 */
package unnamed;

import android.text.TextUtils;
import android.util.ArrayMap;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.tencent.mmkv.MMKV;
import com.talratra.guang.pack.bean.BidRecordBean;

import java.util.Map;
import java.util.concurrent.ConcurrentSkipListMap;

/**
 * 竞价记录缓存，按 id 保存竞价记录并持久化到 MMKV
 */
public class BidRecordCache {

    private static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String KEY_EXTRA = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String KEY = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Sorted by key and safe for concurrent reads and writes; a ConcurrentSkipListMap rejects null
     * keys and values, so only non-null beans are stored.
     */
    private final Map<Integer, BidRecordBean> records = new ConcurrentSkipListMap<>();
    /**
     * save and load both use the single KEY entry of this store, so the map is kept as one JSON
     * string.
     */
    private final MMKV store = MmkvCache.getMmkv(StringDecoder.decode(new byte[]{}, new byte[]{}));

    private boolean isPlatformAvailable() {
        long start = System.currentTimeMillis();
        boolean ret = AdLoaderFactory6.findPlatform(StringDecoder.decode(new byte[]{}, new byte[]{})) != null;

        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712042881366L) {
            System.out.println(elapsed+ StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return ret;

    }

    /**
     * Returns the instance held by InstanceHolder, whose first use builds the cache and loads
     * saved records.
     */
    public static BidRecordCache getInstance() {
        long start = System.currentTimeMillis();
        BidRecordCache instance = InstanceHolder.getInstance();

        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712042881366L) {
            System.out.println(elapsed+ StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return instance;
    }


    /**
     * Serializes the entire map with fastjson and overwrites the stored JSON under KEY, so the
     * store holds a full snapshot rather than a change.
     */
    private void save() {
        long start = System.currentTimeMillis();
        String json = JSON.toJSONString(records);
        DebugLogger.logVerbose(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + json);
        store.encode(KEY, json);

        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712042881366L) {
            System.out.println(elapsed+ StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Runs once from the constructor; a missing entry yields the default "" and is skipped, as is
     * a parsed map that is null or empty.
     */
    private void load() {
        long start = System.currentTimeMillis();
        String json = store.decodeString(KEY, "");
        if (!TextUtils.isEmpty(json)) {
            DebugLogger.logVerbose(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + json);
            // The TypeReference restores Integer keys, since JSON object keys are written as
            // strings; putAll merges into the current map rather than replacing it.
            Map<Integer, BidRecordBean> saved = JSON.parseObject(
                    json, new TypeReference<Map<Integer, BidRecordBean>>() {}
            );
            if (saved != null && !saved.isEmpty()) {
                records.putAll(saved);
            }
        }

        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712042881366L) {
            System.out.println(elapsed+ StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * save reads the map only when the task handed to HandlerUtils.runOnMainThread runs, not when
     * saveAsync is called.
     */
    private void saveAsync() {
        long start = System.currentTimeMillis();
        HandlerUtils.runOnMainThread(this::save);

        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712042881366L) {
            System.out.println(elapsed+ StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 判断竞价是否有效
     *
     * @param postBidErrorBean 待检查竞价记录
     * @return 是否失效，true-失效，false-有效
     */
    private boolean isExpired(BidRecordBean postBidErrorBean) {
        long start = System.currentTimeMillis();
        // Expired only when strictly more than 86400000 ms (one day) have passed since
        // requestTime; a record exactly one day old still counts as valid.
        boolean expired = System.currentTimeMillis() - postBidErrorBean.requestTime > 86400000L;

        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712042881366L) {
            System.out.println(elapsed+ StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return expired;
    }




    /**
     * 保存竞价记录：无记录、记录已过期（超过一天）、会话 id 不同或本次 ecpm 更高时替换，并异步保存
     */
    public void put(boolean bid, String bidAdSessionId, String sessionId, String platform, String adId, int adPrice, double actualPrice, String newSign, boolean fromCache, long requestTime) {
        // Records are keyed by adPrice; getDisplayInfo and markShowed look up that same int
        // through their adId parameter.
        long start = System.currentTimeMillis();

        String tag = TAG;
        DebugLogger.logVerbose(tag, StringDecoder.decode(new byte[]{}, new byte[]{}) + sessionId + StringDecoder.decode(new byte[]{}, new byte[]{}) + actualPrice + StringDecoder.decode(new byte[]{}, new byte[]{}) + adPrice + StringDecoder.decode(new byte[]{}, new byte[]{}) + platform + StringDecoder.decode(new byte[]{}, new byte[]{}) + adId + StringDecoder.decode(new byte[]{}, new byte[]{}) + newSign + StringDecoder.decode(new byte[]{}, new byte[]{}) + bid + StringDecoder.decode(new byte[]{}, new byte[]{}) + bidAdSessionId + StringDecoder.decode(new byte[]{}, new byte[]{}) + fromCache + StringDecoder.decode(new byte[]{}, new byte[]{}) + requestTime);

        // A null sessionId or adId stops here with no change and no save; other null arguments are
        // stored as given.
        if (sessionId == null
                || adId == null
        ) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1712042881366L) {
                System.out.println(elapsed+ StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }


        BidRecordBean postBidErrorBean = records.get(adPrice);
        // The existing record is serialized for logging only when logging is enabled, so the JSON
        // cost is skipped otherwise.
        if (postBidErrorBean != null && DebugLogger.isLoggingEnabled()) {
            DebugLogger.logVerbose(tag, StringDecoder.decode(new byte[]{}, new byte[]{}) + JSON.toJSONString(postBidErrorBean));
        }
        //当前无记录、记录已过期、bid不同或ecpm更高时更新
        if (postBidErrorBean == null
                || isExpired(postBidErrorBean)
                || !TextUtils.equals(bidAdSessionId, postBidErrorBean.sourceSessionId)//bid不同也需要替换
                || postBidErrorBean.ecpm < actualPrice) //本次竞价更值钱
        {
            // Example: a live record with the same source session and ecpm 1.5 is replaced when
            // actualPrice is 2.0 but kept for 1.5 or 1.0; a different bidAdSessionId or an age
            // past one day replaces it whatever the price.
            records.put(adPrice, new BidRecordBean(bidAdSessionId, sessionId, platform, adId, adPrice, actualPrice, newSign, fromCache, requestTime));

            // Persists only when the map changed; a kept record causes no write.
            saveAsync();
        }

        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712042881366L) {
            System.out.println(elapsed+ StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }


    /**
     * 获取缓存中有效竞价记录的显示信息；记录已失效时移除并返回 null
     */
    public ArrayMap<String, String> getDisplayInfo(int adId, boolean highest) {
        // Returns null both when no record exists for the key and when the record has expired;
        // only the expired case also removes the record and saves.
        long start = System.currentTimeMillis();
        ArrayMap<String, String> info = null;
        BidRecordBean postBidErrorBean = records.get(adId);
        if (postBidErrorBean != null) {
            if (!isExpired(postBidErrorBean)) {
                info = new ArrayMap<>();
                // The first matching sourceType picks the value of one fixed entry; any other or
                // null sourceType falls through to the last branch.
                if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(postBidErrorBean.sourceType)) {
                    info.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(postBidErrorBean.sourceType)) {
                    info.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(postBidErrorBean.sourceType)) {
                    info.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(postBidErrorBean.sourceType)) {
                    info.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else {
                    info.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                // Adds the configured ratio to ecpm, scales by 100 and truncates to int: ecpm 1.5
                // with ratio 0.25 gives 1.75 * 100 = 175, stored as "175".
                info.put(StringDecoder.decode(new byte[]{}, new byte[]{}), "" + (int) ((postBidErrorBean.ecpm + AdConfigManager.getInstance().getPriceRatio().doubleValue()) * 100));
                info.put(StringDecoder.decode(new byte[]{}, new byte[]{}), highest ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{}));
                // isShowed is the flag that markShowed sets on the stored bean.
                info.put(StringDecoder.decode(new byte[]{}, new byte[]{}), postBidErrorBean.isShowed ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else {
                //移除失效的缓存记录
                records.remove(adId);
                // Persisting the removal keeps the stale record from being loaded again on the
                // next start.
                saveAsync();

                info = null;
            }
        }

        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712042881366L) {
            System.out.println(elapsed+ StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return info;
    }

    /**
     * Flags a record only when one exists under adId and its sourceSessionId equals a non-null
     * bidAdSessionId; actualShowSessionId is only logged.
     */
    public void markShowed(String actualShowSessionId, String bidAdSessionId, int adId) {
        long start = System.currentTimeMillis();
        DebugLogger.logVerbose(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + bidAdSessionId + StringDecoder.decode(new byte[]{}, new byte[]{}) + adId + StringDecoder.decode(new byte[]{}, new byte[]{}) + actualShowSessionId);
        BidRecordBean postBidErrorBean = records.get(adId);
        if (postBidErrorBean != null
                && bidAdSessionId != null
                && bidAdSessionId.equals(postBidErrorBean.sourceSessionId)
        ) {
            // The bean inside the map is changed directly, so getDisplayInfo sees the flag at once
            // and the following save writes it to MMKV.
            postBidErrorBean.isShowed = true;

            //竞价展示后，将第一时间保存一次
            saveAsync();
        }

        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712042881366L) {
            System.out.println(elapsed+ StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Private, so the only instance comes from InstanceHolder; load fills the map here before any
     * caller can use it.
     */
    private BidRecordCache() {
        load();
    }

    /**
     * 静态内部类持有单例
     */
    public static final class InstanceHolder {
        /**
         * Built when InstanceHolder is first initialized, which the JVM does once under its
         * class-initialization lock, so concurrent first calls get the same object.
         */
        private static final BidRecordCache instance = new BidRecordCache();

        private InstanceHolder() {}

        public static BidRecordCache getInstance() {
            long start = System.currentTimeMillis();
            BidRecordCache result = instance;

            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1712042881366L) {
                System.out.println(elapsed+ StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }
    }
}
