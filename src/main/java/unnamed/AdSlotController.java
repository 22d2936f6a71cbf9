/*
 * Manages one ad position: it resolves the position id, chooses a load mode from a bit set of
 * flags, picks a ready AdLoader by eCPM from pools or a freshly built chain, and keeps per-request
 * state for reporting. Each entry method such as initLoad, refresh, reset or updateConfig zeroes
 * the flags, sets its own bits and then calls runLoadAsync. runLoadAsync either reuses a pooled
 * loader, posts a deferred replay step, or asks AdConfigLoader for the position configuration with
 * a FailureNotifier as handler. FailureNotifier builds the loader chain through startLoad and
 * schedules forceFinish after the chain's expiry. The CompositeAdListener made in startLoading
 * turns load, failure and close events back into controller state, and showing goes through showAd
 * or loadAdAsync, which hand the chosen loader to the activity.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import androidx.annotation.NonNull;
import com.talratra.guang.adcore.ad.data.HighEcpmPositionConfigBean;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;
import android.os.SystemClock;
import android.text.TextUtils;
import com.blankj.utilcode.util.ToastUtils;
import android.widget.Toast;
import java.util.ArrayList;
import java.util.Collections;
import android.os.Looper;

/**
 * 描述: 广告加载与缓存管理核心类
 */
public class AdSlotController {
    /**
     * Pool key for this slot, rewritten during a load. resolveAdLoader, runLoadAsync and
     * FailureNotifier.onPositionConfig set it to the slot id, positionId2 or the position type as
     * text. buildRequest, getPreferredKey and the loader caching in onAdLoaded read it, so it must
     * be set before a LoaderSource is first built or a loader is cached.
     */
    public String positionId;

    /**
     * Cleared by the constructor and at the start of every runLoadAsync. Set true only by the
     * listener's onAdFailed when the error message matches one fixed decoded text. Volatile, so a
     * read on another thread sees the latest write.
     */
    public volatile boolean isReady;

    private long loadStartTime;

    @Deprecated
    public static final String LOG_TAG = AdDebugHelper.
            decode(new byte[]{},
                    new byte[]{});

    private static final int MAX_RETRY_COUNT = 2;

    private static final int MAX_MESSAGE_LENGTH = 2048;

    private static final int FLAG_8 = 8;

    private static final int BUFFER_SIZE_512 = 512;

    private static final int BATCH_SIZE = 32;

    private static final int BUFFER_SIZE_1024 = 1024;

    private static final int FLAG_ACTIVE = 1;

    private static final int FLAG_16 = 0x10;

    private static final int FLAG_64 = 64;

    private static final int FLAG_128 = 128;

    private static final int FLAG_256 = 256;

    private static final int DEPTH_LIMIT = 4;


    /**
     * A 5000 ms window used by isTimeout. The field is public, static and not final, so assigning
     * it changes the timeout for every controller at once.
     */
    public static long DEFAULT_TIMEOUT_MS = 5 * 1000;

    /**
     * Extra listeners added through addListener. The same list object is handed to the
     * CompositeAdListener in startLoading, and CopyOnWriteArrayList lets listeners be added while
     * events are being delivered.
     */
    private List<AdListener3> callbacks = new CopyOnWriteArrayList<>();

    /**
     * Position type name, copied from the position config during a load. setLastRequestId and
     * setAdPositionTypeName also write it, and getBrand and getConfigSourceParam return it.
     */
    private String adPositionTypeName;

    /**
     * Caller-supplied view options; loadAdAsync replaces them only when given a non-null value.
     * Their label, extras, mute and closed state feed reports, resolveAdLoader and the
     * ConfigOptions request. clone gives this same instance to the copy.
     */
    private ViewAdState adConfig;

    /**
     * Record passed to setListener, its only writer. getPrice reads its scale. requestAd(String)
     * reads its duration, text, label, scale and source whenever flag 4 is set, so flag 4 relies
     * on a record having been stored here.
     */
    private DataRecord adConfig2;

    /**
     * Virtual ad position id from the position config. When it is empty, getSlotId falls back to
     * positionId2. When it is non-empty, runLoadAsync and onPositionConfig first offer the request
     * to AdRequestQueue.
     */
    private String adId;

    /**
     * Head of the current loader chain. startLoad(String, bean) releases any previous chain before
     * building a new one, while startLoad(bean, loader) and startLoadForSource assign it directly.
     * getCurrentLoader, showAd2, canShowAd, countChain and areAllLoadersReady all start from it.
     */
    private AdWaterfall adSession;

    /**
     * Request descriptor given to the constructor. Its text decides appId and positionId2, it
     * becomes the callback of the chain request in startLoad, and clone passes it to the copy.
     */
    private TextHolder adRequest;

    /**
     * Bit set of load modes. Each entry method zeroes it through clearState and then sets its own
     * bits before runLoadAsync, so modes from one entry call never carry into the next.
     * prepareLoad is the exception: it adds bit 16 without clearing. Zero means no entry method
     * has run yet, and both showAd(Activity, int) and loadAd then return without doing anything.
     */
    private int flags = 0;

    /** 应用上下文 */
    private Context appContext;

    /**
     * Handler on the main looper. FailureNotifier.onPositionConfig clears it and schedules
     * forceFinish on it. cancelPendingTasks removes every pending message, which also drops that
     * scheduled forceFinish.
     */
    private final Handler mainHandler;

    private final AtomicBoolean started = new AtomicBoolean();

    /**
     * Key of the current request. runLoadAsync sets it from EventReporter5.getDeviceId(), and
     * setUnitKey overwrites it with the FailureNotifier key once a chain is built. It is reported
     * with events and passed to loaders in loadAd.
     */
    private String requestId;

    /**
     * Per-position helper created in the constructor from positionId2. It receives config,
     * session, timing and event updates throughout the load and show flow.
     */
    private final AdPositionLoader adManager;


    // 回调函数
    private AdCallback4 s2sCallback;

    /**
     * Request state per key, filled lazily by entryFor and removed only by markDirty. Keys are
     * request ids or position keys. ConcurrentHashMap rejects null keys with a
     * NullPointerException, so every key passed to entryFor must be non-null.
     */
    private final Map<String, RequestState> loaderCache = new ConcurrentHashMap<>();

    /**
     * Holder passed to setStrategy, its only writer. requestAd() reads its item when the flag 1024
     * path replays it.
     */
    private BottomAdPoolItemHolder adResult;

    private AdTrackerManager trackerManager;

    /**
     * Loader supplied to setCurrentLoader, which also sets flag 8. The retry branches of
     * runLoadAsync and onPositionConfig restart loading with it.
     */
    private AdLoader currentLoader;

    /**
     * Distinct from isLoading(), which reads loadingFlag. This field is read by the static
     * isLoading(controller), LoaderHandle.isLoaded, loadAd and showAd(Activity, int), and
     * cancelPendingTasks sets it true. Once it is true, FailureNotifier ignores further
     * configuration and error callbacks, and loadAd shows the held loader instead of selecting a
     * new one.
     */
    private boolean isLoading;

    /**
     * In-flight marker for the flag 1 load. runLoadAsync claims it with compareAndSet(false,
     * true), so of two concurrent calls only one gets past that point. resetLoadingAndRegister and
     * cancelPendingTasks release it. isLoading() reads it, and showAd2 and showAd(Activity, int)
     * refuse to show while it is set.
     */
    private AtomicBoolean loadingFlag = new AtomicBoolean();

    /**
     * Reset by runLoadAsync and set by loadAd once a loader is chosen for showing. While it is
     * set, getCurrentLoader falls back to selectBestLoader if the chain yields no loader or yields
     * one that was already shown.
     */
    private boolean cancelled = false;

    private long elapsedMs;

    /**
     * Written by setForceFlag (true from the listener's onAdClosed), by setInUse, and by startLoad
     * (false). startLoad reads it to skip the debug-build warning about replacing a chain whose
     * loader is not ready.
     */
    private boolean busy;

    /**
     * Item passed to updateConfig, its only writer. notifyLoadResult replays it as a configuration
     * or an error, and getBidLimitEcpm reads its bid limit.
     */
    private HighEcpmPositionConfigBean.HighEcpmPositionConfigItem highEcpmItem;

    /**
     * Composite listener built by startLoading in the constructor. Every load outcome is reported
     * through it, and doCleanup detaches its delegate.
     */
    private CompositeAdListener adListener;

    /**
     * Timestamp from updateConfig. notifyLoadResult stores it on the fresh request entry, so later
     * durations for that entry are measured from it.
     */
    private long configTime;

    /**
     * Set by setLoadState and, inside loadAd, to the position type. getLoadCount and getLoadCount2
     * return it as text, and resolveAdLoader uses that text as pool keys. getLoadCount3 returns it
     * as the count in ConfigOptions.
     */
    private int loadCount;

    /**
     * Loader last chosen by loadAd for showing. showLoadedAd binds it to the session.
     * requestAd(String) prefers it over the chain's loader when its position id equals the key and
     * its eCPM is higher.
     */
    private AdLoader adLoader = null;

    /**
     * Uptime at which runLoadAsync passed its early checks. startLoad(String, bean) subtracts it
     * from the current uptime to get the request timeout.
     */
    private long lastLoadTime;

    /**
     * Debug-build log text built by appendLog. It is created lazily by appendLog or getDebugLog.
     */
    private StringBuilder debugLog;

    /**
     * Product id when the constructor recognised the descriptor text as one, otherwise null. It is
     * used as the label of ConfigOptions and the tag of the chain request.
     */
    private String appId;

    /**
     * Resolved position id, fixed after construction. It keys position config lookups, the
     * close-list check, the manager and most logs.
     */
    private final String positionId2;

    /**
     * Log tag built in the constructor from a decoded prefix plus positionId2. setSceneName can
     * replace it.
     */
    private String logTag;

    /**
     * Set true by startLoadForSource, on this controller and on the selected loader's parent
     * controller. isInteractive reports it.
     */
    private boolean active;


    /**
     * Delegates to the four-argument constructor with no view options and no listener.
     */
    public AdSlotController(Context context, @NonNull TextHolder request) {
        this(context, request, null, null);
    }

