package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.HashMap;
import java.util.Map;
import java.util.Observer;

public abstract class AbstractAdLoadManager extends AdWaterfall implements Observer {
    public static final int STATUS_READY = 1;
    private final Map<AdLoader, Boolean> loaderStates = new HashMap<>();
    private boolean isCancelled;
    public boolean isLoading;
    private boolean isLocked;
    public AdWaterfall delegate;
    private AdCallbackHolder callbackHolder;
    public AbstractAdController cachedCallback;
    public boolean allowCache;
    public boolean cacheRequired;

    @Override
    public void doLoad() {
        long startTime = System.currentTimeMillis();
        if (debugEnabled) {
            tryDispatchLoad();
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712042881277L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        if (cachedCallback != null) {
            if (!cacheRequired) {
                DebugLogger.debug(logKey, logTag + StringDecoder.decode(new byte[]{}, new byte[]{}));
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1712042881277L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }
            if (!cachedCallback.reportEnabled && !cachedCallback.checkChainValid()) {
                DebugLogger.debug(logKey, logTag + StringDecoder.decode(new byte[]{}, new byte[]{}));
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1712042881277L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }
        } else if (!cacheRequired && !allowCache) {
            DebugLogger.debug(logKey, logTag + StringDecoder.decode(new byte[]{}, new byte[]{}));
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712042881277L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        if (isCancelled) {
            if (isLoading && takeFirstLoader() != null) {
                DebugLogger.debug(logKey, logTag + StringDecoder.decode(new byte[]{}, new byte[]{}));
                getStrategy().requestAd(placeId);
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1712042881277L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }
            if (!isLocked) {
                DebugLogger.debug(logKey, logTag + StringDecoder.decode(new byte[]{}, new byte[]{}));
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1712042881277L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }
        }
        if (allowCache || checkChainValid()) {
            DebugLogger.debug(logKey, logTag + StringDecoder.decode(new byte[]{}, new byte[]{}));
            getStrategy().requestAd(placeId);
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712042881277L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        DebugLogger.debug(logKey, logTag + StringDecoder.decode(new byte[]{}, new byte[]{}));
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881277L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void preloadAds() {
        long startTime = System.currentTimeMillis();
        HandlerUtils.runOrPost(this::loadAd, false);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881276L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void setDelegate(AdWaterfall delegate) {
        long startTime = System.currentTimeMillis();
        this.delegate = delegate;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881277L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void startLoading() {
        long startTime = System.currentTimeMillis();
        doLoad();
        setListener(null);
        AdLoader loader = takeFirstLoader();
        if (loader != null) {
            initialized = true;
            DebugLogger.trace(logKey, logTag + StringDecoder.decode(new byte[]{}, new byte[]{}), paused);
            HandlerUtils.post(() -> onAdReady(loader));
        } else {
            DebugLogger.trace(logKey, logTag + StringDecoder.decode(new byte[]{}, new byte[]{}) + groupKey, paused);
            DebugLogger.trace(logKey, logTag + StringDecoder.decode(new byte[]{}, new byte[]{}), paused);
            HandlerUtils.post(AbstractAdLoadManager.this::notifyFailed);
        }
        isLoading = true;
        AdSlotController manager = this.slotController;
        if (manager != null) {
            manager.showAd(ownerKey);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881276L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public boolean hasAvailableLoader() {
        long startTime = System.currentTimeMillis();
        boolean result = findAvailableLoader() != null;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881277L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public void onLoadFinished() {
        long startTime = System.currentTimeMillis();
        callbackHolder.finish();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881276L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public AdLoader findBestLoader() {
        long startTime = System.currentTimeMillis();
        if (head == null) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712042881277L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
        AdLoader best = null;
        AdLoader current = head;
        // Walks at most 25 loaders of the chain and keeps the highest-priced finished one
        int counter = 25;
        while (current != null && counter > 0) {
            if (isLoaderUsable(current) && current.finished && current.success) {
                Double bestPriceValue;
                if (best == null && current.price != null) {
                    best = current;
                } else if ((bestPriceValue = current.price) != null && bestPriceValue > best.price) {
                    best = current;
                }
            }
            current = current.getNext();
            counter--;
        }
        if (counter == 0 && DebugLogger.isLoggingEnabled()) {
            DebugLogger.logDebugWithThrowable(logKey, logTag + StringDecoder.decode(new byte[]{}, new byte[]{}), new Throwable());
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881277L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return best;
    }

    public AdLoader getHeadLoader() {
        long startTime = System.currentTimeMillis();
        if (filled && head != null) {
            AdLoader loader = head.getCachedLoader();
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712042881276L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return loader;
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881276L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    public AdWaterfall getDelegate() {
        long startTime = System.currentTimeMillis();
        AdWaterfall result = delegate;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881277L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public void setLoadStrategy(AdCallbackHolder holder) {
        long startTime = System.currentTimeMillis();
        callbackHolder = holder;
        ended = holder instanceof AdLoadManager || holder instanceof AdBiddingController;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881276L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void processLoader(AdLoader loader) {
        long startTime = System.currentTimeMillis();
        if (allowCache) {
            loader.setBidPrice(0.0);
        }

        loader.prepare();
        activateLoader(loader);

        if (debugEnabled) {
            handleLoaderState(loader);
        } else {
            dispatchLoader(loader);
        }

        if (allowCache) {
            loader.setStatus(2);
        }

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881276L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public AdLoader pickLoader(boolean forcePoll) {
        long startTime = System.currentTimeMillis();
        if (filled) {
            if (head != null) {
                AdLoader loader = head.pickReadyLoader();
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1712042881276L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return loader;
            }
            if (!forcePoll) {
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1712042881276L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return null;
            }
            final AdLoader loader = pollLoader(false);
            if (loader != null) {
                DebugLogger.trace(logKey, logTag + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getDescription(), paused);
                moveToHead(loader);
                AdLoader result = takeFirstLoader();
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1712042881276L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return result;
            }
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881276L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    public boolean checkLoadersReady() {
        long startTime = System.currentTimeMillis();
        AdLoader current = head;
        boolean allReady = true;
        // Walks at most 25 loaders of the chain
        int counter = 25;

        while (current != null && counter > 0) {
            boolean isReady = loaderStates.get(current) != null && loaderStates.get(current);
            if (current.isLoaded() && isReady || current.finished) {
                current = current.getNext();
                counter--;
            } else {
                allReady = false;
                break;
            }
        }

        if (counter == 0 && DebugLogger.isLoggingEnabled()) {
            DebugLogger.logDebugWithThrowable(logKey, logTag + StringDecoder.decode(new byte[]{}, new byte[]{}),
                    new Throwable());
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881276L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return allReady;
    }

    public boolean isLoaderUsable(AdLoader loader) {
        long startTime = System.currentTimeMillis();
        if (loader.isValid() && loader.isLoaded() && loader.isAvailable() && !loader.used) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712042881276L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return true;
        }
        boolean usable = loader.finished && loader.success;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881276L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return usable;
    }
}
