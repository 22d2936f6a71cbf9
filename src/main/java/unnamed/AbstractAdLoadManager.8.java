package unnamed;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.HashMap;
import java.util.Map;
import java.util.Observer;

public abstract class AbstractAdLoadManager extends AdWaterfall implements Observer {

    public static final int STATUS_READY = 1;

    public boolean primaryShown;
    public boolean cacheRequired;
    public AdWaterfall subWaterfall;
    public boolean allowCache;
    public boolean primaryDeferred;
    public AdLoader linkedLoader;
    private AdLoader primaryLoader;
    private AdLoader pendingCacheLoader;
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    // 记录 loader 状态的 map
    private final Map<AdLoader, Boolean> loaderStates = new HashMap<>();
    private double lastPrice = -1;

    @SuppressLint("DefaultLocale")
    @Override
    public void loadOne(AdLoader loader) {
        long startTime = System.currentTimeMillis();
        DebugLogger.logInfo(logKey, String.format(StringCipher.decode(new byte[]{}, new byte[]{})
                , logTag, loader.getPriority(), loader.sourceTag, loader.getPositionId(), loader.getSource().getName()), paused);
        logBuffer.append(StringCipher.decode(new byte[]{}, new byte[]{})).append(loader.getPositionId()).append(StringCipher.decode(new byte[]{}, new byte[]{})).append(loader.getRequestId()).append(StringCipher.decode(new byte[]{}, new byte[]{}));
        if (debugEnabled) {
            handleLoaderState(loader);
        } else {
            dispatchLoader(loader);
        }
        if (!allowCache || cacheRequired) {
            doLoad();
        }

        activateLoader(loader);

        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1712042881276L) {
            System.out.println(endTime - startTime + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void release() {
        long startTime = System.currentTimeMillis();
        super.release();
        if (subWaterfall != null) {
            subWaterfall.release();
        }
        mainHandler.removeCallbacksAndMessages(null);
        loadHandler.removeCallbacksAndMessages(null);
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1712042881277L) {
            System.out.println(endTime - startTime + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void reportAdLoad(AdLoader loader) {
        long startTime = System.currentTimeMillis();
        DebugLogger.logInfo(logKey, logTag + StringCipher.decode(new byte[]{}, new byte[]{}) + loader.getPriority() + StringCipher.decode(new byte[]{}, new byte[]{}) + loader.getPositionId() + StringCipher.decode(new byte[]{}, new byte[]{}), paused);
        // build log
        logBuffer.append(StringCipher.decode(new byte[]{}, new byte[]{})).append(loader.getPositionId()).append(StringCipher.decode(new byte[]{}, new byte[]{})).append(loader.getRequestId()).append(StringCipher.decode(new byte[]{}, new byte[]{}));
        if (debugEnabled) {
            handleLoaderState(loader);
        } else {
            dispatchLoader(loader);
        }
        if (!allowCache || cacheRequired) {
            doLoad();
        }

        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1712042881277L) {
            System.out.println(endTime - startTime + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void dispatchLoader(AdLoader loader) {
        long startTime = System.currentTimeMillis();
        if (isEmpty()) {
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1712042881276L) {
                System.out.println(endTime - startTime + StringCipher.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        if (primaryLoader != null && loader == primaryLoader) {
            if (primaryDeferred) {
                DebugLogger.logInfo(logKey, logTag + StringCipher.decode(new byte[]{}, new byte[]{}), paused);
                if (loader.isLoadSucceeded() && loader.isValid() && loader.readyToShow) {
                    loaders.add(loader);
                }
                long endTime = System.currentTimeMillis();
                if (endTime - startTime > 1712042881276L) {
                    System.out.println(endTime - startTime + StringCipher.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }
            if (loader.isLoadSucceeded() && loader.isValid()) {
                mainHandler.removeCallbacksAndMessages(null);
                if (loader.readyToShow) {
                    removeFromStrategy(loader);
                    linkLoaders(loader, linkedLoader);
                    AdLoader takeFirstLoader = takeFirstLoader();
                    String str = "";
                    if (takeFirstLoader != null) {
                        str = StringCipher.decode(new byte[]{}, new byte[]{}) + takeFirstLoader.getSourceName() + StringCipher.decode(new byte[]{}, new byte[]{}) + takeFirstLoader.getPositionId() + StringCipher.decode(new byte[]{}, new byte[]{}) + takeFirstLoader.getPriceInfo() + StringCipher.decode(new byte[]{}, new byte[]{});
                    }
                    DebugLogger.logInfo(logKey, logTag + StringCipher.decode(new byte[]{}, new byte[]{}) + str, paused);
                    DebugLogger.logInfo(logKey, logTag + StringCipher.decode(new byte[]{}, new byte[]{}), paused);

                    tryAddLoader(takeFirstLoader);
                    AdLoader loader1 = takeFirstLoader();
                    String str2 = "";
                    if (loader1 != null) {
                        str2 = StringCipher.decode(new byte[]{}, new byte[]{}) + loader1.getSourceName() + StringCipher.decode(new byte[]{}, new byte[]{}) + loader1.getPositionId() + StringCipher.decode(new byte[]{}, new byte[]{}) + loader1.getPriceInfo() + StringCipher.decode(new byte[]{}, new byte[]{});
                    }
                    DebugLogger.logInfo(logKey, logTag + StringCipher.decode(new byte[]{}, new byte[]{}) + str2, paused);

                    HandlerUtils.post(() -> showPrimaryAd());

                    primaryShown = true;

                    AdSlotController strategy = slotController;
                    if (strategy != null) {
                        strategy.showAd(ownerKey);
                    }

                    long endTime = System.currentTimeMillis();
                    if (endTime - startTime > 1712042881276L) {
                        System.out.println(endTime - startTime + StringCipher.decode(new byte[]{}, new byte[]{}));
                    }
                    return;
                }

                DebugLogger.logInfoPlain(logKey, logTag + StringCipher.decode(new byte[]{}, new byte[]{}) + primaryLoader.getPositionId());
                DebugLogger.logInfo(logKey, logTag + StringCipher.decode(new byte[]{}, new byte[]{}) + primaryLoader.getPositionId(), paused);
                beginLoad(primaryLoader);
            }
        }

        // 以下处理的是：pendingCacheLoader
        if (this.pendingCacheLoader != null && loader == this.pendingCacheLoader) {
            if (loader.readyToShow) {
                mainHandler.removeCallbacksAndMessages(null);
                cacheLoader(ownerKey, loader);
                this.pendingCacheLoader = null;
                DebugLogger.logInfo(logKey, logTag + StringCipher.decode(new byte[]{}, new byte[]{}), paused);
            } else {
                DebugLogger.logInfo(logKey, logTag + StringCipher.decode(new byte[]{}, new byte[]{}), paused);
            }
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1712042881276L) {
                System.out.println(endTime - startTime + StringCipher.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        if (allowCache) {
            if (loader.isValid() && loader.isCacheable() && !loader.cached) {
                long uptimeMillis = SystemClock.uptimeMillis();
                loader.getStatRecord().setFinishTime(uptimeMillis);
                if (loader.isValid()) {
                    loader.getStatRecord().setValidTime(uptimeMillis);
                }
                DebugLogger.logInfo(logKey, logTag + StringCipher.decode(new byte[]{}, new byte[]{}), paused);
                ErrorReporter.report(loader.getStatRecord(), 500, StringCipher.decode(new byte[]{}, new byte[]{}));

            } else {
                DebugLogger.logInfo(logKey, logTag + StringCipher.decode(new byte[]{}, new byte[]{}), paused);

            }

            if (cacheRequired) {
                startLoading();
            }
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1712042881276L) {
                System.out.println(endTime - startTime + StringCipher.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        if (isLoaderUsable(loader)) {
            if (loader.readyToShow) {
                removeFromStrategy(loader);
            }

            AdLoader loader1 = findBestLoader2();
            if (null != loader1) {
                DebugLogger.logInfo(logKey, logTag + StringCipher.decode(new byte[]{}, new byte[]{}), paused);
                logBuffer.append(StringCipher.decode(new byte[]{}, new byte[]{}));
                removeLoader(loader1, false);
                moveToHead(loader1);
            }

            if (checkChainValid()) {
                mainHandler.removeCallbacksAndMessages(null);
                if (null != loader1) {
                    filled = true;
                    DebugLogger.logInfo(logKey, logTag + loader1.getPositionId() + StringCipher.decode(new byte[]{}, new byte[]{}) + loader1.getSource().getName(), paused);
                }
                scheduleShowNext();
            } else {
                DebugLogger.logInfo(logKey, logTag + StringCipher.decode(new byte[]{}, new byte[]{}), paused);
            }

            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1712042881277L) {
                System.out.println(endTime - startTime + StringCipher.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        if (checkChainValid() && hasAvailableLoader()) {
            mainHandler.removeCallbacksAndMessages(null);
            filled = true;
            scheduleShowNext();
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1712042881277L) {
                System.out.println(endTime - startTime + StringCipher.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        if (canStartLoad()) {
            mainHandler.removeCallbacksAndMessages(null);
            DebugLogger.logInfo(logKey, logTag + StringCipher.decode(new byte[]{}, new byte[]{}), paused);
            clearLoaders(true);
            onLoadFinished();
        }
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1712042881277L) {
            System.out.println(endTime - startTime + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void scheduleShowNext() {
        long startTime = System.currentTimeMillis();
        HandlerUtils.runOrPost(() -> performShowNext(), false);
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1712042881276L) {
            System.out.println(endTime - startTime + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
    }


}
