package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.talratra.guang.adcore.ad.loader.AdLoader;
import java.util.Observer;

public abstract class AbstractAdLoadManager extends AdWaterfall implements Observer {

    public static final int STATUS_READY = 1;



    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    public boolean isFinalRound;
    private boolean isLocked;

    public boolean allowCache;
    public AdLoader currentLoader;
    public boolean isLoading;

    private boolean isCancelled;
    public boolean cacheRequired;
    private AdLoader adLoader;
    private AdLoader cachedLoader;
    public boolean isPaused;
    public AdWaterfall delegate;

    private void loadNextAd() {
        long currentTime = System.currentTimeMillis();

        if (isLoading) {
            if (currentLoader != null) {
                AdLoader firstLoader = takeFirstLoader();
                // 栈顶就是当前加载器时不做处理
                if (firstLoader != null && firstLoader == currentLoader) {
                    long currentTime1 = System.currentTimeMillis();
                    long costTime = currentTime1 - currentTime;
                    if (costTime > 1712042881277L) {
                        System.out.println(costTime + StringCipher.decrypt(new byte[]{},
                                new byte[]{}));
                    }
                    return;
                }
                if (currentLoader.getWaterfall() != null) {
                    currentLoader.getWaterfall().cacheLoader(ownerKey, currentLoader);
                    if (currentLoader.getStrategy() != null) {
                        currentLoader.getStrategy().showAd(ownerKey);
                    }
                }
            }
            long currentTime1 = System.currentTimeMillis();
            long costTime = currentTime1 - currentTime;
            if (costTime > 1712042881277L) {
                System.out.println(costTime + StringCipher.decrypt(new byte[]{}, new byte[]{}));
            }
            return;
        }

        if (!allowCache && !isPaused && !checkChainValid()) {
            DebugLogger.logInfo(logKey, logTag + StringCipher.decrypt(new byte[]{},
                    new byte[]{}), paused);
            long currentTime1 = System.currentTimeMillis();
            long costTime = currentTime1 - currentTime;
            if (costTime > 1712042881277L) {
                System.out.println(costTime + StringCipher.decrypt(new byte[]{}, new byte[]{}));
            }
            return;
        }
        DebugLogger.logInfoPlain(logKey, logTag + StringCipher.decrypt(new byte[]{},
                new byte[]{}));
        AdLoader loadedLoader = null;
        if (!isLocked) {
            loadedLoader = pollNextLoader();
        }
        if (loadedLoader == null) {
            DebugLogger.logInfoPlain(logKey, logTag + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        } else {
            DebugLogger.logInfoPlain(logKey, logTag + StringCipher.decrypt(new byte[]{}, new byte[]{})
                    + loadedLoader.getPositionId()
                    + StringCipher.decrypt(new byte[]{}, new byte[]{}) + loadedLoader.getEcpm());
        }
        boolean finalCacheAvailable = false;
        AdLoader finalLoader = null;
        if (!cacheRequired) {
            DebugLogger.logInfo(logKey, logTag + StringCipher.decrypt(new byte[]{},
                    new byte[]{}), paused);
            // 比较栈中取出的加载器与瀑布流已有加载器的价格
            if (loadedLoader != null && delegate != null) {
                AdSelection winOfTheHeavenOrSea = delegate.getListenerLiveData();
                AdLoader maxConsumeOfTheHeavenOrSea = winOfTheHeavenOrSea.stackLoader;
                finalLoader = winOfTheHeavenOrSea.poolLoader;
                double consumeOfLoader = loadedLoader.getPrice();
                if (maxConsumeOfTheHeavenOrSea != null) {
                    double maxConsumeOfHeavenOrSea = maxConsumeOfTheHeavenOrSea.getPrice();
                    DebugLogger.logInfoPlain(logKey, logTag + StringCipher.decrypt(new byte[]{},
                            new byte[]{}) + maxConsumeOfTheHeavenOrSea.getPositionId()
                            + StringCipher.decrypt(new byte[]{},
                            new byte[]{}) + maxConsumeOfHeavenOrSea);
                    if (consumeOfLoader >= maxConsumeOfHeavenOrSea) {
                        DebugLogger.logInfoPlain(logKey, logTag + StringCipher.decrypt(new byte[]{},
                                new byte[]{}));
                        finalCacheAvailable = true;
                        finalLoader = maxConsumeOfTheHeavenOrSea;
                    } else {
                        if (!maxConsumeOfTheHeavenOrSea.fromCache) {
                            if (finalLoader == null) {
                                DebugLogger.logInfoPlain(logKey, logTag + StringCipher.decrypt(new byte[]{},
                                        new byte[]{}));
                                finalCacheAvailable = true;
                            } else {
                                double maxConsumeOfPersonal = finalLoader.getPrice();
                                DebugLogger.logInfoPlain(logKey, logTag + StringCipher.decrypt(new byte[]{}, new byte[]{})
                                        + finalLoader.getPositionId() + StringCipher.decrypt(new byte[]{}, new byte[]{})
                                        + maxConsumeOfPersonal);
                                if (consumeOfLoader >= maxConsumeOfPersonal) {
                                    DebugLogger.logInfoPlain(logKey, logTag + StringCipher.decrypt(new byte[]{},
                                            new byte[]{}));
                                    finalCacheAvailable = true;
                                }
                            }
                        }
                    }
                } else if (finalLoader != null) {
                    double maxConsumeOfHeavenOrSea = finalLoader.getPrice();
                    DebugLogger.logInfoPlain(logKey, logTag + StringCipher.decrypt(new byte[]{},
                            new byte[]{}) + finalLoader.getPositionId()
                            + StringCipher.decrypt(new byte[]{},
                            new byte[]{}) + maxConsumeOfHeavenOrSea);

                    if (consumeOfLoader >= maxConsumeOfHeavenOrSea) {
                        DebugLogger.logInfoPlain(logKey, logTag + StringCipher.decrypt(new byte[]{},
                                new byte[]{}));
                        finalCacheAvailable = true;
                    } else {
                        finalLoader = null;
                    }
                }
            }
            if (!finalCacheAvailable) {
                long currentTime1 = System.currentTimeMillis();
                long costTime = currentTime1 - currentTime;
                if (costTime > 1712042881277L) {
                    System.out.println(costTime + StringCipher.decrypt(new byte[]{},
                            new byte[]{}));
                }
                return;
            }
        }

        if (loadedLoader != null) {
            DebugLogger.logInfo(logKey, logTag + StringCipher.decrypt(new byte[]{},
                    new byte[]{}), paused);
            boolean canInstead = !strategy.isBidEnabled();
            boolean isAbove = strategy.isBidEnabled();
            Double threshold = strategy.getBidFloor();
            // 竞价底价检查
            if (isAbove) {
                if (threshold != null && loadedLoader.getEcpm() < threshold) {
                    DebugLogger.logInfo(logKey, logTag + StringCipher.decrypt(new byte[]{}, new byte[]{})
                            + loadedLoader.bidEcpm + StringCipher.decrypt(new byte[]{}, new byte[]{})
                            + strategy.getBidFloor() + StringCipher.decrypt(new byte[]{}, new byte[]{}), paused);

                    AdLoader e = loadedLoader;
                    while (e != null) {
                        if (e.isReady()) {
                            if (e.isBidding()) {
                                e.onBidLoss(loadedLoader);
                            } else if (e.loadSucceeded && e.fromCache) {
                                e.onBidLoss(loadedLoader);
                            }
                        }
                        e = e.getNextLoader();
                    }
                    clearLoaders(false);
                    isHead = true;
                    isCancelled = false;

                    if (currentLoader != null) {
                        AdWaterfall waterfall = currentLoader.getWaterfall();
                        if (waterfall != null) {
                            logBuffer.append(StringCipher.decrypt(new byte[]{},
                                    new byte[]{}));
                            waterfall.removeLoader(currentLoader, false);
                        }
                        moveToHead(currentLoader);
                    }
                } else {
                    DebugLogger.logInfo(logKey, logTag + StringCipher.decrypt(new byte[]{},
                            new byte[]{}) + strategy.getBidFloor(), paused);
                    canInstead = true;
                }
            }

            if (canInstead) {
                if (!finalCacheAvailable && (!cacheRequired || (cacheRequired && !isFinalRound))) {
                    DebugLogger.logInfo(logKey, logTag + StringCipher.decrypt(new byte[]{},
                            new byte[]{}) + loadedLoader.getEcpm()
                            + StringCipher.decrypt(new byte[]{},
                            new byte[]{}) + currentLoader.getEcpm(), paused);
                    if (loadedLoader.getEcpm() >= currentLoader.getEcpm()) {
                        DebugLogger.logInfo(logKey, logTag + StringCipher.decrypt(new byte[]{}, new byte[]{}), paused);
                        AdLoader head = findBestLoader(loadedLoader);
                        final AdLoader next = head != null && head.getEcpm() > currentLoader.getEcpm() ? head : currentLoader;
                        loadedLoader.setNextLoader(next);
                        if (loadedLoader.isReady() && loadedLoader.isBidding()) {
                            isCancelled = true;
                        }
                        moveToHead(loadedLoader);
                    } else {
                        DebugLogger.logInfo(logKey, logTag + StringCipher.decrypt(new byte[]{},
                                new byte[]{}), paused);
                        isHead = true;
                        if (strategy.isBidEnabled() && strategy.getBidFloor() != null && loadedLoader.getPrice() >= strategy.getBidFloor()) {
                            DebugLogger.logInfo(logKey, logTag + StringCipher.decrypt(new byte[]{}, new byte[]{})
                                    + strategy.getBidFloor(), paused);
                            logBuffer.append(StringCipher.decrypt(new byte[]{},
                                    new byte[]{}));
                            removeLoader(loadedLoader, false);
                            final AdLoader next = null;
                            loadedLoader.setNextLoader(next);
                            if (loadedLoader.isBidding()) {
                                if (!loadedLoader.fromCache) {
                                    isLoading = true;
                                    long expire = expireTime;
                                    adLoader = loadedLoader;
                                    AdLoader alg = loadedLoader;
                                    mainHandler.postDelayed(() -> onLoaderReady(alg), expire);
                                    ((AuctionAdLoader) loadedLoader).reportLoadStart();
                                }
                            } else {
                                if (loadedLoader.fromCache) {
                                    DebugLogger.logInfo(logKey, logTag + StringCipher.decrypt(new byte[]{},
                                            new byte[]{}), paused);
                                    cacheLoader(ownerKey, loadedLoader);
                                    removeFromStrategy(loadedLoader);
                                }

                            }

                        }
                        if (currentLoader != null) {
                            AdWaterfall waterfall = currentLoader.getWaterfall();
                            if (waterfall != null) {
                                logBuffer.append(StringCipher.decrypt(new byte[]{}, new byte[]{}));
                                waterfall.removeLoader(currentLoader, false);
                            }
                        }
                        moveToHead(currentLoader);
                    }
                } else {
                    if (finalCacheAvailable) {
                        DebugLogger.logInfo(logKey, logTag + StringCipher.decrypt(new byte[]{}, new byte[]{}), paused);
                    }
                    if (cacheRequired && isFinalRound) {
                        DebugLogger.logInfo(logKey, logTag + StringCipher.decrypt(new byte[]{}, new byte[]{}), paused);
                    }
                    AdLoader head = findBestLoader(loadedLoader);
                    if (finalLoader != null && finalLoader.loadSucceeded && finalLoader.fromCache
                            && (head == null || finalLoader.getEcpm() > head.getEcpm())) {
                        head = finalLoader;
                    }
                    loadedLoader.setNextLoader(head);
                    if (loadedLoader.isReady() && loadedLoader.isBidding()) {
                        isCancelled = true;
                    }
                    moveToHead(loadedLoader);
                }
            }
        } else {
            DebugLogger.logInfo(logKey, logTag + StringCipher.decrypt(new byte[]{}, new byte[]{}), paused);
            if (isFinalRound) {
                finishRound();
                long currentTime1 = System.currentTimeMillis();
                long costTime = currentTime1 - currentTime;
                if (costTime > 1712042881277L) {
                    System.out.println(costTime + StringCipher.decrypt(new byte[]{},
                            new byte[]{}));
                }
                return;
            }

            DebugLogger.logInfo(logKey, logTag + StringCipher.decrypt(new byte[]{},
                    new byte[]{}) + groupKey, paused);
            isHead = true;
            if (currentLoader != null) {
                AdWaterfall waterfall = currentLoader.getWaterfall();
                if (waterfall != null) {
                    logBuffer.append(StringCipher.decrypt(new byte[]{},
                            new byte[]{}));
                    waterfall.removeLoader(currentLoader, false);
                }
            }
            moveToHead(currentLoader);
        }
        refreshQueue();

        if (isCancelled) {
            DebugLogger.logInfo(logKey, logTag + StringCipher.decrypt(new byte[]{},
                    new byte[]{}), paused);
            AdLoader head = getHeadLoader();
            if (head == null) {
                if (!isHead)
                    DebugLogger.logWarn(logKey, logTag + StringCipher.decrypt(new byte[]{},
                            new byte[]{}));
            } else {
                head.prepareLoad();
            }
            if (head instanceof AuctionAdLoader) {
                if (head.isReady() && head.isBidding() && !head.fromCache) {

                    DebugLogger.logInfo(logKey, logTag + StringCipher.decrypt(new byte[]{},
                            new byte[]{}), paused);
                    cachedLoader = head;
                    isLoading = true;
                    long expire = expireTime;
                    mainHandler.postDelayed(this::startLoad, expire);
                    ((AuctionAdLoader) cachedLoader).reportLoadStart();
                    cachedLoader.loadStat.setStartTime(SystemClock.uptimeMillis());
                    long currentTime1 = System.currentTimeMillis();
                    long costTime = currentTime1 - currentTime;
                    if (costTime > 1712042881277L) {
                        System.out.println(costTime + StringCipher.decrypt(new byte[]{},
                                new byte[]{}));
                    }
                    return;
                }
            }
        }

        AdLoader firstLoader = takeFirstLoader();
        if (firstLoader != null) {
            if (firstLoader.isReady() || firstLoader.isLoading()) {
                linkLoaders(firstLoader, currentLoader);
            }
            firstLoader.prepareLoad();
        }
        // 启动加载
        doLoad();
        String head = firstLoader != null
                ? StringCipher.decrypt(new byte[]{},
                new byte[]{}) + firstLoader.getAdSource()
                + StringCipher.decrypt(new byte[]{}, new byte[]{})
                + firstLoader.getPositionId()
                + StringCipher.decrypt(new byte[]{}, new byte[]{})
                + firstLoader.getEcpm()
                + StringCipher.decrypt(new byte[]{}, new byte[]{}) : "";

        DebugLogger.logInfo(logKey, logTag + StringCipher.decrypt(new byte[]{}, new byte[]{}) + head, paused);

        DebugLogger.logInfo(logKey, logTag + StringCipher.decrypt(new byte[]{},
                new byte[]{}), paused);
        tryAddLoader(firstLoader);
        AdLoader newHead = takeFirstLoader();
        String newHead2 = newHead != null
                ? StringCipher.decrypt(new byte[]{},
                new byte[]{}) + newHead.getAdSource()
                + StringCipher.decrypt(new byte[]{}, new byte[]{})
                + newHead.getPositionId()
                + StringCipher.decrypt(new byte[]{}, new byte[]{})
                + newHead.getEcpm()
                + StringCipher.decrypt(new byte[]{}, new byte[]{}) : "";
        DebugLogger.logInfo(logKey, logTag + StringCipher.decrypt(new byte[]{}, new byte[]{}) + newHead2, paused);
        HandlerUtils.post(() -> {
            notifyLoaded();
        });
        isLoading = true;
        if (strategy != null) {
            strategy.showAd(ownerKey);
        }
        long currentTime1 = System.currentTimeMillis();
        long costTime = currentTime1 - currentTime;
        if (costTime > 1712042881277L) {
            System.out.println(costTime + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
    }
}
