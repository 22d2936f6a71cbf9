/*
 * Keeps high-eCPM ad positions stocked with cached ads, using a position config that is either
 * reused from storage or fetched again. startPreload gets the config, drops items whose cache
 * already meets minCacheCount, and starts up to count loads. Each finished load starts the next
 * pending item through checkPendingDone. When nothing is pending or in progress, the loading flag
 * clears and the general preload service starts. A position still short of cache after a result
 * gets a delayed retry, and the delay grows with each attempt. requestPosition and preloadPosition
 * top up single positions outside the batch.
 */
package unnamed;

import com.talratra.guang.adcore.ad.data.HighEcpmPositionConfigBean;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

/**
 * Reached as a process-wide singleton through getInstance, but the constructor is public, so other
 * instances with their own separate state can also be made.
 */
public final class HighEcpmAdManager {


    private static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * A plain list that accepts duplicates; notifyListeners walks it in insertion order after
     * every successful load.
     */
    private final List<AdResultListener<LoaderState>> listeners;

    /**
     * Guards only loadedPositions; the other collections and fields are not read or written under
     * this lock.
     */
    private final ReadWriteLock lock;
    /**
     * Set true while a startPreload batch runs and cleared when the batch ends or its config fetch
     * fails; while it is true, requestPosition ignores every call.
     */
    private final AtomicBoolean loading;
    /**
     * Replaced by a fresh list on each startPreload; items leave it as their load starts or when
     * their position is already loading, so index 0 is always the next item to start.
     */
    private List<HighEcpmPositionConfigBean.HighEcpmPositionConfigItem> pendingItems;
    /**
     * Holds position types whose load has been started and has not yet reported back: markLoaded
     * adds after the loader is configured, and both loader callbacks remove.
     */
    private final Set<String> loadedPositions;
    /**
     * Per position type, the attempt number of the last retry that ran; it is reset to 0 on a
     * successful load or when the cache is found sufficient, and it feeds computeRetryDelayMs.
     */
    private final Map<String, Integer> attemptCounts;

    // Whether a retry is already scheduled for a position (to avoid duplicate retries)
    private final Set<String> inFlightKeys;


    /**
     * Time of the last successful network config load; it starts at 0, so the first
     * isConfigExpired check on an instance always sees more than 12 hours elapsed.
     */
    private long lastLoadTime;
    /**
     * Set whenever a config is settled on, whether fresh, stored or after a failed fetch, and
     * handed to every loader's updateConfig.
     */
    private long lastCacheTime;
    /**
     * Set at the start of each config fetch and passed, with lastCacheTime, to each loader's
     * updateConfig.
     */
    private long requestStartTime;


    public HighEcpmAdManager() {

        pendingItems = new ArrayList<>();
        loadedPositions = new HashSet<>();
        attemptCounts = new HashMap<>();
        // The synchronized wrapper makes each single add, remove or contains atomic, but a
        // contains followed by an add is still two separate steps.
        inFlightKeys = Collections.synchronizedSet(new HashSet<>());
        lock = new ReentrantReadWriteLock();
        listeners = new ArrayList<>();

        loading = new AtomicBoolean(false);
    }

    public static HighEcpmAdManager getInstance() {
        // The holder's static field is created when InstanceHolder is first initialized, so the
        // instance is built lazily and once, under the JVM's class-initialization locking.
        return InstanceHolder.getInstance();
    }

    public static class InstanceHolder {
        private static final HighEcpmAdManager instance = new HighEcpmAdManager();

        public static HighEcpmAdManager getInstance() {
            return instance;
        }
    }



