/*
 * Keeps a pool of preloaded ads topped up for each ad position type, driven by a bottom pool
 * configuration held in one shared instance. refresh or loadPools copies the configured entries
 * into a queue that is worked strictly item by item: each head item is either skipped or handed to
 * an AdSlotController whose listener callbacks pull the next item. Whether a type still needs ads
 * is decided from two sources: the loader count that AdPoolManager2's tracker reports, and a
 * per-type in-flight counter guarded by a read-write lock. When the queue drains, any type still
 * short triggers a delayed retry, capped by a failure counter. shouldShowAd separately answers
 * from cached base pool lists whether a position may show an ad.
 */
package unnamed;

import com.talratra.guang.adcore.ad.data.BottomAdPoolConfig;
import com.talratra.guang.adcore.ad.data.HighEcpmPositionConfigBean;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

/**
 * 广告池管理器
 * 负责管理广告池配置，加载广告配置对象
 */
public class AdPoolManager {
    private static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Margin added to each type's minimum cache count when setHighEcpmConfig raises the retry
     * ceiling held in maxCount.
     */
    public static final int DEFAULT_MIN_COUNT = 2;
    /**
     * Starting value of maxCount, so without a high-eCPM config the pool gives up on the second
     * consecutive round that ends with a type still short.
     */
    private static final int DEFAULT_MAX_COUNT = 2;
    /**
     * Delay before a scheduled retry: 30 * 1000 ms, that is 30 seconds.
     */
    private static final int RETRY_DELAY_MILLIS = 30 * 1000;
    /**
     * Eagerly created single instance returned by getInstance; the constructor is private.
     */
    private static final AdPoolManager INSTANCE = new AdPoolManager();
    /**
     * Current pool configuration, null until setBottomConfig or setHighEcpmConfig receives a
     * non-null config; while null, loadPools returns early and getMinCacheCount returns 0 for
     * every type.
     */
    private BottomAdPoolConfig poolConfig;
    /**
     * Set by scheduleRetry and cleared by doRefresh; while true, loadPools returns early, so only
     * the delayed doRefresh starts the next round.
     */
    private boolean pendingReload = false;
    /**
     * Number of consecutive rounds that ended with some type still short; reset to 0 when a round
     * ends with every type satisfied or when the ceiling in maxCount is reached.
     */
    private final AtomicInteger failCount = new AtomicInteger(0);
    /**
     * Ceiling for failCount; starts at DEFAULT_MAX_COUNT and is only ever raised, in
     * setHighEcpmConfig.
     */
    private int maxCount = DEFAULT_MAX_COUNT;
    /**
     * Loads started but not yet finished, keyed by String.valueOf(position type) rather than by
     * pool id; every access goes through rwLock.
     */
    private final Map<String, Integer> counts = new HashMap<String, Integer>();
    /**
     * Returns what HighEcpmAdManager.isConfigExpired reports for the stored high-eCPM config;
     * refresh uses a true result to force a config fetch before loading.
     */
    private boolean isHighEcpmEnabled() {
        long startTime = System.currentTimeMillis();
        HighEcpmPositionConfigBean config = PositionConfigStore.getHighEcpmConfig();
        boolean result = HighEcpmAdManager.getInstance().isConfigExpired(config);
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1712042881306L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }


