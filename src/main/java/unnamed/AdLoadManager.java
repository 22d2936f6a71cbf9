/*
 * Drives one load round for an AbstractAdLoadManager and its chain of AdLoader objects. load first
 * records the best price per ad source. An AtomicBoolean then lets only the first load call in
 * this object's life go on: it wraps dispatchLoad in OnceCallback and DelayedCallback, and either
 * delivers at once when PositionConfigStore reports the cache ready or waits as a ready listener
 * on AdStrategyLoader. dispatchLoad moves to the main thread. There performLoad reports whether
 * the slot is enabled, applies the prices, releases the slot controller's loader handle and posts
 * fallback. fallback then either notifies the delegate or goes on to preload or schedule the next
 * show.
 */
package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 广告加载管理器
 * 实现 AdCallbackHolder 接口，负责处理广告加载的回调逻辑
 */
public class AdLoadManager implements AdCallbackHolder {

    // 广告状态管理对象
    private final AbstractAdLoadManager adState;
    // 原子布尔标志，保证加载流程只启动一次
    private final AtomicBoolean loadInProgress;
    // 日志标签
    private final String logTag;
    // 日志前缀
    private final String logPrefix;

    /**
     * 构造函数
     * @param adState 广告状态管理对象
     */
    public AdLoadManager(AbstractAdLoadManager adState) {
        this.adState = adState;
        // Starts false. The first load flips it, and nothing in this class resets it, so each
        // instance dispatches at most one load.
        this.loadInProgress = new AtomicBoolean(false);
        // Copied once at construction. These are used as the tag and message prefix for every log
        // call in this class.
        this.logTag = adState.tag;
        this.logPrefix = adState.logPrefix;
    }