    /**
     * count caps how many position loads this batch runs at once. The compare-and-set does not
     * guard re-entry: if the flag is already true, the config fetch still runs and pendingItems is
     * replaced.
     */
    public void startPreload(int count) {
        DebugLogger.logInfoPlain(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
        loading.compareAndSet(false, true);
        fetchConfig(new HighEcpmCallback<List<HighEcpmPositionConfigBean.HighEcpmPositionConfigItem>>() {
            @Override
            public void onFailure(String msg) {
                DebugLogger.logInfoPlain(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + msg);
                // Reached only when the fetch failed and no stored config exists; the flag clears,
                // but the general preload service is not started on this path.
                loading.compareAndSet(true, false);
            }
            @Override
            public void onSuccess(List<HighEcpmPositionConfigBean.HighEcpmPositionConfigItem> items) {
                // collectConfigItems builds a new list on each call, so the removals made later in
                // this class leave the config bean's own lists untouched.
                HighEcpmAdManager.this.pendingItems = items;
                processPendingItems(count);
            }
        });
    }


    /**
     * Filters out satisfied items, then starts the first count loads; later items start one by one
     * as earlier loads finish, through checkPendingDone.
     */
    private void processPendingItems(int count) {
        if (pendingItems == null || pendingItems.isEmpty()) {
            DebugLogger.logInfoPlain(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
            loading.compareAndSet(true, false);
            AdPreloader.getInstance().startPreloadService();
            return;
        }
        // Matches are gathered first and removed afterwards, because removing from pendingItems
        // inside the for-each would throw ConcurrentModificationException.
        List<HighEcpmPositionConfigBean.HighEcpmPositionConfigItem> alreadyCached = new ArrayList<>();
        for (HighEcpmPositionConfigBean.HighEcpmPositionConfigItem item : pendingItems) {
            if (hasEnoughCache(item)) {
                alreadyCached.add(item);
            }
        }
        pendingItems.removeAll(alreadyCached);

        // Every configured position already has enough cache, so the batch ends here without
        // starting any load.
        if(pendingItems.isEmpty()) {
            DebugLogger.logInfoPlain(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
            AdPreloader.getInstance().startPreloadService();
            loading.compareAndSet(true, false);

            return;
        }

        // Clamps the batch size to what is left, e.g. 2 pending with count 3 starts 2 loads, while
        // 5 pending with count 3 starts 3 and leaves 2 waiting.
        if (pendingItems.size() < count){
            count = pendingItems.size();
        }

        // Each processPendingItem call removes the head item, and a skipped item also starts the
        // next one through checkPendingDone, so the list can empty before the loop ends; the
        // isEmpty check stops it then.
        for(int i = 0; i < count; i++) {
            if(pendingItems.isEmpty()) {
                return;
            } else {
                processPendingItem(pendingItems.get(0));
            }
        }
    }

    /**
     * Either skips the item because its position type is already loading, or builds a loader for
     * its pool id and marks the position as in progress.
     */
    private void processPendingItem(HighEcpmPositionConfigBean.HighEcpmPositionConfigItem item) {
        String positionType = String.valueOf(item.getAdPositionType());
        String poolId = item.getAdPoolId();

        // A duplicate position type in the list is dropped rather than loaded twice at once, and
        // checkPendingDone immediately moves on to the next pending item.
        if (isLoaded(positionType)) {
            DebugLogger.logInfoPlain(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + positionType + StringDecoder.decode(new byte[]{}, new byte[]{}) + poolId);
            pendingItems.remove(item);
            checkPendingDone();
            return;
        }

        TextHolder textHolder = new TextHolder(poolId);
        AdSlotController loader = new AdSlotController(SdkFacade.getApplication(), textHolder, new ViewAdState());
        loader.startLoading(new AdLoggingListener() {
            @Override
            public void onAdLoaded() {
                DebugLogger.logInfoPlain(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + positionType + StringDecoder.decode(new byte[]{}, new byte[]{}) + poolId);
                // The in-progress mark is cleared before checkPendingDone, so when this was the
                // last load, hasLoadedPositions sees an empty set and the batch can end.
                removeLoaded(positionType);
                checkPendingDone();
                // Listeners receive the ad before onLoadResult decides whether another retry is
                // needed.
                notifyListeners(loader.getLoadedAd(), item.getAdPositionType());
                onLoadResult(true, positionType, item);
            }

            @Override
            public void onAdFailed(String errorMsg) {
                DebugLogger.logWarn(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + positionType + StringDecoder.decode(new byte[]{}, new byte[]{}) + poolId);
                removeLoaded(positionType);
                checkPendingDone();
                List<PositionConfigBean.PositionConfigItem> jsonAdConfig = item.getAdConfig();
                List<PositionConfigBean.PositionConfigItem> jsonBidConfig = item.getBidConfigs();
                // A failed load is retried only when the item carries a non-empty ad config or bid
                // config list; otherwise the position gets no retry from this failure.
                if ((jsonAdConfig != null && !jsonAdConfig.isEmpty()) || (jsonBidConfig != null && !jsonBidConfig.isEmpty())) {
                    onLoadResult(false, positionType, item);
                }
            }
        });

        DebugLogger.logInfoPlain(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + positionType + StringDecoder.decode(new byte[]{}, new byte[]{}) + poolId);
        loader.setSceneName(StringDecoder.decode(new byte[]{}, new byte[]{}) + poolId);
        // The loader receives the item plus the timestamps set by the most recent config fetch.
        loader.updateConfig(item, requestStartTime, lastCacheTime);
        // Removing the item after its load starts lets the next checkPendingDone pick the
        // following item instead of this one.
        pendingItems.remove(item);
        markLoaded(positionType);
    }

    /**
     * Loads one position outside the batch: it never touches pendingItems or calls
     * checkPendingDone, so it cannot end a batch. Unlike processPendingItem, every failure here
     * goes to onLoadResult.
     */
    private void loadPosition(HighEcpmPositionConfigBean.HighEcpmPositionConfigItem item) {
        String positionType = String.valueOf(item.getAdPositionType());
        String poolId = item.getAdPoolId();
        TextHolder textHolder = new TextHolder(poolId);

        // A load for this position type is already running, so no second loader is started.
        if (isLoaded(positionType)) {
            DebugLogger.logInfoPlain(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + positionType + StringDecoder.decode(new byte[]{}, new byte[]{}) + poolId);
            return;
        }

        AdSlotController loader = new AdSlotController(SdkFacade.getApplication(), textHolder, null);
        loader.startLoading(new AdLoggingListener() {
            @Override
            public void onAdLoaded() {
                DebugLogger.logInfoPlain(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + poolId);
                removeLoaded(positionType);
                notifyListeners(loader.getLoadedAd(), item.getAdPositionType());
                onLoadResult(true, positionType, item);
            }

            @Override
            public void onAdFailed(String errorMsg) {
                DebugLogger.logInfoPlain(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + poolId);
                removeLoaded(positionType);
                onLoadResult(false, positionType, item);
            }
        });

        DebugLogger.logInfoPlain(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + poolId);
        loader.updateConfig(item, requestStartTime, lastCacheTime);
        markLoaded(positionType);
    }

    /**
     * Spreads the retry delay linearly from minDuration to maxDuration seconds over stepCount
     * steps. With min 5, max 30 and stepCount 6, count is 5 and step is 5. Attempt 1 gives 5000
     * ms, attempt 3 gives 15000 ms, and attempt 8 reaches 40 s but is capped to 30000 ms.
     */
    public static int computeRetryDelayMs(int attempt, HighEcpmPositionConfigBean.HighEcpmPositionConfigItem item) {
        // stepCount counts delays including both ends, so there are stepCount - 1 intervals; the
        // floor of 1 keeps a stepCount of 0, 1 or 2 from dividing by zero or a negative.
        int count = Math.max(1, item.stepCount - 1);
        int max = item.maxDuration;
        int min = item.minDuration;
        // Integer division truncates, e.g. min 0, max 10 and stepCount 4 give count 3 and step 3,
        // so attempt 4 yields 9 seconds rather than 10.
        int step = (max - min) / count;
        int timeSeconds = Math.min(min + (attempt - 1) * step, max);

        StringBuilder sb = new StringBuilder();
        sb.append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(item.minDuration);
        sb.append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(item.maxDuration);
        sb.append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(item.stepCount);
        sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));

        DebugLogger.logDebug(TAG, sb.toString() + step + StringDecoder.decode(new byte[]{}, new byte[]{}) + timeSeconds + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return timeSeconds * 1000;
    }

    /**
     * Never returns null, because initAttemptCount stores 0 first for a missing or null entry.
     */
    private int getAttemptCount(String positionType) {
        initAttemptCount(positionType);
        return attemptCounts.get(positionType);
    }

    /**
     * Covers both a missing key and a key mapped to null; an existing non-null count is left as it
     * is.
     */
    private void initAttemptCount(String positionType) {
        if(attemptCounts.containsKey(positionType)) {
            if(attemptCounts.get(positionType) == null) {
                attemptCounts.put(positionType, 0);
            }
        } else {
           attemptCounts.put(positionType, 0);
        }
    }

    private void resetAttemptCount(String positionType) {
        attemptCounts.put(positionType, 0);
        DebugLogger.logDebug(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + positionType + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    private void setAttemptCount(String positionType, int count) {
        attemptCounts.put(positionType, count);
    }

    /**
     * Compares the store's loader count for this position type, with the flag true, against
     * minCacheCount; e.g. 2 cached against a minimum of 3 gives false, and a minimum of 0 always
     * gives true.
     */
    private boolean hasEnoughCache(HighEcpmPositionConfigBean.HighEcpmPositionConfigItem item) {
        String positionType = String.valueOf(item.getAdPositionType());

        AdLoaderStore cacheManager = AdPoolManager2.getConfig();
        int cacheCount = cacheManager.countLoaders(positionType, true);
        boolean enough = cacheCount >= item.minCacheCount;
        DebugLogger.logDebug(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + positionType + StringDecoder.decode(new byte[]{}, new byte[]{}) + cacheCount + StringDecoder.decode(new byte[]{}, new byte[]{}) + item.minCacheCount);
        return enough;
    }

    /**
     * Uses the stored config unless isConfigExpired says otherwise. An expired config triggers a
     * network load, and a failed network load falls back to the stored copy if there is one. Every
     * success hands the callback a newly built item list.
     */
    private void fetchConfig(HighEcpmCallback<List<HighEcpmPositionConfigBean.HighEcpmPositionConfigItem>> callback) {
        requestStartTime = System.currentTimeMillis();
        final HighEcpmPositionConfigBean cached = PositionConfigStore.getHighEcpmConfig();
        // True when nothing is stored or 12 hours have passed since this instance last loaded the
        // config from the network, so the first fetch after start-up always goes to the network.
        if (isConfigExpired(cached)) {
            AdConfigLoader.getInstance(SdkFacade.getApplication()).loadHighEcpmConfig(new HighEcpmCallback<HighEcpmPositionConfigBean>() {
                public void handleBean(HighEcpmPositionConfigBean bean) {
                        lastLoadTime = System.currentTimeMillis();
                        lastCacheTime = System.currentTimeMillis();
                        AdPoolManager.getInstance().setHighEcpmConfig(bean);
                        // The callback runs, and may start loads, before the new config is written
                        // to the store.
                        callback.onSuccess(collectConfigItems(bean));
                        PositionConfigStore.saveHighEcpmConfig(bean);
                }

                @Override
                public void onFailure(String msg) {
                        lastCacheTime = System.currentTimeMillis();
                        EventData eventData = new EventData();
                        eventData.name = StringDecoder.decode(new byte[]{}, new byte[]{});
                        eventData.message = msg;
                        // The failure event is reported whether or not a stored copy is available
                        // to fall back on.
                        EventReporter5.reportBean(eventData);
                        if (cached != null) {
                            AdPoolManager.getInstance().setHighEcpmConfig(cached);
                            callback.onSuccess(collectConfigItems(cached));
                        } else {
                            callback.onFailure(msg);
                        }
                    }

                @Override
                public void onSuccess(HighEcpmPositionConfigBean bean) {
                    handleBean(bean);
                }
            });
        } else {
            // lastLoadTime is left unchanged here, so the 12-hour expiry keeps counting from the
            // last network load, not from this reuse.
            lastCacheTime = System.currentTimeMillis();
            AdPoolManager.getInstance().setHighEcpmConfig(cached);
            callback.onSuccess(collectConfigItems(cached));
        }
    }

    /**
     * Called after each load finishes or is skipped; it starts exactly one replacement, which
     * keeps the number of running batch loads at most the starting count. The batch ends only when
     * nothing is pending and nothing is in progress.
     */
    private void checkPendingDone() {
        if(!pendingItems.isEmpty()) {
            processPendingItem(pendingItems.get(0));
        } else if(!hasLoadedPositions()){
            DebugLogger.logDebug(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
            loading.compareAndSet(true, false);
            AdPreloader.getInstance().startPreloadService();
        }
    }

    public boolean isConfigExpired(HighEcpmPositionConfigBean cached) {
        // 12 hours is 43,200,000 ms, which fits in an int; a last load 13 hours ago, or a null
        // stored config, counts as expired.
        return (System.currentTimeMillis() - lastLoadTime) > 12 * 60 * 60 * 1000 || cached == null;
    }

    /**
     * Places success pool items before error pool items and skips null or empty lists; both
     * element types are added to the same HighEcpmPositionConfigItem list.
     */
    private List<HighEcpmPositionConfigBean.HighEcpmPositionConfigItem> collectConfigItems(HighEcpmPositionConfigBean bean) {
        List<HighEcpmPositionConfigBean.HighEcpmPositionConfigItem> configs = new ArrayList<>();
        List<HighEcpmPositionConfigBean.SuccessPositionConfigItem> successConfigs = bean.poolConfigs;
        if (successConfigs != null && !successConfigs.isEmpty()) {
            configs.addAll(successConfigs);
        }
        List<HighEcpmPositionConfigBean.ErrorPositionConfigItem> errorConfigs = bean.errorPoolConfigs;
        if (errorConfigs != null && !errorConfigs.isEmpty()) {
            configs.addAll(errorConfigs);
        }
        return configs;
    }

    /**
     * Unlike fetchConfig, this always goes to the network whatever the expiry, with the same
     * stored-copy fallback on failure.
     */
    public void forceFetchConfig(BidCallback<List<HighEcpmPositionConfigBean.HighEcpmPositionConfigItem>> callback) {
        requestStartTime = System.currentTimeMillis();
        final HighEcpmPositionConfigBean cached = PositionConfigStore.getHighEcpmConfig();
        AdConfigLoader.getInstance(SdkFacade.getApplication()).loadHighEcpmConfig(new HighEcpmCallback<HighEcpmPositionConfigBean>() {
            public void handleBean(HighEcpmPositionConfigBean bean) {
                lastLoadTime = System.currentTimeMillis();
                lastCacheTime = System.currentTimeMillis();
                AdPoolManager.getInstance().setHighEcpmConfig(bean);
                callback.onSuccess(collectConfigItems(bean));
                PositionConfigStore.saveHighEcpmConfig(bean);
            }

            @Override
            public void onFailure(String msg) {
                lastCacheTime = System.currentTimeMillis();
                EventData eventData = new EventData();
                eventData.name = StringDecoder.decode(new byte[]{}, new byte[]{});
                eventData.message = msg;
                EventReporter5.reportBean(eventData);
                if (cached != null) {
                    DebugLogger.logInfoPlain(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                    AdPoolManager.getInstance().setHighEcpmConfig(cached);
                    callback.onSuccess(collectConfigItems(cached));
                } else {
                    DebugLogger.logInfoPlain(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                    callback.onFailure(msg);
                }
            }

            @Override
            public void onSuccess(HighEcpmPositionConfigBean bean) {
                handleBean(bean);
            }
        });
    }

    /**
     * Ignored while a batch is loading or while a retry is scheduled for this type. Otherwise it
     * reloads when the stored config is missing, expired or lacks the type, or when the cache is
     * short. positionName is only used in the log.
     */
    public void requestPosition(String positionType, String positionName) {
        if (loading.get()) {
            DebugLogger.logWarn(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        if (inFlightKeys.contains(positionType)) {
            DebugLogger.logWarn(TAG,StringDecoder.decode(new byte[]{}, new byte[]{}) + positionType + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }

        String requestSource = positionName;
        HighEcpmPositionConfigBean.HighEcpmPositionConfigItem item = findConfigItem(positionType);
        if (item == null || !hasEnoughCache(item)) {
            DebugLogger.logDebug(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + requestSource + StringDecoder.decode(new byte[]{}, new byte[]{}) + positionType + StringDecoder.decode(new byte[]{}, new byte[]{}));
            // Goes through a forced network config fetch before loading, rather than using the
            // item just found.
            HighEcpmAdManager.getInstance().reloadPosition(positionType);
        }
    }

    /**
     * Fetches the config from the network, then acts on the first item whose position type
     * matches; if that item's cache is short, it is loaded with loadPosition.
     */
    public void reloadPosition(String positionType) {
        DebugLogger.logInfoPlain(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + positionType);
        forceFetchConfig(new HighEcpmCallback<List<HighEcpmPositionConfigBean.HighEcpmPositionConfigItem>>() {
            public void handleItems(List<HighEcpmPositionConfigBean.HighEcpmPositionConfigItem> items) {
                if (items == null || items.isEmpty()) {
                    DebugLogger.logInfoPlain(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + positionType + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    return;
                }

                for (HighEcpmPositionConfigBean.HighEcpmPositionConfigItem item : items) {
                    String posId = String.valueOf(item.getAdPositionType());
                    if (positionType.equals(posId)) {
                        if (!hasEnoughCache(item)) {
                            loadPosition(item);
                        } else {
                            DebugLogger.logDebug(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + positionType + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                        // Only the first matching item is considered; later items with the same
                        // type are ignored.
                        return;
                    }
                }
                DebugLogger.logInfoPlain(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + positionType + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            @Override
            public void onSuccess(List<HighEcpmPositionConfigBean.HighEcpmPositionConfigItem> items) {
                handleItems(items);
            }

            @Override
            public void onFailure(String message) {
                DebugLogger.logInfoPlain(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + message);
            }
        });
    }

    /**
     * Returns null when the stored config is absent or expired, or has no item of this type; it
     * never fetches from the network itself.
     */
    private HighEcpmPositionConfigBean.HighEcpmPositionConfigItem findConfigItem(String positionType) {
        HighEcpmPositionConfigBean cached = PositionConfigStore.getHighEcpmConfig();
        if (isConfigExpired(cached)) {
            return null;
        }
        for (HighEcpmPositionConfigBean.HighEcpmPositionConfigItem item : collectConfigItems(cached)) {
            String posId = String.valueOf(item.getAdPositionType());
            if (posId.equals(positionType)) {
                return item;
            }
        }
        return null;
    }

    /**
     * The first pool entry whose adType equals the config's position type decides: no position ids
     * means allowed, otherwise the position is allowed only if it is not listed. With ids
     * ["a","b"], "a" gives false and "c" gives true. Missing data or no matching entry also gives
     * true.
     */
    public boolean isPositionAllowed(String positionType, PositionConfigBean config) {
        AdConfig2 bean = PositionConfigStore.getPositionCache();
        if (config == null || bean == null || bean.highPoolConfigList == null || bean.highPoolConfigList.size() == 0) {
            DebugLogger.logWarn(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
            return true;
        }
        // The pool list is written to the debug log only in debug builds and does not affect the
        // result.
        if (SdkFacade.isDebugBuild()) {
            StringBuilder sb = new StringBuilder();
            sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            for (AdConfig2.BasePoolConfig ppc : bean.highPoolConfigList) {
                sb.append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(ppc.adType).append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (ppc.positionIds != null) {
                    for (String pid : ppc.positionIds) {
                        sb.append(pid).append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
                sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            DebugLogger.logDebug(TAG, sb.toString());
        }
        int adPositionType = config.getAdPositionType();
        for (AdConfig2.BasePoolConfig ppc : bean.highPoolConfigList) {
            if (adPositionType != ppc.adType) {
                continue;
            }
            if (ppc.positionIds == null || ppc.positionIds.isEmpty()) {
                DebugLogger.logDebug(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + adPositionType + StringDecoder.decode(new byte[]{}, new byte[]{}));
                return true;
            }
            boolean res = !ppc.positionIds.contains(positionType);
            DebugLogger.logDebug(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + positionType + StringDecoder.decode(new byte[]{}, new byte[]{}) + adPositionType + StringDecoder.decode(new byte[]{}, new byte[]{}) + res);
            return res;
        }
        DebugLogger.logDebug(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + adPositionType + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return true;
    }

    /**
     * Does nothing unless AdPreloader reports loading as active; because retryLoad ends here too,
     * retries for a position stop while it is inactive. It uses fetchConfig, so the stored config
     * is reused unless expired.
     */
    public void preloadPosition(String positionType) {
        if (!AdPreloader.getInstance().isLoadingActive()) {
            DebugLogger.logWarn(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + positionType + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        DebugLogger.logInfoPlain(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + positionType);

        fetchConfig(new HighEcpmCallback<List<HighEcpmPositionConfigBean.HighEcpmPositionConfigItem>>() {
            public void handleItems(List<HighEcpmPositionConfigBean.HighEcpmPositionConfigItem> items) {
                if (items == null || items.isEmpty()) {
                    DebugLogger.logInfoPlain(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + positionType + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    return;
                }

                for (HighEcpmPositionConfigBean.HighEcpmPositionConfigItem item : items) {
                    String posId = String.valueOf(item.getAdPositionType());
                    if (positionType.equals(posId)) {
                        if (!hasEnoughCache(item)) {
                            loadPosition(item);
                        } else {
                            DebugLogger.logDebug(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + item.getAdPositionType() + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                        return;
                    }
                }

                DebugLogger.logInfoPlain(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + positionType + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            @Override
            public void onSuccess(List<HighEcpmPositionConfigBean.HighEcpmPositionConfigItem> items) {
                handleItems(items);
            }

            @Override
            public void onFailure(String message) {
                DebugLogger.logInfoPlain(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + message);
            }
        });
    }

    public void addListener(AdResultListener<LoaderState> listener) {
        listeners.add(listener);
    }

    public boolean removeListener(AdResultListener<LoaderState> listener) {
        return listeners.remove(listener);
    }

    private void notifyListeners(AdInfo2 ad, int type) {
        for (AdResultListener<LoaderState> listener : listeners) {
            // A new LoaderState is built for each listener, carrying the ad, the constant 2 and
            // the position type.
            listener.onResult(new LoaderState(ad, 2, type));
        }
    }

    private boolean isLoaded(String positionType) {
        try {
            lock.readLock().lock();
            return loadedPositions.contains(positionType);
        } finally {
            lock.readLock().unlock();
        }
    }

    private void markLoaded(String positionType) {
        lock.writeLock().lock();
        try {
            loadedPositions.add(positionType);
        } finally {
            lock.writeLock().unlock();
        }
    }

    private void removeLoaded(String positionType) {
        lock.writeLock().lock();
        try {
            loadedPositions.remove(positionType);
        } finally {
            lock.writeLock().unlock();
        }
    }

    /**
     * True while any position, batch or single, still has a load in progress.
     */
    private boolean hasLoadedPositions() {
        try {
            lock.readLock().lock();
            return loadedPositions.size() > 0;
        } finally {
            lock.readLock().unlock();
        }
    }

    /**
     * A success resets the attempt count first. No retry is scheduled if the cache is now enough
     * or a retry is already pending for this type. Otherwise the next attempt is count + 1, e.g. a
     * failure after attempt 2 schedules attempt 3 with the longer delay.
     */
    private void onLoadResult(boolean success, String positionType, HighEcpmPositionConfigBean.HighEcpmPositionConfigItem item) {
        if (success) {
            resetAttemptCount(positionType);
        }

        if (hasEnoughCache(item)) {
            DebugLogger.logDebug(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + item.getAdPositionType() + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }

        if (inFlightKeys.contains(positionType)) {
            DebugLogger.logWarn(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + positionType + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }

        int nextCount = getAttemptCount(positionType) + 1;
        int delayMs = computeRetryDelayMs(nextCount, item);
        DebugLogger.logInfoPlain(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + positionType + StringDecoder.decode(new byte[]{}, new byte[]{}) + delayMs + StringDecoder.decode(new byte[]{}, new byte[]{}) + nextCount);

        // The retry runs on the main thread after the computed delay.
        HandlerUtils.postMainDelayed(() -> {
            retryLoad(item, positionType, nextCount);
        }, delayMs);
        // Marked after posting; only retryLoad removes the key again, so requestPosition and
        // onLoadResult skip this type until the retry has run.
        inFlightKeys.add(positionType);
    }

    /**
     * Runs the scheduled retry. If the cache is now enough, it resets the count. Otherwise it
     * records the attempt number and loads again through preloadPosition, whose result returns to
     * onLoadResult and can schedule a further, longer retry.
     */
    private void retryLoad(HighEcpmPositionConfigBean.HighEcpmPositionConfigItem item, String positionType, int attempt) {
        DebugLogger.logDebug(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + item.getAdPositionType() + StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (hasEnoughCache(item)) {
            DebugLogger.logDebug(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + item.getAdPositionType() + StringDecoder.decode(new byte[]{}, new byte[]{}));
            resetAttemptCount(positionType);
            inFlightKeys.remove(positionType);
        } else {
            setAttemptCount(positionType, attempt);
            // The key is cleared before the new load starts, so that load's result is not blocked
            // from scheduling the next retry.
            inFlightKeys.remove(positionType);
            preloadPosition(positionType);
        }
    }
}