    /**
     * Body of the delayed retry that scheduleRetry posts to the main thread.
     */
    private void doRefresh() {
        long startTime = System.currentTimeMillis();
        // Must be cleared before refresh, because loadPools returns early while pendingReload is
        // true and the retry would otherwise load nothing.
        pendingReload = false;
        DebugLogger.logDebugChunked(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
        refresh();
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1712042881306L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Adds one in-flight load for the key under the write lock.
     */
    private void incrementCount(String positionId) {
        long startTime = System.currentTimeMillis();
        rwLock.writeLock().lock();
        try {
            Integer currentCount = counts.get(positionId);
            // A key seen for the first time starts at 1.
            int newCount = currentCount != null ? currentCount + 1 : 1;
            counts.put(positionId, newCount);
        } finally {
            rwLock.writeLock().unlock();

            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1712042881306L) {
                System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

        }
    }

    /**
     * True when the in-flight loads for the key already reach the type's minimum cache count.
     * Example: minCacheAdCount 2 with two loads pending gives 2 >= 2, so a third item of that type
     * is skipped. For a type whose minimum is 0 the result is true even with nothing pending.
     */
    private boolean isCountExceeded(String positionId, int type) {
        long startTime = System.currentTimeMillis();
        try {
            rwLock.readLock().lock();
            Integer currentCount = counts.get(positionId);
            int count = currentCount != null ? currentCount : 0;
            int minCacheCount = getMinCacheCount(type);
            return count >= minCacheCount;
        } finally {
            rwLock.readLock().unlock();

            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1712042881306L) {
                System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }
    /**
     * Guards counts: isCountExceeded takes the shared read lock, while increments and decrements
     * take the exclusive write lock.
     */
    private final ReadWriteLock rwLock = new ReentrantReadWriteLock();
    /**
     * Distinct position types taken from the success entries of the current config.
     * checkPositionsNeedAds scans them after each round, and setHighEcpmConfig uses them to size
     * maxCount. Types that appear only in error entries are not added.
     */
    private final Set<Integer> positionTypes = new HashSet<Integer>();
    private void recordPositionTypes(BottomAdPoolConfig config) {
        long startTime = System.currentTimeMillis();
        List<BottomAdPoolConfig.SuccessPositionConfigItem> items = config.poolConfigs;
        // Cleared first so that types from a previous config do not linger after the config
        // changes.
        positionTypes.clear();
        if (items != null) {
            for (PositionConfigBean item : items) {
                int type = item.getAdPositionType();
                positionTypes.add(type);
                DebugLogger.logDebugChunked(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + type);
            }
        }

        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1712042881306L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }


    /**
     * Handles the head of the queue. It either skips the item and moves straight on, or counts the
     * item as in flight and starts a controller. On the load path it returns without touching the
     * queue further; the next item is pulled only from that controller's listener callbacks, which
     * pass along this same queue.
     */
    private void loadAdFromQueue(List<BottomAdPoolConfig.BottomAdPoolConfigItem> queue) {
        long startTime = System.currentTimeMillis();
        // Reached only through loadPoolItems, which has already returned for a null or empty
        // queue, so index 0 exists.
        BottomAdPoolConfig.BottomAdPoolConfigItem currentItem = queue.get(0);
        int type = currentItem.getAdPositionType();
        final String positionId = currentItem.getAdPoolId();

        DebugLogger.logDebugChunked(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + positionId + StringDecoder.decode(new byte[]{}, new byte[]{}) + type);

        // Counts are kept per type, so different pool ids of the same type share one in-flight
        // budget.
        final String positionKey = String.valueOf(type);
        boolean needsMore = needsMoreAds(type);

        // Skip when the tracker already holds enough loaders for this type, or when enough loads
        // of this type are already in flight. Example: minimum 3, tracker reports 1, two pending;
        // needsMore is true and 2 >= 3 is false, so this item loads. With three pending it would
        // be skipped.
        if (!needsMore || isCountExceeded(positionKey, type)) {
            String reason = !needsMore ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{});
            DebugLogger.logInfoPlain(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) +
                    reason + StringDecoder.decode(new byte[]{}, new byte[]{}) + positionId +
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + type);
            // A skipped item is dropped and the next one is handled at once, recursing once per
            // consecutive skipped item; loadPoolItems ends the round if the queue is now empty.
            queue.remove(currentItem);
            loadPoolItems(queue);

            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1712042881306L) {
                System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return;
        }

        // Counted before the controller is built so that later items of the same type see this
        // load in isCountExceeded; each callback below releases it again.
        incrementCount(positionKey);

        TextHolder config = new TextHolder(positionId);

        AdSlotController dispatcher = new AdSlotController(SdkFacade.getApplication(),
                config,
                new ViewAdState(),
                new AdLoggingListener() {
                    // On success the in-flight count for the type is released, and the rest of the
                    // queue is processed through the static helpers on the outer instance.
                    @Override
                    public void onAdLoaded() {
                        long startTime = System.currentTimeMillis();
                        super.onAdLoaded();
                        AdPoolManager.decrementCountFor(AdPoolManager.this, positionKey);
                        DebugLogger.logInfoPlain(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                StringDecoder.decode(new byte[]{}, new byte[]{}) + positionId +
                                        StringDecoder.decode(new byte[]{}, new byte[]{}) + type);
                        AdPoolManager.dispatchItems(AdPoolManager.this, queue);

                        long endTime = System.currentTimeMillis();
                        if (endTime - startTime > 1712042881306L) {
                            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    // Failure takes the same path as success, releasing the count and continuing
                    // with the queue, so one failed item does not stall the round.
                    @Override
                    public void onAdFailed(String error) {
                        long startTime = System.currentTimeMillis();
                        super.onAdFailed(error);
                        AdPoolManager.decrementCountFor(AdPoolManager.this, positionKey);
                        DebugLogger.logInfoPlain(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                StringDecoder.decode(new byte[]{}, new byte[]{}) + positionId + StringDecoder.decode(new byte[]{}, new byte[]{}) + type);
                        AdPoolManager.dispatchItems(AdPoolManager.this, queue);

                        long endTime = System.currentTimeMillis();
                        if (endTime - startTime > 1712042881306L) {
                            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }
                });
        // The queue item itself becomes the controller's strategy.
        BottomAdPoolItemHolder strategy = new BottomAdPoolItemHolder(currentItem);
        dispatcher.setStrategy(strategy);
        // Removed once the controller is set up, so the next dispatch from a callback starts at
        // the following item.
        queue.remove(currentItem);
        DebugLogger.logInfoPlain(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + positionId + StringDecoder.decode(new byte[]{}, new byte[]{}) + type);

        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1712042881306L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
    /**
     * Static entry point used by the anonymous listener to continue loading the given queue on the
     * given manager.
     */
    public static void dispatchItems(AdPoolManager manager, List<BottomAdPoolConfig.BottomAdPoolConfigItem> adPoolConfigs) {
        long startTime = System.currentTimeMillis();
        manager.loadPoolItems(adPoolConfigs);

        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1712042881306L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
    /**
     * Set when a non-empty queue starts loading and cleared when loadPoolItems finds the queue
     * empty; loadPools checks it so a second queue is not started over a running one.
     */
    private final AtomicBoolean loading = new AtomicBoolean(false);
    /**
     * 获取实例
     * */
    public static AdPoolManager getInstance() {
        long startTime = System.currentTimeMillis();
        AdPoolManager adPoolManager = INSTANCE;

        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1712042881306L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return adPoolManager;
    }
    /**
     * 私有构造
     * */
    private AdPoolManager() {}
    /**
     * 减少计数
     * */
    public static void decrementCountFor(AdPoolManager manager, String toList) {
        // Static entry point used by the listener callbacks to release one in-flight load for a
        // type key.
        long startTime = System.currentTimeMillis();
        manager.decrementCount(toList);

        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1712042881306L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
    /**
     * 收集底部广告池项
     * */
    private List<BottomAdPoolConfig.BottomAdPoolConfigItem> collectPoolItems(BottomAdPoolConfig queue) {
        long startTime = System.currentTimeMillis();
        // A new LinkedList, so removing processed items does not alter the lists inside the
        // config. Success entries come first and error entries follow, which sets the load order.
        List<BottomAdPoolConfig.BottomAdPoolConfigItem> itemList = new LinkedList<BottomAdPoolConfig.BottomAdPoolConfigItem>();

        List<BottomAdPoolConfig.SuccessPositionConfigItem> success = queue.poolConfigs;
        if (success != null && !success.isEmpty()) {
            itemList.addAll(success);
        }
        List<BottomAdPoolConfig.ErrorPositionConfigItem> error = queue.errorPoolConfigs;
        if (error != null && !error.isEmpty()) {
            itemList.addAll(error);
        }

        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1712042881306L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return itemList;
    }
    /**
     * Asks the tracker how many loaders it holds for the type, using the type as a string key.
     */
    private int queryAdCount(int type) {
        long startTime = System.currentTimeMillis();
        // The second argument is passed as false; what it selects is decided inside the tracker.
        int result = AdPoolManager2.getTracker().countLoaders(String.valueOf(type), false);

        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1712042881306L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return result;
    }

    /**
     * Releases one in-flight load under the write lock.
     */
    private void decrementCount(String positionId) {
        long startTime = System.currentTimeMillis();
        rwLock.writeLock().lock();
        try {
            Integer currentCount = counts.get(positionId);
            // Math.max keeps the count at zero or above, even when callbacks outnumber increments.
            int newCount = Math.max(0, currentCount - 1);
            counts.put(positionId, newCount);
        } finally {
            rwLock.writeLock().unlock();

            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1712042881306L) {
                System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * Read by loadPools to hold off while a retry is scheduled.
     */
    private boolean isPendingReload() {
        long startTime = System.currentTimeMillis();
        boolean result = pendingReload;

        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1712042881306L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return result;
    }

    /**
     * Drives the queue. A null or empty queue ends the round: loading is cleared and each recorded
     * type is checked for shortfall. Otherwise loading is marked and the head item is handled.
     */
    private void loadPoolItems(List<BottomAdPoolConfig.BottomAdPoolConfigItem> queue) {
        long startTime = System.currentTimeMillis();
        if (queue == null || queue.isEmpty()) {
            loading.set(false);
            DebugLogger.logDebugChunked(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
            checkPositionsNeedAds();

            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1712042881306L) {
                System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return;
        }
        // Set before the head item is handled, so loadPools rejects new rounds for as long as this
        // queue has items or a callback outstanding.
        loading.set(true);
        loadAdFromQueue(queue);

        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1712042881306L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
    /**
     * Marks a reload as pending and posts doRefresh to the main thread after delayMillis; the log
     * shows the delay in whole seconds, for example 30000 ms as 30.
     */
    private void scheduleRetry(long delayMillis) {
        long startTime = System.currentTimeMillis();
        pendingReload = true;
        // The delayed call goes through refresh, which may force a config fetch again before
        // loading.
        HandlerUtils.postMainDelayed(this::doRefresh, delayMillis);
        DebugLogger.logDebugChunked(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + (delayMillis / 1000) + StringDecoder.decode(new byte[]{}, new byte[]{}));

        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1712042881306L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * True when the tracker holds fewer loaders for the type than its minimum cache count.
     * Example: tracker reports 1 and minCacheAdCount is 2, so 1 < 2 gives true. A type whose
     * minimum is 0 gives false unless the tracker reports a negative count; this covers a type
     * matched only by an error entry and a type not configured at all.
     */
    private boolean needsMoreAds(int type) {
        long startTime = System.currentTimeMillis();
        int currentCount = queryAdCount(type);
        int required = getMinCacheCount(type);
        boolean needs = currentCount < required;
        DebugLogger.logDebugChunked(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + type +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + currentCount + StringDecoder.decode(new byte[]{}, new byte[]{}) + required + StringDecoder.decode(new byte[]{}, new byte[]{}) + needs);

        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1712042881306L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return needs;
    }

    /**
     * Looks up a type's minimum cached ad count, and the first matching success entry supplies its
     * minCacheAdCount. A type matched only by an error entry, or by no entry, gets 0, as does
     * every type while poolConfig is null.
     */
    private int getMinCacheCount(int type) {
        long startTime = System.currentTimeMillis();
        if (poolConfig != null && poolConfig.poolConfigs != null) {
            for (BottomAdPoolConfig.SuccessPositionConfigItem item : poolConfig.poolConfigs) {
                if (type == item.getAdPositionType()) {
                    int minCacheAdCount = item.minCacheAdCount;
                    DebugLogger.logDebugChunked(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + type +
                            StringDecoder.decode(new byte[]{}, new byte[]{}) + minCacheAdCount);

                    long endTime = System.currentTimeMillis();
                    if (endTime - startTime > 1712042881306L) {
                        System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }

                    return minCacheAdCount;
                }
            }
        }

        // Error entries are searched only after no success entry matched; a match here logs the
        // entry's pool id and error message and yields 0.
        if (poolConfig != null && poolConfig.errorPoolConfigs != null) {
            for (BottomAdPoolConfig.ErrorPositionConfigItem item : poolConfig.errorPoolConfigs) {
                if (type == item.getAdPositionType()) {
                    DebugLogger.logWarn(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + item.getAdPoolId() +
                            StringDecoder.decode(new byte[]{}, new byte[]{}) + item.errorMsg + StringDecoder.decode(new byte[]{}, new byte[]{}));

                    long endTime = System.currentTimeMillis();
                    if (endTime - startTime > 1712042881306L) {
                        System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }

                    return 0;
                }
            }
        }

        // A type in neither list is logged and gets 0.
        DebugLogger.logDebugChunked(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + type + StringDecoder.decode(new byte[]{}, new byte[]{}));

        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1712042881306L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return 0;
    }

    /**
     * Runs when a queue drains. If any recorded type still needs ads, the failure counter and
     * retry path take over; otherwise the counter is reset.
     */
    private void checkPositionsNeedAds() {
        long startTime = System.currentTimeMillis();
        DebugLogger.logDebugChunked(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));

        boolean hasNeedsMoreAds = false;
        // There is no early exit, so needsMoreAds runs and logs for every type; an empty set of
        // types counts as nothing needed.
        for (int positionType : positionTypes) {
            if (needsMoreAds(positionType)) {
                hasNeedsMoreAds = true;
            }
        }
        if (hasNeedsMoreAds) {
            handleRetry();
        } else {
            DebugLogger.logInfoPlain(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
            // After this reset, the next short round starts counting from 1 again.
            failCount.set(0);
        }

        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1712042881306L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Counts another short round and either schedules a retry or gives up and resets. Example with
     * maxCount 5: rounds 1 to 4 each schedule a retry 30 seconds out, and the fifth logs a warning
     * and resets failCount to 0 without scheduling anything.
     */
    private void handleRetry() {
        long startTime = System.currentTimeMillis();
        int currentRetry = failCount.incrementAndGet();
        // Once the ceiling is reached, no further retry is scheduled here; loading resumes only
        // when refresh or loadPools is called again.
        if (currentRetry >= maxCount) {
            DebugLogger.logWarn(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + maxCount + StringDecoder.decode(new byte[]{}, new byte[]{}));
            failCount.set(0);
        } else {
            scheduleRetry(RETRY_DELAY_MILLIS);
            DebugLogger.logDebugChunked(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + currentRetry + StringDecoder.decode(new byte[]{}, new byte[]{}) + maxCount);
        }

        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1712042881306L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Reads the loading flag for loadPools.
     */
    private boolean isLoading() {
        long startTime = System.currentTimeMillis();
        boolean isLoading = loading.get();

        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1712042881306L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return isLoading;
    }
    /**
     * Starts a loading round. If the high-eCPM check returns true, the config is force-fetched
     * first and loadPools runs from the callback, whether the fetch fails or succeeds. Otherwise
     * loadPools runs at once.
     */
    public void refresh() {
        long startTime = System.currentTimeMillis();
        if (isHighEcpmEnabled()) {
            DebugLogger.logWarn(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
            HighEcpmAdManager.getInstance().forceFetchConfig(new BidCallback() {
                    @Override
                    public void onFail(String errorMsg) {
                        long startTime = System.currentTimeMillis();
                        // A failed fetch still loads the pools using whatever poolConfig currently
                        // holds.
                        loadPools();

                        long endTime = System.currentTimeMillis();
                        if (endTime - startTime > 1712042881306L) {
                            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }

                    }

                    public void onConfigItems(List<HighEcpmPositionConfigBean.HighEcpmPositionConfigItem> items) {
                        long startTime = System.currentTimeMillis();
                        // Success also ends in loadPools, the same as failure.
                        loadPools();

                        long endTime = System.currentTimeMillis();
                        if (endTime - startTime > 1712042881306L) {
                            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override
                    public void onSuccess(Object result) {
                        long startTime = System.currentTimeMillis();
                        // The result is passed on as a raw List to onConfigItems.
                        onConfigItems((List) result);

                        long endTime = System.currentTimeMillis();
                        if (endTime - startTime > 1712042881306L) {
                            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }
            });
        } else {
            loadPools();
        }

        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1712042881306L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Decides from the cached base pool lists whether an ad may show for a position. A position id
     * listed under the matching ad type gives false; every other case gives true. Example: type 3
     * with positionIds [a, b] gives false for a and true for c.
     */
    public boolean shouldShowAd(String positionId, PositionConfigBean config) {
        long startTime = System.currentTimeMillis();
        AdConfig2 cache = PositionConfigStore.getPositionCache();
        // A missing position config, a missing cache, or an absent or empty base pool list
        // defaults to showing.
        if (config == null || cache == null || cache.basePoolConfigList == null || cache.basePoolConfigList.size() == 0) {
            DebugLogger.logWarn(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));

            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1712042881306L) {
                System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return true;
        }

        // Debug builds log every base pool entry, with its type and ids, before deciding.
        if (SdkFacade.isDebugBuild()) {
            StringBuilder basePoolConfigListLog = new StringBuilder();
            basePoolConfigListLog.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            for (AdConfig2.BasePoolConfig basePoolConfig : cache.basePoolConfigList) {
                basePoolConfigListLog.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                basePoolConfigListLog.append(basePoolConfig.adType);
                basePoolConfigListLog.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (basePoolConfig.positionIds != null) {
                    for (String id : basePoolConfig.positionIds) {
                        basePoolConfigListLog.append(id);
                        basePoolConfigListLog.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
                basePoolConfigListLog.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            DebugLogger.logDebugChunked(TAG, basePoolConfigListLog.toString());
        }

        // The first base pool entry whose adType matches decides; later entries with the same type
        // are not consulted.
        int adType = config.getAdPositionType();
        for (AdConfig2.BasePoolConfig basePoolConfig : cache.basePoolConfigList) {
            if (adType == basePoolConfig.adType) {
                // An entry with no ids excludes nothing, so the ad may show.
                if (basePoolConfig.positionIds == null || basePoolConfig.positionIds.isEmpty()) {
                    DebugLogger.logDebugChunked(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + adType + StringDecoder.decode(new byte[]{}, new byte[]{}));

                    long endTime = System.currentTimeMillis();
                    if (endTime - startTime > 1712042881306L) {
                        System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }

                    return true;
                }
                boolean shouldShow = !basePoolConfig.positionIds.contains(positionId);
                DebugLogger.logDebugChunked(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + positionId +
                        StringDecoder.decode(new byte[]{}, new byte[]{}) + adType + StringDecoder.decode(new byte[]{}, new byte[]{}) + shouldShow);

                long endTime = System.currentTimeMillis();
                if (endTime - startTime > 1712042881306L) {
                    System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }

                return shouldShow;
            }
        }

        DebugLogger.logDebugChunked(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + adType +
                StringDecoder.decode(new byte[]{}, new byte[]{}));

        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1712042881306L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        // No entry exists for this type, so nothing excludes the position.
        return true;
    }

    /**
     * Replaces poolConfig with one built from the high-eCPM config's bottom and error pool lists,
     * re-records the position types and raises maxCount. A null config leaves all state unchanged.
     */
    public void setHighEcpmConfig(HighEcpmPositionConfigBean config) {
        long startTime = System.currentTimeMillis();
        if (config == null) {

            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1712042881306L) {
                System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return;
        }
        this.poolConfig = new BottomAdPoolConfig(config.bottomAdPoolConfigs, config.errorBottomAdPoolConfigs);

        DebugLogger.logDebugChunked(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
        recordPositionTypes(this.poolConfig);
        // maxCount becomes the largest of its current value and minCacheAdCount +
        // DEFAULT_MIN_COUNT over all recorded types. Example: minimums 3 and 1 give 5 and 3, so
        // maxCount rises from 2 to 5. It is not lowered here even when the new config needs fewer.
        for (int type : positionTypes) {
            int minCount = getMinCacheCount(type) + DEFAULT_MIN_COUNT;
            maxCount = Math.max(maxCount, minCount);
        }

        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1712042881306L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Replaces poolConfig and re-records the position types; unlike setHighEcpmConfig it leaves
     * maxCount as it is. A null config is ignored.
     */
    public void setBottomConfig(BottomAdPoolConfig config) {
        long startTime = System.currentTimeMillis();
        if (config == null) {

            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1712042881306L) {
                System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return;
        }
        this.poolConfig = config;
        DebugLogger.logDebugChunked(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
        recordPositionTypes(config);

        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1712042881306L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Starts one pass over the configured items unless there is no config, a queue is still
     * loading, or a retry is pending; each of those cases only logs a warning and returns.
     */
    public void loadPools() {
        long startTime = System.currentTimeMillis();
        if (poolConfig == null) {
            DebugLogger.logWarn(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));

            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1712042881306L) {
                System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return;
        }
        if (isLoading()) {
            DebugLogger.logWarn(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));

            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1712042881306L) {
                System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return;
        }
        if (isPendingReload()) {
            DebugLogger.logWarn(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));

            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1712042881306L) {
                System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return;
        }
        // A fresh copy is made on each call, so every round walks the full configuration again,
        // including items skipped last time.
        List<BottomAdPoolConfig.BottomAdPoolConfigItem> copy = collectPoolItems(poolConfig);
        // An empty copy only logs a warning and leaves loading false, so no end-of-round check and
        // no retry follow.
        if (!copy.isEmpty()) {
            loadPoolItems(copy);
        } else {
            DebugLogger.logWarn(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1712042881306L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