    /**
     * Writes the response host and a level code onto the tracker, and the order of the tests
     * decides the code. Flag 4 gives 3; otherwise flag 64 gives 4; otherwise, with neither flag 2
     * nor flag 16, it gives 0; otherwise flag 256 gives 1, flag 512 or 2048 gives 2, and anything
     * else gives 0. Example: flags 512|32 from reset lack 2 and 16, so the level is 0, while flags
     * 512|2 from resetAndRequest pass that test and reach flag 512, giving 2.
     */
    private void applyLoadState(AdPositionConfig adLoadTracker, ResponseRecord adResult) {
        long startTime = System.currentTimeMillis();
        adLoadTracker.setOwner3(adResult.getHost());
        if (isFinished()) {
            adLoadTracker.setLevel3(3);
        } else if (isBidding()) {
            adLoadTracker.setLevel3(4);
        } else if (!isBiddingEnabled() && !isCached()) {
            adLoadTracker.setLevel3(0);
        } else if (isBidWon()) {
            adLoadTracker.setLevel3(1);
        } else if (isShowing()) {
            adLoadTracker.setLevel3(2);
        } else if (hasFlagBit2048()) {
            adLoadTracker.setLevel3(2);
        } else {
            adLoadTracker.setLevel3(0);
        }
        long endTime = System.currentTimeMillis();
        // 计算方法执行时间（毫秒）
        long executionTime = endTime - startTime;
        if (executionTime > 1712042881349L) {
            System.out.println(executionTime
                    + AdDebugHelper.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Chooses the loader to show by comparing one server-side candidate with up to two cached
     * candidates, logging each one that exists. The server-side candidate comes from
     * AdSelector.loadBestAds. The cached ones come from createLoader with the preferred key and
     * third arguments 0 and 1. Returns null when no candidate exists.
     */
    private AdLoader selectBestLoader() {
        long startTime = System.currentTimeMillis();
        AdLoader s2sBest = null;
        // Only the first array element is taken as the server-side candidate; a null or empty
        // array leaves it null.
        AdLoader[] loaderSet = AdSelector.loadBestAds(positionId2, this, null,
                true, false);
        if (loaderSet != null && loaderSet.length > 0) {
            s2sBest = loaderSet[0];
        }
        if (s2sBest != null) {
            DebugLogger.
                    logInfoPlain(AdDebugHelper.
                                    decode(new byte[]{},
                                            new byte[]{}),
                            AdDebugHelper.
                                    decode(new byte[]{}, new byte[]{})
                                    + s2sBest.getRequestId()
                                    + AdDebugHelper.
                                    decode(new byte[]{},
                                            new byte[]{}) +
                                    s2sBest.getAdId() +
                                    AdDebugHelper.
                                            decode(new byte[]{},
                                                    new byte[]{}) +
                                    s2sBest.getPlacementId() +
                                    AdDebugHelper.
                                            decode(new byte[]{},
                                                    new byte[]{}) +
                                    s2sBest.isReady() +
                                    AdDebugHelper.
                                            decode(new byte[]{},
                                                    new byte[]{}) +
                                    s2sBest.getEcpm() +
                                    AdDebugHelper.
                                            decode(new byte[]{},
                                                    new byte[]{})
                                    + s2sBest.isBidding() +
                                    AdDebugHelper.
                                            decode(new byte[]{},
                                                    new byte[]{}) +
                                    s2sBest.getPositionId() +
                                    AdDebugHelper.
                                            decode(new byte[]{},
                                                    new byte[]{}
                                            ) + requestId);
        }
        // Cached candidates are looked up only when getPreferredKey, that is the positionId field,
        // is set. Otherwise only the server-side candidate can be returned.
        AdLoader cacheBest = null;
        final String adUnitKey = getPreferredKey();
        if (adUnitKey != null) {
            AdLoader best0 = createLoader(adUnitKey, requestId, 0);
            if (best0 != null) {
                DebugLogger.
                        logInfoPlain(AdDebugHelper.
                                        decode(new byte[]{},
                                                new byte[]{}),
                                AdDebugHelper.
                                        decode(new byte[]{}, new byte[]{}) +
                                        best0.getRequestId()
                                        + AdDebugHelper.
                                        decode(new byte[]{},
                                                new byte[]{}) +
                                        best0.getAdId() +
                                        AdDebugHelper.
                                                decode(new byte[]{},
                                                        new byte[]{}) +
                                        best0.getPlacementId() +
                                        AdDebugHelper.
                                                decode(new byte[]{},
                                                        new byte[]{})
                                        + best0.isReady()
                                        + AdDebugHelper.
                                        decode(new byte[]{}, new byte[]{}) +
                                        best0.getEcpm()
                                        + AdDebugHelper.
                                        decode(new byte[]{},
                                                new byte[]{}) +
                                        best0.isBidding() +
                                        AdDebugHelper.
                                                decode(new byte[]{},
                                                        new byte[]{})
                                        + best0.getPositionId()
                                        + AdDebugHelper.
                                        decode(new byte[]{},
                                                new byte[]{}) +
                                        requestId);
            }
            AdLoader best1 = createLoader(adUnitKey, requestId, 1);
            if (best1 != null) {
                DebugLogger.
                        logInfoPlain(AdDebugHelper.
                                        decode(new byte[]{},
                                                new byte[]{}),
                                AdDebugHelper.
                                        decode(new byte[]{}, new byte[]{}) +
                                        best1.getRequestId()
                                        + AdDebugHelper.
                                        decode(new byte[]{},
                                                new byte[]{}) +
                                        best1.getAdId() +
                                        AdDebugHelper.
                                                decode(new byte[]{},
                                                        new byte[]{}) +
                                        best1.getPlacementId() +
                                        AdDebugHelper.
                                                decode(new byte[]{},
                                                        new byte[]{})
                                        + best1.isReady()
                                        + AdDebugHelper.
                                        decode(new byte[]{}, new byte[]{}) +
                                        best1.getEcpm()
                                        + AdDebugHelper.
                                        decode(new byte[]{},
                                                new byte[]{}) +
                                        best1.isBidding() +
                                        AdDebugHelper.
                                                decode(new byte[]{},
                                                        new byte[]{})
                                        + best1.getPositionId()
                                        + AdDebugHelper.
                                        decode(new byte[]{},
                                                new byte[]{}) +
                                        requestId);
            }
            // 取 getEcpm() 较大者，相等时取 best1
            if (best1 != null) {
                // Example: best0 at 5.0 and best1 at 5.0 gives best1, and best0 at 6.0 gives
                // best0. With best1 null, best0 is taken even if it is null too.
                if (best0 != null && best0.getEcpm() > best1.getEcpm()) {
                    cacheBest = best0;
                } else {
                    cacheBest = best1;
                }
            } else {
                cacheBest = best0;
            }
        }
        // 取 getEcpm() 较大者，相等时取缓存结果
        AdLoader selected = null;
        if (cacheBest != null) {
            // Example: server-side 8.0 against cached 7.5 picks the server-side loader, and both
            // at 7.5 keeps the cached one. With no cached candidate the server-side one, possibly
            // null, is returned.
            if (s2sBest != null && s2sBest.getEcpm() > cacheBest.getEcpm()) {
                selected = s2sBest;
            } else {
                selected = cacheBest;
            }
        } else {
            selected = s2sBest;
        }
        long endTime = System.currentTimeMillis();
        // 计算方法执行时间（毫秒）
        long executionTime = endTime - startTime;
        if (executionTime > 1712042881349L) {
            System.out.println(executionTime
                    + AdDebugHelper.decode(new byte[]{}, new byte[]{}));
        }
        return selected;
    }

    /**
     * Static accessor FailureNotifier uses to see whether startLoad produced a chain.
     */
    public static AdWaterfall getStatus(AdSlotController adSlotController) {
        long startTime = System.currentTimeMillis();
        AdWaterfall status = adSlotController.adSession;
        long endTime = System.currentTimeMillis();
        // 计算方法执行时间（毫秒）
        long executionTime = endTime - startTime;
        if (executionTime > 1712042881349L) {
            System.out.println(executionTime
                    + AdDebugHelper.decode(new byte[]{}, new byte[]{}));
        }
        return status;
    }

    /**
     * Static entry to applyAdUnitKey, which labels the request entry for adUnitKey by the shape of
     * the current chain.
     */
    public static void applyAdUnitKeyFor(AdSlotController loader, String adUnitKey) {
        long startTime = System.currentTimeMillis();
        loader.applyAdUnitKey(adUnitKey);
        long endTime = System.currentTimeMillis();
        // 计算方法执行时间（毫秒）
        long executionTime = endTime - startTime;
        if (executionTime > 1712042881349L) {
            System.out.println(executionTime
                    + AdDebugHelper.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Static entry to resolveAdLoader. FailureNotifier.onPositionConfig calls it with force false
     * for flag 1 and with true for flag 128; true leaves the chosen loader unmarked.
     */
    public static AdLoader resolveAdLoaderOf(AdSlotController loader, PositionConfigBean positionConfigBean, boolean force) {
        long startTime = System.currentTimeMillis();
        AdLoader adLoader = loader.resolveAdLoader(positionConfigBean, force);
        long endTime = System.currentTimeMillis();
        // 计算方法执行时间（毫秒）
        long executionTime = endTime - startTime;
        if (executionTime > 1712042881349L) {
            System.out.println(executionTime
                    + AdDebugHelper.decode(new byte[]{}, new byte[]{}));
        }
        return adLoader;
    }

    /**
     * Called by the listener's onAdLoaded and onAdFailed. It runs cancelPendingTasks, so after any
     * load outcome the main-handler queue is emptied and the isLoading field becomes true.
     */
    public static void closeLoader(AdSlotController loader){
        long startTime = System.currentTimeMillis();
        loader.cancelPendingTasks();
        long endTime = System.currentTimeMillis();
        // 计算方法执行时间（毫秒）
        long executionTime = endTime - startTime;
        if (executionTime > 1712042881349L) {
            System.out.println(executionTime
                    + AdDebugHelper.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Used by the configuration callback stored by showAd(Activity, int) to resume showing once
     * the position config arrives.
     */
    public static void showAd(AdSlotController loader, Activity activity, int timeout, PositionConfigBean positionConfigBean){
        long startTime = System.currentTimeMillis();
        loader.loadAd(activity, timeout, positionConfigBean);
        long endTime = System.currentTimeMillis();
        // 计算方法执行时间（毫秒）
        long executionTime = endTime - startTime;
        if (executionTime > 1712042881349L) {
            System.out.println(executionTime
                    + AdDebugHelper.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Builds a fresh controller for the same descriptor. If doCleanup already nulled the source's
     * context, the application context is used instead. The source's view options have their
     * extras cleared and the same instance goes to the copy, so both controllers see that change.
     * The copy gets its own listener, with none of the source's extra listeners.
     */
    public static AdSlotController clone(AdSlotController loader){
        long startTime = System.currentTimeMillis();
        Context context = loader.appContext;
        if (context == null) {
            context = AppContext.getApplication();
        }
        ViewAdState config = loader.adConfig;
        if (config != null) {
            config.clearExtras();
        }
        AdSlotController config2 = new AdSlotController(context, loader.adRequest, loader.adConfig);
        long endTime = System.currentTimeMillis();
        // 计算方法执行时间（毫秒）
        long executionTime = endTime - startTime;
        if (executionTime > 1712042881349L) {
            System.out.println(executionTime
                    + AdDebugHelper.decode(new byte[]{}, new byte[]{}));
        }
        return config2;
    }


    /**
     * Returns the forwarding callback that FailureNotifier informs before it handles a
     * configuration or an error. When it is null, nothing is forwarded.
     */
    public static AdCallback4 getListener(AdSlotController config2){
        long startTime = System.currentTimeMillis();
        AdCallback4 adListener1 = config2.s2sCallback;
        long endTime = System.currentTimeMillis();
        // 计算方法执行时间（毫秒）
        long executionTime = endTime - startTime;
        if (executionTime > 1712042881349L) {
            System.out.println(executionTime
                    + AdDebugHelper.decode(new byte[]{}, new byte[]{}));
        }
        return adListener1;
    }

    /**
     * Returns positionId2, the resolved position id, not the mutable positionId field.
     */
    public static String getPositionId(AdSlotController adSlotController){
        long startTime = System.currentTimeMillis();
        String positionId2 = adSlotController.positionId2;
        long endTime = System.currentTimeMillis();
        // 计算方法执行时间（毫秒）
        long executionTime = endTime - startTime;
        if (executionTime > 1712042881349L) {
            System.out.println(executionTime
                    + AdDebugHelper.decode(new byte[]{}, new byte[]{}));
        }
        return positionId2;
    }

    /**
     * Stores s as adPositionTypeName and returns s unchanged.
     */
    public static String setLastRequestId(AdSlotController adSlotController,String s) {
        long startTime = System.currentTimeMillis();
        adSlotController.adPositionTypeName = s;
        long endTime = System.currentTimeMillis();
        // 计算方法执行时间（毫秒）
        long executionTime = endTime - startTime;
        if (executionTime > 1712042881349L) {
            System.out.println(executionTime
                    + AdDebugHelper.decode(new byte[]{}, new byte[]{}));
        }
        return s;
    }


    /**
     * Result path for bidding (flag 64), posted on ExecutorManager by runLoadAsync. With a
     * high-eCPM item from updateConfig, it opens a new request entry stamped with configTime and
     * feeds the item through a FailureNotifier: as a configuration on success, or as error code -1
     * with the item's message otherwise. Without an item it reports failure to the listener.
     */
    private void notifyLoadResult() {
        long startTime = System.currentTimeMillis();
        if (highEcpmItem != null) {
            // A fresh key from EventReporter5.getDeviceId() names this request, so the entry and
            // the notifier below share it.
            String deviceId = EventReporter5.getDeviceId();
            entryFor(deviceId)
                    .setTimestamp(configTime);
            if (highEcpmItem.isSuccess()) {
                new FailureNotifier(this, deviceId)
                        .onPositionConfig(highEcpmItem);
            } else {
                new FailureNotifier(this, deviceId)
                        .onMessage(-1, highEcpmItem.errorMsg);
            }
        } else if (adListener != null) {
            adListener.onAdFailed(AdDebugHelper.
                    decode(new byte[]{}, new byte[]{}));
        }
        long endTime = System.currentTimeMillis();
        // 计算方法执行时间（毫秒）
        long executionTime = endTime - startTime;
        if (executionTime > 1712042881349L) {
            System.out.println(executionTime
                    + AdDebugHelper.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Reads the isLoading field, not loadingFlag. FailureNotifier callbacks return early when this
     * is true.
     */
    public static boolean isLoading(AdSlotController adSlotController){
        long startTime = System.currentTimeMillis();
        boolean isLoading = adSlotController.isLoading;
        long endTime = System.currentTimeMillis();
        // 计算方法执行时间（毫秒）
        long executionTime = endTime - startTime;
        if (executionTime > 1712042881349L) {
            System.out.println(executionTime
                    + AdDebugHelper.decode(new byte[]{}, new byte[]{}));
        }
        return isLoading;
    }

    /**
     * Returns the composite listener; FailureNotifier reports failures and successes through it.
     */
    public static CompositeAdListener getErrorListener(AdSlotController adSlotController){
        long startTime = System.currentTimeMillis();
        CompositeAdListener adListener=adSlotController.adListener;
        long endTime = System.currentTimeMillis();
        // 计算方法执行时间（毫秒）
        long executionTime = endTime - startTime;
        if (executionTime > 1712042881349L) {
            System.out.println(executionTime
                    + AdDebugHelper.decode(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    /**
     * Writes busy and returns b. The listener's onAdClosed calls it with true.
     */
    public static boolean setForceFlag(AdSlotController adSlotController, boolean b) {
        long startTime = System.currentTimeMillis();
        adSlotController.busy =b;
        long endTime = System.currentTimeMillis();
        // 计算方法执行时间（毫秒）
        long executionTime = endTime - startTime;
        if (executionTime > 1712042881349L) {
            System.out.println(executionTime
                    + AdDebugHelper.decode(new byte[]{}, new byte[]{}));
        }
        return b;
    }

    /**
     * Start time given to updateConfig. isTimeout compares it against System.currentTimeMillis(),
     * so it must be wall-clock milliseconds, and zero disables that check. FailureNotifier uses it
     * as the cache time in reports for bidding requests.
     */
    private long startTime;


    /**
     * Builds a chained session around a loader that is already chosen. The settings snapshot
     * carries this controller, the position, listener, context, view options, strategy id,
     * position type and the loader's request key. Height is 0 for bid mode 0 and 1 for any other
     * mode. The manager gets the config through applyConfig before the session starts loading.
     * This is the retry path for the loader given to setCurrentLoader.
     */
    private void startLoad(PositionConfigBean adPositionConfigBean, AdLoader selectAdLoader) {
        long loadTime = System.currentTimeMillis();

        SettingsSnapshot contextWrapper = new SettingsSnapshot();
        contextWrapper.setCallback(this);
        contextWrapper.setPath(positionId2);
        contextWrapper.setExtras(adListener);
        contextWrapper.setContext(appContext);
        contextWrapper.setOptions(adConfig);
        contextWrapper.setTitle(adPositionConfigBean.getStgId());
        contextWrapper.setLevel(adPositionConfigBean.getAdPositionType());
        contextWrapper.setHeight(selectAdLoader.getBidMode() == 0 ? 0 : 1);
        contextWrapper.setUrl(selectAdLoader.getRequestKey());
        adSession = ChainedAdLoader.create(contextWrapper, selectAdLoader);
        appendLog(StringDecoder.decode(new byte[]{},
                new byte[]{}) + selectAdLoader.getAdSource().getSourceType());
        appendLog(StringDecoder.decode(new byte[]{},
                new byte[]{}) + selectAdLoader.getBidMode());
        appendLog(StringDecoder.decode(new byte[]{},
                new byte[]{}) + selectAdLoader.getPriority());
        appendLog(StringDecoder.decode(new byte[]{},
                new byte[]{}));
        appendLog(StringDecoder.decode(new byte[]{},
                new byte[]{}) + selectAdLoader.getPositionId());
        adManager.applyConfig(adPositionConfigBean);
        adSession.startLoading();

        long loadTime2 = System.currentTimeMillis();
        long tempTime = loadTime2 - loadTime;
        if (tempTime > 1712042881349L) {
            System.out.println(tempTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }


    /**
     * Like startLoad(bean, loader), but keys the session with key2, which is the request id or the
     * notifier key. Before building the chain it tags the loader's statistics according to the
     * state of the loader's parent controller. The manager receives applyAutoConfig instead of
     * applyConfig.
     */
    private void startLoadForSource(PositionConfigBean configBean, AdLoader selectedLoader, String key2) {
        long loadTime = System.currentTimeMillis();

        SettingsSnapshot contextWrapper = new SettingsSnapshot();
        contextWrapper.setCallback(this);
        contextWrapper.setPath(positionId2);
        contextWrapper.setExtras(adListener);
        contextWrapper.setContext(appContext);
        contextWrapper.setOptions(adConfig);
        contextWrapper.setTitle(configBean.getStgId());
        contextWrapper.setLevel(configBean.getAdPositionType());
        contextWrapper.setUrl(key2);
        contextWrapper.setHeight(selectedLoader.getBidMode() == 0 ? 0 : 1);

        // The parent, which may be a controller other than this one, is marked active. If the
        // parent is bidding, the loader statistics take module and position details from
        // configBean. If the parent has flag 4 and is not bidding, nothing is tagged. Otherwise
        // the alias depends on whether the config came from local cache.
        AdSlotController parent = selectedLoader.getController();
        if (parent != null) {
            parent.active = true;

            if (parent.isFinished() || parent.isBidding()) {
                if (parent.isBidding()) {
                    selectedLoader.getStatistics().setDomain(configBean.getModuleId());
                    selectedLoader.getStatistics().setModuleName(configBean.getModuleName());
                    selectedLoader.getStatistics().setAdPosName(configBean.getAdPosName());
                    selectedLoader.getStatistics().setAdPositionType(configBean.getAdPositionType());
                    selectedLoader.getStatistics().setAdPositionTypeName(configBean.getAdPositionTypeName());
                }
            } else if (configBean.isLocalCacheConfig()) {
                selectedLoader.getStatistics().setAlias3(StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else {
                selectedLoader.getStatistics().setAlias3(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }

        adSession = ChainedAdLoader.create(contextWrapper, selectedLoader);
        active = true;
        appendLog(StringDecoder.decode(new byte[]{},
                new byte[]{}) + selectedLoader.getAdSource().getSourceType());
        appendLog(StringDecoder.decode(new byte[]{},
                new byte[]{}) + selectedLoader.getBidMode());
        appendLog(StringDecoder.decode(new byte[]{},
                new byte[]{}) + selectedLoader.getPriority());
        appendLog(StringDecoder.decode(new byte[]{},
                new byte[]{}));
        appendLog(StringDecoder.decode(new byte[]{},
                new byte[]{}) + selectedLoader.getPositionId());
        adManager.applyAutoConfig(configBean);
        adSession.startLoading();

        long loadTime2 = System.currentTimeMillis();
        long tempTime = loadTime2 - loadTime;
        if (tempTime > 1712042881349L) {
            System.out.println(tempTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }


    /**
     * Static entry to startLoad(String, bean), used by FailureNotifier once configuration has
     * arrived.
     */
    public static void runTimedLoad(AdSlotController controller, String positionKey,
                                    PositionConfigBean configBean) {
        long loadTime = System.currentTimeMillis();
        controller.startLoad(positionKey, configBean);
        long loadedTime = System.currentTimeMillis();
        long elapsed = loadedTime - loadTime;
        if (elapsed > 1712042881349L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }


    /**
     * Picks a ready loader from up to three pools without starting a new load. The pools are: the
     * high-eCPM pool, when not muted and the manager allows the position; the shared pool, keyed
     * by the loadCount text plus group and subgroup; and the bid-factory pool, keyed by
     * positionId2 when the config enables cache. The winner is chosen by eCPM through
     * pickBetterLoader and marked used unless this is a high-eCPM preload.
     */
    private AdLoader resolveAdLoader(PositionConfigBean adPositionConfigBean, boolean
            isHighEcpmPositionPreload) {
        long startTimestamp = System.currentTimeMillis();

        // Both locals below hold the loadCount value as text, so the high-eCPM and shared pools
        // are looked up with the same key. The local positionId shadows the field.
        String s = getPositionKey();
        String positionId = getLoadCount2();
        String loadCount = getLoadCount();
        // Mute comes from the view options; with none set, the slot counts as not muted.
        boolean isMute = null != getEventReporter() ? getEventReporter().getMuted() :
                false;

        AdLoader adLoader2 = null;
        if (!isMute && HighEcpmAdManager.getInstance().isPositionAllowed(positionId2, adPositionConfigBean)) {
            DebugLogger.logInfoPlain(logTag,
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            adLoader2 = AdPoolManager2.getConfig().getLoaderOrNull(positionId, false);
            if (adLoader2 != null) {
                DebugLogger.logInfoPlain(logTag,
                        StringDecoder.decode(new byte[]{},
                                new byte[]{}) + adLoader2.getPositionId());
                DebugLogger.logInfoPlain(logTag,
                        StringDecoder.decode(new byte[]{},
                                new byte[]{}) + adLoader2.getEcpm());
            } else {
                DebugLogger.logInfoPlain(logTag,
                        StringDecoder.decode(new byte[]{},
                                new byte[]{}));
                // On a miss, the high-eCPM manager is asked to preload this key.
                HighEcpmAdManager.getInstance().preloadPosition(positionId);
            }
        } else {
            if (isMute) {
                DebugLogger.logInfoPlain(logTag,
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else {
                DebugLogger.logInfoPlain(logTag,
                        StringDecoder.decode(new byte[]{},
                                new byte[]{}));
            }
        }

        AdLoader adLoader1 =
                AdPoolManager2.getSettings().getOrCreateLoader(loadCount, getGroupId(),
                        getSubGroupId(), false);

        // canLoad decides whether a shared-pool loader alone may be used; the check below combines
        // it with the other two lookups.
        boolean isContains = AdPoolManager2.getSettings().canLoad(s, loadCount);

        if (adLoader1 != null) {
            DebugLogger.logInfoPlain(logTag,
                    StringDecoder.decode(new byte[]{},
                            new byte[]{}) + adLoader1.getPositionId());
            DebugLogger.logInfoPlain(logTag,
                    StringDecoder.decode(new byte[]{},
                            new byte[]{}) + adLoader1.getEcpm());
        } else {
            DebugLogger.logInfoPlain(logTag,
                    StringDecoder.decode(new byte[]{},
                            new byte[]{}));
        }

        AdLoader adLoader3 = null;
        if (adPositionConfigBean.isEnableCache()) {
            DebugLogger.logInfoPlain(logTag,
                    StringDecoder.decode(new byte[]{},
                            new byte[]{}));
            adLoader3 = AdPoolManager2.getBidFactory().getLoader(s);
            if (adLoader3 != null) {
                DebugLogger.logInfoPlain(logTag,
                        StringDecoder.decode(new byte[]{},
                                new byte[]{}) + adLoader3.getPositionId());
                DebugLogger.logInfoPlain(logTag,
                        StringDecoder.decode(new byte[]{},
                                new byte[]{}) + adLoader3.getEcpm());
            } else {
                DebugLogger.logInfoPlain(logTag,
                        StringDecoder.decode(new byte[]{},
                                new byte[]{}));
            }
        } else {
            DebugLogger.logInfoPlain(logTag,
                    StringDecoder.decode(new byte[]{},
                            new byte[]{}));
        }

        // Ties favour the first argument at each step, so with equal eCPM the preference is
        // bid-factory, then high-eCPM, then shared. Example: high-eCPM 10.0, shared 12.0 and
        // bid-factory null gives the shared loader.
        AdLoader selectAdLoader2 = pickBetterLoader(adLoader3, pickBetterLoader(adLoader2
                , adLoader1));
        // A lone shared-pool loader is discarded when neither other pool produced a loader and
        // canLoad refused; the method then returns null.
        if (adLoader2 == null && adLoader3 == null && !isContains) {
            DebugLogger.logDebugChunked(logTag, StringDecoder.decode(new byte[]{},
                    new byte[]{}));
            selectAdLoader2 = null;
        }

        if (selectAdLoader2 != null) {
            // When the high-eCPM candidate lost, its statistics record its own eCPM and the
            // winner's. In the example above, threshold2 becomes 10.0 and scale becomes 12.0.
            if (adLoader2 != null && selectAdLoader2 != adLoader2) {
                adLoader2.getStatistics().setThreshold2(adLoader2.getEcpm());
                double highScore2 = selectAdLoader2.getEcpm();
                adLoader2.getStatistics().setScale(highScore2);
            }
            DebugLogger.logInfoPlain(logTag,
                    StringDecoder.decode(new byte[]{},
                            new byte[]{}) + selectAdLoader2.getPositionId());
            if (!isHighEcpmPositionPreload) {
                selectAdLoader2.markUsed();
            }
            if (selectAdLoader2.isFromPreloadPool()) {
                this.positionId = positionId;
            }
            if (selectAdLoader2.isFromSharedPool()) {
                this.positionId = loadCount;
            }
            this.positionId = s;
            long endTimestamp = System.currentTimeMillis();
            long tempTime = endTimestamp - startTimestamp;
            if (tempTime > 1712042881349L) {
                System.out.println(tempTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return selectAdLoader2;
        } else {
            long endTimestamp = System.currentTimeMillis();
            long tempTime = endTimestamp - startTimestamp;
            if (tempTime > 1712042881349L) {
                System.out.println(tempTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
    }


    /**
     * ORs the given bits into flags. Example: flags 2 with addFlags(2048) becomes 2050.
     */
    private void addFlags(int flag) {
        long loadTime = System.currentTimeMillis();

        this.flags = flags | flag;

        long loadedTime = System.currentTimeMillis();
        long elapsed = loadedTime - loadTime;
        if (elapsed > 1712042881349L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    private boolean detached;


    /**
     * 重置loading状态，未标记时通知请求队列
     */
    private void resetLoadingAndRegister() {
        long startTime = System.currentTimeMillis();
        // Only releases a claimed flag; if it is already false, nothing changes.
        this.loadingFlag.compareAndSet(true, false);
        if (!this.detached) {
            AdRequestQueue.getInstance().notifyFailed(this);
        }
        long b = System.currentTimeMillis() - startTime;
        if (b > 1712042881349L)
            System.out.println(b + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }


    /**
     * 投递广告请求任务
     */
    private void dispatchLoadTask() {
        long startTime = System.currentTimeMillis();
        // Second hop of the flag 1024 path. runLoadAsync posts this method on ExecutorManager, and
        // it then posts requestAd through HandlerUtils, so requestAd runs two posts after the
        // original call.
        HandlerUtils.post(() -> {
            requestAd();
        });
        long b = System.currentTimeMillis() - startTime;
        if (b > 1712042881349L)
            System.out.println(b + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }


    /**
     * Stores count in loadCount and returns it. loadCount later becomes a pool key in
     * resolveAdLoader.
     */
    public static int setLoadState(AdSlotController controller, int count) {
        long startTime = System.currentTimeMillis();
        controller.loadCount = count;
        long b = System.currentTimeMillis() - startTime;
        if (b > 1712042881349L)
            System.out.println(b + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return count;
    }


    /**
     * Clears only the given bits. Example: flags 2050 with clearFlags(2) leaves 2048.
     */
    private void clearFlags(int flag) {
        long startTime = System.currentTimeMillis();
        this.flags = ~flag & this.flags;
        long b = System.currentTimeMillis() - startTime;
        if (b > 1712042881349L)
            System.out.println(b + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }


    /**
     * Returns logTag, which the listener and FailureNotifier use as their log tag.
     */
    public static String getAdSource(AdSlotController controller) {
        long startTime = System.currentTimeMillis();
        String vReturn = controller.logTag;
        long b = System.currentTimeMillis() - startTime;
        if (b > 1712042881349L)
            System.out.println(b + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return vReturn;
    }


    /**
     * Asks the manager to load this position. If loadingFlag is still claimed, it also posts a
     * result event with id 500 to the manager through runLoadTask.
     */
    private void bindLoader(AdLoader loader) {
        long startTime = System.currentTimeMillis();
        this.adManager.loadPosition(this);
        if (this.loadingFlag.get()) {
            this.runLoadTask(new IdNameItem(500, StringDecoder.decode(new byte[]{}, new byte[]{})));
        }
        long b = System.currentTimeMillis() - startTime;
        if (b > 1712042881349L)
            System.out.println(b + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }


    /**
     * Returns the loader given to setCurrentLoader; FailureNotifier's retry path uses it.
     */
    public static AdLoader getAdLoader(AdSlotController controller) {
        long startTime = System.currentTimeMillis();
        AdLoader vReturn = controller.currentLoader;
        long b = System.currentTimeMillis() - startTime;
        if (b > 1712042881349L)
            System.out.println(b + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return vReturn;
    }


    /**
     * Shows from the current chain only when loadingFlag is clear and a chain exists. In that case
     * the manager is told a request begins under the chain's place id, the show is counted, and
     * the chain shows into the activity. Otherwise nothing happens and no callback fires.
     */
    private void showAd2(Activity activity, int adSlotId) {
        long startTime = System.currentTimeMillis();
        if (!isLoading()) {
            AdWaterfall waterfall = adSession;
            if (waterfall != null) {
                this.adManager.beginRequest(this, this.positionId2, waterfall.getPlaceId());
                EventReporter5.transmitCount(this.positionId2, adSession.getPlaceId());
                adSession.showAd(activity, adSlotId);
            }
        }
        long b = System.currentTimeMillis() - startTime;
        if (b > 1712042881349L)
            System.out.println(b + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }


    /**
     * Static entry to startLoad(bean, loader), used by FailureNotifier's retry path.
     */
    public static void invokeHandleConfigLoaded(AdSlotController controller, PositionConfigBean bean, AdLoader loader) {
        long startTime = System.currentTimeMillis();
        controller.startLoad(bean, loader);
        long b = System.currentTimeMillis() - startTime;
        if (b > 1712042881349L)
            System.out.println(b + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }


    /**
     * Used by the listener's dispatchRequest, so every dispatched event also reaches the manager
     * on a posted task.
     */
    public static void invokeRunLoadTask(AdSlotController controller, IdNameItem item) {
        long startTime = System.currentTimeMillis();
        controller.runLoadTask(item);
        long b = System.currentTimeMillis() - startTime;
        if (b > 1712042881349L)
            System.out.println(b + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }


    public static ViewAdState getAdConfig(AdSlotController controller) {
        long startTime = System.currentTimeMillis();
        ViewAdState vReturn = controller.adConfig;
        long b = System.currentTimeMillis() - startTime;
        if (b > 1712042881349L)
            System.out.println(b + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return vReturn;
    }


    public static String getAdId(AdSlotController controller) {
        long startTime = System.currentTimeMillis();
        String vReturn = controller.adId;
        long b = System.currentTimeMillis() - startTime;
        if (b > 1712042881349L)
            System.out.println(b + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return vReturn;
    }


    /**
     * Labels the request entry for key by the shape of the chain. It notes whether any node holds
     * fewer than two loaders, whether any holds two or more, and whether the head is an
     * AbstractAdLoadManager, then picks one of four decoded labels from two of those facts.
     */
    private void applyAdUnitKey(String key) {
        long startTime = System.currentTimeMillis();
        boolean isWaterfall = this.adSession instanceof AbstractAdLoadManager;
        boolean foundSingle = false;
        boolean foundWaterfall = false;

        // 沿链路查找是否同时存在单个与多个加载器的节点
        AdWaterfall adLoadManager = this.adSession;
        // Walks parents from the head and stops early once both kinds of node have been seen. With
        // no chain, neither kind is found.
        while (adLoadManager != null) {
            if (adLoadManager.countLoaders() < 2) {
                if (!foundSingle) foundSingle = true;
            } else {
                if (!foundWaterfall) foundWaterfall = true;
            }
            if (foundSingle && foundWaterfall) break;
            adLoadManager = adLoadManager.getParent();
        }
        // Example: an AbstractAdLoadManager head whose chain has a node with two or more loaders
        // gives the first label, and a plain chain of single-loader nodes gives the last.
        String adUrl = foundWaterfall ? (isWaterfall ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{})) : (isWaterfall ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{}));
        entryFor(key).setUrl(adUrl);
        long b = System.currentTimeMillis() - startTime;
        if (b > 1712042881349L)
            System.out.println(b + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }


    /**
     * Reports a position that could not show, as event 701, with errorCode as the description.
     * Position details come from the given config or, when it is null, from PositionConfigStore.
     * If neither exists, only the cache state and whatever view-option fields exist are sent.
     */
    private void reportPositionEvent(PositionConfigBean adPositionConfig, int errorCode) {
        long startTime = System.currentTimeMillis();
        AdPositionConfig config = new AdPositionConfig();
        ViewAdState state = this.adConfig;
        if (state != null) {
            config.setLabel(state.getLabel());
            config.setPositionId(this.positionId2);
            config.setNote(this.adConfig.getLabel());
            config.setPayload(this.adConfig.getExtras());
        }
        if (adPositionConfig == null) {
            adPositionConfig = PositionConfigStore.getPositionConfig(this.positionId2);
        }
        if (adPositionConfig != null) {
            config.setCpPosId(adPositionConfig.getCpAdPosId());
            config.setVPosId(adPositionConfig.getVAdPosId());
            config.setVPosName(adPositionConfig.getVadPosName());
            config.setAdPosName(adPositionConfig.getAdPosName());
            config.setAdPosType(adPositionConfig.getAdPositionType());
            config.setAdPosTypeName(adPositionConfig.getAdPositionTypeName());
            config.setHost2(StringDecoder.decode(new byte[]{}, new byte[]{}));
            config.setDescription2(String.valueOf(errorCode));
            config.setAlias3(StringDecoder.decode(new byte[]{}, new byte[]{}));
            config.setTitle2(adPositionConfig.getStgId());
            config.setSummary(adPositionConfig.getStgName());
            config.setMessage(adPositionConfig.getCrowdId());
            config.setDomain(adPositionConfig.getModuleId());
            config.setModuleName(adPositionConfig.getModuleName());
            config.setLimit(adPositionConfig.getEcpmLimit());
            config.setRequestId(this.requestId);
        }
        EventReporter5.sendDetailedReport(config, getCache(), 701, StringDecoder.decode(new byte[]{}, new byte[]{}));
        long b = System.currentTimeMillis() - startTime;
        if (b > 1712042881349L)
            System.out.println(b + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }


    private static final int FLAG_1                     = 1;

    private static final int FLAG_512                   = 512;

    private static final int FLAG_1024                  = 1024;

    private static final int FLAG_2048                  = 2048;

    private static final int FLAG_32                    = 32;

    private static final int FLAG_2                     = 2;

    private static final int FLAG_4                     = 4;

    /**
     * LoaderSource built once by buildRequest and reused for the life of the controller.
     */
    private LoaderSource adStatusReporter;

    /**
     * Position type code from the config. getAdTypeCode maps the codes 2 to 7, and
     * getHighEcpmSourceKey and getBidCacheKey use its text.
     */
    private int adPositionType;


    /**
     * 加载广告
     */
    private void runLoadAsync() {
        long start = System.currentTimeMillis();
        // step1: 隐私同意检查
        if (!SdkFacade.isPrivacyAccepted()) {
            // Without privacy consent the load stops before any state changes, and failure is
            // reported only when a listener exists.
            if (adListener != null) {
                adListener.onAdFailed(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            long cost = System.currentTimeMillis() - start;
            if (cost > 1712042881349L) System.out.println(cost+StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }

        // step2: 避免重复加载
        if (isLoading()) {
            // isLoading() reads loadingFlag, so a flag 1 load that claimed it blocks every entry
            // method until forceFinish or closeLoader releases it.
            DebugLogger.logError(logTag, StringDecoder.decode(new byte[]{},
                    new byte[]{}));
            long cost = System.currentTimeMillis() - start;
            if (cost > 1712042881349L) System.out.println(cost+StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }

        // step3: 重置状态
        isReady = false;
        // Clearing cancelled lets getCurrentLoader rely on the chain again until loadAd picks a
        // loader.
        cancelled = false;

        // step4: 广告位屏蔽校验
        AdConfig2 config = PositionConfigStore.getPositionCache();
        List<String> blockList = null;
        if (config != null) {
            blockList = config.closePositionList;
        }
        // A position on the cached config's close list fails immediately. A missing config or list
        // means nothing is blocked.
        if (blockList != null && blockList.size() > 0 && blockList.contains(positionId2)) {
            StringDecoder.decode(new byte[]{},
                    new byte[]{});
            DebugLogger.logWarn(logTag,
                    StringDecoder.decode(new byte[]{},
                            new byte[]{}));
            if (adListener != null) {
                adListener.onAdFailed(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            long cost = System.currentTimeMillis() - start;
            if (cost > 1712042881349L) System.out.println(cost+StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }

        // The manager is reset only after the early exits, so a rejected call leaves its previous
        // state in place.
        adManager.reset();

        // step5: 竞价加载，交给执行器处理
        if (isBidding()) {
            DebugLogger.logDebug(logTag, StringDecoder.decode(new byte[]{},
                    new byte[]{}) + positionId2);
            // Bidding (flag 64, from updateConfig) never reaches the config request below;
            // notifyLoadResult replays the stored high-eCPM item asynchronously instead.
            ExecutorManager.getInstance().post(() -> notifyLoadResult());
            long cost = System.currentTimeMillis() - start;
            if (cost > 1712042881349L) System.out.println(cost+StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }

        // step6: 分发加载任务，交给执行器处理
        if (isFlag1024Set()) {
            DebugLogger.logDebug(logTag, StringDecoder.decode(new byte[]{},
                    new byte[]{}) + positionId2);
            // Flag 1024, from setStrategy, likewise replays the holder given to setStrategy,
            // through dispatchLoadTask and then requestAd().
            ExecutorManager.getInstance().post(() -> dispatchLoadTask());
            long cost = System.currentTimeMillis() - start;
            if (cost > 1712042881349L) System.out.println(cost+StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }

        // Recorded as uptime so startLoad(String, bean) can compute how long configuration took.
        lastLoadTime = SystemClock.uptimeMillis();

        PositionConfigBean positionConfigBean =
                PositionConfigStore.getPositionConfig(positionId2);
        // A missing position config leaves bid strategy 0, and that is also the state
        // ConfigOptions receives.
        int bidStrategyType = 0;
        if (positionConfigBean != null) {
            bidStrategyType = positionConfigBean.getBidStrategyType();
        }

        DebugLogger.logDebug(logTag, StringDecoder.decode(new byte[]{},
                new byte[]{}) + getPositionKey() + StringDecoder.decode(new byte[]{},
                new byte[]{}) + ConfigOptions.getModeName(bidStrategyType));

        // Each call gets a new request key, so request entries from earlier loads stay in
        // loaderCache under their own keys.
        String newRequestId = EventReporter5.getDeviceId();
        requestId = newRequestId;

        // Flag 1, from initLoad, first tries the queue, the pools and a fresh pooled selection
        // before asking for configuration.
        if (hasFlagBit1()) {
            AdPositionConfig adPositionConfig = new AdPositionConfig();
            adPositionConfig.setPositionId(positionId2);
            adPositionConfig.setRequestId(newRequestId);
            EventReporter5.sendDeviceReport(adPositionConfig);

            if (positionConfigBean != null) {
                adId = positionConfigBean.getVAdPosId();
                adPositionType = positionConfigBean.getAdPositionType();
                adPositionTypeName = positionConfigBean.getAdPositionTypeName();

                adManager.bindPosition(positionConfigBean, newRequestId);

                positionId = getSlotId();

                if (!TextUtils.isEmpty(adId)) {

                    // When AdRequestQueue accepts the request, it owns the load and this call
                    // ends. On refusal, loading continues below.
                    boolean loadSuccess = AdRequestQueue.getInstance().loadAd(adId, this);
                    if (loadSuccess) {

                        DebugLogger.logVerbose(logTag, positionId2 + " " + adId + StringDecoder.decode(new byte[]{},
                                new byte[]{}));
                        long cost = System.currentTimeMillis() - start;
                        if (cost > 1712042881349L) System.out.println(cost+StringDecoder.decode(new byte[]{}, new byte[]{}));
                        return;
                    } else {
                        DebugLogger.logVerbose(logTag, positionId2 + " " + adId + StringDecoder.decode(new byte[]{},
                                new byte[]{}));
                        // 不立即通知失败，继续正常的广告加载流程
                    }
                }
            }

            // CAS防并发加载
            if (!loadingFlag.compareAndSet(false, true)) {
                // A second concurrent flag 1 load is rejected here with only an error log.
                DebugLogger.logError(logTag,
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
                long cost = System.currentTimeMillis() - start;
                if (cost > 1712042881349L) System.out.println(cost+StringDecoder.decode(new byte[]{}, new byte[]{}));
                return;
            }

            // When some node in the chain lacks a ready loader but the current loader is not yet
            // shown, is within the bid limit and LoaderEntry.isAvailable is false, the listener
            // gets onAdLoaded and no new load starts.
            if (!areAllLoadersReady()) {
                AdLoader currentAdLoader = getCurrentLoader();
                if (currentAdLoader != null && !currentAdLoader.isShown()
                        && !isEcpmBelowLimit(positionConfigBean, currentAdLoader)
                        && !LoaderEntry.isAvailable(currentAdLoader)) {
                    DebugLogger.logError(logTag,
                            StringDecoder.decode(new byte[]{}, new byte[]{}));
                    if (adListener != null)
                        adListener.onAdLoaded();
                    long cost = System.currentTimeMillis() - start;
                    if (cost > 1712042881349L) System.out.println(cost+StringDecoder.decode(new byte[]{}, new byte[]{}));
                    return;
                }
            }

            String eventKey = getEventReporter() != null ?
                    getEventReporter().getLabel() : null;

            adManager.startWithKey(eventKey);

            if (positionConfigBean != null) {
                adId = positionConfigBean.getVAdPosId();
                adPositionType = positionConfigBean.getAdPositionType();
                adPositionTypeName = positionConfigBean.getAdPositionTypeName();

                // A pooled loader that clears the bid limit is started for this request id. With
                // no loader, or one below the limit, control falls through to the retry, flag 128
                // and config-request steps with loadingFlag still set.
                AdLoader loader = resolveAdLoader(positionConfigBean, false);
                if (loader != null) {
                    if (!isEcpmBelowLimit(positionConfigBean, loader)) {
                        startLoadForSource(positionConfigBean, loader, newRequestId);

                        // 非单源模式：提交竞价配置
                        if (!ConfigOptions.isModeSingle(bidStrategyType)) {
                            // This request carries no handler, so its result does not come back
                            // through FailureNotifier; the pooled loader already started above
                            // serves the show.
                            ConfigOptions configOptions = ConfigOptions.builder()
                                    .withLabel(appId)
                                    .withTitle(positionId2)
                                    .withName(newRequestId)
                                    .withRatio(getPrice())
                                    .withCount(getLoadCount3())
                                    .withState(bidStrategyType)
                                    .build();
                            AdConfigLoader.getInstance(appContext).loadAd(configOptions);
                        }
                        long cost = System.currentTimeMillis() - start;
                        if (cost > 1712042881349L) System.out.println(cost+StringDecoder.decode(new byte[]{}, new byte[]{}));
                        return;
                    }
                }
            }
        }

        // 检查重试
        if (isRetryable() && positionConfigBean != null) {
            // Flag 8, from setCurrentLoader, restarts the chain with the stored loader. With no
            // stored loader, the call ends without loading or reporting.
            adId = positionConfigBean.getVAdPosId();
            adPositionType = positionConfigBean.getAdPositionType();
            adPositionTypeName = positionConfigBean.getAdPositionTypeName();

            positionId = getSlotId();

            // 使用当前的加载器进行重试
            if (currentLoader != null) {
                startLoad(positionConfigBean, currentLoader);
                DebugLogger.logVerbose(logTag, positionId2 + " " + adId + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            long cost = System.currentTimeMillis() - start;
            if (cost > 1712042881349L) System.out.println(cost+StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }

        // Flag 128, from reloadPositions, only checks that a pooled loader exists within the bid
        // limit. It then reports onAdLoaded without starting that loader or marking it used.
        // Otherwise control falls through.
        if (isFlag128Set() && positionConfigBean != null) {
            adId = positionConfigBean.getVAdPosId();

            AdLoader loader = resolveAdLoader(positionConfigBean, true);
            if (loader != null && !isEcpmBelowLimit(positionConfigBean, loader)) {
                DebugLogger.logDebug(logTag, positionId2 + " " + adId + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
                adManager.applyAutoConfig(positionConfigBean);
                if (adListener != null) {
                    adListener.onAdLoaded();
                }
                long cost = System.currentTimeMillis() - start;
                if (cost > 1712042881349L) System.out.println(cost+StringDecoder.decode(new byte[]{}, new byte[]{}));
                return;
            }
        }

        // 其他情况：记录会话时间并提交请求
        DebugLogger.logVerbose(logTag, StringDecoder.decode(new byte[]{},
                new byte[]{}) + positionId2 + StringDecoder.decode(new byte[]{},
                new byte[]{}));

        // The entry's timestamp is the start time from which FailureNotifier and requestAd(String)
        // measure durations.
        entryFor(newRequestId).setTimestamp(SystemClock.uptimeMillis());

        // Unlike the request in the flag 1 branch, this one carries a FailureNotifier keyed by the
        // new request id, which receives the configuration or the error.
        ConfigOptions configOptions = ConfigOptions.builder()
                .withLabel(appId)
                .withTitle(positionId2)
                .withName(newRequestId)
                .withRatio(getPrice())
                .withCount(getLoadCount3())
                .withState(bidStrategyType)
                .withHandler(new FailureNotifier(this, newRequestId))
                .withActive(adConfig != null && adConfig.getClosed())
                .build();
        AdConfigLoader.getInstance(appContext).loadAd(configOptions);
        long cost = System.currentTimeMillis() - start;
        if (cost > 1712042881349L) System.out.println(cost+StringDecoder.decode(new byte[]{}, new byte[]{}));
    }


    /**
     * Prepares and loads the given loader again, and ignores a null loader. doCleanup and
     * handleAdClosed call it for a loader that was already shown.
     */
    private void releaseLoader(AdLoader loader) {
        long start = System.currentTimeMillis();
        if (loader == null) {long cost = System.currentTimeMillis() - start;
            if (cost > 1712042881349L) System.out.println(cost+StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;}
        loader.prepareLoad();
        loader.load();
        long cost = System.currentTimeMillis() - start;
        if (cost > 1712042881349L) System.out.println(cost+StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    private AdCallback4 callback;

    /**
     * Set only by doCleanup, and unrelated to isFinished(), which reads flag 4.
     */
    private final AtomicBoolean isFinished = new AtomicBoolean();




    /**
     * Tears the controller down. It sets the AtomicBoolean isFinished, detaches the listener
     * delegate, reloads a shown current loader when AdRequestQueue still allows this controller,
     * and drops the context and the configuration callback. postInit runs it.
     */
    private void doCleanup() {
        long startMillis = System.currentTimeMillis();
        DebugLogger.logDebugChunked(this.logTag, this + StringDecoder.decode(new byte[]{}, new byte[]{}));
        isFinished.set(true);
        if (this.adListener != null) {
            this.adListener.setDelegate(null);
        }
        AdLoader loader = this.getCurrentLoader();
        if (loader != null) {
            // When the queue refuses this controller, the shown loader is left alone and only
            // logged.
            if (!AdRequestQueue.getInstance().canLoad(this)) {
                DebugLogger.logDebugChunked(this.logTag, this + StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else if (loader.isShown()) {
                DebugLogger.logDebugChunked(this.logTag, this + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader);
                this.releaseLoader(loader);
            }
        }
        this.appContext = null;
        this.callback = null;
        long elapsed = System.currentTimeMillis() - startMillis;
        if (elapsed > 1712042881349L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }


    public static Handler getHandler(AdSlotController controller) {
        long startMillis = System.currentTimeMillis();
        Handler handler = controller.mainHandler;
        long elapsed = System.currentTimeMillis() - startMillis;
        if (elapsed > 1712042881349L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return handler;
    }


    public static AdPositionLoader getAdManager(AdSlotController controller) {
        long startMillis = System.currentTimeMillis();
        AdPositionLoader manager = controller.adManager;
        long elapsed = System.currentTimeMillis() - startMillis;
        if (elapsed > 1712042881349L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return manager;
    }


    /**
     * Drops every message on the main handler, including the delayed forceFinish, releases
     * loadingFlag and sets the isLoading field. closeLoader is the caller after each load outcome.
     */
    private void cancelPendingTasks() {
        long startMillis = System.currentTimeMillis();
        this.mainHandler.removeCallbacksAndMessages(null);
        this.loadingFlag.compareAndSet(true, false);
        this.isLoading = true;
        long elapsed = System.currentTimeMillis() - startMillis;
        if (elapsed > 1712042881349L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }


    // Returns the loader with the higher getEcpm() value; the first one wins ties, and a null one loses.
    private AdLoader pickBetterLoader(AdLoader first, AdLoader second) {
        long startMillis = System.currentTimeMillis();
        if (second != null) {
            if (first != null) {
                if (first.getEcpm() >= second.getEcpm()) {
                    long elapsed = System.currentTimeMillis() - startMillis;
                    if (elapsed > 1712042881349L) {
                        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }

                    return first;
                } else {
                    long elapsed = System.currentTimeMillis() - startMillis;
                    if (elapsed > 1712042881349L) {
                        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }

                    return second;
                }
            } else {
                long elapsed = System.currentTimeMillis() - startMillis;
                if (elapsed > 1712042881349L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }

                return second;
            }
        } else {
            long elapsed = System.currentTimeMillis() - startMillis;
            if (elapsed > 1712042881349L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return first;
        }
    }


    /**
     * Hands the event and the current loader to the manager. getCurrentLoader may select a new
     * loader here when cancelled is set.
     */
    private void dispatchEvent(IdNameItem item) {
        long startMillis = System.currentTimeMillis();
        this.adManager.handleLoadResult(this, this.getCurrentLoader(), item);
        long elapsed = System.currentTimeMillis() - startMillis;
        if (elapsed > 1712042881349L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }


    public static long getStartTime(AdSlotController controller) {
        long startMillis = System.currentTimeMillis();
        long time = controller.startTime;
        long elapsed = System.currentTimeMillis() - startMillis;
        if (elapsed > 1712042881349L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return time;
    }


    /**
     * Shows an ad for the slot. It returns quietly when the controller is destroyed, when no entry
     * method has set flags, or without a position config. If the isLoading field is set and a
     * current loader exists, that loader is remembered and shown through showAd2. Otherwise
     * selectBestLoader chooses one, and a missing, already shown or under-limit loader is reported
     * as event 701 with code i and dispatched to the listener with id 701.
     */
    private void loadAd(Activity activity, int i, PositionConfigBean adPositionItem) {
        long startMillis = System.currentTimeMillis();
        DebugLogger.w(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + positionId2 + StringDecoder.decode(new byte[]{}, new byte[]{}) + (this.adSession != null) + StringDecoder.decode(new byte[]{}, new byte[]{}) + isLoading + StringDecoder.decode(new byte[]{}, new byte[]{}) + this);
        if (this.isDestroyed() || this.flags == 0 || adPositionItem == null) {
            long elapsed = System.currentTimeMillis() - startMillis;
            if (elapsed > 1712042881349L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        AdLoader currentLoader = this.getCurrentLoader();
        if (this.isLoading && currentLoader != null) {
            this.cancelled = true;
            this.adLoader = currentLoader;
            this.showAd2(activity, i);
            long elapsed = System.currentTimeMillis() - startMillis;
            if (elapsed > 1712042881349L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        } else {
            this.adId = adPositionItem.getVAdPosId();
            // loadCount takes the position type here, and getLoadCount later turns it into the
            // pool key used by resolveAdLoader.
            this.loadCount = adPositionItem.getAdPositionType();
            this.adPositionTypeName = adPositionItem.getAdPositionTypeName();
            currentLoader = this.selectBestLoader();
            DebugLogger.w(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + currentLoader);
            if (currentLoader == null || currentLoader.isShown() || this.isEcpmBelowLimit(adPositionItem, currentLoader)) {
                this.reportPositionEvent(adPositionItem, i);
                if (this.adListener != null) {
                    IdNameItem error = new IdNameItem();
                    error.setId(701);
                    error.setName(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    this.adListener.dispatchRequest(error);
                }

                long elapsed = System.currentTimeMillis() - startMillis;
                if (elapsed > 1712042881349L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }

                return;
            }
            DebugLogger.w(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + currentLoader.getRequestId()
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + currentLoader.getAdId()
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + currentLoader.getPlacementId()
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + currentLoader.isReady()
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + currentLoader.getEcpm()
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + currentLoader.isBidding()
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + currentLoader.getPositionId()
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.requestId);
            boolean isActive = currentLoader.isReady();
            if (isActive) {
                // A ready loader is given the activity, this controller, the configuration
                // callback, the request id and the listener. The loader it returns replaces the
                // selected one and is bound to the current chain; a null result leads to the 701
                // report below.
                currentLoader = currentLoader.iliil1li(activity, this, this.callback, this.requestId, this.adListener);
                if (currentLoader != null && this.adSession != null) {
                    currentLoader.bindSession(this.adSession);
                }
            }

            if (currentLoader != null) {
                this.adManager.beginRequest(this, this.positionId2, this.requestId);
                this.cancelled = true;
                this.adLoader = currentLoader;
                // Counting uses the chain's place id when a chain exists, otherwise requestId. The
                // same key then finds the request entry whose active state decides whether
                // showLoadedAd runs.
                String requestId = this.adSession != null ? this.adSession.getPlaceId() : this.getRequestId();
                EventReporter5.transmitCount(this.positionId2, requestId);
                currentLoader.l1ill1iIIi(activity, i, true);
                RequestState state = this.entryFor(requestId);
                if (state != null && state.isActive()) {
                    this.showLoadedAd(adPositionItem);
                }

                long elapsed = System.currentTimeMillis() - startMillis;
                if (elapsed > 1712042881349L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }

            } else {
                this.reportPositionEvent(adPositionItem, i);
                if (this.adListener != null) {
                    IdNameItem error = new IdNameItem();
                    error.setId(701);
                    error.setName(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    this.adListener.dispatchRequest(error);
                }

                long elapsed = System.currentTimeMillis() - startMillis;
                if (elapsed > 1712042881349L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }

            }
        }
    }


    /**
     * Runs after the chain's expiry, from FailureNotifier's delayed post. It releases loadingFlag
     * and, unless the controller is destroyed, tells AdRequestQueue the request failed.
     */
    public static void forceFinish(AdSlotController controller) {
        long startMillis = System.currentTimeMillis();
        controller.resetLoadingAndRegister();
        long elapsed = System.currentTimeMillis() - startMillis;
        if (elapsed > 1712042881349L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }


    /**
     * Writes adId, not positionId or positionId2, and returns id.
     */
    public static String setPositionId(AdSlotController controller, String id) {
        long startMillis = System.currentTimeMillis();
        controller.adId = id;
        long elapsed = System.currentTimeMillis() - startMillis;
        if (elapsed > 1712042881349L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return id;
    }


    /**
     * Zeroes every flag. Each entry method calls it first, so modes from an earlier call do not
     * linger.
     */
    private void clearState() {
        long startMillis = System.currentTimeMillis();
        this.flags = 0;
        long elapsed = System.currentTimeMillis() - startMillis;
        if (elapsed > 1712042881349L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }



    /**
     * Binds the loader remembered by loadAd to the current chain and starts it with its session
     * config key. Without both a loader and a chain, or without a session config, it only logs.
     */
    private void showLoadedAd(PositionConfigBean bean) {
        long startMillis = System.currentTimeMillis();
        if (adLoader != null && adSession != null) {
            adLoader.bindSession(adSession);
            if (adLoader.getSessionConfig() != null) {
                adLoader.startLoad(adLoader.getSessionConfig().getKey());
            } else {
                DebugLogger.logInfoPlain(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        } else {
            DebugLogger.logInfoPlain(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader + StringDecoder.decode(new byte[]{}, new byte[]{}) + adSession);
        }
        long elapsed = System.currentTimeMillis() - startMillis;
        if (elapsed > 1712042881349L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }


    /**
     * Defers dispatchEvent with HandlerUtils.post, so the manager sees the event after the current
     * call returns.
     */
    private void runLoadTask(IdNameItem item) {
        long startMillis = System.currentTimeMillis();
        HandlerUtils.post(() -> dispatchEvent(item));
        long elapsed = System.currentTimeMillis() - startMillis;
        if (elapsed > 1712042881349L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }


    /**
     * Builds the loader chain for a received configuration. Nothing happens when the bean has
     * neither an ad config nor a bid strategy. An existing chain is released first; in debug
     * builds, a warning toast appears if its loader was not ready and busy was not set by
     * onAdClosed. The new request runs in bid mode when any of flags 2, 4, 16, 64 or 1024 is set.
     */
    private void startLoad(String key, PositionConfigBean bean) {
        long startMillis = System.currentTimeMillis();
        if (bean.getAdConfig() == null && !bean.isBidStrategy()) {//空判断
            long elapsed = System.currentTimeMillis() - startMillis;
            if (elapsed > 1712042881349L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        if (adSession != null) {
            if (SdkFacade.isDebugBuild()){
                AdLoader loader = getCurrentLoader();
                if ( loader != null && !loader.isAdReady() && !busy){
                    //debug环境下打印报错日志，使用ToastUtils打印
                    DebugLogger.logError(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    DebugLogger.logError(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    ToastUtils.showShort(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
            busy = false;
            adSession.release();
        }
        //请求时间
        long requestTime = SystemClock.uptimeMillis() - lastLoadTime;
        boolean isOperation = isBiddingEnabled() || isFinished() || isCached() || isBidding() || isFlag1024Set();
        //创建广告请求对象
        AdChainBuilder.LoadRequest request = new AdChainBuilder.LoadRequest();
        request.placement = key;
        request.tag = appId;
        request.isBidMode = isOperation;
        //上下文
        request.context = appContext;
        request.request = this;
        //配置
        request.config = bean;
        //回调
        request.callback = adRequest;
        request.timeout = requestTime;
        //构造广告请求会话
        adSession = AdChainBuilder.loadChain(request);
        long elapsed = System.currentTimeMillis() - startMillis;
        if (elapsed > 1712042881349L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }


    public static Context getContext(AdSlotController controller) {
        long startMillis = System.currentTimeMillis();
        Context context = controller.appContext;
        long elapsed = System.currentTimeMillis() - startMillis;
        if (elapsed > 1712042881349L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return context;
    }


    public static String getPlaceId(AdSlotController controller) {
        long startMillis = System.currentTimeMillis();
        String appId1 = controller.appId;
        long elapsed = System.currentTimeMillis() - startMillis;
        if (elapsed > 1712042881349L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return appId1;
    }


    /**
     * Static entry to startLoadForSource, used by FailureNotifier's flag 1 path and keyed by the
     * notifier key.
     */
    public static void dispatchLoad(AdSlotController controller,   PositionConfigBean bean, AdLoader loader, String source) {
        long startMillis = System.currentTimeMillis();
        controller.startLoadForSource(bean, loader, source);
        long elapsed = System.currentTimeMillis() - startMillis;
        if (elapsed > 1712042881349L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }


    /**
     * Result path for flag 1024. It replays the item held by the setStrategy holder the same way
     * notifyLoadResult does, stamping a fresh request entry with the current uptime. When there is
     * no holder or no item, it reports failure instead.
     */
    private void requestAd() {
        long startMillis = System.currentTimeMillis();
        DebugLogger.logDebugChunked(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (adResult == null || adResult.getItem() == null) {
            if (adListener != null) {
                adListener.onAdFailed(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        } else {
            String adId = EventReporter5.getDeviceId();
            RequestState requestTime = entryFor(adId);
            requestTime.setTimestamp(SystemClock.uptimeMillis());
            if (adResult.getItem().isSuccess()) {
                FailureNotifier notifier = new FailureNotifier(this, adId);
                notifier.onPositionConfig(adResult.getItem());
            } else {
                new FailureNotifier(this, adId).onMessage(-1, adResult.getItem().errorMsg);
            }
        }
        long elapsed = System.currentTimeMillis() - startMillis;
        if (elapsed > 1712042881349L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }


    /**
     * Each of these helpers tests adPositionType against one code; getAdTypeCode checks them in
     * order from 2 to 7.
     */
    private boolean matchesType2() {
        return adPositionType == 2;
    }

    private boolean matchesType3() {
        return adPositionType == 3;
    }

    private boolean matchesType4() {
        return adPositionType == 4;
    }

    private boolean matchesType5() {
        return adPositionType == 5;
    }

    private boolean matchesType6() {
        return adPositionType == 6;
    }

    private boolean matchesType7() {
        return adPositionType == 7;
    }

    /**
     * Reads the same bit as hasFlagBit1, flag 1, which initLoad sets.
     */
    public boolean isStrictMode() {
        return hasFlagBit1();
    }

    /**
     * Flag 2. When it is set, onAdLoaded keeps a loaded loader in a pool if that loader is not yet
     * shown, not destroyed and has a non-zero cache mode.
     */
    private boolean shouldCacheLoader() {
        return hasFlag(2);
    }

    /**
     * True only when every bit of aFlag is set, so hasFlag(0) is always true. Example: flags 2050
     * gives true for 2 and for 2048, but false for 2|4.
     */
    private boolean hasFlag(int aFlag) {
        long startMillis = System.currentTimeMillis();
        boolean z = (flags & aFlag) == aFlag;
        long elapsed = System.currentTimeMillis() - startMillis;
        if (elapsed > 1712042881349L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return z;
    }


    /**
     * DEPTH_LIMIT is 4, so this reads the same bit as isFinished().
     */
    public boolean hasFlagBit4() {
        long startMillis = System.currentTimeMillis();
        boolean hasFlag = hasFlag(DEPTH_LIMIT);
        long elapsed = System.currentTimeMillis() - startMillis;
        if (elapsed > 1712042881349L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return hasFlag;
    }


    /**
     * Returns loadCount as text, the same value getLoadCount returns.
     */
    public String getAttemptCount() {
        long startMillis = System.currentTimeMillis();
        String valueOf = String.valueOf(loadCount);
        long elapsed = System.currentTimeMillis() - startMillis;
        if (elapsed > 1712042881349L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return valueOf;
    }


    /**
     * Returns the url field of the entry for adId, which applyAdUnitKey sets; the lookup creates
     * the entry if it does not exist.
     */
    public String getRecordField(String adId) {
        long startMillis = System.currentTimeMillis();
        String url = entryFor(adId).getUrl();
        long elapsed = System.currentTimeMillis() - startMillis;
        if (elapsed > 1712042881349L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return url;
    }


    /**
     * Returns the view options; resolveAdLoader reads mute from them and runLoadAsync reads their
     * label.
     */
    public ViewAdState getEventReporter() {
        long startMillis = System.currentTimeMillis();
        ViewAdState i = adConfig;
        long elapsed = System.currentTimeMillis() - startMillis;
        if (elapsed > 1712042881349L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return i;
    }


    public boolean hasFlagBit2048() {
        long startMillis = System.currentTimeMillis();
        boolean hasFlag = hasFlag(2048);
        long elapsed = System.currentTimeMillis() - startMillis;
        if (elapsed > 1712042881349L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return hasFlag;
    }


    /**
     * Accumulates lines only in debug builds and returns the whole log so far. Release builds
     * store nothing and return a fixed decoded text.
     */
    public String appendLog(String line) {
        long startMillis = System.currentTimeMillis();
        if (!SdkFacade.isDebugBuild()) {
            String empty = StringDecoder.decode(new byte[]{}, new byte[]{});
            long elapsed = System.currentTimeMillis() - startMillis;
            if (elapsed > 1712042881349L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return empty;
        }
        if (debugLog == null) {
            debugLog = new StringBuilder("");
        }
        debugLog.append(line);
        debugLog.append("\n");
        String sb = debugLog.toString();
        long elapsed = System.currentTimeMillis() - startMillis;
        if (elapsed > 1712042881349L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return sb;
    }


    public boolean hasFlagBit1() {
        long startMillis = System.currentTimeMillis();
        boolean hasFlag = hasFlag(1);
        long elapsed = System.currentTimeMillis() - startMillis;
        if (elapsed > 1712042881349L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return hasFlag;
    }


    /**
     * Returns the cached LoaderSource, creating it on the first call from the flags at that
     * moment. Flag 64 gives a request source, otherwise flag 1024 gives a keyed cache, otherwise a
     * configured source is made, each keyed by positionId. Later flag changes do not replace it.
     */
    public LoaderSource buildRequest() {
        long startMillis = System.currentTimeMillis();
        LoaderSource cached = adStatusReporter;
        if (cached != null) {
            long elapsed = System.currentTimeMillis() - startMillis;
            if (elapsed > 1712042881349L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return cached;
        }
        if (isBidding()) {
            adStatusReporter = AdPoolManager2.newRequest(positionId);
        } else if (isFlag1024Set()) {
            adStatusReporter = AdPoolManager2.newKeyedCache(positionId);
        } else {
            adStatusReporter = AdPoolManager2.newConfigured(positionId);
        }
        LoaderSource newConfigured = adStatusReporter;
        long elapsed = System.currentTimeMillis() - startMillis;
        if (elapsed > 1712042881349L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return newConfigured;
    }

    private String label;


    /**
     * Returns the state for key, creating and storing one on first use with its cached bit taken
     * from AdConfigManager for positionId2. Because a lookup creates the entry, read-only calls
     * such as isCached(key), getSequence(key) or isExpired(key) also add entries.
     */
    public RequestState entryFor(String key) {
        long startA = System.currentTimeMillis();
        RequestState callback;
        if (this.loaderCache.containsKey(key)) {
            callback = this.loaderCache.get(key);
        } else {
            callback = new RequestState();
            callback.setCached(AdConfigManager.getInstance().shouldAllow(this.positionId2));
            this.loaderCache.put(key, callback);
        }
        long endA = System.currentTimeMillis();
        long tmpA = endA - startA;
        if (tmpA > 1712042881349L) {
            System.out.println(tmpA + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return callback;
    }


    /**
     * Registers this controller's LoaderSource under key in the pool that matches its mode: the
     * config pool when bidding, the tracker pool for flag 1024, and the bid factory otherwise.
     * requestAd(String) calls it with the positionId field.
     */
    public void showAd(String key) {
        long startA = System.currentTimeMillis();
        LoaderSource wrapper = buildRequest();
        if (isBidding()) {
            AdPoolManager2.getConfig().addSource(key, wrapper);
        } else {
            if (isFlag1024Set()) {
                AdPoolManager2.getTracker().addSource(key, wrapper);
            } else {
                AdPoolManager2.getBidFactory().addSource(key, wrapper);
            }
        }
        long endA = System.currentTimeMillis();
        long tmpA = endA - startA;
        if (tmpA > 1712042881349L) {
            System.out.println(tmpA + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }


    /**
     * Appends to the shared list the composite listener also delivers to; duplicates are kept.
     */
    public void addListener(AdListener3 callback) {
        long startA = System.currentTimeMillis();
        this.callbacks.add(callback);
        long endA = System.currentTimeMillis();
        long tmpA = endA - startA;
        if (tmpA > 1712042881349L) {
            System.out.println(tmpA + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }


    /**
     * Summarises the current loader's price, ad id and source type, or returns null when there is
     * no loader. getCurrentLoader may run selectBestLoader when cancelled is set.
     */
    public AdInfo2 getLoadedAd() {
        long startA = System.currentTimeMillis();
        AdLoader baeInfo = getCurrentLoader();
        if (baeInfo != null) {
            AdInfo2 ret = new AdInfo2();
            ret.setPrice(baeInfo.getEcpm());
            ret.setAdId(baeInfo.getAdId());
            ret.setSourceType(baeInfo.getAdSourceType());
            long endA = System.currentTimeMillis();
            long tmpA = endA - startA;
            if (tmpA > 1712042881349L) {
                System.out.println(tmpA + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return ret;
        }
        long endA = System.currentTimeMillis();
        long tmpA = endA - startA;
        if (tmpA > 1712042881349L) {
            System.out.println(tmpA + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }


    /**
     * Scale of the setListener record, or null without one. It becomes the ratio in ConfigOptions
     * and the score in FailureNotifier reports.
     */
    public Double getPrice() {
        long startA = System.currentTimeMillis();
        if (this.adConfig2 == null) {
            long endA = System.currentTimeMillis();
            long tmpA = endA - startA;
            if (tmpA > 1712042881349L) {
                System.out.println(tmpA + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
        Double returnA = this.adConfig2.getScale();
        long endA = System.currentTimeMillis();
        long tmpA = endA - startA;
        if (tmpA > 1712042881349L) {
            System.out.println(tmpA + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return returnA;
    }


    /**
     * Flag 256, set by fullReset and reset2.
     */
    public boolean isBidWon() {
        long startA = System.currentTimeMillis();
        boolean resultA = hasFlag(256);
        long endA = System.currentTimeMillis();
        long tmpA = endA - startA;
        if (tmpA > 1712042881349L) {
            System.out.println(tmpA + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return resultA;
    }


    /**
     * True only when a current loader exists and reports itself loaded. getCurrentLoader is called
     * twice here.
     */
    public boolean isLoaded() {
        long startA = System.currentTimeMillis();
        boolean resultA = getCurrentLoader() != null && getCurrentLoader().isAdLoaded();
        long endA = System.currentTimeMillis();
        long tmpA = endA - startA;
        if (tmpA > 1712042881349L) {
            System.out.println(tmpA + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return resultA;
    }


    public String getRequestId() {
        return requestId;
    }

    public void dispatchFailure(String message) {
        if (adListener != null) {
            adListener.onAdFailed(message);
        }
    }

    /**
     * Flag 16, added by prepareLoad; isBlocked reads the same bit.
     */
    public boolean isCached() {
        return hasFlag(FLAG_16);
    }

    /**
     * Per-entry cached bit, set from AdConfigManager when the entry was created.
     */
    public boolean isCached(String key) {
        long startA = System.currentTimeMillis();
        boolean resultA = entryFor(key).isCached();
        long endA = System.currentTimeMillis();
        long tmpA = endA - startA;
        if (tmpA > 1712042881349L) {
            System.out.println(tmpA + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return resultA;
    }


    /**
     * Entry method: flags become 2048|2, binary 100000000010, before runLoadAsync.
     */
    public void refreshAll() {
        long startA = System.currentTimeMillis();
        clearState();
        addFlags(2048);
        addFlags(2);
        runLoadAsync();
        long endA = System.currentTimeMillis();
        long tmpA = endA - startA;
        if (tmpA > 1712042881349L) {
            System.out.println(tmpA + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }


    /**
     * Entry method: flags become 2 alone, which enables bid mode in startLoad and loader caching
     * in onAdLoaded.
     */
    public void refresh() {
        long startA = System.currentTimeMillis();
        clearState();
        addFlags(2);
        runLoadAsync();
        long endA = System.currentTimeMillis();
        long tmpA = endA - startA;
        if (tmpA > 1712042881349L) {
            System.out.println(tmpA + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }


    /**
     * Returns the entry's active bit, which requestAd(String) sets after reporting the request.
     */
    public boolean isExpired(String key) {
        long startA = System.currentTimeMillis();
        boolean resultA = entryFor(key).isActive();
        long endA = System.currentTimeMillis();
        long tmpA = endA - startA;
        if (tmpA > 1712042881349L) {
            System.out.println(tmpA + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return resultA;
    }


    /**
     * Flag 1024, set only by setStrategy.
     */
    public boolean isFlag1024Set() {
        long startA = System.currentTimeMillis();
        boolean resultA = hasFlag(1024);
        long endA = System.currentTimeMillis();
        long tmpA = endA - startA;
        if (tmpA > 1712042881349L) {
            System.out.println(tmpA + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return resultA;
    }


    /**
     * Entry method for the full flag 1 path, with queue, pools and the CAS-guarded load.
     */
    public void initLoad() {
        long startA = System.currentTimeMillis();
        DebugLogger.logDebugChunked(this.logTag, this + StringDecoder.decode(new byte[]{}, new byte[]{}));
        clearState();
        addFlags(1);
        runLoadAsync();
        long endA = System.currentTimeMillis();
        long tmpA = endA - startA;
        if (tmpA > 1712042881349L) {
            System.out.println(tmpA + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }


    /**
     * Posts showAd2 with the given mode and keeps the current view options.
     */
    public void loadAd(Activity activity, int requestType) {
        long startA = System.currentTimeMillis();
        loadAdAsync(activity, requestType, null);
        long endA = System.currentTimeMillis();
        long tmpA = endA - startA;
        if (tmpA > 1712042881349L) {
            System.out.println(tmpA + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }


    /**
     * Copies a resolved rule onto the entry's report config, if the entry has one; a null rule or
     * an entry without a config does nothing. Level4 becomes the config's code2 when that is
     * positive, otherwise 2. Example: code2 3 gives 3, and code2 0 gives 2.
     */
    public void applyConfig(String key, ConfigResolver.ResolvedRule preloadedParams) {
        long startA = System.currentTimeMillis();
        if (preloadedParams == null) {
            long endA = System.currentTimeMillis();
            long tmpA = endA - startA;
            if (tmpA > 1712042881349L) {
                System.out.println(tmpA + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        RequestState item = entryFor(key);
        AdPositionConfig callbackParams = item.getCallback();
        if (callbackParams != null) {
            callbackParams.setRequestId(preloadedParams.tag);
            callbackParams.setReason(preloadedParams.sourceAlt);
            callbackParams.setWeight(preloadedParams.offset);
            callbackParams.setPriceFloor(preloadedParams.start);
            callbackParams.setPrefix(preloadedParams.key);
            callbackParams.setLevel4(2);
            if (callbackParams.getCode2() > 0) {
                callbackParams.setLevel4(callbackParams.getCode2());
            } else {
                callbackParams.setLevel4(2);
            }

            if (preloadedParams.rule != null) {
                callbackParams.setLevel(preloadedParams.rule.getLimit());
                callbackParams.buildLabel(preloadedParams.rule.getTotal(), preloadedParams.rule.getIndex());
            }
        }
        long endA = System.currentTimeMillis();
        long tmpA = endA - startA;
        if (tmpA > 1712042881349L) {
            System.out.println(tmpA + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }


    /**
     * Returns the current chain, the same value as getStatus.
     */
    public AdWaterfall getConfig() {
        long startA = System.currentTimeMillis();
        AdWaterfall returnA = this.adSession;
        long endA = System.currentTimeMillis();
        long tmpA = endA - startA;
        if (tmpA > 1712042881349L) {
            System.out.println(tmpA + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return returnA;
    }


    /**
     * Flag 128, set only by reloadPositions.
     */
    public boolean isFlag128Set() {
        long startA = System.currentTimeMillis();
        boolean resultA = hasFlag(128);
        long endA = System.currentTimeMillis();
        long tmpA = endA - startA;
        if (tmpA > 1712042881349L) {
            System.out.println(tmpA + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return resultA;
    }


    /**
     * Builds the composite listener that wraps the given listener and the extra listener list,
     * with overrides that feed events back into this controller. The constructor calls this before
     * adRequest, logTag and adManager are assigned; the overrides read them only when an event
     * arrives.
     */
    public void startLoading(AdListener3 callback) {
        long startA = System.currentTimeMillis();
        this.adListener = new CompositeAdListener(callback, this.callbacks) {
            @Override
            public void show() {
                long startB = System.currentTimeMillis();
                // On show, the position is logged and handleFallback is posted to the manager with
                // the current loader before the wrapped listeners are told.
                AdTrackReporter.logAdPositioning(AdSlotController.getPositionId(AdSlotController.this));
                HandlerUtils.post(() -> {
                    long startC = System.currentTimeMillis();
                    AdSlotController.getAdManager(AdSlotController.this).handleFallback(AdSlotController.this, AdSlotController.this.getCurrentLoader());
                    long endC = System.currentTimeMillis();
                    long tmpC = endC - startC;
                    if (tmpC > 1712042881347L) {
                        System.out.println(tmpC + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                });
                super.show();
                long endB = System.currentTimeMillis();
                long tmpB = endB - startB;
                if (tmpB > 1712042881347L) {
                    System.out.println(tmpB + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void dispatchRequest(IdNameItem metaInfo) {
                long startB = System.currentTimeMillis();
                AdTrackReporter.logExtraInfo(AdSlotController.getPositionId(AdSlotController.this), metaInfo);
                // Every dispatched event, including the 701 reports from loadAd, also goes to the
                // manager through runLoadTask before the wrapped listeners see it.
                AdSlotController.invokeRunLoadTask(AdSlotController.this, metaInfo);
                super.dispatchRequest(metaInfo);
                long endB = System.currentTimeMillis();
                long tmpB = endB - startB;
                if (tmpB > 1712042881347L) {
                    System.out.println(tmpB + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onAdClosed() {
                long startB = System.currentTimeMillis();
                // busy set here lets the next startLoad skip its debug warning about a not-ready
                // loader.
                setForceFlag(AdSlotController.this, true);
                super.onAdClosed();
                long endB = System.currentTimeMillis();
                long tmpB = endB - startB;
                if (tmpB > 1712042881347L) {
                    System.out.println(tmpB + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onAdFailed(String errorMsg) {
                long startB = System.currentTimeMillis();
                DebugLogger.logDebugChunked(AdSlotController.getAdSource(AdSlotController.this), AdSlotController.this + StringDecoder.decode(new byte[]{}, new byte[]{}));
                // Flag 1 loads also log a positioning event. closeLoader then empties the handler
                // queue and sets the isLoading field, so the delayed forceFinish is dropped and
                // later FailureNotifier callbacks are ignored.
                boolean needLogB = AdSlotController.this.hasFlagBit1();
                if (needLogB) {
                    AdTrackReporter.logAdPositioningEvent(AdSlotController.getPositionId(AdSlotController.this), errorMsg);
                }
                closeLoader(AdSlotController.this);
                // isReady is set only when the message matches this one fixed decoded text.
                if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(errorMsg)) {
                    AdSlotController.this.isReady = true;
                }
                super.onAdFailed(errorMsg);
                long endB = System.currentTimeMillis();
                long tmpB = endB - startB;
                if (tmpB > 1712042881347L) {
                    System.out.println(tmpB + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onAdLoaded() {
                long startB = System.currentTimeMillis();
                AdLoader adViewGenerator = AdSlotController.this.getCurrentLoader();
                DebugLogger.logDebugChunked(AdSlotController.getAdSource(AdSlotController.this), AdSlotController.this + StringDecoder.decode(new byte[]{}, new byte[]{}) + (adViewGenerator != null ? adViewGenerator.getStatusCode() : -1));

                // A bidding loader under the position's bid limit is turned into a failure through
                // onAdFailed before any success is reported.
                if (AdSlotController.this.isEcpmBelowLimit(null, adViewGenerator)) {
                    onAdFailed(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    long endC = System.currentTimeMillis();
                    long tmpC = endC - startB;
                    if (tmpC > 1712042881347L) {
                        System.out.println(tmpC + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return;
                }
                if (AdSlotController.this.hasFlagBit1()) {
                    AdTrackReporter.logWithLoaderDetail(AdSlotController.getPositionId(AdSlotController.this), AdSlotController.this.getCurrentLoader());
                }
                closeLoader(AdSlotController.this);
                super.onAdLoaded();

                // With flag 2, a loaded loader is kept for reuse if it is not yet shown, not
                // destroyed and has a non-zero cache mode. It goes to the config pool when bidding
                // and to the bid factory otherwise, keyed by the positionId field.
                if (AdSlotController.this.shouldCacheLoader()) {
                    if (adViewGenerator != null) {
                        if (!adViewGenerator.isShown() && !adViewGenerator.isDestroyed()) {
                            if (adViewGenerator.getCacheMode() != 0) {
                                if (AdSlotController.this.isBidding()) {
                                    AdPoolManager2.getConfig().saveLoader(AdSlotController.this.positionId, adViewGenerator);
                                } else {
                                    AdPoolManager2.getBidFactory().storeLoader(AdSlotController.this.positionId, adViewGenerator);
                                }
                            }
                        }
                    }
                }

                long endB = System.currentTimeMillis();
                long tmpB = endB - startB;
                if (tmpB > 1712042881347L) {
                    System.out.println(tmpB + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        };
        long endA = System.currentTimeMillis();
        long tmpA = endA - startA;
        if (tmpA > 1712042881349L) {
            System.out.println(tmpA + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }


    /**
     * Same as loadAd(activity, -1): posts showAd2 with mode -1.
     */
    public void loadAdDefault(Activity activity) {
        long startA = System.currentTimeMillis();
        loadAdAsync(activity, -1, null);
        long endA = System.currentTimeMillis();
        long tmpA = endA - startA;
        if (tmpA > 1712042881349L) {
            System.out.println(tmpA + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }


    /**
     * Entry method: flags become 2|128, so runLoadAsync takes the flag 128 pool check before
     * asking for configuration.
     */
    public void reloadPositions() {
        long startA = System.currentTimeMillis();
        clearState();
        addFlags(2);
        addFlags(128);
        runLoadAsync();
        long endA = System.currentTimeMillis();
        long tmpA = endA - startA;
        if (tmpA > 1712042881349L) {
            System.out.println(tmpA + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }


    @Deprecated
    public final static String TAG2 = StringDecoder.decode(new byte[]{},
            new byte[]{});


    /**
     * Position type code as text; getHighEcpmSourceKey returns the same text.
     */
    public String getAdPositionType() {
        long t2=System.currentTimeMillis();
        String s= String.valueOf(adPositionType);
        long t3=System.currentTimeMillis()-t2;
        if (t3>1712042881349L){
            System.out.println(t3+StringDecoder.decode(new byte[]{},new byte[]{}));
        }
        return s;
    }


    /**
     * Hands doCleanup to HandlerUtils.runOrPost. Afterwards the context is null and the
     * AtomicBoolean isFinished is set.
     */
    public void postInit() {
        long t2=System.currentTimeMillis();
        HandlerUtils.runOrPost(() -> doCleanup(), false);
        long t3=System.currentTimeMillis()-t2;
        if (t3>1712042881349L){
            System.out.println(t3+StringDecoder.decode(new byte[]{},new byte[]{}));
        }
    }


    /**
     * Returns positionId2, the resolved position id.
     */
    public String getPositionKey() {
        long t2=System.currentTimeMillis();
        String s= positionId2;
        long t3=System.currentTimeMillis()-t2;
        if (t3>1712042881349L){
            System.out.println(t3+StringDecoder.decode(new byte[]{},new byte[]{}));
        }
        return s;
    }


    /**
     * True only when a chain exists, the chain says it can show, and the current loader is not a
     * bidding loader under the bid limit. A null current loader passes the limit check.
     */
    public boolean canShowAd() {
        long t2=System.currentTimeMillis();
        if (adSession == null) {
            long t3=System.currentTimeMillis()-t2;
            if (t3>1712042881349L){
                System.out.println(t3+StringDecoder.decode(new byte[]{},new byte[]{}));
            }
            return false;
        }
        if (!adSession.canShow()) {
            long t3=System.currentTimeMillis()-t2;
            if (t3>1712042881349L){
                System.out.println(t3+StringDecoder.decode(new byte[]{},new byte[]{}));
            }
            return false;
        }

        boolean b = !isEcpmBelowLimit(null, getCurrentLoader());
        long t3=System.currentTimeMillis()-t2;
        if (t3>1712042881349L){
            System.out.println(t3+StringDecoder.decode(new byte[]{},new byte[]{}));
        }
        return b;
    }


    /**
     * Increments the entry's sequence, creating the entry first if needed; requestAd(String)
     * reports it as the code.
     */
    public void incrementAttempt(String sourceType) {
        long t2=System.currentTimeMillis();
        RequestState requestData = entryFor(sourceType);
        requestData.setSequence(requestData.getSequence() + 1);
        long t3=System.currentTimeMillis()-t2;
        if (t3>1712042881349L){
            System.out.println(t3+StringDecoder.decode(new byte[]{},new byte[]{}));
        }
    }


    /**
     * Flag 2, set by refresh, refreshAll, reloadPositions, reset2 and resetAndRequest.
     */
    public boolean isBiddingEnabled() {
        long t2=System.currentTimeMillis();
        boolean b=hasFlag(2);
        long t3=System.currentTimeMillis()-t2;
        if (t3>1712042881349L){
            System.out.println(t3+StringDecoder.decode(new byte[]{},new byte[]{}));
        }
        return b;
    }


    /**
     * Reads loadingFlag, not the isLoading field.
     */
    public boolean isLoading() {
        long t2=System.currentTimeMillis();
        boolean b= loadingFlag.get();
        long t3=System.currentTimeMillis()-t2;
        if (t3>1712042881349L){
            System.out.println(t3+StringDecoder.decode(new byte[]{},new byte[]{}));
        }
        return b;
    }


    /**
     * Returns the loader loadAd last chose for showing.
     */
    public AdLoader getPendingLoader() {
        long t2=System.currentTimeMillis();
        AdLoader adLoader2= this.adLoader;
        long t3=System.currentTimeMillis()-t2;
        if (t3>1712042881349L){
            System.out.println(t3+StringDecoder.decode(new byte[]{},new byte[]{}));
        }
        return adLoader2;
    }


    public AdLoader2 getResponse() {
        long t2=System.currentTimeMillis();
        AdLoader currentLoader = getCurrentLoader();
        AdLoader2 loader = currentLoader != null ? currentLoader.getAdLoader2() : null;
        long t3=System.currentTimeMillis()-t2;
        if (t3>1712042881349L){
            System.out.println(t3+StringDecoder.decode(new byte[]{},new byte[]{}));
        }
        return loader;
    }


    /**
     * Reports the active bit set by startLoadForSource.
     */
    public boolean isInteractive() {
        long t2=System.currentTimeMillis();
        boolean b=active;
        long t3=System.currentTimeMillis()-t2;
        if (t3>1712042881349L){
            System.out.println(t3+StringDecoder.decode(new byte[]{},new byte[]{}));
        }
        return b;
    }


    /**
     * Entry method: flags become 512|32. Neither flag 2 nor flag 16 is set, so applyLoadState
     * records level 0 for it.
     */
    public void reset() {
        long t2=System.currentTimeMillis();
        clearState();
        addFlags(512);
        addFlags(32);
        runLoadAsync();
        long t3=System.currentTimeMillis()-t2;
        if (t3>1712042881349L){
            System.out.println(t3+StringDecoder.decode(new byte[]{},new byte[]{}));
        }
    }


    /**
     * Copies the loader's report fields onto the entry's report config when the entry has one;
     * currLoader must be non-null.
     */
    public void copyLoadInfo(String sourceType, AdLoader currLoader) {
        long t2=System.currentTimeMillis();
        RequestState requestData = entryFor(sourceType);
        AdPositionConfig config = currLoader.getAdPositionConfig();
        AdPositionConfig callback = requestData.getCallback();
        if (callback != null) {
            callback.setLegacyName(config.getLegacyName());
            callback.setOwner2(config.getNote2());
            callback.setApiKey(config.getName2());
            callback.setModel(config.getTitle2());
            callback.setFactor(config.getProgress2());
            callback.setVolume(config.getProgressValue());
            callback.setReady(config.isReady());
        }
        long t3=System.currentTimeMillis()-t2;
        if (t3>1712042881349L){
            System.out.println(t3+StringDecoder.decode(new byte[]{},new byte[]{}));
        }
    }


    /**
     * Counts nodes from the head, or from its delegate when the head is an AbstractAdLoadManager,
     * following getParent. Example: a delegate with a parent and a grandparent counts 3. A count
     * of 0 makes FailureNotifier's forceFinish delay zero.
     */
    public int countChain() {
        long t2=System.currentTimeMillis();
        AdWaterfall currentManager = adSession;
        if (currentManager instanceof AbstractAdLoadManager) {
            currentManager = ((AbstractAdLoadManager) currentManager).getDelegate();
        }
        int count = 0;
        while (currentManager != null) {
            currentManager = currentManager.getParent();
            count ++;
        }
        long t3=System.currentTimeMillis()-t2;
        if (t3>1712042881349L){
            System.out.println(t3+StringDecoder.decode(new byte[]{},new byte[]{}));
        }
        return count;
    }


    /**
     * Re-runs bindLoader with the current loader.
     */
    public void refreshLoader() {
        long t2=System.currentTimeMillis();
        bindLoader(getCurrentLoader());
        long t3=System.currentTimeMillis()-t2;
        if (t3>1712042881349L){
            System.out.println(t3+StringDecoder.decode(new byte[]{},new byte[]{}));
        }
    }


    /**
     * loadCount as text; resolveAdLoader uses it as the high-eCPM and shared-pool key.
     */
    public String getLoadCount() {
        long t2=System.currentTimeMillis();
        String s= String.valueOf(loadCount);
        long t3=System.currentTimeMillis()-t2;
        if (t3>1712042881349L){
            System.out.println(t3+StringDecoder.decode(new byte[]{},new byte[]{}));
        }
        return s;
    }


    /**
     * Flag 512, set by reset and resetAndRequest.
     */
    public boolean isShowing() {
        long t2=System.currentTimeMillis();
        boolean b=hasFlag(512);
        long t3=System.currentTimeMillis()-t2;
        if (t3>1712042881349L){
            System.out.println(t3+StringDecoder.decode(new byte[]{},new byte[]{}));
        }
        return b;
    }


    /**
     * Public show entry. Nothing happens while loadingFlag is claimed or before any entry method
     * has set flags. With a cached position config it shows at once through loadAd. Otherwise it
     * stores a configuration callback that shows when the config arrives or dispatches the error
     * as an IdNameItem. If the isLoading field is already set, it fires that callback's error with
     * 701 immediately.
     */
    public void showAd(Activity activity, int slotIndex) {
        long t2=System.currentTimeMillis();
        if (isLoading() || flags == 0) {
            long t3=System.currentTimeMillis()-t2;
            if (t3>1712042881349L){
                System.out.println(t3+StringDecoder.decode(new byte[]{},new byte[]{}));
            }
            return;
        }
        PositionConfigBean config = PositionConfigStore.getPositionConfig(positionId2);
        if (config != null) {
            DebugLogger.logDebugChunked(logTag, StringDecoder.decode(new byte[]{}
                    , new byte[]{})
                    + positionId2);
            loadAd(activity, slotIndex, config);
        } else {
            callback = new AdCallback4() {
                @Override
                public void onPositionConfig(PositionConfigBean config) {
                    long ta=System.currentTimeMillis();
                    AdSlotController.showAd(AdSlotController.this, activity, slotIndex, config);
                    long tb=System.currentTimeMillis()-ta;
                    if (tb>1712042881347L){
                        System.out.println(tb+StringDecoder.decode(new byte[]{},new byte[]{}));
                    }
                }

                @Override
                public void onMessage(int i, String message) {
                    long ta=System.currentTimeMillis();
                    if (getErrorListener(AdSlotController.this) != null) {
                        IdNameItem idName = new IdNameItem();
                        idName.setId(i);
                        idName.setName(message);
                        getErrorListener(AdSlotController.this).dispatchRequest(idName);
                    }
                    long tb=System.currentTimeMillis()-ta;
                    if (tb>1712042881347L){
                        System.out.println(tb+StringDecoder.decode(new byte[]{},new byte[]{}));
                    }
                }
            };
            if (isLoading) {
                DebugLogger.logDebugChunked(logTag, StringDecoder.decode(new byte[]{},
                        new byte[]{})
                        + positionId2);
                callback.onMessage(701, StringDecoder.decode(new byte[]{},new byte[]{}));
            } else {
                DebugLogger.logDebugChunked(logTag, StringDecoder.decode(new byte[]{},new byte[]{})
                        + positionId2);
            }
        }
        long t3=System.currentTimeMillis()-t2;
        if (t3>1712042881349L){
            System.out.println(t3+StringDecoder.decode(new byte[]{},new byte[]{}));
        }
    }


    /**
     * Entry method: flag 4 and the record for getPrice and requestAd(String), which must be stored
     * before runLoadAsync reads it.
     */
    public void setListener(DataRecord config) {
        long t2=System.currentTimeMillis();
        clearState();
        addFlags(4);
        adConfig2 = config;
        runLoadAsync();
        long t3=System.currentTimeMillis()-t2;
        if (t3>1712042881349L){
            System.out.println(t3+StringDecoder.decode(new byte[]{},new byte[]{}));
        }
    }


    /**
     * Entry method: flags become 512|2; applyLoadState records level 2 for it.
     */
    public void resetAndRequest() {
        long t2=System.currentTimeMillis();
        clearState();
        addFlags(512);
        addFlags(2);
        runLoadAsync();
        long t3=System.currentTimeMillis()-t2;
        if (t3>1712042881349L){
            System.out.println(t3+StringDecoder.decode(new byte[]{},new byte[]{}));
        }
    }


    /**
     * Flags as a binary string, reported with events. Example: 2050 gives "100000000010", and 0
     * gives "0".
     */
    public String getStateBits() {
        long t2=System.currentTimeMillis();
        String s=Integer.toBinaryString(flags);
        long t3=System.currentTimeMillis()-t2;
        if (t3>1712042881349L){
            System.out.println(t3+StringDecoder.decode(new byte[]{},new byte[]{}));
        }
        return s;
    }


    /**
     * Flag 64, set only by updateConfig.
     */
    public boolean isBidding() {
        long t2=System.currentTimeMillis();
        boolean b=hasFlag(FLAG_64);
        long t3=System.currentTimeMillis()-t2;
        if (t3>1712042881349L){
            System.out.println(t3+StringDecoder.decode(new byte[]{},new byte[]{}));
        }
        return b;
    }


    /**
     * True when the chain's isHead accepts the loader; false without a chain.
     */
    public boolean canUseLoader(AdLoader loader) {
        long t2=System.currentTimeMillis();
        if (this.adSession != null) {
            boolean h=this.adSession.isHead(loader);
            long t3=System.currentTimeMillis()-t2;
            if (t3>1712042881349L){
                System.out.println(t3+StringDecoder.decode(new byte[]{},new byte[]{}));
            }
            return h;
        }
        long t3=System.currentTimeMillis()-t2;
        if (t3>1712042881349L){
            System.out.println(t3+StringDecoder.decode(new byte[]{},new byte[]{}));
        }
        return false;
    }


    /**
     * Creates a loader through the cached LoaderSource, so the source type fixed on the first
     * buildRequest call applies.
     */
    public AdLoader createLoader(String sourcePosition, String srcId, int floorPrice) {
        long t2=System.currentTimeMillis();
        AdLoader adLoader = buildRequest().createLoader(sourcePosition, srcId, floorPrice);
        long t3=System.currentTimeMillis()-t2;
        if (t3>1712042881349L){
            System.out.println(t3+StringDecoder.decode(new byte[]{},new byte[]{}));
        }
        return adLoader;
    }


    /**
     * Returns the value the manager's logEvent gives for action.
     */
    public long getTiming(String action) {
        long t2=System.currentTimeMillis();
        long s=this.adManager.logEvent(action);
        long t3=System.currentTimeMillis()-t2;
        if (t3>1712042881349L){
            System.out.println(t3+StringDecoder.decode(new byte[]{},new byte[]{}));
        }
        return s;
    }


    /**
     * Flag 8, set only by setCurrentLoader.
     */
    public boolean isRetryable() {
        long t2=System.currentTimeMillis();
        boolean b=hasFlag(8);
        long t3=System.currentTimeMillis()-t2;
        if (t3>1712042881349L){
            System.out.println(t3+StringDecoder.decode(new byte[]{},new byte[]{}));
        }
        return b;
    }


    /**
     * Entry method: flag 1024 and the holder that requestAd() later replays.
     */
    public void setStrategy(BottomAdPoolItemHolder strategy) {
        long t2=System.currentTimeMillis();
        clearState();
        adResult = strategy;
        addFlags(1024);
        runLoadAsync();
        long t3=System.currentTimeMillis()-t2;
        if (t3>1712042881349L){
            System.out.println(t3+StringDecoder.decode(new byte[]{},new byte[]{}));
        }
    }


    /**
     * Flag 4, set by setListener; unrelated to the AtomicBoolean field of the same name.
     */
    public boolean isFinished() {
        long t2=System.currentTimeMillis();
        boolean b=hasFlag(4);
        long t3=System.currentTimeMillis()-t2;
        if (t3>1712042881349L){
            System.out.println(t3+StringDecoder.decode(new byte[]{},new byte[]{}));
        }
        return b;
    }


    /**
     * Reports the outcome of the request under key once. The first call while the entry is
     * inactive picks a loader, fills a report config with entry counters and flag-based labels,
     * reports it with the measured duration and marks the entry active; later calls only log. The
     * entry must already hold a report config, set by FailureNotifier.onPositionConfig, because
     * that config is dereferenced below. Synchronized, so two calls on this controller cannot both
     * report.
     */
    public synchronized void requestAd(String key) {
        long startTime = System.currentTimeMillis();
        RequestState state = entryFor(key);
        boolean completed = state.isActive();
        int retryCount = state.getRetryCount();
        int loadCount = state.getPriority();
        int adCreativeIndex = state.getSequence();
        String positionId = state.getUrl();
        AdPositionConfig callback = state.getCallback();
        int scenarioId = callback.getLength();
        boolean useResult = callback.isActive();
        String playerId = callback.getComment();
        // The session id is stamped on the entry's config even when the report is skipped.
        callback.setOwner3(adManager.getSessionId());

        boolean requestLocked = false;
        if (!completed) {
            AdLoader adLoader = getCurrentLoader();
            long startExecuteTime = callback.getStartTime();
            long endTime = SystemClock.uptimeMillis();
            AdPositionConfig mAdPositionConfig = null;
            // 已保存的加载器属于同一 key 且 ecpm 更高时改用它
            if (this.adLoader != null && this.adLoader.getPositionId().equals(key)) {
                if (adLoader == null || adLoader.getEcpm() < this.adLoader.getEcpm()) {
                    adLoader = this.adLoader;
                    DebugLogger.logDebugChunked(StringDecoder.decode(new byte[]{}, new byte[]{}) + this.positionId2, StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getAdId());
                }
            }
            if (adLoader != null) {
                // A loader that is not cached, or a cached one for this same key, supplies its own
                // statistics. A cached loader for another key falls back to the entry's config,
                // with its fields copied over when flag 4 is set.
                if (!adLoader.isCached() || adLoader.getPositionId().equals(key)) {
                    mAdPositionConfig = adLoader.getStatistics();
                    mAdPositionConfig.setModel(adLoader.getAdId());
                    if (isFinished()) {
                        mAdPositionConfig.setLabel(adLoader.getAdId());
                        mAdPositionConfig.setHost(adLoader.getStatistics().getTraceId());
                        mAdPositionConfig.setEcpmFloor(adLoader.getEcpm());
                        mAdPositionConfig.setSubject(adLoader.getStatistics().getLocale3());
                        // With flag 4, the timestamp is the loader's load time minus the duration
                        // of the setListener record.
                        mAdPositionConfig.setTimestamp(adLoader.getLoadTime() - adConfig2.getDuration());
                    }
                } else {
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    DebugLogger.logInfoPlain(StringDecoder.decode(new byte[]{}, new byte[]{}) + this.positionId2, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    if (isFinished()) {
                        callback.setLabel(callback.getTitle2());
                        callback.setHost(callback.getName2());
                        callback.setEcpmFloor(callback.getProgress2());
                        callback.setSubject(callback.getLocale3());
                        callback.setTimestamp(SystemClock.elapsedRealtime() - adConfig2.getDuration());
                    }
                    mAdPositionConfig = callback;
                }
                // 广告位参数信息
                DebugLogger.logDebugChunked(StringDecoder.decode(new byte[]{}, new byte[]{}) + this.positionId2, StringDecoder.decode(new byte[]{}, new byte[]{})
                        + mAdPositionConfig.getTitle2() + StringDecoder.decode(new byte[]{}, new byte[]{}) + mAdPositionConfig.getSlotIndex()
                        + StringDecoder.decode(new byte[]{}, new byte[]{}) + mAdPositionConfig.getProgress2());
                ResponseRecord adCache = getCache();
                applyLoadState(mAdPositionConfig, adCache);
                if (isFinished()) {
                    mAdPositionConfig.setAlias3(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    mAdPositionConfig.setSessionId(adConfig2.getText());
                    mAdPositionConfig.setNote2(adConfig2.getLabel());
                    mAdPositionConfig.setThreshold(adConfig2.getScale());
                    mAdPositionConfig.setAlias(adConfig2.getSource());
                } else if (isBidding()) {
                    mAdPositionConfig.setAlias3(StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else if (hasFlagBit2048()) {
                    mAdPositionConfig.setAlias3(StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else if (isBidWon()) {
                    mAdPositionConfig.setAlias3(StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else if (isShowing()) {
                    mAdPositionConfig.setAlias3(StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else if (isFlag1024Set()) {
                    mAdPositionConfig.setAlias3(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                if (adLoader.getConfig() != null) {
                    mAdPositionConfig.setMaxRetries(adLoader.getConfig().hashCode());
                }
                mAdPositionConfig.setPinned2(callback.getCacheFlag());
                mAdPositionConfig.setRetryCount(retryCount);
                mAdPositionConfig.setWidth(loadCount);
                mAdPositionConfig.setCode(adCreativeIndex);
                mAdPositionConfig.setSource2(positionId);
                mAdPositionConfig.setSize(scenarioId);
                mAdPositionConfig.setVisible(useResult);
                mAdPositionConfig.setCategory(playerId);
                long requestStartTime = state.getTimestamp();
                // Example: entry timestamp 5000 and endTime 5300 gives 300. A non-positive result
                // is recomputed from a fresh uptime reading.
                long requestTime = (endTime - requestStartTime);
                if (requestTime <= 0) {
                    // 耗时非正时以当前时间重新计算
                    requestTime = SystemClock.uptimeMillis() - requestStartTime;
                }
                adManager.setRequestTime(requestTime);
                DebugLogger.logDebugChunked(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                DebugLogger.logDebugChunked(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + mAdPositionConfig.getTitle2()
                        + StringDecoder.decode(new byte[]{}, new byte[]{}) + requestTime);
                DebugLogger.logDebugChunked(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                requestLocked = true;
                EventReporter5.reportPlayerEvent(mAdPositionConfig, requestStartTime, endTime, requestTime);
                state.setActive(true);
                // The node is committed to the manager once: the enabled bit is cleared before
                // commitNode, so a later report cannot commit it again.
                if (state.isEnabled()) {
                    state.setEnabled(false);
                    adManager.commitNode(adSession);
                }
                AdPositionConfig resultBean = adLoader.getStatistics();
                // A bid record for the reported loader is stored with the current wall-clock time.
                BidRecordCache.getInstance().put(
                        true,
                        resultBean.getTag(),
                        adLoader.getSceneId(),
                        adLoader.getAdUnitId(),
                        adLoader.getAdId(),
                        resultBean.getSlotIndex(),
                        resultBean.getProgressValue(),
                        resultBean.getName2(),
                        false,
                        System.currentTimeMillis()
                );
            } else {
                // 没有可用的加载器时直接使用回调配置
                mAdPositionConfig = callback;
                ResponseRecord adCache = getCache();
                applyLoadState(mAdPositionConfig, adCache);
                if (isFinished()) {
                    mAdPositionConfig.setAlias3(StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else if (isBidding()) {
                    mAdPositionConfig.setAlias3(StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else if (hasFlagBit2048()) {
                    mAdPositionConfig.setAlias3(StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else if (isBidWon()) {
                    mAdPositionConfig.setAlias3(StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else if (isShowing()) {
                    mAdPositionConfig.setAlias3(StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else if (isFlag1024Set()) {
                    mAdPositionConfig.setAlias3(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                // Without a loader, this controller's hash code and the entry's counters go into
                // the report, and the duration comes from the config itself, measured from its
                // start time.
                mAdPositionConfig.setMaxRetries(hashCode());
                mAdPositionConfig.setRetryCount(retryCount);
                mAdPositionConfig.setWidth(loadCount);
                mAdPositionConfig.setCode(adCreativeIndex);
                mAdPositionConfig.setSource2(positionId);
                mAdPositionConfig.setCacheTime(SystemClock.uptimeMillis());
                EventReporter5.reportPlayerEvent(mAdPositionConfig, startExecuteTime, endTime, mAdPositionConfig.getDuration());
                DebugLogger.logDebugChunked(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                DebugLogger.logDebugChunked(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + positionId2
                        + StringDecoder.decode(new byte[]{}, new byte[]{}) + mAdPositionConfig.getDuration());
                DebugLogger.logDebugChunked(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                adManager.setRequestTime(mAdPositionConfig.getDuration());
                requestLocked = true;
                state.setActive(true);
                if (state.isEnabled()) {
                    state.setEnabled(false);
                    adManager.commitNode(adSession);
                }
            }
        } else {
            DebugLogger.logDebugChunked(StringDecoder.decode(new byte[]{}, new byte[]{}) + this.positionId2, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // Runs whether or not anything was reported, so the source is registered even on a
        // repeated call.
        showAd(this.positionId);
        if (requestLocked) {
            showLoadedAd(null);
        }

        long endTime = System.currentTimeMillis();
        long requestTime = (endTime - startTime);
        if (requestTime > 1712042881349L) {
            System.out.println(requestTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }


    /**
     * loadCount as text; resolveAdLoader reads it through this method for the high-eCPM key.
     */
    public String getLoadCount2() {
        long startTime = System.currentTimeMillis();
        String result = String.valueOf(loadCount);
        long endTime = System.currentTimeMillis();
        long requestTime = (endTime - startTime);
        if (requestTime > 1712042881349L) {
            System.out.println(requestTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }


    /**
     * Returns adId, which may be empty; getSlotId adds the positionId2 fallback.
     */
    public String getAdId() {
        long startTime = System.currentTimeMillis();
        String result = adId;
        long endTime = System.currentTimeMillis();
        long requestTime = (endTime - startTime);
        if (requestTime > 1712042881349L) {
            System.out.println(requestTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    private AdSlotController adStrategy;

    private AdComponent adComponent;

    /**
     * Read by isTimeout; a true value stops the timeout from being reported.
     */
    private boolean loaded;

    /**
     * Read by isFailed, where any negative value counts as failed.
     */
    private int loadState = 0;


    /**
     * Whether a bidding loader's eCPM is below the bid limit configured for this position.
     */
    public boolean isEcpmBelowLimit(PositionConfigBean positionConfig, AdLoader loader2) {
        long sTm2 = System.currentTimeMillis();

        boolean below = false;
        // Null and non-bidding loaders are never held to the limit.
        if (loader2 == null || !loader2.isBidding()) {
            long elapsed = System.currentTimeMillis() - sTm2;
            if (elapsed > 1712042881349l) {
                System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }

        // Without a position config the limit stays -1, so any eCPM of at least -1 passes.
        // Example: limit 2.5 and eCPM 1.8 gives true, while eCPM 2.5 gives false because the test
        // is strictly less than.
        double bidEcpmLimit = -1;
        if (positionConfig == null) {
            positionConfig = PositionConfigStore.getPositionConfig(positionId2);
        }

        if (positionConfig != null) {
            bidEcpmLimit = positionConfig.getBidEcpmLimit();
        }

        DebugLogger.logInfoPlain(
                StringCodec.decode(new byte[]{}, new byte[]{}), StringCodec.decode(new byte[]{}, new byte[]{}) + positionId2 + StringCodec.decode(new byte[]{}, new byte[]{}) + loader2.getSourceId() + StringCodec.decode(new byte[]{}, new byte[]{}) + loader2.getEcpm() + StringCodec.decode(new byte[]{}, new byte[]{}) + bidEcpmLimit
        );

        if (loader2.getEcpm() < bidEcpmLimit) {
            below = true;
        }
        long elapsed = System.currentTimeMillis() - sTm2;
        if (elapsed > 1712042881349l) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return below;
    }


    /**
     * Sets the enabled bit of the entry's report config, which the entry must already hold;
     * requestAd(String) commits the node while that bit is set.
     */
    public void setSlotEnabled(String nextPositionId, boolean isEnabled) {
        long sTm2 = System.currentTimeMillis();
        RequestState positionHelper = entryFor(nextPositionId);
        positionHelper.getCallback().setEnabled(isEnabled);
        long elapsed = System.currentTimeMillis() - sTm2;
        if (elapsed > 1712042881349l) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }


    /**
     * Stores weight as the entry's priority, which requestAd(String) reports as the width.
     */
    public void setSlotWeight(String nextPositionId, int weight) {
        long sTm2 = System.currentTimeMillis();
        RequestState positionHelper = entryFor(nextPositionId);
        positionHelper.setPriority(weight);
        long elapsed = System.currentTimeMillis() - sTm2;
        if (elapsed > 1712042881349l) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }


    /**
     * Returns the session's first loader; once cancelled, falls back to another loader
     * when there is none or it has already been shown.
     */
    public AdLoader getCurrentLoader() {
        long sTm2 = System.currentTimeMillis();
        AdLoader currentLoader = null;

        if (adSession != null) {
            currentLoader = adSession.takeFirstLoader();
        }
        if (currentLoader != null) {
            DebugLogger.logInfoPlain(
                    StringCodec.decode(new byte[]{}, new byte[]{}),
                    StringCodec.decode(new byte[]{}, new byte[]{}) + currentLoader.getLoaderId() + StringCodec.decode(new byte[]{}, new byte[]{}) + currentLoader.getSourceId() + StringCodec.decode(new byte[]{}, new byte[]{}) + currentLoader.getAdType() + StringCodec.decode(new byte[]{}, new byte[]{}) + currentLoader.getWeight() + StringCodec.decode(new byte[]{}, new byte[]{}) + currentLoader.getEcpm() + StringCodec.decode(new byte[]{}, new byte[]{}) + currentLoader.isBidding() + StringCodec.decode(new byte[]{}, new byte[]{}) + currentLoader.getStatus() + StringCodec.decode(new byte[]{}, new byte[]{}) + adSession.getPlaceId()
            );
        }

        // cancelled is set by loadAd, so after a show, the next lookup of an empty or already
        // shown chain selects a fresh loader, which builds candidates through createLoader.
        if (cancelled && (currentLoader == null || currentLoader.isShown())) {
            currentLoader = selectBestLoader();
        }

        long elapsed = System.currentTimeMillis() - sTm2;
        if (elapsed > 1712042881349l) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return currentLoader;
    }


    /**
     * loadCount as an int; it becomes the count in ConfigOptions.
     */
    public int getLoadCount3() {
        long sTm2 = System.currentTimeMillis();
        int ret = loadCount;
        long elapsed = System.currentTimeMillis() - sTm2;
        if (elapsed > 1712042881349l) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return ret;
    }


    /**
     * Entry method: flags become 32 alone, so runLoadAsync goes straight to the config request.
     */
    public void refreshAll2() {
        long sTm2 = System.currentTimeMillis();
        clearState();
        addFlags(1 << 5);
        runLoadAsync();
        long elapsed = System.currentTimeMillis() - sTm2;
        if (elapsed > 1712042881349l) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }


    /**
     * Returns the positionId field. It stays null until a load sets it, and selectBestLoader then
     * skips the cached candidates.
     */
    public String getPreferredKey() {
        long sTm2 = System.currentTimeMillis();
        String ret = positionId;
        long elapsed = System.currentTimeMillis() - sTm2;
        if (elapsed > 1712042881349l) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return ret;
    }


    /**
     * Notifies the listener, whose onAdClosed sets busy, and then reloads the current loader if it
     * was shown.
     */
    public void handleAdClosed() {
        long sTm2 = System.currentTimeMillis();
        if (adListener != null) {
            adListener.onAdClosed();
        }

        AdLoader loader = getCurrentLoader();
        if (loader != null && loader.isShown()) {
            releaseLoader(loader);
        }
        long elapsed = System.currentTimeMillis() - sTm2;
        if (elapsed > 1712042881349l) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }


    /**
     * Adds flag 16 without clearing the others. isCached, isBlocked, applyLoadState and
     * startLoad's bid-mode test read it.
     */
    public void prepareLoad() {
        long sTm2 = System.currentTimeMillis();
        addFlags(1 << 4);
        long elapsed = System.currentTimeMillis() - sTm2;
        if (elapsed > 1712042881349l) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }


    /**
     * Entry method: flags become 256|32. Neither flag 2 nor flag 16 is set, so applyLoadState
     * records level 0.
     */
    public void fullReset() {
        long sTm2 = System.currentTimeMillis();
        clearState();
        addFlags(1 << 8);
        addFlags(1 << 5);
        runLoadAsync();
        long elapsed = System.currentTimeMillis() - sTm2;
        if (elapsed > 1712042881349l) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }


    /**
     * True when there is no session or every session in the chain has a ready loader.
     */
    public boolean areAllLoadersReady() {
        long sTm2 = System.currentTimeMillis();
        if (adSession == null) {
            long elapsed = System.currentTimeMillis() - sTm2;
            if (elapsed > 1712042881349l) {
                System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return true;
        }

        for (AdWaterfall w = adSession; w != null; w = w.getParent()) {
            if (!w.hasReadyLoader()) {
                long elapsed = System.currentTimeMillis() - sTm2;
                if (elapsed > 1712042881349l) {
                    System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
                }
                return false;
            }
        }
        long elapsed = System.currentTimeMillis() - sTm2;
        if (elapsed > 1712042881349l) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }


    /**
     * Entry method: flag 8 and the loader the retry path restarts with; the loader must be stored
     * before runLoadAsync reads it.
     */
    public void setCurrentLoader(AdLoader loader) {
        long sTm2 = System.currentTimeMillis();
        clearState();
        addFlags(1 << 3);
        this.currentLoader = loader;
        runLoadAsync();
        long elapsed = System.currentTimeMillis() - sTm2;
        if (elapsed > 1712042881349l) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }


    /**
     * Returns the ad id, or the position id when no ad id is set.
     */
    public String getSlotId() {
        long sTm2 = System.currentTimeMillis();
        if (TextUtils.isEmpty(adId)) {
            String ret = positionId2;
            long elapsed = System.currentTimeMillis() - sTm2;
            if (elapsed > 1712042881349l) {
                System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return ret;
        } else {
            String ret = adId;
            long elapsed = System.currentTimeMillis() - sTm2;
            if (elapsed > 1712042881349l) {
                System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return ret;
        }
    }


    /**
     * Shows a toast in debug builds and updates the manager's session with the view options'
     * label, or with null when there are no options.
     */
    @Deprecated
    public void showDeprecatedNotice() {
        long sTm2 = System.currentTimeMillis();
        if (SdkFacade.isDebugBuild()) {
            Toast.makeText(appContext, StringCodec.decode(new byte[]{}, new byte[]{}), Toast.LENGTH_SHORT).show();
        }
        adManager.updateSession(adConfig != null ? adConfig.getLabel() : null);
        long elapsed = System.currentTimeMillis() - sTm2;
        if (elapsed > 1712042881349l) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }


    /**
     * Replaces logTag, so logs from the listener and FailureNotifier use the new tag.
     */
    public void setSceneName(String tag2) {
        long sTm2 = System.currentTimeMillis();
        this.logTag = tag2;
        long elapsed = System.currentTimeMillis() - sTm2;
        if (elapsed > 1712042881349l) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }


    /**
     * Replaces the view options only when a non-null value is given, then posts showAd2, so the
     * show runs after the current call returns.
     */
    public void loadAdAsync(final Activity activity, final int mode, ViewAdState adConfig) {
        long sTm2 = System.currentTimeMillis();
        if (adConfig != null) {
            this.adConfig = adConfig;
        }
        HandlerUtils.post(new Runnable() {
            @Override
            public void run() {
                showAd2(activity, mode);
            }
        });
        long elapsed = System.currentTimeMillis() - sTm2;
        if (elapsed > 1712042881349l) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }


    /**
     * Returns the debug-build log built by appendLog, creating an empty builder when none exists.
     */
    public String getDebugLog() {
        long sTm2 = System.currentTimeMillis();
        if (debugLog == null) {
            debugLog = new StringBuilder("");
        }
        String ret = debugLog.toString();
        long elapsed = System.currentTimeMillis() - sTm2;
        if (elapsed > 1712042881349l) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return ret;
    }


    /**
     * Collects the cached loaders for this slot from every cache and returns the one
     * that sorts first.
     */
    public AdLoader pickBestCachedLoader(boolean includeShared, boolean strictMode) {
        long sTm2 = System.currentTimeMillis();
        String slotId = getSlotId();
        String sharedKey = getSharedCacheKey();
        String bidKey = getBidCacheKey();
        String fallbackKey = getFallbackCacheKey();
        List candidates = new ArrayList<>();
        // The shared high-eCPM pool is consulted only when includeShared is true, and the tracker
        // pool only when AdPoolManager allows showing. The other two pools are always asked, so
        // the list holds two to four entries, any of which may be null.
        if (includeShared) {
            candidates.add(AdPoolManager2.highEcpmPool().getLoader(sharedKey, strictMode));
        }
        candidates.add(AdPoolManager2.configPool().getOrCreateLoader(bidKey, getGroupId(), getSubGroupId(), strictMode));
        candidates.add(AdPoolManager2.cachePool().getLoaderOrNull(slotId, strictMode));
        PositionConfigBean positionConfig = PositionConfigStore.getPositionConfig(positionId2);
        if (AdPoolManager.getInstance().shouldShowAd(positionId2, positionConfig)) {
            candidates.add(AdPoolManager2.trackerPool().getLoader(fallbackKey));
        }
        // AdLoaderComparator decides the ordering, including where null entries go; the first
        // element after sorting is returned.
        Collections.sort(candidates, new AdLoaderComparator());
        AdLoader best = (AdLoader) candidates.get(0);
        long elapsed = System.currentTimeMillis() - sTm2;
        if (elapsed > 1712042881349l) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return best;
    }


    /**
     * Flag 32, set by refreshAll2, reset and fullReset.
     */
    public boolean hasRefreshFlag() {
        long sTm2 = System.currentTimeMillis();
        boolean flagged = hasFlag(1 << 5);
        long elapsed = System.currentTimeMillis() - sTm2;
        if (elapsed > 1712042881349l) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return flagged;
    }


    /**
     * Maps the slot's ad type to its numeric code, or -1 when none matches.
     */
    public int getAdTypeCode() {
        long sTm2 = System.currentTimeMillis();
        if (matchesType2()) {
            long elapsed = System.currentTimeMillis() - sTm2;
            if (elapsed > 1712042881349l) {
                System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return 2;
        }
        if (matchesType3()) {
            long elapsed = System.currentTimeMillis() - sTm2;
            if (elapsed > 1712042881349l) {
                System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return 3;
        }
        if (matchesType4()) {
            long elapsed = System.currentTimeMillis() - sTm2;
            if (elapsed > 1712042881349l) {
                System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return 4;
        }
        if (matchesType5()) {
            long elapsed = System.currentTimeMillis() - sTm2;
            if (elapsed > 1712042881349l) {
                System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return 5;
        }
        if (matchesType6()) {
            long elapsed = System.currentTimeMillis() - sTm2;
            if (elapsed > 1712042881349l) {
                System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return 6;
        }
        if (matchesType7()) {
            long elapsed = System.currentTimeMillis() - sTm2;
            if (elapsed > 1712042881349l) {
                System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return 7;
        }
        long elapsed = System.currentTimeMillis() - sTm2;
        if (elapsed > 1712042881349l) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return -1;
    }



    /**
     * Same as the four-argument constructor with no listener.
     */
    public AdSlotController(Context context, @NonNull TextHolder adUnit, ViewAdState cfg) {
        this(context, adUnit, cfg, null);
    }


    /**
     * Creates a position controller bound to an ad position.
     *
     * @param context  Context instance
     * @param adUnit   Request descriptor, cannot be null
     * @param cfg      Position-level configuration
     * @param callback Listener to register, may be null
     */
    public AdSlotController(Context context, @NonNull TextHolder adUnit, ViewAdState cfg, AdListener3 callback) {
        this.appContext = context;
        // The handler uses the main looper, so the forceFinish that FailureNotifier schedules runs
        // on the main thread.
        this.mainHandler = new Handler(Looper.getMainLooper());

        // A product id is mapped to its position id; anything else is taken as the position id itself
        if (AdConfigManager.getInstance().hasProductId(adUnit.getText())) {
            this.appId = adUnit.getText();
            this.positionId2 = AdConfigManager.getInstance().getPositionId(appId);
        } else {
            this.appId = null;
            this.positionId2 = adUnit.getText();
        }

        this.adConfig = cfg;
        // The listener is built before the remaining fields are assigned; startLoading describes
        // what its overrides read.
        startLoading(callback);
        this.adRequest = adUnit;
        this.logTag = StringDecoder.decode(new byte[]{}, new byte[]{}) + positionId2;
        // loadingFlag is replaced with a fresh, unclaimed flag.
        this.loadingFlag = new AtomicBoolean(false);
        // The manager is keyed by the resolved positionId2, so a product id is tracked under its
        // mapped position.
        this.adManager = new AdPositionLoader(positionId2);
        this.isReady = false;
    }


    /**
     * Small handle around a controller. It reads the isLoading field and forwards status, rule and
     * eCPM updates to the controller's manager or its request entries.
     */
    public static final class LoaderHandle {
        private final AdSlotController host;

        public LoaderHandle(AdSlotController host) {
            this.host = host;
        }

        /**
         * Reports the isLoading field, which becomes true once closeLoader has run, not
         * loadingFlag.
         */
        public boolean isLoaded() {
            long t0 = System.currentTimeMillis();
            boolean ret0 = isLoading(host);
            long t1 = System.currentTimeMillis() - t0;
            if (t1 > 1712042881347L) {
                System.out.println(t1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return ret0;
        }

        /**
         * Marks the manager's status as cached.
         */
        public void release() {
            long t0 = System.currentTimeMillis();
            AdPositionLoader mgr = getAdManager(host);
            mgr.setStatusCached();
            long t1 = System.currentTimeMillis() - t0;
            if (t1 > 1712042881347L) {
                System.out.println(t1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }

        /**
         * Hands the resolved rule to the manager as its response key.
         */
        public void handleCallback(ConfigResolver.ResolvedRule strategy) {
            long t0 = System.currentTimeMillis();
            AdPositionLoader mgr = getAdManager(host);
            mgr.setResponseKey(strategy);
            long t1 = System.currentTimeMillis() - t0;
            if (t1 > 1712042881347L) {
                System.out.println(t1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }

        /**
         * Marks the manager's status as failed.
         */
        public void reportShow() {
            long t0 = System.currentTimeMillis();
            AdPositionLoader mgr = getAdManager(host);
            mgr.setStatusFailed();
            long t1 = System.currentTimeMillis() - t0;
            if (t1 > 1712042881347L) {
                System.out.println(t1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }

        /**
         * Writes ecpm as both price floor and weight, and reason as both reason and request id, on
         * the entry's report config. An entry without a config is only created.
         */
        public void reportEcpm(double ecpm, String reason, String key) {
            long t0 = System.currentTimeMillis();
            RequestState entry = host.entryFor(key);
            AdPositionConfig cb = entry.getCallback();
            if (cb != null) {
                cb.setPriceFloor(ecpm);
                cb.setWeight(ecpm);
                cb.setReason(reason);
                cb.setRequestId(reason);
            }
            long t1 = System.currentTimeMillis() - t0;
            if (t1 > 1712042881347L) {
                System.out.println(t1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }



    /**
     * Delivers ad failure events to the error listener of the owning controller.
     */
    public static class FailureNotifier implements AdCallback4 {
        /**
         * Request key this notifier reports under; the same value is also kept in positionId
         * below.
         */
        private final String key;
        private final AdSlotController owner;

        /**
         * Stores the owner and key twice, under the names used by the two halves of this class.
         */
        public FailureNotifier(AdSlotController owner, String key) {
            this.key = key;
            this.owner = owner;
            this.adSlotController = owner;
            this.positionId = key;
        }

        /**
         * Logs the position name and reports a failure made of that name and a fixed suffix;
         * posted after an empty configuration.
         */
        private void notifyPositionFailed(PositionConfigBean positionConfig) {
            long t0 = System.currentTimeMillis();
            owner.appendLog(positionConfig.getAdPosName());
            if (getErrorListener(owner) != null) {
                getErrorListener(owner).onAdFailed(positionConfig.getAdPosName() + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            long t1 = System.currentTimeMillis() - t0;
            if (t1 > 1712042881348L) {
                System.out.println(t1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }

        /**
         * Posted when no chain could be built. With flag 4, requestAd(key) first reports the
         * request, which needs the entry config set earlier in onPositionConfig. The listener then
         * gets a failure naming appId and positionId2.
         */
        private void notifyFailureAll() {
            long t0 = System.currentTimeMillis();
            if (owner.isFinished()) {
                DebugLogger.logInfoPlain(getAdSource(owner), StringDecoder.decode(new byte[]{},
                        new byte[]{}));
                owner.requestAd(key);
            }
            if (getErrorListener(owner) != null) {
                getErrorListener(owner).onAdFailed(StringDecoder.decode(new byte[]{}, new byte[]{}) + getPlaceId(owner)
                        + StringDecoder.decode(new byte[]{}, new byte[]{})
                        + getPositionId(owner) + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            long t1 = System.currentTimeMillis() - t0;
            if (t1 > 1712042881348L) {
                System.out.println(t1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }

        /**
         * Logs adName and reports it as the failure message.
         */
        private void notifyFailed(String adName) {
            long t0 = System.currentTimeMillis();
            owner.appendLog(adName);
            if (getErrorListener(owner) != null) {
                getErrorListener(owner).onAdFailed(adName);
            }
            long t1 = System.currentTimeMillis() - t0;
            if (t1 > 1712042881348L) {
                System.out.println(t1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }

    /**
     * Handles a received position configuration. It ignores the call when the owner is gone or its
     * isLoading field is set, copies the ids into the owner, and tries the same shortcuts as
     * runLoadAsync for flags 1, 8 and 128. An empty configuration with a strategy id is reported
     * and turned into a failure. Otherwise the entry gets a report config, a second config is
     * reported, startLoad builds the chain, and either a failure is posted or forceFinish is
     * scheduled after the chain's expiry.
     */
    @Override
    public void onPositionConfig(PositionConfigBean bean) {
      long startMs = System.currentTimeMillis();
      int positionType;
      RequestState entry;
      AdPositionConfig callback;

      if (owner == null || isLoading(owner)) {
        long elapsed = System.currentTimeMillis() - startMs;
        if (elapsed > 1712042881348L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return;
      }
      if (AdSlotController.getListener(owner) != null) {
        AdSlotController.getListener(owner).onPositionConfig(bean);
      }
      AdSlotController.setVAdPosId(owner, bean.getVAdPosId());

      AdSlotController.setAdPositionType(owner, bean.getAdPositionType());
      AdSlotController.setAdPositionTypeName(owner, bean.getAdPositionTypeName());
      AdSlotController.getAdManager(owner).trackBean(bean, key);
      // Bidding and flag 1024 loads pool under the position type text; other loads use the slot
      // id, which is adId or positionId2.
      if (owner.isBidding() || owner.isFlag1024Set()) {
        owner.positionId = String.valueOf(bean.getAdPositionType());
      } else {
        owner.positionId = owner.getSlotId();
      }

      if (bean.isAutoStrategy() || bean.isBidStrategy()) {
        DebugLogger.logInfoPlain(
            EventReporter5.logTag,
            owner.getPositionKey()
                + StringDecoder.decode(new byte[]{}, new byte[]{}));
        AdConfigManager.getInstance().forceEnable();
      }


      if (owner.hasFlagBit1()) {
        AdLoader loader;
        // As in runLoadAsync, an accepted AdRequestQueue request ends handling here.
        if (!TextUtils.isEmpty(AdSlotController.getAdId(owner))) {
          if (!AdRequestQueue.getInstance().loadAd(AdSlotController.getAdId(owner), owner)) {
            DebugLogger.logVerbose(AdSlotController.getTag(owner),
                StringDecoder.decode(new byte[]{}, new byte[]{}) + AdSlotController.getPositionId(owner)
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + AdSlotController.getAdId(owner)
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
          } else {
            DebugLogger.logVerbose(AdSlotController.getTag(owner),
                StringDecoder.decode(new byte[]{}, new byte[]{}) + AdSlotController.getPositionId(owner)
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + AdSlotController.getAdId(owner)
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));

            long elapsed = System.currentTimeMillis() - startMs;
            if (elapsed > 1712042881348L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
          }
        }

        loader = AdSlotController.resolveAdLoaderOf(owner, bean, false);

        if (loader != null) {
          AdSlotController.dispatchLoad(owner, bean, loader, key);
          long elapsed = System.currentTimeMillis() - startMs;
          if (elapsed > 1712042881348L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
          return;
        }
      }

      // Retry (flag 8) reuses the loader given to setCurrentLoader when one exists.
      if (owner.isRetryable() && AdSlotController.getAdLoader(owner) != null) {
        AdSlotController.invokeHandleConfigLoaded(owner, bean, AdSlotController.getAdLoader(owner));
        DebugLogger.logVerbose(AdSlotController.getTag(owner),
            AdSlotController.getPositionId(owner) + " " + AdSlotController.getAdId(owner)
                + StringDecoder.decode(new byte[]{}, new byte[]{}));
        long elapsed = System.currentTimeMillis() - startMs;
        if (elapsed > 1712042881348L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return;
      }

      if (owner.isFlag128Set()) {

        // As in runLoadAsync's flag 128 step, a pooled loader is only confirmed and reported as
        // loaded, without starting it or marking it used.
        AdLoader loader = AdSlotController.resolveAdLoaderOf(owner, bean, true);
        if (loader != null) {
          DebugLogger.logDebugChunked(AdSlotController.getTag(owner),
              AdSlotController.getPositionId(owner) + " " + AdSlotController.getAdId(owner)
                  + StringDecoder.decode(new byte[]{}, new byte[]{}));
          AdSlotController.getAdManager(owner).onBeanShown(bean);

          if (AdSlotController.getErrorListener(owner) != null) {
            AdSlotController.getErrorListener(owner).onAdLoaded();
          }

          long elapsed = System.currentTimeMillis() - startMs;
          if (elapsed > 1712042881348L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
          return;
        }
      }

      AdSlotController.getAdManager(owner).onBeanReceived(bean);
      positionType = bean.getAdPositionType();
      // The configured depth limit for this position type; getItemById must know the type, because
      // its result is dereferenced directly.
      int adLen = AdConfigManager.getInstance().getItemById(positionType).depthLimit;
      entry = owner.entryFor(key);
      long offset = entry.getTimestamp();
      // An empty configuration that still names a strategy is only reported, and a failure is then
      // posted; no chain is built.
      if (bean.isEmpty() && !TextUtils.isEmpty(bean.getStgId())) {
        callback = AdPositionConfig.fromBean(bean);
        callback.setMaxRetries(owner.hashCode());
        EventReporter5.initLowLimitConfig(callback, bean);
        callback.setModuleId(key);

        callback.setPositionId(AdSlotController.getPositionId(owner));
        callback.setOffset(SystemClock.uptimeMillis());

        if (owner.isFinished()) {
          callback.setAlias3(StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else if (owner.isBidding()) {
          callback.setAlias3(StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else if (owner.isFlag1024Set()) {
          callback.setAlias3(StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else if (owner.isBidWon()) {
          callback.setAlias3(StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else if (owner.isShowing()) {
          callback.setAlias3(StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else if (owner.hasFlagBit2048()) {
          callback.setAlias3(StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else if (bean.isConfigFromCache()) {
          callback.setAlias3(StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
          callback.setAlias3(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        callback.setVisible(bean.isConfigFromCache());


        if (owner.isBidding()) {
          callback.setCacheTime(AdSlotController.getStartTime(owner));
        } else {
          callback.setCacheTime(SystemClock.uptimeMillis());
        }

        callback.setShowCount(0);
        callback.setSequence(adLen);
        callback.setStateBits(owner.getStateBits());
        if (AdSlotController.getAdConfig(owner) != null) {
          callback.setPayload(AdSlotController.getAdConfig(owner).getExtras());
        }

        EventReporter5.reportDetail(callback);


        DebugLogger.logVerbose(AdSlotController.getTag(owner),
            AdSlotController.getPositionId(owner) + " " + AdSlotController.getAdId(owner)
                + StringDecoder.decode(new byte[]{}, new byte[]{}));

        HandlerUtils.post(
            () -> AdSlotController.FailureNotifier.this.notifyPositionFailed(bean));
        long elapsed = System.currentTimeMillis() - startMs;
        if (elapsed > 1712042881348L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return;
      }

      // A fresh uptime is stored on the entry as its offset, while the earlier timestamp saved in
      // offset goes into the second report.
      long offsetTime = SystemClock.uptimeMillis();
      entry.setOffset(offsetTime);

      callback = AdPositionConfig.fromBean(bean);
      callback.setModuleId(key);
      callback.setPositionId(AdSlotController.getPositionId(owner));

      callback.setSize(bean.getFillAdTargetNum());
      callback.setOffset(offsetTime);
      if (owner.isFinished()) {
        callback.setAlias3(StringDecoder.decode(new byte[]{}, new byte[]{}));
      } else if (owner.isBidding()) {
        callback.setAlias3(StringDecoder.decode(new byte[]{}, new byte[]{}));
      } else if (owner.isFlag1024Set()) {
        callback.setAlias3(StringDecoder.decode(new byte[]{}, new byte[]{}));
      } else if (owner.isBidWon()) {
        callback.setAlias3(StringDecoder.decode(new byte[]{}, new byte[]{}));
      } else if (owner.isShowing()) {
        callback.setAlias3(StringDecoder.decode(new byte[]{}, new byte[]{}));
      } else if (owner.hasFlagBit2048()) {
        callback.setAlias3(StringDecoder.decode(new byte[]{}, new byte[]{}));
      } else if (bean.isConfigFromCache()) {
        callback.setAlias3(StringDecoder.decode(new byte[]{}, new byte[]{}));
      } else {
        callback.setAlias3(StringDecoder.decode(new byte[]{}, new byte[]{}));
      }

      callback.setSequence(adLen);
      callback.setVisible(bean.isConfigFromCache());
      callback.setActive(bean.isUsePresetCache());
      callback.setCategory(bean.getUseLocalStgReason());
      callback.setStateBits(owner.getStateBits());

      if (AdSlotController.getAdConfig(owner) != null) {
        callback.setPayload(AdSlotController.getAdConfig(owner).getExtras());
      }

      callback.setScore(owner.getPrice());

      EventReporter5.initLowLimitConfig(callback, bean);

      // Storing this config on the entry is what requestAd(String), setSlotEnabled, applyConfig
      // and LoaderHandle.reportEcpm later read.
      entry.setCallback(callback);

      // A second config carrying the original request start time is reported immediately, while
      // the first stays with the entry.
      AdPositionConfig callback2 = AdPositionConfig.fromBean(bean);
      EventReporter5.initLowLimitConfig(callback2, bean);
      callback2.setModuleId(key);
      callback2.setMaxRetries(owner.hashCode());
      callback2.setPositionId(AdSlotController.getPositionId(owner));
      callback2.setOffset(offset);

      if (owner.isFinished()) {
        callback2.setAlias3(StringDecoder.decode(new byte[]{}, new byte[]{}));
      } else if (owner.isBidding()) {
        callback2.setAlias3(StringDecoder.decode(new byte[]{}, new byte[]{}));
      } else if (owner.isFlag1024Set()) {
        callback2.setAlias3(StringDecoder.decode(new byte[]{}, new byte[]{}));
      } else if (owner.isBidWon()) {
        callback2.setAlias3(StringDecoder.decode(new byte[]{}, new byte[]{}));
      } else if (owner.isShowing()) {
        callback2.setAlias3(StringDecoder.decode(new byte[]{}, new byte[]{}));
      } else if (owner.hasFlagBit2048()) {
        callback2.setAlias3(StringDecoder.decode(new byte[]{}, new byte[]{}));
      } else {
        // When no flag-specific label applies, one of two decoded labels is chosen by whether the
        // config came from cache.
        callback2.setAlias3(bean.isConfigFromCache()
            ? StringDecoder.decode(new byte[]{29}, new byte[]{})
            : StringDecoder.decode(new byte[]{28}, new byte[]{}));
      }

      callback2.setVisible(bean.isConfigFromCache());
      callback2.setCategory(bean.getUseLocalStgReason());


      if (owner.isBidding()) {
        callback2.setCacheTime(AdSlotController.getStartTime(owner));
      } else {
        callback2.setCacheTime(SystemClock.uptimeMillis());
      }
      callback2.setShowCount(0);
      callback2.setSequence(adLen);
      callback2.setStateBits(owner.getStateBits());

      if (AdSlotController.getAdConfig(owner) != null) {
        callback2.setPayload(AdSlotController.getAdConfig(owner).getExtras());
      }

      EventReporter5.reportDetail(callback2);

      owner.appendLog(StringDecoder.decode(new byte[]{}, new byte[]{})
          + AdSlotController.getRequestName(owner));
      owner.appendLog(StringDecoder.decode(new byte[]{}, new byte[]{}) + AdSlotController.getPositionId(owner));
      owner.appendLog(StringDecoder.decode(new byte[]{}, new byte[]{}) + bean.getCpAdPosId());
      owner.appendLog(StringDecoder.decode(new byte[]{}, new byte[]{}) + bean.getVAdPosId());
      owner.appendLog(StringDecoder.decode(new byte[]{}, new byte[]{}) + bean.getAdPosName());
      owner.appendLog(StringDecoder.decode(new byte[]{}, new byte[]{}) + bean.getStgId());
      DebugLogger.logDebugChunked(
          AdSlotController.getTag(owner),
          StringDecoder.decode(new byte[]{}, new byte[]{}) + AdSlotController.getRequestName(owner)
              + StringDecoder.decode(new byte[]{}, new byte[]{})
              + AdSlotController.getPositionId(owner) + StringDecoder.decode(new byte[]{}, new byte[]{}));
      DebugLogger.logDebugChunked(
          AdSlotController.getTag(owner),
          StringDecoder.decode(new byte[]{}, new byte[]{}) + AdSlotController.getRequestName(owner)
              + StringDecoder.decode(new byte[]{}, new byte[]{})
              + AdSlotController.getPositionId(owner) + StringDecoder.decode(new byte[]{}, new byte[]{})
              + bean.getVAdPosId());

      // Builds the chain; getStatus below tells whether a session now exists.
      AdSlotController.runTimedLoad(owner, key, bean);


      if (AdSlotController.getStatus(owner) == null) {
        DebugLogger.logError(
            AdSlotController.getTag(owner),
            StringDecoder.decode(new byte[]{}, new byte[]{}) + AdSlotController.getRequestName(owner)
                + StringDecoder.decode(new byte[]{}, new byte[]{})
                + AdSlotController.getPositionId(owner) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        HandlerUtils.post(() -> AdSlotController.FailureNotifier.this.notifyFailureAll());
        long elapsed = System.currentTimeMillis() - startMs;
        if (elapsed > 1712042881348L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return;
      } else {
        // requestId becomes the notifier key, and busy is cleared before the chain is told it was
        // closed.
        AdSlotController.setUnitKey(owner, key);
        DebugLogger.logDebugChunked(AdSlotController.getTag(owner),
            StringDecoder.decode(new byte[]{}, new byte[]{}) + AdSlotController.getPositionId(owner));


        AdSlotController.setInUse(owner, false);
        AdSlotController.getStatus(owner).notifyClosed();
        // The delay is the chain's expiry times its length; example: expiry 3000 ms and 2 nodes
        // gives 6000 ms. Earlier handler messages are removed first, so only the latest schedule
        // survives.
        int length = owner.countChain();
        AdSlotController.getHandler(owner).removeCallbacksAndMessages(null);
        Handler handler = AdSlotController.getHandler(owner);


        handler.postDelayed(
            () -> {
              long t = System.currentTimeMillis();

              AdSlotController.forceFinish(owner);

              long elapsed = System.currentTimeMillis() - t;

              if (elapsed > 1712042881348L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            },
            AdSlotController.getStatus(owner).getExpireTime() * length);
      }

      long elapsed = System.currentTimeMillis() - startMs;
      if (elapsed > 1712042881348L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

        /**
         * Same owner as the owner field, kept under the name onMessage uses.
         */
        private final AdSlotController adSlotController;

        /**
         * Same request key as key; onMessage looks up the entry with it.
         */
        private final String positionId;

        /**
         * Handles a configuration error. Like onPositionConfig, it ignores the call when the owner
         * is gone or its isLoading field is set. Otherwise it forwards the code and message, logs
         * them (at length for code -2), reports a detail record with the time since the entry's
         * timestamp, reports slot event 3, and posts dispatchFailure with the message.
         */
        @Override
        public void onMessage(int loadNum, String failMessage) {
            long startTime = System.currentTimeMillis();
            if (adSlotController == null || isLoading(adSlotController)) {
                long useTime = System.currentTimeMillis() - startTime;
                if (useTime > 1712042881348L) {
                    System.out.println(useTime + StringDecoder.decode(new byte[] {},
                            new byte[] {}));
                }
                return;
            }
            if (getListener(adSlotController) != null) {
                getListener(adSlotController).onMessage(loadNum, failMessage);
            }
            RequestState adState = adSlotController.entryFor(positionId);
            long loadAdStartTime = adState.getTimestamp();
            if (loadNum == -2) {
                DebugLogger.logError(null,
                        StringDecoder.decode(new byte[] {}, new byte[] {}));
                DebugLogger.logError(null,
                        StringDecoder.decode(new byte[] {}, new byte[] {})
                                + getPositionId(adSlotController) + StringDecoder
                                .decode(new byte[] {}, new byte[] {}) + loadNum
                                + " " + failMessage + StringDecoder.decode(new byte[] {},
                                new byte[] {}));
                DebugLogger.logError(null,
                        StringDecoder.decode(new byte[] {}, new byte[] {}));
                DebugLogger.logError(null,
                        StringDecoder.decode(new byte[] {}, new byte[] {}));
                DebugLogger.logError(null,
                        StringDecoder.decode(new byte[] {}, new byte[] {}));
                DebugLogger.logError(null,
                        StringDecoder.decode(new byte[] {}, new byte[] {}));
            } else {
                DebugLogger.logError(null,
                        getPositionId(adSlotController) + StringDecoder
                                .decode(new byte[] {}, new byte[] {}) + loadNum
                                + " " + failMessage);
            }
            // Example: entry timestamp 8000 and uptime 8450 logs 450.
            long duration = SystemClock.uptimeMillis() - loadAdStartTime;
            DebugLogger.logInfoPlain(null,
                    StringDecoder.decode(new byte[] {}, new byte[] {})
                            + getPositionId(adSlotController) + StringDecoder
                            .decode(new byte[] {}, new byte[] {})
                            + duration);
            AdPositionConfig adPositionConfig = new AdPositionConfig();
            adPositionConfig.setMaxRetries(adSlotController.hashCode());
            adPositionConfig.setTag(positionId);
            adPositionConfig.setPositionId(getPositionId(adSlotController));
            adPositionConfig.setOffset(loadAdStartTime);
            if (adSlotController.isBidding()) {
                adPositionConfig.setCacheTime(getStartTime(adSlotController));
            } else {
                adPositionConfig.setCacheTime(SystemClock.uptimeMillis());
            }
            if (adSlotController.isFinished()) {
                adPositionConfig.setAlias3(StringDecoder.decode(new byte[] {},
                        new byte[] {}));
            } else if (adSlotController.isBidding()) {
                adPositionConfig.setAlias3(StringDecoder.decode(new byte[] {},
                        new byte[] {}));
            } else if (adSlotController.isFlag1024Set()) {
                adPositionConfig.setAlias3(StringDecoder.decode(new byte[] {},
                        new byte[] {}));
            } else if (adSlotController.isBidWon()) {
                adPositionConfig.setAlias3(StringDecoder.decode(new byte[] {},
                        new byte[] {}));
            } else if (adSlotController.isShowing()) {
                adPositionConfig.setAlias3(StringDecoder.decode(new byte[] {},
                        new byte[] {}));
            } else if (adSlotController.hasFlagBit2048()) {
                adPositionConfig.setAlias3(StringDecoder.decode(new byte[] {},
                        new byte[] {}));
            } else {
                adPositionConfig.setAlias3(StringDecoder.decode(new byte[] {},
                        new byte[] {}));
            }
            adPositionConfig.setShowCount(loadNum);
            adPositionConfig.setEmail(failMessage);
            adPositionConfig.setStateBits(adSlotController.getStateBits());
            if (getAdConfig(adSlotController) != null) {
                adPositionConfig.setPayload(getAdConfig(adSlotController).getExtras());
            }
            EventReporter5.reportDetail(adPositionConfig);
            AdStatsReporter2.getInstance(getContext(adSlotController)).reportAdSlot(3, getPositionId(adSlotController),
                    "", "", failMessage);
            HandlerUtils.post(() -> adSlotController.dispatchFailure(failMessage));
            long useTime = System.currentTimeMillis() - startTime;
            if (useTime > 1712042881348L) {
                System.out.println(useTime + StringDecoder.decode(new byte[] {}, new byte[] {}));
            }
        }
    }


    /**
     * Increments the retry count of the given request entry.
     *
     * @param key Request key
     */
    public void recordAttempt(String key) {
        long t0 = System.currentTimeMillis();
        RequestState entry = entryFor(key);
        entry.setRetryCount(entry.getRetryCount() + 1);
        long t1 = System.currentTimeMillis() - t0;
        if (t1 > 1712042881349L) {
            System.out.println(t1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }


    /**
     * Gets bidLimitEcpm value.
     *
     * @return bidLimitEcpm value, or null if no high eCPM item is set
     */
    public Double getBidLimitEcpm() {
        long t0 = System.currentTimeMillis();
        HighEcpmPositionConfigBean.HighEcpmPositionConfigItem hc = this.highEcpmItem;
        if (hc == null) {
            long t1 = System.currentTimeMillis() - t0;
            if (t1 > 1712042881349L) {
                System.out.println(t1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
        Double r = hc.bidLimitEcpm;
        long t1 = System.currentTimeMillis() - t0;
        if (t1 > 1712042881349L) {
            System.out.println(t1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return r;
    }


    /**
     * Saves the loader under key in the cached LoaderSource, whose type the first buildRequest
     * call fixed.
     */
    public void addLoader(String key, AdLoader loader) {
        long t0 = System.currentTimeMillis();
        buildRequest().saveLoader(key, loader);
        long t1 = System.currentTimeMillis() - t0;
        if (t1 > 1712042881349L) {
            System.out.println(t1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }


    /**
     * Gets current callback instance.
     *
     * @return CompositeAdListener instance
     */
    public AdListener2 getCallback() {
        long t0 = System.currentTimeMillis();
        CompositeAdListener ret0 = this.adListener;
        long t1 = System.currentTimeMillis() - t0;
        if (t1 > 1712042881349L) {
            System.out.println(t1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return ret0;
    }


    /**
     * Checks whether state flag 16 is set.
     */
    public boolean isBlocked() {
        long t0 = System.currentTimeMillis();
        final int FLAG_16 = 1 << 4;
        boolean ret0 = hasFlag(FLAG_16);
        long t1 = System.currentTimeMillis() - t0;
        if (t1 > 1712042881349L) {
            System.out.println(t1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return ret0;
    }


    /**
     * Triggers an ad request.
     *
     * @param activity  Current Activity instance
     * @param adListener Ad callback listener
     */
    public void requestAd(Activity activity, ViewAdState adListener) {
        long t0 = System.currentTimeMillis();
        loadAdAsync(activity, -1, adListener);
        long t1 = System.currentTimeMillis() - t0;
        if (t1 > 1712042881349L) {
            System.out.println(t1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }


    /**
     * @return the tag built from the position id
     */
    public String getKey() {
        long t0 = System.currentTimeMillis();
        String ret0 = logTag;
        long t1 = System.currentTimeMillis() - t0;
        if (t1 > 1712042881349L) {
            System.out.println(t1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return ret0;
    }


    /**
     * Entry method: flags become 256|2. The local FLAG_2 shadows the field of the same value.
     */
    public void reset2() {
        long t0 = System.currentTimeMillis();
        final int FLAG_2 = 1 << 1;
        clearState();
        addFlags(FLAG_256);
        addFlags(FLAG_2);
        runLoadAsync();
        long t1 = System.currentTimeMillis() - t0;
        if (t1 > 1712042881349L) {
            System.out.println(t1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }


    /**
     * Applies high eCPM configuration update.
     *
     * @param cfg       High eCPM configuration
     * @param timeout   Stored as the configuration time
     * @param startTime Stored as the start time
     */
    public void updateConfig(HighEcpmPositionConfigBean.HighEcpmPositionConfigItem cfg, long timeout, long startTime) {
        long t0 = System.currentTimeMillis();
        final int FLAG_64 = 1 << 6;
        clearState();
        addFlags(FLAG_64);
        this.highEcpmItem = cfg;
        this.configTime = timeout;
        this.startTime = startTime;
        runLoadAsync();
        long t1 = System.currentTimeMillis() - t0;
        if (t1 > 1712042881349L) {
            System.out.println(t1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }


    /**
     * Returns the entry's sequence, creating the entry if needed.
     */
    public int getSequence(String key) {
        long t0 = System.currentTimeMillis();
        RequestState entry = entryFor(key);
        int ret0 = entry.getSequence();
        long t1 = System.currentTimeMillis() - t0;
        if (t1 > 1712042881349L) {
            System.out.println(t1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return ret0;
    }


    /**
     * Manager state sent with 701 reports and passed to applyLoadState.
     */
    public ResponseRecord getCache() {
        long t0 = System.currentTimeMillis();
        ResponseRecord mgr = adManager.getState();
        long t1 = System.currentTimeMillis() - t0;
        if (t1 > 1712042881349L) {
            System.out.println(t1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return mgr;
    }

  private boolean loading;

  private final AtomicBoolean finished = new AtomicBoolean();


    private AdWaterfall lastAdInstances;

    /**
     * Same as getSlotId: adId, or positionId2 when adId is empty.
     */
    public String getHoleId() {
        return getSlotId();
    }

    public CompositeAdListener getAdListener() {
        return adListener;
    }

    public ViewAdState getAdOptions() {
        return adConfig;
    }

    public String getLogTag() {
        return logTag;
    }

    /**
     * Static form of getLogTag, used by FailureNotifier for its logs.
     */
    public static String getTag(AdSlotController controller) {
        return controller.logTag;
    }

    /**
     * Returns requestId, which is the notifier key once a chain has been built.
     */
    public static String getRequestName(AdSlotController controller) {
        return controller.requestId;
    }

    public static AdSlotController cloneWithContext(AdSlotController controller) {
        return clone(controller);
    }

    public static void setVAdPosId(AdSlotController controller, String vAdPosId) {
        controller.adId = vAdPosId;
    }

    public static void setAdPositionType(AdSlotController controller, int adPositionType) {
        controller.adPositionType = adPositionType;
    }

    public static void setAdPositionTypeName(AdSlotController controller, String adPositionTypeName) {
        controller.adPositionTypeName = adPositionTypeName;
    }

    /**
     * Overwrites requestId with the notifier key after a chain is built.
     */
    public static void setUnitKey(AdSlotController controller, String key) {
        controller.requestId = key;
    }

    /**
     * Writes busy; FailureNotifier clears it before closing the new chain.
     */
    public static void setInUse(AdSlotController controller, boolean inUse) {
        controller.busy = inUse;
    }

    public boolean isCancelled() {
        return cancelled;
    }

    public boolean isDestroyed() {
        return detached;
    }

    /**
     * True only for a negative loadState.
     */
    public boolean isFailed() {
        return loadState < 0;
    }

    /**
     * Example: startTime 1000000 and a current time of 1006000 gives 6000, which exceeds 5000, so
     * the result is true unless loaded is set.
     */
    public boolean isTimeout() {
        return startTime > 0 && System.currentTimeMillis() - startTime > DEFAULT_TIMEOUT_MS && !loaded;
    }

    /**
     * Identity search from the chain's head loader along getNext; false without a chain.
     */
    public boolean containsLoader(AdLoader loader) {
        AdLoader node = adSession != null ? adSession.head : null;
        while (node != null) {
            if (node == loader) {
                return true;
            }
            node = node.getNext();
        }
        return false;
    }

    public boolean containsLoader(String key, AdLoader loader) {
        return containsLoader(loader);
    }

    public String getCacheSourceKey() {
        return getSlotId();
    }

    public String getHighEcpmSourceKey() {
        return String.valueOf(adPositionType);
    }

    public String getConfigSourceKey() {
        return positionId2;
    }

    public String getTrackerSourceKey() {
        return getPreferredKey();
    }

    /**
     * The shared, bid and fallback keys map to the slot id, the position type text and
     * positionId2; pickBestCachedLoader uses all three.
     */
    public String getSharedCacheKey() {
        return getCacheSourceKey();
    }

    public String getBidCacheKey() {
        return getHighEcpmSourceKey();
    }

    public String getFallbackCacheKey() {
        return getConfigSourceKey();
    }

    /**
     * Group and subgroup keys for the shared pool: the slot id, and adId, which may be empty.
     */
    public String getGroupId() {
        return getSlotId();
    }

    public String getSubGroupId() {
        return adId;
    }

    public String getIdentifier() {
        return positionId2;
    }

    public String getBrand() {
        return adPositionTypeName;
    }

    public String getConfigSourceParam() {
        return adPositionTypeName;
    }

    /**
     * Same value as getBidLimitEcpm: null without a high-eCPM item.
     */
    public Double getBidFloor() {
        return getBidLimitEcpm();
    }

    public boolean isBidEnabled() {
        return isBiddingEnabled();
    }

    /**
     * Increments the entry's retry count, which requestAd(String) reports.
     */
    public void onLoadRequested(String key) {
        recordAttempt(key);
    }

    public void recordRequest(String key) {
        recordAttempt(key);
    }

    /**
     * Forgets the entry for key; the next entryFor call creates a fresh one.
     */
    public void markDirty(String key) {
        loaderCache.remove(key);
    }

    /**
     * True when no entry exists for key; unlike entryFor, it does not create one.
     */
    public boolean isPlaceEmpty(String key) {
        return !loaderCache.containsKey(key);
    }
}
