package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.HashMap;
import java.util.Map;
import java.util.Observer;

public abstract class AbstractAdLoadManager extends AdWaterfall implements Observer {

    /**
     * 广告控制器
     */
    public AbstractAdController adConfig;

    public AdLoader currentLoader;

    public boolean cacheRequired;

    public boolean isFinalRound;

    private final Map<AdLoader, Boolean> loaderStates = new HashMap<>();

    public static final int STATUS_READY = 1;

    public boolean isLoading;

    public boolean allowCache;
    // threshold last passed to setThreshold, -1 until set
    private double bestPrice = -1;

    public static Map getLoaderStates(AbstractAdLoadManager adLoader) {
        long t1 = System.currentTimeMillis();
        Map<AdLoader, Boolean> bf = adLoader.loaderStates;
        long t2 = System.currentTimeMillis()-t1;
        if (t2>1712042881278L) {
            System.out.println(t2+StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return bf;
    }

    private void appendRequestLog(AbstractAdController config) {
        long t1 = System.currentTimeMillis();
        StringBuffer log = config == null ? null : config.getLog();
        if (log != null) {
            logBuffer.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            logBuffer.append(log);
            logBuffer.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        long t2 = System.currentTimeMillis()-t1;
        if (t2>1712042881277L) {
            System.out.println(t2+StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }


    private void setThreshold(double threshold) {
        long t1 = System.currentTimeMillis();
        this.bestPrice = threshold;
        if (isLoading) {
            // if loading don't show
            DebugLogger.debug(logKey, logTag + StringDecoder.decode(new byte[]{}, new byte[]{}) + threshold
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
            long t2 = System.currentTimeMillis()-t1;
            if (t2>1712042881277L) {
                System.out.println(t2+StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        if (allowCache) {
            DebugLogger.debug(logKey, logTag + StringDecoder.decode(new byte[]{}, new byte[]{}) + threshold
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
            long t2 = System.currentTimeMillis()-t1;
            if (t2>1712042881277L) {
                System.out.println(t2+StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        if (!checkLoadersReady()) {
            DebugLogger.debug(logKey, logTag + StringDecoder.decode(new byte[]{}, new byte[]{}) + threshold
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
            long t2 = System.currentTimeMillis()-t1;
            if (t2>1712042881277L) {
                System.out.println(t2+StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        AdLoader bestLoader = findBestLoader();
        if (bestLoader != null) {
            if (bestLoader.getEcpm() >= threshold && threshold >= 0)// 达到阈值标准
            {
                DebugLogger.debug(logKey, logTag + StringDecoder.decode(new byte[]{}, new byte[]{}) + threshold
                        + StringDecoder.decode(new byte[]{}, new byte[]{}) + bestLoader.getEcpm()
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
                moveToHead(bestLoader);
                presentAd();
            } else {
                DebugLogger.debug(logKey, logTag + StringDecoder.decode(new byte[]{}, new byte[]{}) + threshold
                        + StringDecoder.decode(new byte[]{}, new byte[]{}) + bestLoader.getEcpm()
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        } else {
            DebugLogger.debug(logKey, logTag + StringDecoder.decode(new byte[]{}, new byte[]{}) + threshold
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        long t2 = System.currentTimeMillis()-t1;
        if (t2>1712042881277L) {
            System.out.println(t2+StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    private AdLoader findBestLoader2() {
        long t1 = System.currentTimeMillis();
        AdLoader result = null;
        AdLoader header = head;
        if (header == null) {
            long t2 = System.currentTimeMillis()-t1;
            if (t2>1712042881277L) {
                System.out.println(t2+StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
        while (header != null) {
            if (isLoaderUsable(header)) {
                if (result != null || header.ecpmPrice == null) {
                    if (header.ecpmPrice != null && header.ecpmPrice > result.ecpmPrice)
                        result = header;
                } else {
                    // first usable loader with a price
                    result = header;
                }
            }
            header = header.getNextLoader();
        }
        long t2 = System.currentTimeMillis()-t1;
        if (t2>1712042881277L) {
            System.out.println(t2+StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    private void handleRequest(AbstractAdController config) {
        long t1 = System.currentTimeMillis();
        this.adConfig = config;
        cacheRequired = true;
        if (config == null) {
            isFinalRound = true;
        } else {
            currentLoader = adConfig.getHeadLoader();
            isFinalRound = currentLoader == null;
        }

        if (checkChainValid() || allowCache) {
            if (debugEnabled) {
                preloadAds();
            } else {
                scheduleShowNext();
            }
        } else {
            DebugLogger.log(logKey, logTag + StringDecoder.decode(new byte[]{}, new byte[]{}), paused);
        }
        long t2 = System.currentTimeMillis()-t1;
        if (t2>1712042881277L) {
            System.out.println(t2+StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    private void presentAd() {
        long t1 = System.currentTimeMillis();
        AdLoader loader = takeFirstLoader();
        if (loader != null) {
            if (loader.isCacheable() || loader.isShared()) {
                linkLoaders(loader, currentLoader);
            }
            loader.markShown();
        }
        String _loaderLog = "";
        if (loader != null)
            _loaderLog= StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getSourceName()
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getPositionId()
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getEcpm()
                    + StringDecoder.decode(new byte[]{}, new byte[]{});
        DebugLogger.log(logKey, logTag + StringDecoder.decode(new byte[]{}, new byte[]{}) + _loaderLog, paused);
        DebugLogger.log(logKey, logTag + StringDecoder.decode(new byte[]{}, new byte[]{}), paused);
        doLoad();
        tryAddLoader(loader);
        loader = takeFirstLoader();

        if (loader != null)
            _loaderLog = StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getSourceName()
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getPositionId()
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getEcpm()
                    + StringDecoder.decode(new byte[]{}, new byte[]{});
        else
            _loaderLog = "";
        DebugLogger.log(logKey, logTag + StringDecoder.decode(new byte[]{}, new byte[]{}) + _loaderLog, paused);
        HandlerUtils.post(() -> reportLoadedInfo());
        isLoading = true;
        if (strategy != null) {
            strategy.showAd(ownerKey);
        }
        AdLoader f = takeFirstLoader();
        _loaderLog = f != null ? f.getPositionId() : "";
        DebugLogger.log(logKey, logTag + StringDecoder.decode(new byte[]{}, new byte[]{}) + _loaderLog
                + StringDecoder.decode(new byte[]{}, new byte[]{}), paused);
        long t2 = System.currentTimeMillis()-t1;
        if (t2>1712042881276L) {
            System.out.println(t2+StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
