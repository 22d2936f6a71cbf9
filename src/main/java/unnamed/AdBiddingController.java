/*
 * Runs one bidding round for an ad session and routes its outcome back into the shared
 * AbstractAdLoadManager. checkCanLoad, startLoad and requestAds lead to a single load request.
 * That request takes the highest eCPM per trace from the session's loader chain and reports it,
 * then posts a TIMEOUT_MS timeout on the session handler and asks AdConfigLoader to load. The
 * result arrives through onConfigLoaded or handleFailure, and each cancels the pending timeout.
 * Unless the timeout already fired, both paths end in dispatch, which either notifies the delegate
 * or marks the session for a final round and preloads or schedules the next show.
 */
package unnamed;

import android.os.SystemClock;

import com.alibaba.fastjson.JSON;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 竞价广告加载控制器。
 */
public class AdBiddingController implements AdCallbackHolder, AdCallback4 {
    /**
     * Delay before delayTask fires. requestAds posts the task, and onConfigLoaded or handleFailure
     * cancels it.
     */
    public static final int TIMEOUT_MS = 5000;

    /**
     * Set to true only by runDelay, after its own failure report. Once true, onConfigLoaded and
     * handleFailure return early, so late results are ignored. Volatile makes the write visible to
     * readers on any thread.
     */
    private volatile boolean delayDone;

    private final AbstractAdLoadManager session;
    private final String logKey;
    private final AdSlotController adSlot;
    /**
     * compareAndSet in requestAds lets only the first call through. Nothing in this class resets
     * it, so one controller issues at most one load.
     */
    private final AtomicBoolean requesting;

    /**
     * Kept as one instance because removeCallbacks only matches the exact Runnable passed to
     * postDelayed. A fresh method reference would never cancel the posted task.
     */
    private final Runnable delayTask;
    /**
     * Set to true only by the success branch of onConfigLoaded. dispatch reads it through
     * isAdReady.
     */
    private volatile boolean adReady;
    private String logPrefix;
    /**
     * Uptime taken in loadAds just before the load call. onConfigLoaded subtracts it to get the
     * load duration, and handleFailure reports it as the offset. It stays 0 if loadAds never ran.
     */
    private long startTime;

    /**
     * 控制器初始化，绑定外部管理器。
     *
     * @param manager 当前广告加载管理器
     */
    public AdBiddingController(AbstractAdLoadManager manager) {
        session = manager;
        logKey = manager.logKey;
        adSlot = manager.adSlot;
        requesting = new AtomicBoolean(false);
        delayDone = false;
        delayTask = this::runDelay;
    }

