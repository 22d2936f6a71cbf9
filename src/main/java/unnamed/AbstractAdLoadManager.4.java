package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;
import java.util.Observer;

public abstract class AbstractAdLoadManager extends AdWaterfall implements Observer {
    public static final int STATUS_READY = 1;

    // set once tryShow has moved the head loader to the front
    private boolean hasStarted = false;

    public boolean cacheRequired;

    public boolean allowCache;
    public AdWaterfall delegate;
    public AbstractAdController adConfig;

    public boolean isLoading;
    public boolean isPaused;
    private boolean isLocked;

    private void onLoaderReady(AdLoader loader) {
        long startTime = System.currentTimeMillis();
        this.isPaused = true;
        DebugLogger.logInfo(this.logKey, this.logTag + StringDecoder.decode(new byte[]{}, new byte[]{}), this.paused);
        beginLoad(loader);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881277L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    private void activateLoader(AdLoader loader) {
        long startTime = System.currentTimeMillis();
        loader.setActive(true);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881276L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    private void notifyFailed() {
        long startTime = System.currentTimeMillis();
        if (this.strategy != null) {
            this.strategy.appendLog(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        DebugLogger.logInfo(this.logKey, this.logTag + StringDecoder.decode(new byte[]{}, new byte[]{}), this.paused);
        if (this.callback != null) {
            this.callback.onAdFailed(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881277L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    private void notifyLoaded() {
        long startTime = System.currentTimeMillis();
        AdLoader loader = takeFirstLoader();
        if (this.strategy != null && loader != null) {
            this.strategy.appendLog(StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getStatus().getAdUnitId());
            this.strategy.appendLog(StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getAdSourceName());
            this.strategy.appendLog(StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getAdPrice());
            this.strategy.appendLog(StringDecoder.decode(new byte[]{}, new byte[]{}) + this.strategy.isInteractive());
            this.strategy.appendLog(StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getAdKey());
        }
        String adKey = loader != null ? loader.getAdKey() : "";
        DebugLogger.logInfo(this.logKey, this.logTag + StringDecoder.decode(new byte[]{}, new byte[]{}) + adKey + StringDecoder.decode(new byte[]{}, new byte[]{}), this.paused);
        if (this.callback != null) {
            this.callback.onAdLoaded();
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881277L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    private void tryDispatchLoad() {
        long startTime = System.currentTimeMillis();
        DebugLogger.logDebugChunked(this.logKey, this.logTag + StringDecoder.decode(new byte[]{}, new byte[]{}));
        boolean canLoad = this.allowCache || checkLoadersReady();
        boolean noDelegate = this.delegate == null;
        boolean configMissing = this.cacheRequired && this.adConfig == null;
        boolean configPending = this.adConfig != null && (this.adConfig.checkChainValid() || this.adConfig.reportEnabled);
        boolean needsRequest;
        if (noDelegate || configMissing || configPending) {
            needsRequest = true;
        } else {
            needsRequest = false;
        }
        DebugLogger.logDebugChunked(this.logKey, this.logTag + StringDecoder.decode(new byte[]{}, new byte[]{}) + canLoad + StringDecoder.decode(new byte[]{}, new byte[]{}) + needsRequest);
        if (canLoad && needsRequest) {
            getStrategy().requestAd(this.placeId);
            DebugLogger.logDebugChunked(this.logKey, this.logTag + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881277L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    private void beginLoad(AdLoader loader) {
        long startTime = System.currentTimeMillis();
        if (loader != null) {
            this.logBuffer.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            detachLoader(loader);
        }
        this.isLoading = false;
        this.filled = false;
        this.isLocked = true;
        if (this.debugEnabled) {
            preloadAds();
        } else {
            scheduleShowNext();
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881277L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    // walks at most 25 loaders; every one must be loaded and none cancelled
    private boolean isChainValid() {
        long startTime = System.currentTimeMillis();
        AdLoader adLoader = this.head;
        int i = 25;
        while (true) {
            if (adLoader == null || i <= 0) {
                break;
            } else if (!adLoader.isLoaded) {
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1712042881277L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return false;
            } else if (adLoader.isCancelled) {
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1712042881277L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return false;
            } else {
                i--;
                adLoader = adLoader.getNext();
            }
        }
        if (i == 0 && DebugLogger.isLoggingEnabled()) {
            DebugLogger.logDebugWithThrowable(this.logKey, this.logTag + StringDecoder.decode(new byte[]{}, new byte[]{}), new Throwable());
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881277L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }

    private void onAdReady(AdLoader loader) {
        long startTime = System.currentTimeMillis();
        DebugLogger.logInfo(this.logKey, this.logTag + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getAdKey() + StringDecoder.decode(new byte[]{}, new byte[]{}), this.paused);
        if (this.callback != null) {
            this.callback.onAdLoaded();
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881277L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    private void handleEvent(ProductItem productItem) {
        long startTime = System.currentTimeMillis();
        setThreshold(productItem.price);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881277L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    private void reportLoadedInfo() {
        long startTime = System.currentTimeMillis();
        AdLoader loader = takeFirstLoader();
        if (this.strategy != null && loader != null) {
            this.strategy.appendLog(StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getStatus().getAdUnitId());
            this.strategy.appendLog(StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getAdSourceName());
            this.strategy.appendLog(StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getAdPrice());
            this.strategy.appendLog(StringDecoder.decode(new byte[]{}, new byte[]{}) + this.strategy.isInteractive());
            this.strategy.appendLog(StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getAdKey());
        }
        String adKey = loader != null ? loader.getAdKey() : "";
        DebugLogger.logInfo(this.logKey, this.logTag + StringDecoder.decode(new byte[]{}, new byte[]{}) + adKey + StringDecoder.decode(new byte[]{}, new byte[]{}), this.paused);
        if (this.callback != null) {
            this.callback.onAdLoaded();
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881277L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    private void tryShow() {
        long startTime = System.currentTimeMillis();
        if (this.hasStarted) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712042881277L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                return;
            }
            return;
        }
        DebugLogger.logInfoPlain(this.logKey, this.logTag + StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (this.head == null) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712042881277L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                return;
            }
            return;
        }
        AdLoader headLoader = getHeadLoader();
        if (headLoader == null) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712042881277L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                return;
            }
            return;
        }
        // cancel every other active loader in favour of the head loader
        AdLoader adLoader = this.head;
        while (adLoader != null) {
            if (adLoader != headLoader && adLoader.isActive()) {
                if (adLoader.isPreemptible()) {
                    adLoader.cancelFor(headLoader);
                } else if (adLoader.isLoaded && adLoader.isCancelled) {
                    adLoader.cancelFor(headLoader);
                }
            }
            adLoader = adLoader.getNext();
        }
        clearLoaders(false);
        moveToHead(headLoader);
        DebugLogger.logInfoPlain(this.logKey, this.logTag + StringDecoder.decode(new byte[]{}, new byte[]{}));
        this.hasStarted = true;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881277L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
