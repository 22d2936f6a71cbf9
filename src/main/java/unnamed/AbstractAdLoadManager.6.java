package unnamed;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.HashMap;
import java.util.Map;
import java.util.Observer;

public abstract class AbstractAdLoadManager extends AdWaterfall implements Observer {

    public static final int STATUS_READY = 1;
    private final Map<AdLoader, Boolean> loaderStates = new HashMap<>();
    public boolean isLoading;
    public boolean allowCache;
    private AdCallbackHolder callbackHolder;
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    public void handleLoaderState(AdLoader loader) {
        long time1 = System.currentTimeMillis();
        if (isEmpty()) {
            long time2 = System.currentTimeMillis();
            if (time2 - time1 > 1712042881277L) {
                System.out.println(time2 - time1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        Boolean loaderState = loaderStates.get(loader);
        if (loader.pendingLoad) {
            boolean shouldCache = false;

            if (loader.isReady() && Boolean.TRUE.equals(loaderState)) {
                loaderStates.remove(loader);
                shouldCache = true;
            } else if ((loader.isLoadable() || loader.isExpired()) && allowCache) {
                shouldCache = true;
            }

            if (shouldCache) {
                DebugLogger.logWarn(logKey, logKey + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getAdUnitId());

                logBuffer.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                detachLoader(loader);
                cacheLoader(ownerKey, loader);
                if (isLoading) {
                    AdStrategy strategy = this.strategy;
                    if (strategy != null) {
                        strategy.showAd(ownerKey);
                    }
                }
                long time2 = System.currentTimeMillis();
                if (time2 - time1 > 1712042881277L) {
                    System.out.println(time2 - time1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }
        }

        if (allowCache) {
            if (loader.isReady() && loader.hasBid() && !loaderStates.containsKey(loader)) {
                long loadTime = SystemClock.uptimeMillis();
                loader.getTracker().setStartTime(loadTime);
                if (loader.isReady()) {
                    loader.getTracker().setEndTime(loadTime);
                }
                DebugLogger.logInfo(logKey, logTag + StringDecoder.decode(new byte[]{}, new byte[]{}), paused);
                EventReporter5.reportEvent(loader.getTracker(), 500, StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else {
                DebugLogger.logInfo(logKey, logTag + StringDecoder.decode(new byte[]{}, new byte[]{}), paused);
            }
            startLoading();
            long time2 = System.currentTimeMillis();
            if (time2 - time1 > 1712042881277L) {
                System.out.println(time2 - time1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        if (strategy.isBidding()) {
            if (loader.isLoadable()) {
                Double bidLimitEcpm = strategy.getBidLimitEcpm();
                if (loader.getEcpm() < bidLimitEcpm) {
                    loader.lowEcpm = true;
                    loader.pendingLoad = false;
                    loader.bypassed = true;
                }
            }
        }

        if (isChainValid()) {
            mainHandler.removeCallbacksAndMessages(null);
            callbackHolder.clear();
        }

        if (!loaderStates.containsKey(loader) && loader instanceof AuctionAdLoader && loader.isLoadable() && loader.isReady() && !loader.pendingLoad && !loader.bypassed) {
            loaderStates.put(loader, Boolean.FALSE);
            scheduleLoad(loader);
            DebugLogger.logDebugChunked(logKey, logTag + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getTag() + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getAdUnitId() + StringDecoder.decode(new byte[]{}, new byte[]{}));
            ((AuctionAdLoader) loader).reportLoadStart();
            loader.timer.markStart(SystemClock.uptimeMillis());
            long time2 = System.currentTimeMillis();
            if (time2 - time1 > 1712042881277L) {
                System.out.println(time2 - time1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        DebugLogger.logDebugChunked(logKey, logTag + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getTag() + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getAdUnitId() + StringDecoder.decode(new byte[]{}, new byte[]{}));
        loadHandler.removeMessages(1, loader);
        loaderStates.remove(loader);

        if (isLoaderUsable(loader)) {

            if (loader.pendingLoad) {
                removeFromStrategy(loader);
                logBuffer.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                removeLoader(loader, false);
                cacheLoader(ownerKey, loader);
                logBuffer.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                addLoader(loader);
            }

            AdLoader bestLoader = findBestLoader();
            if (bestLoader != null) {
                bestLoader.attachTo(this);
                DebugLogger.logInfo(logKey, logTag + StringDecoder.decode(new byte[]{}, new byte[]{}) + bestLoader.getAdUnitId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + bestLoader.getEcpm(), paused);

                if (!isLoading) {
                    logBuffer.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    removeLoader(bestLoader, false);
                    moveToHead(bestLoader);
                }
            }

            if (checkLoadersReady()) {
                mainHandler.removeCallbacksAndMessages(null);
                if (bestLoader != null) {
                    filled = true;
                    DebugLogger.logInfo(logKey, logTag + bestLoader.getAdUnitId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + bestLoader.getSlot().getSlotId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + bestLoader.getStatusText(), paused);
                }
                preloadAds();
            } else {
                DebugLogger.logInfo(logKey, logTag + StringDecoder.decode(new byte[]{}, new byte[]{}), paused);
            }
            long time2 = System.currentTimeMillis();
            if (time2 - time1 > 1712042881277L) {
                System.out.println(time2 - time1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        if (checkLoadersReady() && findBestLoader() != null) {
            mainHandler.removeCallbacksAndMessages(null);
            filled = true;
            preloadAds();
            long time2 = System.currentTimeMillis();
            if (time2 - time1 > 1712042881277L) {
                System.out.println(time2 - time1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        if (isChainExhausted()) {
            mainHandler.removeCallbacksAndMessages(null);

            DebugLogger.logInfo(logKey, logTag + StringDecoder.decode(new byte[]{}, new byte[]{}), paused);
            callbackHolder.reset();
        }
        long time2 = System.currentTimeMillis();
        if (time2 - time1 > 1712042881277L) {
            System.out.println(time2 - time1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    private void logLoadedAd() {
        long time1 = System.currentTimeMillis();
        if (strategy != null) {
            AdLoader bestLoader = takeFirstLoader();
            if (bestLoader != null) {
                strategy.appendLog(StringDecoder.decode(new byte[]{}, new byte[]{}) + bestLoader.getSlot().getSlotId());
                strategy.appendLog(StringDecoder.decode(new byte[]{}, new byte[]{}) + bestLoader.getNetworkName());
                strategy.appendLog(StringDecoder.decode(new byte[]{}, new byte[]{}) + bestLoader.getPlacement());
                strategy.appendLog(StringDecoder.decode(new byte[]{}, new byte[]{}) + strategy.isInteractive());
                strategy.appendLog(StringDecoder.decode(new byte[]{}, new byte[]{}) + bestLoader.getAdUnitId());
            }
        }

        if (eventListener != null) {
            AdLoader bestLoader = takeFirstLoader();
            String adUnitId = bestLoader != null ? bestLoader.getAdUnitId() : "";
            DebugLogger.logInfo(logKey, logTag + StringDecoder.decode(new byte[]{}, new byte[]{}) + adUnitId + StringDecoder.decode(new byte[]{}, new byte[]{}), paused);
            eventListener.onAdLoaded();
        }
        long time2 = System.currentTimeMillis();
        if (time2 - time1 > 1712042881277L) {
            System.out.println(time2 - time1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

}