    /**
     * Runs on the session handler when no result cancelled it within TIMEOUT_MS, and reports
     * failure code 500. handleFailure is called before delayDone is set because handleFailure
     * returns early once delayDone is true, which would suppress this report.
     */
    private void runDelay() {
        long begin = System.currentTimeMillis();
        // 5000ms 未回调则按失败处理
        handleFailure(500, StringDecoder.decode(new byte[] {}, new byte[] {}));
        delayDone = true;
        long elapsed = System.currentTimeMillis() - begin;
        if (elapsed > 1712042881304L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
    }

    /**
     * Sets isFinalRound and cacheRequired on the shared session. checkCanLoad calls it when there
     * is no delegate or the session is complete, and dispatch calls it on its fallback path.
     */
    private void markStarted() {
        long begin = System.currentTimeMillis();
        session.isFinalRound = true;
        session.cacheRequired = true;
        long elapsed = System.currentTimeMillis() - begin;
        if (elapsed > 1712042881304L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
    }

    /**
     * Handed out by getTimeoutTask. It turns on allowCache for the session, then goes through
     * requestAds, whose atomic flag makes this a no-op if a request was already made.
     */
    private void onTimeout() {
        long begin = System.currentTimeMillis();
        session.allowCache = true;
        DebugLogger.logInfoPlain(logKey, logPrefix + StringDecoder.decode(new byte[] {}, new byte[] {}));
        requestAds();
        long elapsed = System.currentTimeMillis() - begin;
        if (elapsed > 1712042881304L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
    }

    /**
     * 收集本轮可参与竞价加载器最高 eCPM 与价格汇总。
     *
     * @return key 为广告标识，value 为该标识最大 eCPM
     */
    private Map<String, Double> collectPrices() {
        long begin = System.currentTimeMillis();
        // key: traceId, value: max eCPM
        Map<String, Double> map = new HashMap<>();
        // Walks the session's loader chain from head through getNext. Only loaders that are
        // bidding or served from cache are counted. The map keeps each trace's highest price,
        // while maxEcpm and traceIdTmp track the single best across all traces.
        AdLoader currentLoader = session.head;
        double maxEcpm = 0;
        String traceIdTmp = StringDecoder.decode(new byte[] {}, new byte[] {});
        while (null != currentLoader) {
            if (currentLoader.isBidding() || currentLoader.isFromCache()) {
                String traceId = currentLoader.getStatistics().getTraceId();
                // -1 marks a loader with no usable price. It is still entered in the map, so a
                // trace with no loaded loader maps to -1.
                double currentECPM = -1;
                if (currentLoader.isLoaded() || currentLoader.iilli) {
                    currentECPM = currentLoader.getEcpm();
                }
                double maxLocalECPM = -1;
                // The first loader seen for a trace stores its price unconditionally. Example:
                // trace "a" priced at -1 and then at 3.0 ends as a -> 3.0.
                if (!map.containsKey(traceId)) {
                    map.put(traceId, currentECPM);
                } else {
                    // A stored null is treated as -1, so any real price replaces it.
                    Double val = map.get(traceId);
                    if (null != val) {
                        maxLocalECPM = val;
                    }
                    if (currentECPM > maxLocalECPM) {
                        map.put(traceId, currentECPM);
                    }
                }
                // 记录最大 eCPM
                if (currentECPM > maxEcpm) {
                    traceIdTmp = traceId;
                    maxEcpm = currentECPM;
                }
            }
            currentLoader = currentLoader.getNext();
        }
        // The report is sent on every call. With no priced loaders it sends 0 and the initial
        // trace value.
        reportPrice(maxEcpm, traceIdTmp, session.placeId);
        long elapsed = System.currentTimeMillis() - begin;
        if (elapsed > 1712042881304L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return map;
    }

    /**
     * Returns an empty string for a null map or when logging is disabled, so fastjson
     * serialization is skipped when the text would not be logged.
     */
    private String toJson(Map<?, ?> data) {
        long begin = System.currentTimeMillis();
        if (data == null) {
            long elapsed = System.currentTimeMillis() - begin;
            if (elapsed > 1712042881304L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
            }
            return "";
        }
        if (!DebugLogger.isLoggingEnabled()) {
            long elapsed = System.currentTimeMillis() - begin;
            if (elapsed > 1712042881304L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
            }
            return "";
        }
        String result = JSON.toJSONString(data);
        long elapsed = System.currentTimeMillis() - begin;
        if (elapsed > 1712042881304L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return result;
    }

    private void reportPrice(double maxEcpm, String traceId, String adUnitId) {
        long begin = System.currentTimeMillis();
        // A new LoaderHandle wraps adSlot for each report.
        AdSlotController.LoaderHandle loaderHandle = new AdSlotController.LoaderHandle(adSlot);
        loaderHandle.reportEcpm(maxEcpm, traceId, adUnitId);
        long elapsed = System.currentTimeMillis() - begin;
        if (elapsed > 1712042881304L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
    }

    // 是否已经获取到广告数据
    private boolean isAdReady() {
        long begin = System.currentTimeMillis();
        boolean result = adReady;
        long elapsed = System.currentTimeMillis() - begin;
        if (elapsed > 1712042881304L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return result;
    }

    /**
     * Called with the loaded position config. The pending timeout is removed first, and the result
     * is discarded if the timeout already fired. Missing or empty ad config, or a delegate that is
     * not an AbstractAdPosition, becomes handleFailure(-500). Otherwise the duration is computed,
     * for example startTime 10,000 and now 10,800 gives 800 ms, and the config is handed to the
     * delegate before dispatch.
     */
    @Override
    public void onConfigLoaded(PositionConfigBean positionConfigBean) {
        long begin = System.currentTimeMillis();
        DebugLogger.logDebugChunked(logKey, logPrefix + StringDecoder.decode(new byte[] {}, new byte[] {}));
        session.loadHandler.removeCallbacks(delayTask);
        if (delayDone) {
            DebugLogger.logDebugChunked(logKey, logPrefix + StringDecoder.decode(new byte[] {}, new byte[] {}));
            long elapsed = System.currentTimeMillis() - begin;
            if (elapsed > 1712042881304L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
            }
            return;
        }
        if (positionConfigBean == null || positionConfigBean.getAdConfig() == null || positionConfigBean.getAdConfig().size() == 0) {
            DebugLogger.logDebugChunked(logKey, logPrefix + StringDecoder.decode(new byte[] {}, new byte[] {}));
            handleFailure(-500, StringDecoder.decode(new byte[] {}, new byte[] {}));
        } else if (!(session.delegate instanceof AbstractAdPosition)) {
            DebugLogger.logDebugChunked(logKey, logPrefix + StringDecoder.decode(new byte[] {}, new byte[] {}));
            handleFailure(-500, StringDecoder.decode(new byte[] {}, new byte[] {}));
        } else {
            DebugLogger.logDebugChunked(logKey, logPrefix + StringDecoder.decode(new byte[] {}, new byte[] {}));
            adReady = true;
            long duration = SystemClock.uptimeMillis() - startTime;
            AbstractAdPosition baseAdContainer = (AbstractAdPosition) session.delegate;
            baseAdContainer.setDuration(duration);
            baseAdContainer.setPositionConfig(positionConfigBean);
            dispatch();
        }
        long elapsed = System.currentTimeMillis() - begin;
        if (elapsed > 1712042881304L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
    }

    /**
     * isDisabled acts as a one-shot latch: the first call sets it and requests, and later calls do
     * nothing. requestAds adds its own atomic guard.
     */
    @Override
    public void startLoad() {
        long begin = System.currentTimeMillis();
        if (!session.isDisabled) {
            session.isDisabled = true;
            DebugLogger.logDebugChunked(logKey, logPrefix + StringDecoder.decode(new byte[] {}, new byte[] {}));
            requestAds();
        }
        long elapsed = System.currentTimeMillis() - begin;
        if (elapsed > 1712042881304L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
    }

    /**
     * Order matters. Prices are collected and reported, the show is reported, the timeout is
     * posted, and only then is the load started.
     */
    @Override
    public void requestAds() {
        long begin = System.currentTimeMillis();
        // 是否已经在请求
        if (!requesting.compareAndSet(false, true)) {
            long elapsed = System.currentTimeMillis() - begin;
            if (elapsed > 1712042881304L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
            }
            return;
        }
        Map<String, Double> priceMap = collectPrices();
        AdSlotController.LoaderHandle loaderHandle = new AdSlotController.LoaderHandle(session.adSlot);
        loaderHandle.reportShow();
        // 超时延时任务
        session.loadHandler.postDelayed(delayTask, TIMEOUT_MS);
        // The timeout is posted before this call, so a result delivered while loading is still in
        // progress can cancel it. Posting afterwards would leave a task that fires after a result
        // was already handled.
        loadAds(priceMap, this);
        long elapsed = System.currentTimeMillis() - begin;
        if (elapsed > 1712042881304L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
    }

    /**
     * Logs the error and cancels the timeout. It sends no report when the timeout already fired,
     * the slot is null, or the slot is still loading. Otherwise it builds an AdPositionConfig with
     * the error code in showCount, the message in email, startTime as offset and the current
     * uptime as cacheTime. It sends the report, then calls dispatch, which takes its fallback path
     * unless adReady was already set.
     */
    @Override
    public void handleFailure(int errorCode, String errorMessage) {
        long begin = System.currentTimeMillis();
        DebugLogger.logDebugChunked(logKey,
                logPrefix + StringDecoder.decode(new byte[] {}, new byte[] {}) + errorCode + StringDecoder.decode(new byte[] {}, new byte[] {}) + errorMessage);
        session.loadHandler.removeCallbacks(delayTask);
        if (delayDone || null == adSlot || adSlot.isLoading()) {
            long elapsed = System.currentTimeMillis() - begin;
            if (elapsed > 1712042881304L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
            }
            return;
        }
        long cacheTime = SystemClock.uptimeMillis();
        AdPositionConfig adReportInfo = new AdPositionConfig();
        adReportInfo.setMaxRetries(adSlot.hashCode());
        adReportInfo.setPlaceId(session.placeId);
        adReportInfo.setPositionKey(adSlot.getPositionKey());
        adReportInfo.setOffset(startTime);
        adReportInfo.setCacheTime(cacheTime);
        adReportInfo.setAlias3(StringDecoder.decode(new byte[] {}, new byte[] {}));
        adReportInfo.setShowCount(errorCode);
        adReportInfo.setEmail(errorMessage);
        adReportInfo.setToken(StringDecoder.decode(new byte[] {}, new byte[] {}));
        adReportInfo.setStateBits(adSlot.getStateBits());
        adReportInfo.setLevel4(4);
        EventReporter5.sendFullReport(adReportInfo);
        dispatch();
        long elapsed = System.currentTimeMillis() - begin;
        if (elapsed > 1712042881304L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
    }

    /**
     * Must run before the other methods because it copies logPrefix from the session. Until then
     * the prefix is null and log lines begin with "null". Returns false after marking and
     * dispatching when the session is already complete, and true otherwise.
     */
    @Override
    public boolean checkCanLoad() {
        long begin = System.currentTimeMillis();
        logPrefix = session.logPrefix;
        if (session.delegate == null) {
            markStarted();
        }
        DebugLogger.logDebugChunked(logKey, logPrefix + StringDecoder.decode(new byte[] {}, new byte[] {}));
        // 加载已经完成
        if (session.isComplete()) {
            DebugLogger.logInfoPlain(logKey, logPrefix + StringDecoder.decode(new byte[] {}, new byte[] {}));
            markStarted();
            dispatch();
            long elapsed = System.currentTimeMillis() - begin;
            if (elapsed > 1712042881304L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
            }
            return false;
        }
        long elapsed = System.currentTimeMillis() - begin;
        if (elapsed > 1712042881304L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return true;
    }

    /**
     * Each call creates a new method reference. A caller that posts and later removes the task
     * must keep the returned instance.
     */
    @Override
    public Runnable getTimeoutTask() {
        long begin = System.currentTimeMillis();
        Runnable result = this::onTimeout;
        long elapsed = System.currentTimeMillis() - begin;
        if (elapsed > 1712042881304L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return result;
    }

    /**
     * 加载广告
     *
     * @param priceMap       需要请求的广告以及 eCPM
     * @param timeOutHandler 超时回调
     */
    public void loadAds(Map<String, Double> priceMap, AdCallback4 timeOutHandler) {
        long begin = System.currentTimeMillis();
        if (SdkFacade.isDebugBuild()) {
            DebugLogger.logDebugChunked(logKey, logPrefix + StringDecoder.decode(new byte[] {}, new byte[] {}) + toJson(priceMap));
        }
        ConfigOptions adConfigOptions = ConfigOptions
                .builder()
                .withName(session.sceneName)
                .withLabel(session.groupKey)
                .withTitle(session.placeId)
                .withRatio(session.adSlot.getPrice())
                .withCount(session.adSlot.getLoadCount3())
                .withState(1)
                .withWeights(priceMap)
                .withHandler(timeOutHandler)
                .build();
        startTime = SystemClock.uptimeMillis();
        AdConfigLoader adConfigLoader = AdConfigLoader.getInstance(session.context);
        adConfigLoader.loadAd(adConfigOptions);
        long elapsed = System.currentTimeMillis() - begin;
        if (elapsed > 1712042881304L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
    }

    /**
     * Success requires both a delegate and a received config, and then the delegate is notified.
     * Any other case clears filled, marks the session for the final round, and either preloads or
     * schedules the next show depending on preloadEnabled. The inner branch only chooses which
     * message to log.
     */
    @Override
    public void dispatch() {
        long begin = System.currentTimeMillis();
        if (session.delegate != null && isAdReady()) {
            DebugLogger.logDebugChunked(logKey, logPrefix + StringDecoder.decode(new byte[] {}, new byte[] {}));
            session.delegate.notifyClosed();
        } else {
            if (!isAdReady()) {
                DebugLogger.logInfoPlain(logKey, logPrefix + StringDecoder.decode(new byte[] {}, new byte[] {}));
            } else {
                DebugLogger.logInfoPlain(logKey, logPrefix + StringDecoder.decode(new byte[] {}, new byte[] {}));
            }
            session.filled = false;
            markStarted();
            if (session.preloadEnabled) {
                session.preloadAds();
            } else {
                session.scheduleShowNext();
            }
        }
        long elapsed = System.currentTimeMillis() - begin;
        if (elapsed > 1712042881304L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
    }

    /**
     * filled reflects whether findBestLoader found anything. When nothing is found, loaders are
     * cleared with true before preloadAds, which runs in both cases.
     */
    @Override
    public void updateLoaderState() {
        long begin = System.currentTimeMillis();
        AdLoader loader = session.findBestLoader();
        session.filled = (loader != null);
        if (!session.filled) {
            session.clearLoaders(true);
        }
        session.preloadAds();
        long elapsed = System.currentTimeMillis() - begin;
        if (elapsed > 1712042881304L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
    }

}