    /**
     * 调度加载任务
     * @param params 加载参数
     * @param force 回调传入的结果（未使用）
     */
    private void dispatchLoad(Map params, Boolean force) {
        long startTime = System.currentTimeMillis();
        DebugLogger.logInfoPlain(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));
        // The force value is ignored. performLoad gets the prices captured when load ran, not a
        // fresh snapshot taken after the wait.
        HandlerUtils.runOnMainThread(() -> performLoad(params));
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881305L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 执行实际的加载任务
     */
    private void runLoadTask() {
        long startTime = System.currentTimeMillis();
        // Set even when the following load returns early because a load has already started.
        adState.allowCache = true;
        DebugLogger.logInfoPlain(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));
        load();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881305L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 上报广告状态
     * @param success 要上报的状态值
     */
    private void reportStatus(boolean success) {
        long startTime = System.currentTimeMillis();
        // A null strategy means nothing is reported and the slot's enabled state is left as it
        // was.
        if (adState.getStrategy() != null) {
            adState.getStrategy().setSlotEnabled(adState.placeId, success);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881305L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 收集广告价格信息
     * @return 包含广告源ID和价格的Map
     */
    private Map<String, Double> collectPrices() {
        long startTime = System.currentTimeMillis();
        Map<String, Double> prices = new HashMap();
        AdLoader current = adState.head;
        while (current != null) {
            // Loaders that are neither available nor loaded add no entry, so a source whose
            // loaders are all in that state is missing from the map.
            if (!current.isAvailable() && !current.isLoaded()) {
                current = current.next();
                continue;
            }
            String loaderId = current.getSource().getId();
            boolean isBidding = current.isBidding();
            // -1.0 marks "no price": non-bidding loaders without priceEnabled always report it.
            double price = -1.0;
            if (isBidding || current.priceEnabled) {
                price = current.getEcpm();
            }
            // Keeps the highest price per source id. Example: loaders for source "a" priced -1.0,
            // then 2.0, then 1.5 leave "a" at 2.0, because 2.0 replaces -1.0 and 1.5 is not
            // greater than 2.0.
            if (!prices.containsKey(loaderId)) {
                prices.put(loaderId, price);
            } else {
                Double existingPrice = prices.get(loaderId);
                // A null stored value is treated like the -1.0 no-price marker.
                if (existingPrice == null) {
                    existingPrice = -1.0;
                }
                if (price > existingPrice) {
                    prices.put(loaderId, price);
                }
            }
            current = current.next();
        }

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881305L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return prices;
    }

    /**
     * 执行加载操作
     * @param prices 价格信息
     */
    private void performLoad(Map prices) {
        long startTime = System.currentTimeMillis();
        AdWaterfall state = adState;
        // The ConfigResolver result, computed from the source id, owner tag and max count, becomes
        // the slot's enabled flag through reportStatus.
        reportStatus(ConfigResolver.isActive(state.sourceId, state.ownerTag, state.getMaxCount()));
        adState.applyPrices(prices, adState.delegate);
        new AdSlotController.LoaderHandle(adState.slotController).release();
        // Posting defers fallback until after the current main-thread message, so the price
        // application and release above finish first.
        HandlerUtils.post(this::fallback);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881305L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 首次调用时标记为禁用并触发加载
     */
    @Override
    public void stop() {
        long startTime = System.currentTimeMillis();
        AbstractAdLoadManager state = adState;
        // Only the first stop marks the state disabled and starts a load. Later calls do nothing.
        if (!state.isDisabled) {
            state.isDisabled = true;
            DebugLogger.logDebugChunked(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));
            load();
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881305L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 加载广告
     */
    @Override
    public void load() {
        long startTime = System.currentTimeMillis();
        // Prices are collected before the guard, so this work is done even on calls that then
        // return early.
        Map prices = collectPrices();
        // Only the caller that flips false to true goes on, which makes concurrent or repeated
        // calls no-ops.
        if (!loadInProgress.compareAndSet(false, true)) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712042881305L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        // OnceCallback lets dispatchLoad run at most once, even if the DelayedCallback, built here
        // with 60 and false, is delivered more than once.
        BoolCallback<Boolean> callback = (BoolCallback<Boolean>) force -> dispatchLoad(prices, force);
        OnceCallback wrappedCallback = new OnceCallback<>(callback);
        DelayedCallback delayedCallback = new DelayedCallback<>(wrappedCallback, 60, false);
        if (PositionConfigStore.isAdCacheReady()) {
            // The cache is already ready, so delivery happens right away and AdStrategyLoader gets
            // no listener.
            delayedCallback.deliver(true);
        } else {
            // The after-task removes the callback from AdStrategyLoader's ready listeners, so the
            // registration added below does not stay behind.
            delayedCallback.setAfterTask(() -> {
                long taskStart = System.currentTimeMillis();
                AdStrategyLoader.getInstance().removeReadyListener(delayedCallback);
                long taskElapsed = System.currentTimeMillis() - taskStart;
                if (taskElapsed > 1712042881305L) {
                    System.out.println(taskElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            });
            AdStrategyLoader.getInstance().addReadyListener(delayedCallback);
        }

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881305L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 尝试推进广告加载
     * @return 未触发加载时返回 true
     */
    @Override
    public boolean tryAdvance() {
        long startTime = System.currentTimeMillis();
        AbstractAdLoadManager state = adState;
        // With no delegate, the state is marked as the final round and as needing the cache. With
        // a delegate, only a log line is written.
        if (state.delegate == null) {
            state.isFinalRound = true;
            state.cacheRequired = true;
        } else {
            DebugLogger.logDebugChunked(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        // Returns false when this call starts a load because the chain is empty, and true when
        // loaders remain and nothing is started.
        if (adState.isEmpty()) {
            DebugLogger.logInfoPlain(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));
            load();
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712042881305L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        } else {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712042881305L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return true;
        }
    }

    /**
     * 获取加载任务
     * @return 加载任务 Runnable
     */
    @Override
    public Runnable getLoadTask() {
        long startTime = System.currentTimeMillis();
        // Wraps runLoadTask so the caller decides when the cache flag is set and load runs.
        Runnable task = () -> runLoadTask();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881305L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return task;
    }

    /**
     * 有代理时通知其关闭，否则继续预加载或展示下一个
     */
    @Override
    public void fallback() {
        long startTime = System.currentTimeMillis();
        AdWaterfall delegate = adState.delegate;
        // With a delegate, closing is handed off to it and local state is left unchanged.
        if (delegate != null) {
            delegate.notifyClosed();
        } else {
            DebugLogger.logInfoPlain(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));
            AbstractAdLoadManager state = adState;
            // Without a delegate, hasLoader is cleared before preloadAds or scheduleShowNext runs,
            // depending on preloadEnabled.
            state.hasLoader = false;
            if (state.preloadEnabled) {
                adState.preloadAds();
            } else {
                adState.scheduleShowNext();
            }
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881305L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 检查广告可用性
     */
    @Override
    public void checkAvailability() {
        long startTime = System.currentTimeMillis();
        AdLoader loader = adState.findBestLoader();
        AdWaterfall state = adState;
        // hasLoader mirrors whether findBestLoader found any loader. When none is found, the
        // loaders are cleared with true before preloading.
        boolean isAvailable = (loader != null);
        state.hasLoader = isAvailable;
        if (!isAvailable) {
            state.clearLoaders(true);
        }
        // preloadAds runs whether or not a loader was found.
        adState.preloadAds();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881305L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
