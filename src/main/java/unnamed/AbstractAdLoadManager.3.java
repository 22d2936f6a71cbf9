package unnamed;
import android.os.Message;

import com.talratra.guang.adcore.ad.loader.AdLoader;
import java.util.Observer;

/**
 * 广告加载管理器的抽象基类。
 */
public abstract class AbstractAdLoadManager extends AdWaterfall implements Observer {

    public static final int MSG_LOAD = 1;

    public boolean isLoading;
    private double bestPrice = -1;
    public boolean allowCache;
    public boolean cacheRequired;
    public boolean isFinalRound;
    private boolean isCancelled;

    public AdLoader currentLoader;
    private AdLoader cachedLoader;

    private void scheduleLoad(AdLoader loader) {
        long begin = System.currentTimeMillis();
        Message msg = Message.obtain(loadHandler, MSG_LOAD, loader);
        loadHandler.sendMessageDelayed(msg, expireTime);
        long duration = System.currentTimeMillis() - begin;
        if (duration > 1712042881277L) {
            System.out.println(duration + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
    }

    private void loadAd() {
        long begin = System.currentTimeMillis();
        AdLoader cheapestLoader;
        AdLoader activeLoader;
        if (isLoading) {
            DebugLogger.logInfoPlain(logKey, logTag + StringCipher.decode(new byte[]{}, new byte[]{}));
            if (getStrategy() != null) {
                getStrategy().onLoadRequested(ownerKey);
            }
            long delta = System.currentTimeMillis() - begin;
            if (delta > 1712042881277L) {
                System.out.println(delta + StringCipher.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        if (!allowCache && !checkChainValid()) {
            DebugLogger.logInfo(logKey, logTag + StringCipher.decode(new byte[]{}, new byte[]{}), paused);
            long delta = System.currentTimeMillis() - begin;
            if (delta > 1712042881277L) {
                System.out.println(delta + StringCipher.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        DebugLogger.logInfoPlain(logKey, logTag + StringCipher.decode(new byte[]{}, new byte[]{}));
        cheapestLoader = findCheapestLoader();
        activeLoader = findBestLoader();
        if (activeLoader == null) {
            DebugLogger.logInfoPlain(logKey, logTag + StringCipher.decode(new byte[]{}, new byte[]{}));
        } else {
            DebugLogger.logInfoPlain(logKey, logTag + StringCipher.decode(new byte[]{}, new byte[]{})
                    + activeLoader.getPositionId()
                    + StringCipher.decode(new byte[]{}, new byte[]{}) + activeLoader.getEcpm());
        }
        boolean reachedBestPrice = false;
        boolean newBetter = false;
        if (!cacheRequired) {
            DebugLogger.logDebugChunked(logKey, logTag + StringCipher.decode(new byte[]{}, new byte[]{}));
            if (bestPrice >= 0 && activeLoader != null) {
                double activePrice = activeLoader.getEcpm();
                if (activePrice >= bestPrice) {
                    reachedBestPrice = true;
                    DebugLogger.logInfoPlain(logKey,
                            logTag + StringCipher.decode(new byte[]{}, new byte[]{}) + activePrice
                                    + StringCipher.decode(new byte[]{}, new byte[]{}) + bestPrice
                                    + StringCipher.decode(new byte[]{}, new byte[]{}));
                }
            }
            if (!reachedBestPrice) {
                DebugLogger.logDebugChunked(logKey, logTag + StringCipher.decode(new byte[]{}, new byte[]{}));
                long delta = System.currentTimeMillis() - begin;
                if (delta > 1712042881277L) {
                    System.out.println(delta + StringCipher.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }
        } else {
            boolean hasCheapest = cheapestLoader != null;
            newBetter = hasCheapest
                    && !isFinalRound
                    && currentLoader.getThresholdEcpm() > cheapestLoader.getEcpm();
            if (newBetter) {
                DebugLogger.logInfo(logKey,
                        logTag + StringCipher.decode(new byte[]{}, new byte[]{}) + currentLoader.getThresholdEcpm()
                                + StringCipher.decode(new byte[]{}, new byte[]{}) + cheapestLoader.getEcpm()
                                + StringCipher.decode(new byte[]{}, new byte[]{}),
                        paused);
            } else if (!hasCheapest) {
                DebugLogger.logDebugChunked(logKey, logTag + StringCipher.decode(new byte[]{}, new byte[]{}));
            }
        }
        if (newBetter) {
            DebugLogger.logInfo(logKey,
                    logTag + StringCipher.decode(new byte[]{}, new byte[]{}) + currentLoader.getThresholdEcpm()
                            + StringCipher.decode(new byte[]{}, new byte[]{}) + cheapestLoader.getEcpm()
                            + StringCipher.decode(new byte[]{}, new byte[]{}),
                    paused);
            filled = true;
            AdWaterfall waterfall;
            waterfall = currentLoader.getWaterfall();
            if (waterfall != null) {
                logBuffer.append(StringCipher.decode(new byte[]{}, new byte[]{}));
                waterfall.removeLoader(currentLoader, false);
            }
            moveToHead(currentLoader);
        } else if (reachedBestPrice) {
            if (activeLoader.isCacheable() && activeLoader.isReady()) {
                isCancelled = true;
            }
            moveToHead(activeLoader);
        } else {
            boolean ready;
            ready = checkLoadersReady();
            if (!ready && !allowCache) {
                DebugLogger.logInfo(logKey, logTag + StringCipher.decode(new byte[]{}, new byte[]{}), paused);
                long delta = System.currentTimeMillis() - begin;
                if (delta > 1712042881278L) {
                    System.out.println(delta + StringCipher.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }
            if (activeLoader != null) {
                DebugLogger.logInfo(logKey, logTag + StringCipher.decode(new byte[]{}, new byte[]{}), paused);
                if (cacheRequired && isFinalRound) {
                    DebugLogger.logInfo(logKey,
                            logTag + StringCipher.decode(new byte[]{}, new byte[]{}), paused);
                    if (activeLoader.isCacheable() && activeLoader.isReady()) {
                        isCancelled = true;
                    }
                    moveToHead(activeLoader);
                } else {
                    DebugLogger.logInfo(logKey,
                            logTag + StringCipher.decode(new byte[]{}, new byte[]{}) + activeLoader.getEcpm()
                                    + StringCipher.decode(new byte[]{}, new byte[]{}) + currentLoader.getEcpm(),
                            paused);
                    if (activeLoader.getEcpm() >= currentLoader.getEcpm()) {
                        DebugLogger.logInfo(logKey, logTag + StringCipher.decode(new byte[]{}, new byte[]{}), paused);
                        if (activeLoader.isCacheable() && activeLoader.isReady()) {
                            isCancelled = true;
                        }
                        moveToHead(activeLoader);
                    } else {
                        DebugLogger.logInfo(logKey, logTag + StringCipher.decode(new byte[]{}, new byte[]{}), paused);
                        filled = true;
                        if (currentLoader != null) {
                            AdWaterfall waterfall = currentLoader.getWaterfall();
                            if (waterfall != null) {
                                logBuffer.append(StringCipher.decode(new byte[]{}, new byte[]{}));
                                waterfall.removeLoader(currentLoader, false);
                            }
                        }
                        moveToHead(currentLoader);
                    }
                }
            } else {
                DebugLogger.logInfo(logKey, logTag + StringCipher.decode(new byte[]{}, new byte[]{}), paused);
                if (isFinalRound) {
                    continueLoading();
                    long delta = System.currentTimeMillis() - begin;
                    if (delta > 1712042881278L) {
                        System.out.println(delta + StringCipher.decode(new byte[]{}, new byte[]{}));
                    }
                    return;
                } else {
                    DebugLogger.logInfo(logKey,
                            logTag + StringCipher.decode(new byte[]{}, new byte[]{}) + groupKey, paused);
                    filled = true;
                    if (currentLoader != null) {
                        AdWaterfall waterfall = currentLoader.getWaterfall();
                        if (waterfall != null) {
                            logBuffer.append(StringCipher.decode(new byte[]{}, new byte[]{}));
                            waterfall.removeLoader(currentLoader, false);
                        }
                    }
                    moveToHead(currentLoader);
                }
            }
        }
        if (isCancelled) {
            filled = findBestLoader() != null;
            activeLoader = getHeadLoader();
            if (activeLoader instanceof AuctionAdLoader) {
                boolean cacheWillShow = activeLoader.isCacheable() && activeLoader.isReady();
                if (cacheWillShow) {
                    cachedLoader = activeLoader;
                }
            }
        }
        presentAd();
        long delta = System.currentTimeMillis() - begin;
        if (delta > 1712042881278L) {
            System.out.println(delta + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
    }
}
