/*
 * Schedules ad preloading for a list of positions and pushes extra loads for single waterfalls,
 * keeping one load in flight per key. preload fetches a PreLoadBean once, then preloadPositions
 * starts up to adLoadQueueSize loads; each finished load, failed or not, starts the next entry of
 * the same list, a sliding window. A bean moves from that list into pendingAds when its load
 * starts and leaves pendingAds when the load ends. Once pendingAds is empty and forceLoad is set,
 * HighEcpmAdManager preloading is started. pushAd and fillFromCache work on one slot controller at
 * a time, and every path shares the instance from getInstance.
 */
package unnamed;

import android.text.TextUtils;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.data.PreLoadBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public class AdPreloader {

    /**
     * Log tag used by most of the log calls in this class.
     */
    private static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});

    // Ids with a load in flight; guarded by lock.
    private final Set<String> loadingPositionIds = new HashSet();

    // Configs whose preload has been started and not yet finished.
    private final List<PreLoadBean.AdConfigBean> pendingAds = new CopyOnWriteArrayList();

    /**
     * A read-write lock, so that several isLoading checks can run at once while adds and removes
     * wait for each other.
     */
    private final ReadWriteLock lock = new ReentrantReadWriteLock();

    /**
     * Set once by startLoading through compareAndSet. No method in this class sets it back to
     * false.
     */
    private final AtomicBoolean loading = new AtomicBoolean(false);

    /**
     * Set by preload and cleared only in its onFailure callback, so after one successful fetch
     * every later preload call only logs a warning.
     */
    private final AtomicBoolean preloading = new AtomicBoolean(false);

    /**
     * Makes startPreloadService load the pools at most once per instance.
     */
    private final AtomicBoolean initialized = new AtomicBoolean(false);

    /**
     * Starts at 3 and is replaced by adLoadQueueSize on every preloadPositions call. startLoading
     * passes its current value to HighEcpmAdManager.
     */
    private int maxConcurrentLoads = 3;

    /**
     * Runs after the position list turns out empty and after each load callback. It starts the
     * high-eCPM stage only when forceLoad is set and no preload is still pending; otherwise it
     * only logs.
     */
    private void handleEmpty(boolean forceLoad) {
        long __cl = System.currentTimeMillis();
        if (forceLoad && pendingAds.isEmpty()) {
            startLoading();
        } else if (!forceLoad) {
            DebugLogger.logDebugChunked(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            DebugLogger.logDebugChunked(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        long __ct = System.currentTimeMillis() - __cl;
        if (__ct > 1712042881300L) System.out.println(__ct + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Static route the anonymous listeners use to release a key once its load has finished.
     */
    public static void removeLoadingId(AdPreloader adPreloader, String positionId) {
        long __cl = System.currentTimeMillis();
        adPreloader.doRemoveLoadingId(positionId);
        long __ct = System.currentTimeMillis() - __cl;
        if (__ct > 1712042881300L) System.out.println(__ct + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Releases a key so that a later loadAdConfig or pushAd can load it again. Removing a key that
     * is absent has no effect.
     */
    private void doRemoveLoadingId(String positionId) {
        long __cl = System.currentTimeMillis();
        lock.writeLock().lock();
        try {
            loadingPositionIds.remove(positionId);
        } finally {
            lock.writeLock().unlock();
            long __ct = System.currentTimeMillis() - __cl;
            if (__ct > 1712042881300L) System.out.println(__ct + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Hands out the live flag, not a copy, so the preload failure callback can reset it.
     */
    public static AtomicBoolean getPreloadingFlag(AdPreloader adPreloader) {
        long __cl = System.currentTimeMillis();
        AtomicBoolean atomicBoolean = adPreloader.preloading;
        long __ct = System.currentTimeMillis() - __cl;
        if (__ct > 1712042881300L) System.out.println(__ct + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return atomicBoolean;
    }

    /**
     * Marks a key as in flight. It must be called before the load starts so that a second request
     * for the same key is skipped.
     */
    private void addLoadingId(String positionId) {
        long __cl = System.currentTimeMillis();
        lock.writeLock().lock();
        try {
            loadingPositionIds.add(positionId);
        } finally {
            lock.writeLock().unlock();
            long __ct = System.currentTimeMillis() - __cl;
            if (__ct > 1712042881300L) System.out.println(__ct + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Reads membership under the read lock. The answer can go stale as soon as the lock is
     * released, because the check and the later addLoadingId are not one atomic step.
     */
    private boolean isLoading(String positionId) {
        long __cl = System.currentTimeMillis();
        try {
            lock.readLock().lock();
            boolean contains = loadingPositionIds.contains(positionId);
            return contains;
        } finally {
            lock.readLock().unlock();
            long __ct = System.currentTimeMillis() - __cl;
            if (__ct > 1712042881300L) System.out.println(__ct + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Static route from the preload success callback into preloadPositions.
     */
    public static void handlePreloadBean(AdPreloader adPreloader, PreLoadBean preLoadBean, boolean forceLoad) {
        long __cl = System.currentTimeMillis();
        adPreloader.preloadPositions(preLoadBean, forceLoad);
        long __ct = System.currentTimeMillis() - __cl;
        if (__ct > 1712042881300L) System.out.println(__ct + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Static route the load callbacks use to start the next entry of their list.
     */
    public static void loadAdsFromList(AdPreloader adPreloader, List list, boolean forceLoad) {
        long __cl = System.currentTimeMillis();
        adPreloader.loadFirst(list, forceLoad);
        long __ct = System.currentTimeMillis() - __cl;
        if (__ct > 1712042881300L) System.out.println(__ct + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Static route the load callbacks use to check whether the whole batch has finished.
     */
    public static void handleEmptyFor(AdPreloader adPreloader, boolean forceLoad) {
        long __cl = System.currentTimeMillis();
        adPreloader.handleEmpty(forceLoad);
        long __ct = System.currentTimeMillis() - __cl;
        if (__ct > 1712042881300L) System.out.println(__ct + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * The caller must pass a bean whose positionList is not null, because toString() is called on
     * it before any check. The list is changed in place: every entry is removed once it is started
     * or skipped.
     */
    private void preloadPositions(PreLoadBean adConfigListBean, boolean forceLoad) {
        long __cl = System.currentTimeMillis();
        // No loading of any kind happens before privacy consent. The limit is not read and the
        // flags do not change.
        if (!SdkFacade.isPrivacyAccepted()) {
            DebugLogger.logWarn(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
            long __ct = System.currentTimeMillis() - __cl;
            if (__ct > 1712042881300L) System.out.println(__ct + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        // The queue size also becomes the count handed to the high-eCPM stage later.
        int adLoadQueueSize = adConfigListBean.adLoadQueueSize;
        maxConcurrentLoads = adLoadQueueSize;
        DebugLogger.logInfoPlain(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + maxConcurrentLoads);
        List<PreLoadBean.AdConfigBean> positionList = adConfigListBean.positionList;
        DebugLogger.logInfoPlain(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + positionList.toString());
        // With nothing to preload, control goes straight to the high-eCPM decision.
        if (positionList.isEmpty()) {
            DebugLogger.logInfoPlain(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
            handleEmpty(forceLoad);
            long __ct = System.currentTimeMillis() - __cl;
            if (__ct > 1712042881300L) System.out.println(__ct + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        // The window size is the smaller of the queue size and the list size. For example, a queue
        // size of 3 gives 3 for a list of 5 and 2 for a list of 2. A queue size of 0 or less
        // starts nothing and does not reach handleEmpty.
        int i = maxConcurrentLoads;
        int size = positionList.size();
        if (size < i) {
            i = size;
        }
        for (int i2 = 0; i2 < i; i2++) {
            // One loadAdConfig call can use up several entries when cached or in-flight ones are
            // skipped, so the list can run out before the loop does.
            if (positionList.isEmpty()) {
                long __ct = System.currentTimeMillis() - __cl;
                if (__ct > 1712042881300L) System.out.println(__ct + StringDecoder.decode(new byte[]{}, new byte[]{}));
                return;
            }
            // Always takes the head of the list, because loadAdConfig removes the bean it handles.
            // The next iteration therefore sees a new head.
            loadAdConfig(positionList, positionList.get(0), forceLoad);
        }
        long __ct2 = System.currentTimeMillis() - __cl;
        if (__ct2 > 1712042881300L) System.out.println(__ct2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Continues the chain with whatever is now at the head of the list. An empty list ends that
     * chain.
     */
    private void loadFirst(List<PreLoadBean.AdConfigBean> adConfigList, boolean forceLoad) {
        long __cl = System.currentTimeMillis();
        if (!adConfigList.isEmpty()) {
            loadAdConfig(adConfigList, adConfigList.get(0), forceLoad);
        }
        long __ct = System.currentTimeMillis() - __cl;
        if (__ct > 1712042881300L) System.out.println(__ct + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Starts one preload or skips it. A bean that is skipped is removed and the next one is tried
     * right away, which adds one level of recursion for each skipped entry in a row. A bean that
     * is started is moved from the list to pendingAds.
     */
    private void loadAdConfig(List<PreLoadBean.AdConfigBean> adConfigList, PreLoadBean.AdConfigBean adConfigBean, boolean forceLoad) {
        long __cl = System.currentTimeMillis();
        String adPosId = adConfigBean.adPosId;
        String vAdPosId = adConfigBean.vAdPosId;
        // The vAdPosId takes priority as the key for the cache check, the in-flight check and the
        // callbacks whenever it is non-empty. The controller is still built from adPosId.
        String str = TextUtils.isEmpty(vAdPosId) ? adPosId : vAdPosId;
        // An ad already cached under this key needs no load, so the bean is dropped and the next
        // entry is tried.
        if (AdPoolManager2.getBidFactory().hasCache(str)) {
            DebugLogger.logInfoPlain(TAG, StringDecoder.decode(new byte[]{}, new byte[]{})
                    + adPosId + StringDecoder.decode(new byte[]{}, new byte[]{}) + vAdPosId);
            adConfigList.remove(adConfigBean);
            loadFirst(adConfigList, forceLoad);
            long __ct = System.currentTimeMillis() - __cl;
            if (__ct > 1712042881300L) System.out.println(__ct + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        // The key is already being loaded, possibly by pushAd, so the bean is dropped rather than
        // started twice.
        if (isLoading(str)) {
            DebugLogger.logInfoPlain(TAG, StringDecoder.decode(new byte[]{}, new byte[]{})
                    + adPosId + StringDecoder.decode(new byte[]{}, new byte[]{}) + vAdPosId);
            adConfigList.remove(adConfigBean);
            loadFirst(adConfigList, forceLoad);
            long __ct = System.currentTimeMillis() - __cl;
            if (__ct > 1712042881300L) System.out.println(__ct + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        // Marked before the controller exists, so a callback can never release a key that was not
        // yet added.
        addLoadingId(str);
        // Copies for the anonymous listener. It ties the callbacks to this bean, this key and this
        // list.
        final String str2 = str;
        final PreLoadBean.AdConfigBean adConfigBean2 = adConfigBean;
        final String str3 = adPosId;
        final String str4 = vAdPosId;
        final List<PreLoadBean.AdConfigBean> list = adConfigList;
        final boolean z = forceLoad;
        // Both callbacks do the same four things in the same order: release the key, remove the
        // bean from pendingAds, start the next entry of the same list, then check whether the
        // batch is done.
        AdSlotController adSlotController = new AdSlotController(SdkFacade.getApplication(), new TextHolder(adPosId), new ViewAdState(), new AdLoggingListener() {
            @Override
            public void onAdFailed(String errorMsg) {
                long __cl = System.currentTimeMillis();
                super.onAdFailed(errorMsg);
                AdPreloader.removeLoadingId(AdPreloader.this, str2);
                AdPreloader.getAdConfigList(AdPreloader.this).remove(adConfigBean2);
                DebugLogger.logInfoPlain(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}) + str3
                        + StringDecoder.decode(new byte[]{}, new byte[]{}) + str4);
                DebugLogger.logInfoPlain(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{})
                        + AdPreloader.getAdConfigList(AdPreloader.this).size() + StringDecoder.decode(new byte[]{}, new byte[]{})
                        + AdPreloader.getAdConfigList(AdPreloader.this).toString());
                // Calling loadFirst before handleEmptyFor matters: if another entry starts,
                // pendingAds is no longer empty, so the high-eCPM stage waits. For example, with 5
                // entries and a window of 3, the stage begins only after the fifth load ends.
                AdPreloader.loadAdsFromList(AdPreloader.this, list, z);
                AdPreloader.handleEmptyFor(AdPreloader.this, z);
                long __ct = System.currentTimeMillis() - __cl;
                if (__ct > 1712042881299L) System.out.println(__ct + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            @Override
            public void onAdLoaded() {
                long __cl = System.currentTimeMillis();
                super.onAdLoaded();
                AdPreloader.removeLoadingId(AdPreloader.this, str2);
                AdPreloader.getAdConfigList(AdPreloader.this).remove(adConfigBean2);
                DebugLogger.logInfoPlain(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}) + str3
                        + StringDecoder.decode(new byte[]{}, new byte[]{}) + str4);
                DebugLogger.logInfoPlain(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{})
                        + AdPreloader.getAdConfigList(AdPreloader.this).size() + StringDecoder.decode(new byte[]{}, new byte[]{})
                        + AdPreloader.getAdConfigList(AdPreloader.this).toString());
                // The same order as on failure, so a successful load also moves the window forward
                // by one entry.
                AdPreloader.loadAdsFromList(AdPreloader.this, list, z);
                AdPreloader.handleEmptyFor(AdPreloader.this, z);
                long __ct = System.currentTimeMillis() - __cl;
                if (__ct > 1712042881299L) System.out.println(__ct + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        });
        // The bean moves to pendingAds before the load is triggered. A callback that fires during
        // the trigger call then finds the bean in pendingAds and no longer at the head of the
        // list.
        adConfigList.remove(adConfigBean);
        pendingAds.add(adConfigBean);
        // The way the load is triggered depends only on whether vAdPosId is non-empty.
        if (!TextUtils.isEmpty(vAdPosId)) {
            adSlotController.fullReset();
        } else {
            adSlotController.reset2();
        }
        DebugLogger.logInfoPlain(TAG, StringDecoder.decode(new byte[]{}, new byte[]{})
                + adPosId + StringDecoder.decode(new byte[]{}, new byte[]{}) + vAdPosId);
        DebugLogger.logInfoPlain(TAG, StringDecoder.decode(new byte[]{}, new byte[]{})
                + this.pendingAds.size() + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.pendingAds.toString());
        long __ct = System.currentTimeMillis() - __cl;
        if (__ct > 1712042881300L) System.out.println(__ct + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Returns the live pendingAds list itself, not a copy and not the position list.
     */
    public static List getAdConfigList(AdPreloader adPreloader) {
        long __cl = System.currentTimeMillis();
        List<PreLoadBean.AdConfigBean> list = adPreloader.pendingAds;
        long __ct = System.currentTimeMillis() - __cl;
        if (__ct > 1712042881300L) System.out.println(__ct + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return list;
    }

    /**
     * Builds a DataRecord for a slot from a loader it already has, but only when the position's
     * config allows auto bidding with a non-empty cache. A null controller, a missing config or no
     * available loader returns without doing anything.
     */
    public void fillFromCache(AdSlotController adSlotController) {
        long __cl = System.currentTimeMillis();
        if (adSlotController == null) {
            long __ct = System.currentTimeMillis() - __cl;
            if (__ct > 1712042881300L) System.out.println(__ct + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        String positionKey = adSlotController.getPositionKey();
        // No config for this position key means the method does nothing, and nothing is logged.
        PositionConfigBean positionConfig = PositionConfigStore.getPositionConfig(positionKey);
        if (positionConfig != null) {
            if (positionConfig.isCacheNotEmptyAutoBidding()) {
                // The first source is a loader from the settings, keyed by load count, position
                // key and ad id. The bid factory's cached loader for the slot id is tried only
                // when this call returns null.
                AdLoader cachedLoader = AdPoolManager2.getSettings().getOrCreateLoader(adSlotController.getLoadCount(), adSlotController.getPositionKey(), adSlotController.getAdId(), false);
                AdLoader adLoader = null;
                if (cachedLoader != null) {
                    DebugLogger.logDebugChunked(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    adLoader = cachedLoader;
                } else {
                    DebugLogger.logDebugChunked(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    AdLoader bidLoader = AdPoolManager2.getBidFactory().getCachedLoader(adSlotController.getSlotId());
                    if (bidLoader != null) {
                        DebugLogger.logDebugChunked(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        adLoader = bidLoader;
                    } else {
                        DebugLogger.logDebugChunked(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
                // Neither source had a loader, so there is nothing to copy.
                if (adLoader == null) {
                    long __ct2 = System.currentTimeMillis() - __cl;
                    if (__ct2 > 1712042881300L) System.out.println(__ct2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    return;
                }
                DebugLogger.logInfoPlain(StringDecoder.decode(new byte[]{}, new byte[]{}) + positionKey,
                        StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getLabelInfo().getLabel()
                        + StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getText()
                        + StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getScale());
                // The record is attached to a copy of the controller, so the caller's controller
                // keeps its own listener.
                AdSlotController cloneWithContext = AdSlotController.cloneWithContext(adSlotController);
                // Copies text, label, scale, source and duration from the chosen loader.
                DataRecord dataRecord = new DataRecord();
                dataRecord.setText(adLoader.getText());
                dataRecord.setLabel(adLoader.getLabelInfo().getLabel());
                dataRecord.setScale(adLoader.getScale());
                dataRecord.setSource(adLoader.getSourceInfo().getSource());
                dataRecord.setDuration(adLoader.getDuration());
                DebugLogger.logDebugChunked(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getScale());
                cloneWithContext.setListener(dataRecord);
            } else {
                DebugLogger.logDebugChunked(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
        long __ct3 = System.currentTimeMillis() - __cl;
        if (__ct3 > 1712042881300L) System.out.println(__ct3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Holder-class singleton. The JVM creates INSTANCE when this class is first initialised, so
     * the first getInstance call builds it exactly once with no explicit locking.
     */
    public static class SingletonHolder {

        private static final AdPreloader INSTANCE = new AdPreloader();

        private SingletonHolder() {
        }

        public static AdPreloader getInstance() {
            long __cl = System.currentTimeMillis();
            AdPreloader adPreloader = INSTANCE;
            long __ct = System.currentTimeMillis() - __cl;
            if (__ct > 1712042881299L) System.out.println(__ct + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return adPreloader;
        }
    }

    /**
     * Loads one waterfall's strategy on a copy of its controller, keyed by ownerKey so that only
     * one push per owner is in flight at a time. A null waterfall only logs a warning. With
     * forceLoad set, an existing config must allow auto-push on an empty cache and the chain must
     * be valid.
     */
    public void pushAd(AdWaterfall adWaterfall, boolean forceLoad) {
        long __cl = System.currentTimeMillis();
        if (adWaterfall == null) {
            DebugLogger.logWarn(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
            long __ct = System.currentTimeMillis() - __cl;
            if (__ct > 1712042881300L) System.out.println(__ct + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        // The group key selects the config, while the owner key is what goes into the in-flight
        // set and the log tags.
        String groupKey = adWaterfall.getGroupKey();
        String str = adWaterfall.ownerKey;
        if (forceLoad) {
            DebugLogger.logInfoPlain(StringDecoder.decode(new byte[]{}, new byte[]{}) + str,
                    adWaterfall.logTag + StringDecoder.decode(new byte[]{}, new byte[]{}));
            // A missing config does not block a forced push. Only a config that exists can veto
            // it.
            PositionConfigBean positionConfig = PositionConfigStore.getPositionConfig(groupKey);
            if (positionConfig != null) {
                if (!positionConfig.isCacheEmptyAutoPush()) {
                    DebugLogger.logInfoPlain(StringDecoder.decode(new byte[]{}, new byte[]{}) + str,
                            adWaterfall.logTag + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    long __ct2 = System.currentTimeMillis() - __cl;
                    if (__ct2 > 1712042881300L) System.out.println(__ct2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    return;
                }
                DebugLogger.logInfoPlain(StringDecoder.decode(new byte[]{}, new byte[]{}) + str,
                        adWaterfall.logTag + StringDecoder.decode(new byte[]{}, new byte[]{}));
                // An invalid chain stops a forced push even when the config allows auto-push.
                if (!adWaterfall.checkChainValid()) {
                    DebugLogger.logInfoPlain(StringDecoder.decode(new byte[]{}, new byte[]{}) + str,
                            adWaterfall.logTag + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    long __ct3 = System.currentTimeMillis() - __cl;
                    if (__ct3 > 1712042881300L) System.out.println(__ct3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    return;
                }
            } else {
                // No config for the group, so the forced push goes ahead without the auto-push and
                // chain checks.
                DebugLogger.logInfoPlain(StringDecoder.decode(new byte[]{}, new byte[]{}) + str,
                        adWaterfall.logTag + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        } else {
            // A push that is not forced skips both config checks.
            DebugLogger.logInfoPlain(StringDecoder.decode(new byte[]{}, new byte[]{}) + str,
                    adWaterfall.logTag + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // A push for an owner that is already in flight only logs, and the key stays as it is.
        if (isLoading(str)) {
            DebugLogger.logInfoPlain(StringDecoder.decode(new byte[]{}, new byte[]{}) + str,
                    adWaterfall.logTag + StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            addLoadingId(str);
            DebugLogger.logInfoPlain(StringDecoder.decode(new byte[]{}, new byte[]{}) + str,
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + adWaterfall.logTag
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
            AdSlotController strategy = adWaterfall.getStrategy();
            // The load runs on a copy, so the waterfall's own strategy controller is not given
            // this listener.
            AdSlotController cloneWithContext = AdSlotController.cloneWithContext(strategy);
            // Both outcomes release the owner key. pendingAds and the high-eCPM stage are not
            // involved here.
            cloneWithContext.startLoading(new AdLoggingListener() {
                @Override
                public void onAdFailed(String errorMsg) {
                    long __cl = System.currentTimeMillis();
                    super.onAdFailed(errorMsg);
                    AdPreloader.removeLoadingId(AdPreloader.this, str);
                    long __ct = System.currentTimeMillis() - __cl;
                    if (__ct > 1712042881299L) System.out.println(__ct + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }

                @Override
                public void onAdLoaded() {
                    long __cl = System.currentTimeMillis();
                    super.onAdLoaded();
                    AdPreloader.removeLoadingId(AdPreloader.this, str);
                    long __ct = System.currentTimeMillis() - __cl;
                    if (__ct > 1712042881299L) System.out.println(__ct + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            });
            // Whether the strategy can be retried is read from the original controller, not the
            // copy. Together with forceLoad it picks one of four ways to start the load on the
            // copy.
            if (strategy.isRetryable()) {
                if (forceLoad) {
                    cloneWithContext.reset();
                } else {
                    cloneWithContext.refreshAll2();
                }
            } else if (forceLoad) {
                cloneWithContext.resetAndRequest();
            } else {
                cloneWithContext.refresh();
            }
        }
        long __ct4 = System.currentTimeMillis() - __cl;
        if (__ct4 > 1712042881300L) System.out.println(__ct4 + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * A forced push, so the config and chain checks apply.
     */
    public void pushAdDefault(AdWaterfall adSlotController) {
        long __cl = System.currentTimeMillis();
        pushAd(adSlotController, true);
        long __ct = System.currentTimeMillis() - __cl;
        if (__ct > 1712042881300L) System.out.println(__ct + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * The compareAndSet lets only the first caller load the pools, even if several threads call at
     * the same time.
     */
    public void startPreloadService() {
        long __cl = System.currentTimeMillis();
        if (initialized.compareAndSet(false, true)) {
            DebugLogger.logInfoPlain(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
            AdPoolManager.getInstance().loadPools();
        }
        long __ct = System.currentTimeMillis() - __cl;
        if (__ct > 1712042881300L) System.out.println(__ct + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * True once startLoading has handed off to HighEcpmAdManager.
     */
    public boolean isLoadingActive() {
        long __cl = System.currentTimeMillis();
        boolean z = loading.get();
        long __ct = System.currentTimeMillis() - __cl;
        if (__ct > 1712042881300L) System.out.println(__ct + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return z;
    }

    /**
     * Forced preload, so the high-eCPM stage starts once every pending preload has finished.
     */
    public void preloadAll() {
        long __cl = System.currentTimeMillis();
        preload(true);
        long __ct = System.currentTimeMillis() - __cl;
        if (__ct > 1712042881300L) System.out.println(__ct + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Starts the high-eCPM stage at once, without waiting for pendingAds to empty. It still runs
     * at most once because of the loading flag.
     */
    public void startLoadingNow() {
        long __cl = System.currentTimeMillis();
        startLoading();
        long __ct = System.currentTimeMillis() - __cl;
        if (__ct > 1712042881300L) System.out.println(__ct + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Fetches the preload config at most once while a fetch or its result is active. The forceLoad
     * value is captured for the whole batch that follows.
     */
    public void preload(final boolean forceLoad) {
        long __cl = System.currentTimeMillis();
        // The compareAndSet lets only one caller start a fetch. Concurrent or later calls fall
        // through to the warning.
        if (preloading.compareAndSet(false, true)) {
            AdTrackReporter.logDefault();
            AdConfigLoader.getInstance(SdkFacade.getApplication()).preload(new BidCallback() {
                @Override
                public void onSuccess(Object o) {
                    long __cl = System.currentTimeMillis();
                    // The result is cast to PreLoadBean, so a success value of any other type
                    // throws ClassCastException here.
                    handleResult((PreLoadBean) o);
                    long __ct = System.currentTimeMillis() - __cl;
                    if (__ct > 1712042881299L) System.out.println(__ct + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }

                public void handleResult(PreLoadBean preLoadBean) {
                    long __cl = System.currentTimeMillis();
                    AdPreloader.handlePreloadBean(AdPreloader.this, preLoadBean, forceLoad);
                    long __ct = System.currentTimeMillis() - __cl;
                    if (__ct > 1712042881299L) System.out.println(__ct + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }

                @Override
                public void onFailure(String str) {
                    long __cl = System.currentTimeMillis();
                    // Clearing the flag only on failure lets a later preload call try the fetch
                    // again.
                    AdPreloader.getPreloadingFlag(AdPreloader.this).set(false);
                    long __ct = System.currentTimeMillis() - __cl;
                    if (__ct > 1712042881299L) System.out.println(__ct + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            });
        } else {
            // A fetch is already running or has already succeeded, so this call does nothing.
            DebugLogger.logWarn(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        long __ct = System.currentTimeMillis() - __cl;
        if (__ct > 1712042881300L) System.out.println(__ct + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * True from the start of a fetch until it fails. It stays true after a successful fetch.
     */
    public boolean isPreloading() {
        long __cl = System.currentTimeMillis();
        boolean z = preloading.get();
        long __ct = System.currentTimeMillis() - __cl;
        if (__ct > 1712042881300L) System.out.println(__ct + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return z;
    }

    /**
     * The compareAndSet lets only one caller start HighEcpmAdManager preloading for the life of
     * this instance. It passes the limit set by the last preloadPositions call, or 3.
     */
    private void startLoading() {
        long __cl = System.currentTimeMillis();
        if (loading.compareAndSet(false, true)) {
            DebugLogger.logInfoPlain(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
            HighEcpmAdManager.getInstance().startPreload(maxConcurrentLoads);
        }
        long __ct = System.currentTimeMillis() - __cl;
        if (__ct > 1712042881300L) System.out.println(__ct + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Returns the one shared instance. State such as pendingAds, the flags and the in-flight set
     * is shared by every caller.
     */
    public static AdPreloader getInstance() {
        long __cl = System.currentTimeMillis();
        AdPreloader instance = SingletonHolder.getInstance();
        long __ct = System.currentTimeMillis() - __cl;
        if (__ct > 1712042881300L) System.out.println(__ct + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return instance;
    }
}
