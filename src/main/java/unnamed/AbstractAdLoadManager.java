/*
 * Coordinates a chain of ad loaders inherited from AdWaterfall: it decides which finished loader
 * goes to the head of the chain, when to ask the slot strategy for more ads, and when to tell the
 * event listener that an ad loaded or failed. Loader results enter through processLoader, loadOne
 * and reportAdLoad, and Observable updates enter through update. debugEnabled routes them either
 * through handleLoaderState and preloadAds, which runs loadAd, or through dispatchLoader and
 * scheduleShowNext, which runs loadNextAd. The flags isLoading, filled, isCancelled, isLocked,
 * cacheRequired and isFinalRound are shared by both pipelines, and beginLoad lowers isLoading and
 * filled so a new round can start. Two main-looper handlers carry the delayed work: loadHandler
 * marks a loader ready in loaderStates after expireTime, and mainHandler runs delayed restarts and
 * the holder's timeout task.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import androidx.annotation.NonNull;
import com.talratra.guang.adcore.ad.loader.AdLoader;
import java.util.HashMap;
import java.util.Map;
import java.util.Observer;
import android.os.SystemClock;
import android.annotation.SuppressLint;
import java.util.Observable;

/**
 * Manages a chain of ad loaders and keeps track of which of them have finished loading.
 */
public abstract class AbstractAdLoadManager extends AdWaterfall implements Observer {
    private static final int MAX_ATTEMPTS = 25;

    /**
     * Message code that loadHandler treats as "loader ready". It has the same value as MSG_LOAD,
     * so the messages scheduleLoad sends are exactly the ones handled in the constructor's
     * handler.
     */
    public static final int STATUS_READY = 1;

    public static final int NO_VALUE = -1;

    private AdLoader adLoader;


    /**
     * Main-looper handler for the delayed restarts (startLoad, onLoaderReady) and the callback
     * holder's timeout task. Many paths call removeCallbacksAndMessages(null) on it once the chain
     * settles, which drops every one of these tasks at once, so anything posted here must tolerate
     * being cancelled.
     */
    public final Handler mainHandler;


    /**
     * Both handlers are bound to the main looper, so the loaderStates updates made by loadHandler
     * run on the main thread. The settings snapshot goes to AdWaterfall before either handler
     * exists.
     */
    public AbstractAdLoadManager(SettingsSnapshot conf) {
        super(conf);
        this.mainHandler = new Handler(Looper.getMainLooper());

        // loaderStates has a field initializer, and field initializers run before the constructor
        // body, so the map already exists when this anonymous handler first touches it, even
        // though it is declared further down.
        this.loadHandler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(@NonNull Message message) {
                long jSln = System.currentTimeMillis();

                // Only the ready code is handled. It flips the FALSE entry that handleLoaderState
                // stored before calling scheduleLoad to TRUE. From then on checkLoadersReady
                // counts the loader as done when isLoaded() is also true, and the pendingLoad
                // branch of handleLoaderState may cache it.
                if (message.what == STATUS_READY) {
                    AdLoader mAdLoader = (AdLoader) message.obj;
                    loaderStates.put(mAdLoader, true);
                    DebugLogger.logInfo(logKey, logTag + StringDecoder.decode(new byte[]{},
                            new byte[]{}) + mAdLoader.getAdSource().getSourceType()
                            + StringDecoder.decode(new byte[]{},
                            new byte[]{}) + mAdLoader.getEcpm()
                            + StringDecoder.decode(new byte[]{}, new byte[]{}), paused);
                }

                long lcjsl = System.currentTimeMillis() - jSln;
                if (lcjsl > 1712042881276L) {
                    System.out.println(lcjsl + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        };
    }


    /**
     * Set at the end of tryShow's first complete run. Once it is true, every later tryShow returns
     * at its first check.
     */
    private boolean hasStarted = false;

    /**
     * Raised by beginLoad. While it is true, loadNextAd takes no candidate from the head, so its
     * loadedLoader stays null and the round goes down the no-candidate branch. doLoad also stops
     * returning early for a cancelled round.
     */
    private boolean isLocked;

    private boolean isCompleted;

    /**
     * Cache mode. When true, loadNextAd and loadAd skip their checkChainValid gate and
     * tryDispatchLoad treats the chain as loadable. handleLoaderState and dispatchLoader also take
     * their cache branch, which ends in startLoading; in dispatchLoader that happens only when
     * cacheRequired is set as well.
     */
    public boolean allowCache;

    /**
     * Raised by handleRequest once a controller result arrives. While false, loadNextAd only
     * continues when its candidate beats the delegate's selection, and loadAd only when the
     * bestPrice threshold is met. While true, both pipelines compare their candidate against
     * currentLoader instead.
     */
    public boolean cacheRequired;

    /**
     * Raised by startLoad and onLoaderReady just before beginLoad. It lets the following
     * loadNextAd pass its chain-validity gate even when checkChainValid() is false.
     */
    public boolean isPaused;

    public boolean loadFinished;

    public boolean loadTimeout;

    public boolean showCalled = false;

    /**
     * Main-looper handler carrying MSG_LOAD messages whose obj is the loader. handleLoaderState
     * cancels one loader's pending message with removeMessages(1, loader) when that loader takes a
     * non-scheduling path, and release clears all of them.
     */
    public final Handler loadHandler;


    /**
     * Reference loader that candidates are priced against. handleRequest sets it to the
     * controller's head loader. Several branches pull it out of its own waterfall and move it to
     * the head of this chain when the candidate loses.
     */
    public AdLoader currentLoader;

    /**
     * Waterfall whose selection (stackLoader and poolLoader) loadNextAd compares its candidate
     * against while cacheRequired is false. While it is null, tryDispatchLoad always counts a
     * request as needed.
     */
    public AdWaterfall delegate;

    /**
     * Installed by setLoadStrategy. handleLoaderState, onLoadFinished and notifyClosed dereference
     * it without a null check, so it must be set before any loader reports or the manager closes.
     */
    private AdCallbackHolder callbackHolder;
    /**
     * Cleared by startLoading through setListener(null).
     */
    private AdListener3 callback;

    public void setListener(AdListener3 callback) {
        this.callback = callback;
    }

    /**
     * Controller from the last handleRequest. tryDispatchLoad asks for a new request while it
     * reports a valid chain or has reportEnabled set, or when it is missing although cacheRequired
     * is true.
     */
    public AbstractAdController adConfig;

    /**
     * Bidding head loader waiting for the delayed startLoad that loadNextAd posts; startLoad hands
     * it to beginLoad to be detached. loadAd also stores a cacheable, ready auction head here
     * without scheduling anything.
     */
    private AdLoader cachedLoader;

    /**
     * An entry is FALSE from the moment handleLoaderState schedules a MSG_LOAD for an auction
     * loader, and TRUE once loadHandler receives that message. Entries are removed when the loader
     * is cached or takes the non-scheduling path. Scheduling is guarded by containsKey, so a
     * loader never gets a second delayed message while its entry exists.
     */
    private final Map<AdLoader, Boolean> loaderStates = new HashMap<>();

    /**
     * Price threshold from update's price event. -1 means no threshold has arrived, and loadAd
     * only tests the threshold when it is at least 0.
     */
    private double bestPrice = -1;



    /**
     * Starts the ad loading process.
     */
    private void startLoad() {
        long jSn = System.currentTimeMillis();
        // Runs as the delayed task that loadNextAd posts for a live bidding head. isPaused is
        // raised first so the round beginLoad starts is not stopped by loadNextAd's chain-validity
        // gate. cachedLoader is the loader to detach.
        isPaused = true;
        DebugLogger.logInfo(logKey, logTag + StringDecoder.decode(new byte[]{}, new byte[]{}), paused);
        beginLoad(cachedLoader);

        long l = System.currentTimeMillis() - jSn;
        if (l > 1712042881277L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }


    /**
     * Walks the loader chain and decides whether loading may start.
     *
     * @return true if every loader in the chain has finished without success, false otherwise.
     */
    private boolean canStartLoad() {
        long jSn = System.currentTimeMillis();
        // Walks getNextLoader with no step cap. Example: A finished and failed, B still loading
        // gives false at B; A and B both finished and failed gives true. An empty chain also gives
        // true. On true, dispatchLoader clears the chain and finishes, and handleLoaderState
        // resets the callback holder.
        AdLoader currentLoader = this.head;

        while (true) {
            if (currentLoader == null) {
                long l = System.currentTimeMillis() - jSn;
                if (l > 1712042881277L) {
                    System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return true; // Reached the end of the chain
            }

            // A loader that is enabled, active and still waiting blocks the give-up decision
            // whatever its finished flags say.
            if (currentLoader.isEnabled() && currentLoader.isActive() && currentLoader.isWaiting()) {
                long l = System.currentTimeMillis() - jSn;
                if (l > 1712042881277L) {
                    System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return false;
            }

            // Only a finished, unsuccessful loader lets the walk go on; a successful loader or an
            // unfinished one both end it with false.
            if (currentLoader.loadFinished) {
                if (currentLoader.loadSucceeded) {
                    long l = System.currentTimeMillis() - jSn;
                    if (l > 1712042881277L) {
                        System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return false;
                }
            } else {
                long l = System.currentTimeMillis() - jSn;
                if (l > 1712042881277L) {
                    System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return false;
            }
            currentLoader = currentLoader.getNextLoader();
        }
    }


    /**
     * Finds a loader other than the given one, preferring the highest-priced loaded one.
     */
    private AdLoader findBestLoader(AdLoader excludeLoader) {
        long jSn = System.currentTimeMillis();
        // Considers only enabled, active, finished and successful loaders other than
        // excludeLoader, walks getNextLoader with no step cap, and keeps the highest price. An
        // unpriced loader is never chosen, and on equal prices the earlier one stays. Example:
        // prices 2.0, null, 5.0, 5.0 give the third loader. loadNextAd uses the result as the
        // loader that follows its candidate.
        AdLoader aw = this.head;
        if (aw == null) {
            long l = System.currentTimeMillis() - jSn;
            if (l > 1712042881277L) {
                System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }

        AdLoader best = null;

        while (true) {
            if (aw == null) {
                // At the end of the chain, the walk variable is reused to carry the result out of
                // the loop.
                aw = best;
                break;
            }
            if (aw != excludeLoader) {
                if (aw.isEnabled() && aw.isActive() && aw.loadFinished && aw.loadSucceeded) {
                    // The first test only seeds best from a priced loader, and the second
                    // short-circuits on a null price before it reads best.price, so best is never
                    // read while it is still null.
                    if (best == null && aw.price != null)
                        best = aw;
                    else if (aw.price != null && aw.price > best.price)
                        best = aw;
                }
            }
            aw = aw.getNextLoader();
        }

        long l = System.currentTimeMillis() - jSn;
        if (l > 1712042881277L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return aw;
    }


    /**
     * True when handleRequest got no controller, or a controller with no head loader. A missing
     * candidate then ends in notifyFailed. With cacheRequired set, the candidate wins without a
     * price comparison against currentLoader.
     */
    public boolean isFinalRound;

    /**
     * Raised once a round has put a loader at the head and notified, or while a delayed bidding
     * load is waiting. While it is set, loadNextAd only re-caches currentLoader, loadAd only
     * forwards onLoadRequested, setThreshold does nothing, and handleLoaderState leaves the best
     * loader where it is. beginLoad lowers it.
     */
    public boolean isLoading;


    /**
     * Raised when the loader placed at the head is ready and bidding (in loadNextAd) or cacheable
     * and ready (in loadAd). It sends loadNextAd into its delayed-bidding branch and changes
     * doLoad's early exits. The bid-floor rejection in loadNextAd is the only place that resets it
     * to false.
     */
    private boolean isCancelled;


    /**
     * Main step of the dispatchLoader pipeline, run through scheduleShowNext. It takes the head
     * loader as the candidate and checks, in order, the delegate's selection (while cacheRequired
     * is false), the strategy's bid floor, and currentLoader. It then rebuilds the head of the
     * chain with moveToHead, asks for more ads through tryDispatchLoad and doLoad, posts
     * notifyLoaded and raises isLoading. Several branches return early.
     */
    private void loadNextAd() {
        long currentTime = System.currentTimeMillis();

        // While a round is already out, a repeat call only hands currentLoader back to its own
        // waterfall's cache and lets that waterfall's strategy show. Nothing happens if
        // currentLoader is already the head of this chain.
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

        // This gate is skipped in cache mode or after a delayed restart raised isPaused; otherwise
        // an invalid chain stops the round here.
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
        // After beginLoad has raised isLocked, the candidate stays null, which sends the round
        // into the no-candidate branch further down.
        if (!isLocked) {
            loadedLoader = takeFirstLoader();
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
        // Without a controller result, the candidate must beat the delegate's selection. Every
        // case that does not set finalCacheAvailable returns below, including a null candidate and
        // a null delegate.
        if (!cacheRequired) {
            DebugLogger.logInfo(logKey, logTag + StringCipher.decrypt(new byte[]{},
                    new byte[]{}), paused);
            // 比较栈中取出的加载器与瀑布流已有加载器的价格
            if (loadedLoader != null && delegate != null) {
                AdSelection winOfTheHeavenOrSea = delegate.getListener();
                AdLoader maxConsumeOfTheHeavenOrSea = winOfTheHeavenOrSea.stackLoader;
                finalLoader = winOfTheHeavenOrSea.poolLoader;
                double consumeOfLoader = loadedLoader.getPrice();
                if (maxConsumeOfTheHeavenOrSea != null) {
                    double maxConsumeOfHeavenOrSea = maxConsumeOfTheHeavenOrSea.getPrice();
                    DebugLogger.logInfoPlain(logKey, logTag + StringCipher.decrypt(new byte[]{},
                            new byte[]{}) + maxConsumeOfTheHeavenOrSea.getPositionId()
                            + StringCipher.decrypt(new byte[]{},
                            new byte[]{}) + maxConsumeOfHeavenOrSea);
                    // Example: candidate 3.0 against stack 2.0 is accepted, and the stack loader
                    // becomes finalLoader. Candidate 3.0 against stack 4.0 that is not from cache,
                    // with pool 2.5, is accepted and finalLoader stays the pool loader; with pool
                    // 3.5 it is rejected. A stack loader from cache that outprices the candidate
                    // always rejects it.
                    if (consumeOfLoader >= maxConsumeOfHeavenOrSea) {
                        DebugLogger.logInfoPlain(logKey, logTag + StringCipher.decrypt(new byte[]{},
                                new byte[]{}));
                        finalCacheAvailable = true;
                        finalLoader = maxConsumeOfTheHeavenOrSea;
                    } else {
                        if (!maxConsumeOfTheHeavenOrSea.fromCache) {
                            // A stack loader that is not from cache and has no pool loader behind
                            // it does not block the candidate.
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

        // finalCacheAvailable can only be set while cacheRequired is false, and a false value
        // returns above in that case, so from here on finalCacheAvailable is true exactly when
        // cacheRequired is false.
        if (loadedLoader != null) {
            DebugLogger.logInfo(logKey, logTag + StringCipher.decrypt(new byte[]{},
                    new byte[]{}), paused);
            // With bidding disabled, the bid floor is ignored and the candidate goes straight to
            // the replacement logic. With bidding enabled, it only gets there when its eCPM is not
            // under the floor, or when no floor is set.
            boolean canInstead = !strategy.isBidEnabled();
            boolean isAbove = strategy.isBidEnabled();
            Double threshold = strategy.getBidFloor();
            // 竞价底价检查
            if (isAbove) {
                // Example: floor 1.0 and candidate eCPM 0.8 means rejection. Each ready loader
                // from the candidate onward that is bidding, or that succeeded from cache, is told
                // it lost to the candidate. The chain is then cleared, isCancelled is reset, and
                // currentLoader goes back to the head.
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
                // Given the rule above, this branch runs exactly when cacheRequired is set and
                // isFinalRound is not. The else branch covers the delegate-approved case and the
                // final round.
                if (!finalCacheAvailable && (!cacheRequired || (cacheRequired && !isFinalRound))) {
                    DebugLogger.logInfo(logKey, logTag + StringCipher.decrypt(new byte[]{},
                            new byte[]{}) + loadedLoader.getEcpm()
                            + StringCipher.decrypt(new byte[]{},
                            new byte[]{}) + currentLoader.getEcpm(), paused);
                    // currentLoader is dereferenced here; handleRequest only clears isFinalRound
                    // when it sets a non-null currentLoader. Example: candidate 5.0, current 3.0,
                    // best other 4.0 puts the candidate first with the 4.0 loader after it; with
                    // best other 2.0, currentLoader follows instead.
                    if (loadedLoader.getEcpm() >= currentLoader.getEcpm()) {
                        DebugLogger.logInfo(logKey, logTag + StringCipher.decrypt(new byte[]{}, new byte[]{}), paused);
                        AdLoader head = findBestLoader(loadedLoader);
                        final AdLoader next = head != null && head.getEcpm() > currentLoader.getEcpm() ? head : currentLoader;
                        loadedLoader.setNextLoader(next);
                        // A candidate that is already ready and bidding cannot be shown directly;
                        // isCancelled sends it through the delayed startLoad path after
                        // tryDispatchLoad.
                        if (loadedLoader.isReady() && loadedLoader.isBidding()) {
                            isCancelled = true;
                        }
                        moveToHead(loadedLoader);
                    } else {
                        DebugLogger.logInfo(logKey, logTag + StringCipher.decrypt(new byte[]{},
                                new byte[]{}), paused);
                        // The candidate lost to currentLoader. If it still clears the bid floor,
                        // it is taken off the chain and unlinked. A live bidding loader gets a
                        // delayed onLoaderReady after expireTime, while a non-bidding loader from
                        // cache is cached and dropped from the strategy. In both cases
                        // currentLoader is then pulled from its own waterfall and moved to the
                        // head.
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
                    // A delegate-approved or final-round candidate goes to the head. The best
                    // other finished loader follows it, or finalLoader when that loader succeeded
                    // from cache and outprices it. Example: best other 2.0 and finalLoader from
                    // cache 3.0 puts finalLoader after the candidate.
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
            // Only reachable with cacheRequired set, since a null candidate returned earlier
            // otherwise. On the final round this reports failure; otherwise currentLoader is moved
            // from its own waterfall to the head.
            DebugLogger.logInfo(logKey, logTag + StringCipher.decrypt(new byte[]{}, new byte[]{}), paused);
            if (isFinalRound) {
                notifyFailed();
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
        // Asks the strategy for a new request when loaders are settled (or cache mode is on) and
        // no usable delegate or controller result is in place.
        tryDispatchLoad();

        // When the loader just placed at the head is a live bidder, its show is deferred: it is
        // prepared, stored in cachedLoader, and startLoad runs after expireTime, returning before
        // any notification. getHeadLoader gives null unless filled is set, and then at most a
        // warning is logged.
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

        // Normal completion. The head is linked to currentLoader when it is ready or loading, then
        // prepared; more ads are requested and tryAddLoader runs on it. notifyLoaded is posted, so
        // listeners run after this step has finished.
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
        // isLoading is raised after the notification is posted, so repeat calls take the re-cache
        // branch at the top until beginLoad lowers it again.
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


    /**
     * Code of the delayed ready message. It equals STATUS_READY, which is the code loadHandler
     * checks.
     */
    public static final int MSG_LOAD = 1;


    /**
     * Sends the loader to loadHandler after expireTime. Message.obtain takes a pooled Message
     * whose target is loadHandler and whose obj is the loader. handleLoaderState has stored the
     * FALSE state before this call, so the entry turns TRUE when the message lands.
     */
    private void scheduleLoad(AdLoader loader) {
        long begin = System.currentTimeMillis();
        Message msg = Message.obtain(loadHandler, MSG_LOAD, loader);
        loadHandler.sendMessageDelayed(msg, expireTime);
        long duration = System.currentTimeMillis() - begin;
        if (duration > 1712042881277L) {
            System.out.println(duration + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
    }


    /**
     * Main step of the handleLoaderState pipeline, run through preloadAds. It finds the
     * highest-priced usable, finished loader (findBestLoader) and the highest ecpmPrice usable
     * loader (findBestLoader2), and decides whether one of them or currentLoader goes to the head.
     * presentAd then shows it. Without a controller result, it only proceeds once the price
     * threshold from update has been met.
     */
    private void loadAd() {
        long begin = System.currentTimeMillis();
        AdLoader cheapestLoader;
        AdLoader activeLoader;
        // A request that arrives while a round is out is only forwarded to the strategy.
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
        // Despite the local name, this holds the highest ecpmPrice usable loader.
        cheapestLoader = findBestLoader2();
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
            // Example: bestPrice 1.5 and best loader eCPM 2.0 means the threshold is reached, the
            // loader moves to the head and presentAd runs. eCPM 1.0, no best loader, or bestPrice
            // still -1 all return without change.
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
            // With a controller result, currentLoader wins outright when its threshold eCPM is
            // above the ecpmPrice candidate and this is not the final round. Example: threshold
            // 3.0 and candidate 2.0 put currentLoader at the head. The short-circuit only
            // dereferences currentLoader when a candidate exists and isFinalRound is false.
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
            // Only cacheRequired reaches this branch, since the threshold path returned otherwise.
            // Unless cache mode is on, it waits until every loader in the chain is ready or
            // finished.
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
                // Here cacheRequired is always set, so this is the final-round test: the best
                // loader wins without a comparison against currentLoader.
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
                    // Example: best 4.0 against current 3.0 puts the best loader at the head. 2.5
                    // against 3.0 pulls currentLoader from its waterfall and puts it at the head
                    // with filled set.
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
                // No finished candidate: the final round reports failure and stops; otherwise
                // currentLoader is put at the head.
                if (isFinalRound) {
                    notifyFailed();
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
        // filled is recomputed, so getHeadLoader works only when some usable, finished loader
        // exists. A cacheable, ready auction head is remembered in cachedLoader.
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
        // Ends the round by showing the head; presentAd also requests more ads and raises
        // isLoading.
        presentAd();
        long delta = System.currentTimeMillis() - begin;
        if (delta > 1712042881278L) {
            System.out.println(delta + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
    }


    /**
     * Delayed task for a bidding candidate that loadNextAd took off the chain. Like startLoad, it
     * raises isPaused and starts a fresh round after that loader has been detached.
     */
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


    /**
     * Records the failure in the strategy log and tells the listener; each part is skipped when
     * its target is null.
     */
    private void notifyFailed() {
        long startTime = System.currentTimeMillis();
        if (this.strategy != null) {
            this.strategy.appendLog(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        DebugLogger.logInfo(this.logKey, this.logTag + StringDecoder.decode(new byte[]{}, new byte[]{}), this.paused);
        if (this.eventListener != null) {
            this.eventListener.onAdFailed(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881277L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }


    /**
     * Posted by loadNextAd, so it runs after the round has finished. It writes the current head
     * loader's unit, source, price and key to the strategy log. onAdLoaded is called even when
     * there is no head, in which case an empty key is logged.
     */
    private void notifyLoaded() {
        long startTime = System.currentTimeMillis();
        AdLoader loader = takeFirstLoader();
        if (this.strategy != null && loader != null) {
            this.strategy.appendLog(StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getAdUnitId());
            this.strategy.appendLog(StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getAdSourceName());
            this.strategy.appendLog(StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getAdPrice());
            this.strategy.appendLog(StringDecoder.decode(new byte[]{}, new byte[]{}) + this.strategy.isInteractive());
            this.strategy.appendLog(StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getAdKey());
        }
        String adKey = loader != null ? loader.getAdKey() : "";
        DebugLogger.logInfo(this.logKey, this.logTag + StringDecoder.decode(new byte[]{}, new byte[]{}) + adKey + StringDecoder.decode(new byte[]{}, new byte[]{}), this.paused);
        if (this.eventListener != null) {
            this.eventListener.onAdLoaded();
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881277L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }


    /**
     * Requests another ad for placeId only when both checks pass. First, loaders must be settled:
     * cache mode is on, or checkLoadersReady holds. Second, one of these must hold: there is no
     * delegate, cacheRequired is set with no controller, or the controller reports a valid chain
     * or has reportEnabled set. Example: with a delegate, no controller and cacheRequired false,
     * no request is made.
     */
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
            // getStrategy() is dereferenced without a check, so a strategy must be set whenever
            // both conditions can hold.
            getStrategy().requestAd(this.placeId);
            DebugLogger.logDebugChunked(this.logKey, this.logTag + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881277L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }


    /**
     * Starts a new round. The given loader is detached first. isLoading and filled drop so the
     * next step treats the chain as fresh, and isLocked is raised so loadNextAd takes no candidate
     * from the head. The step then runs through whichever pipeline debugEnabled selects.
     */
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
        // An empty chain counts as valid. The walk follows getNext() rather than getNextLoader().
        // handleLoaderState treats true as the signal to drop mainHandler tasks and clear the
        // callback holder.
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
        // i reaches 0 both when the cap cut the walk short and when the chain held exactly 25
        // loaders, so the trace is logged in both cases.
        if (i == 0 && DebugLogger.isLoggingEnabled()) {
            DebugLogger.logDebugWithThrowable(this.logKey, this.logTag + StringDecoder.decode(new byte[]{}, new byte[]{}), new Throwable());
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881277L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }


    /**
     * Posted by startLoading when a head loader exists; it logs that loader's key and calls
     * onAdLoaded.
     */
    private void onAdReady(AdLoader loader) {
        long startTime = System.currentTimeMillis();
        DebugLogger.logInfo(this.logKey, this.logTag + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getAdKey() + StringDecoder.decode(new byte[]{}, new byte[]{}), this.paused);
        if (this.eventListener != null) {
            this.eventListener.onAdLoaded();
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881277L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }


    /**
     * update hands the price event here through HandlerUtils.post instead of calling setThreshold
     * directly.
     */
    private void handleEvent(ProductItem productItem) {
        long startTime = System.currentTimeMillis();
        setThreshold(productItem.price);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881277L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }


    /**
     * Posted by presentAd. Its body matches notifyLoaded: strategy log lines for the head loader,
     * then onAdLoaded.
     */
    private void reportLoadedInfo() {
        long startTime = System.currentTimeMillis();
        AdLoader loader = takeFirstLoader();
        if (this.strategy != null && loader != null) {
            this.strategy.appendLog(StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getAdUnitId());
            this.strategy.appendLog(StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getAdSourceName());
            this.strategy.appendLog(StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getAdPrice());
            this.strategy.appendLog(StringDecoder.decode(new byte[]{}, new byte[]{}) + this.strategy.isInteractive());
            this.strategy.appendLog(StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getAdKey());
        }
        String adKey = loader != null ? loader.getAdKey() : "";
        DebugLogger.logInfo(this.logKey, this.logTag + StringDecoder.decode(new byte[]{}, new byte[]{}) + adKey + StringDecoder.decode(new byte[]{}, new byte[]{}), this.paused);
        if (this.eventListener != null) {
            this.eventListener.onAdLoaded();
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881277L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }


    /**
     * Posted by dispatchLoader when the primary loader is ready to show. It needs filled to be
     * set, since getHeadLoader returns null otherwise, and then leaves the head loader as the only
     * survivor of the chain.
     */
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
                // A non-preemptible loader is only cancelled when it is loaded and already marked
                // cancelled; any other one stays as it is.
                if (adLoader.isPreemptible()) {
                    adLoader.cancelFor(headLoader);
                } else if (adLoader.isLoaded && adLoader.isCancelled) {
                    adLoader.cancelFor(headLoader);
                }
            }
            adLoader = adLoader.getNext();
        }
        // The chain is cleared and rebuilt with just the winner at its head. hasStarted is set
        // last, so each early return above leaves tryShow callable again.
        clearLoaders(false);
        moveToHead(headLoader);
        DebugLogger.logInfoPlain(this.logKey, this.logTag + StringDecoder.decode(new byte[]{}, new byte[]{}));
        this.hasStarted = true;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881277L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }


    /**
     * Returns the manager's own map, not a copy, so changes made by callers affect
     * checkLoadersReady and handleLoaderState.
     */
    public static Map getLoaderStates(AbstractAdLoadManager adLoader) {
        long t1 = System.currentTimeMillis();
        Map<AdLoader, Boolean> bf = adLoader.loaderStates;
        long t2 = System.currentTimeMillis()-t1;
        if (t2>1712042881278L) {
            System.out.println(t2+StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return bf;
    }


    /**
     * Copies the controller's log into logBuffer between two markers; a null controller or a null
     * log adds nothing.
     */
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



    /**
     * Stores the threshold even when it cannot act now, so a later loadAd can use it. It only acts
     * outside a round, outside cache mode, and once checkLoadersReady holds. Then the best usable,
     * finished loader is shown if it reaches the threshold. Example: threshold 2.0 and best 2.5
     * means moveToHead and presentAd; a negative threshold never shows anything here.
     */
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


    /**
     * Gives the highest ecpmPrice among usable loaders, walking getNextLoader with no step cap.
     * Unpriced loaders are skipped and ties keep the earlier loader. An empty chain, or one with
     * no priced usable loader, gives null. Unlike findBestLoader, it does not require the finished
     * and success flags when a loader passes the first test in isLoaderUsable.
     */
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
                // This branch covers an existing result or an unpriced loader. The inner null
                // check keeps result.ecpmPrice from being read when both are null.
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


    /**
     * Handles a controller result from update. cacheRequired is raised, the controller's head
     * loader becomes currentLoader, and isFinalRound records that there is nothing left to compare
     * against. A new round starts only when the chain is valid or cache mode is on.
     */
    private void handleRequest(AbstractAdController config) {
        long t1 = System.currentTimeMillis();
        this.adConfig = config;
        cacheRequired = true;
        if (config == null) {
            // currentLoader keeps its previous value when config is null.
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


    /**
     * Shows the current head. It links the head to currentLoader when it is cacheable or shared,
     * marks it shown, requests more ads, runs tryAddLoader on it and posts reportLoadedInfo. It
     * then raises isLoading, so later loadAd calls only forward onLoadRequested.
     */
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


    /**
     * Result handler of the debugEnabled pipeline, called for each reporting loader. First, a
     * pendingLoad loader that is ready and past its delay, or loadable or expired in cache mode,
     * is cached and the call ends. Cache mode then ends in startLoading. Next, an auction loader
     * that is loadable, ready, not pending and not bypassed gets a delayed MSG_LOAD and the call
     * ends. Otherwise its delay is cancelled and the chain is re-evaluated.
     */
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

            // TRUE in loaderStates means the delay from scheduleLoad has passed. The entry is
            // removed so the loader is no longer treated as scheduled.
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
                    AdSlotController strategy = this.strategy;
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
            // A ready, bidding loader that is not already scheduled has its tracker stamped with
            // one uptime value as both start and end before the event is reported.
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

        // With a bidding strategy, a loadable loader under the strategy's limit is marked low and
        // bypassed, so the scheduling test below skips it. Example: limit 1.0 and eCPM 0.6 means
        // it is bypassed. getBidLimitEcpm() must not return null here, since unboxing a null
        // Double throws NullPointerException.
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

        // A fully loaded, uncancelled chain needs no more timeouts, so mainHandler tasks and the
        // holder's callbacks are dropped.
        if (isChainValid()) {
            mainHandler.removeCallbacksAndMessages(null);
            callbackHolder.clear();
        }

        // First report of a ready auction loader: it is marked FALSE and waits expireTime before
        // loadHandler marks it ready. A later call for the same loader then finds the TRUE entry
        // in the pendingLoad branch or in checkLoadersReady.
        if (!loaderStates.containsKey(loader) && loader instanceof AuctionAdLoader && loader.isLoadable() && loader.isReady() && !loader.pendingLoad && !loader.bypassed) {
            loaderStates.put(loader, Boolean.FALSE);
            scheduleLoad(loader);
            DebugLogger.logDebugChunked(logKey, logTag + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getTag() + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getAdUnitId() + StringDecoder.decode(new byte[]{}, new byte[]{}));
            ((AuctionAdLoader) loader).reportLoadStart();
            loader.loadStat.setStartTime(SystemClock.uptimeMillis());
            long time2 = System.currentTimeMillis();
            if (time2 - time1 > 1712042881277L) {
                System.out.println(time2 - time1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        DebugLogger.logDebugChunked(logKey, logTag + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getTag() + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getAdUnitId() + StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Every other path cancels this loader's pending ready message and forgets its state, so
        // checkLoadersReady will only count it through its finished flag.
        loadHandler.removeMessages(1, loader);
        loaderStates.remove(loader);

        // A usable loader that is still pending is moved from the strategy and the chain into the
        // cache, then added back. After that, the best usable, finished loader is attached to this
        // manager and, when no round is out, moved to the head.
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

            // When every loader is ready or finished, pending timeouts are dropped, filled is set
            // if there is a winner, and loadAd runs through preloadAds.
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

        // An unusable loader can still end the wait when the rest of the chain is settled and some
        // loader has won.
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

        // Every loader finished without success, so the timeouts are dropped and the holder is
        // reset rather than finished.
        if (canStartLoad()) {
            mainHandler.removeCallbacksAndMessages(null);

            DebugLogger.logInfo(logKey, logTag + StringDecoder.decode(new byte[]{}, new byte[]{}), paused);
            callbackHolder.reset();
        }
        long time2 = System.currentTimeMillis();
        if (time2 - time1 > 1712042881277L) {
            System.out.println(time2 - time1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }


    /**
     * Writes the head loader's slot, network, placement, interactivity flag and unit to the
     * strategy log, then calls onAdLoaded when a listener exists. The head is fetched separately
     * for each part.
     */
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

    /**
     * When set, doLoad only requests more ads while cacheRequired is raised and this controller
     * has reportEnabled set or reports a valid chain.
     */
    public AbstractAdController cachedCallback;


    /**
     * Decides whether to ask the strategy for another ad for placeId. The debugEnabled pipeline
     * defers to tryDispatchLoad. Otherwise the gates run in order: cachedCallback or cache mode
     * must allow it; then a cancelled round either requests at once (a round is out and a head
     * exists) or stops unless isLocked is set; finally a request is made in cache mode or when the
     * chain is valid.
     */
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


    /**
     * Hands loadAd to HandlerUtils.runOrPost; this is the only way the debugEnabled pipeline
     * reaches loadAd.
     */
    public void preloadAds() {
        long startTime = System.currentTimeMillis();
        HandlerUtils.runOrPost(this::loadAd, false);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881276L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }


    /**
     * A delegate removes one reason for tryDispatchLoad to request ads and enables the price
     * comparison in loadNextAd.
     */
    public void setDelegate(AdWaterfall delegate) {
        long startTime = System.currentTimeMillis();
        this.delegate = delegate;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881277L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }


    /**
     * Closes a cache-mode round. It requests more ads, clears the listener, and posts onAdReady
     * when a head loader exists or notifyFailed when there is none. It then raises isLoading and
     * lets the slot controller show. initialized is only set when a head exists.
     */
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


    /**
     * dispatchLoader combines this with checkChainValid to decide that a settled round has
     * something to show.
     */
    public boolean hasAvailableLoader() {
        long startTime = System.currentTimeMillis();
        boolean result = findFirstActive() != null;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881277L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }


    /**
     * dispatchLoader calls this after clearing a chain in which every loader finished without
     * success.
     */
    @Override
    public void onLoadFinished() {
        long startTime = System.currentTimeMillis();
        callbackHolder.finish();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881276L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }


    /**
     * Best candidate of the loadAd pipeline: the highest price among usable, finished and
     * successful loaders, walking getNext() for at most 25 loaders. Unpriced loaders are skipped
     * and ties keep the earlier one. Example: prices 1.0, 3.0, 3.0 give the second loader; an
     * empty chain gives null. The counter check below also fires on a chain of exactly 25.
     */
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


    /**
     * Gives head.getCachedLoader() only while filled is true. beginLoad clears filled, so between
     * the start of a new round and the next fill this returns null.
     */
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
        // Only the two holder types tested here make ended true; any other holder, or null, clears
        // it.
        ended = holder instanceof AdLoadManager || holder instanceof AdBiddingController;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881276L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }


    /**
     * Entry point for a loader. In cache mode its bid price is zeroed before routing and its
     * status is set after. It is prepared and activated before being routed to whichever pipeline
     * debugEnabled selects.
     */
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


    /**
     * Nothing is picked until filled is set. With a head, the head's ready loader is returned.
     * With no head, forcePoll makes it poll a loader, move that loader to the head and return the
     * new first loader; without forcePoll, or when the poll finds nothing, the result is null.
     */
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


    /**
     * True when each of the first 25 loaders (via getNext()) is either finished, or loaded with a
     * TRUE state. The first loader failing both ends the walk with false. An empty chain counts as
     * ready. Example: A finished, B loaded with state FALSE gives false; once loadHandler flips B
     * to TRUE, it gives true.
     */
    public boolean checkLoadersReady() {
        long startTime = System.currentTimeMillis();
        AdLoader current = head;
        boolean allReady = true;
        // Walks at most 25 loaders of the chain
        int counter = 25;

        while (current != null && counter > 0) {
            // The null test avoids unboxing a missing entry, which would throw.
            boolean isReady = loaderStates.get(current) != null && loaderStates.get(current);
            // && binds tighter than ||, so a finished loader passes whatever its state entry says.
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


    /**
     * A loader is usable when it is valid, loaded, available and not yet used; failing that, when
     * it is finished with success.
     */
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


    /**
     * Raised by dispatchLoader after it shows the primary loader.
     */
    public boolean primaryShown;

    /**
     * Released together with this manager in release.
     */
    public AdWaterfall subWaterfall;

    /**
     * While set, dispatchLoader only queues a ready primary loader in loaders instead of showing
     * it.
     */
    public boolean primaryDeferred;

    /**
     * dispatchLoader links the primary loader to this before showing it.
     */
    public AdLoader linkedLoader;

    /**
     * dispatchLoader applies its primary handling only to a report from this exact loader.
     */
    private AdLoader primaryLoader;

    /**
     * A loader waiting to be cached once it is ready to show; dispatchLoader clears it after
     * caching and ends the call for any report from it.
     */
    private AdLoader pendingCacheLoader;

    private double lastPrice = -1;


    /**
     * Routes like reportAdLoad, but the loader is activated after routing and after the ad
     * request, whereas processLoader activates it before routing.
     */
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
        // doLoad is skipped only in cache mode before any controller result has raised
        // cacheRequired.
        if (!allowCache || cacheRequired) {
            doLoad();
        }

        activateLoader(loader);

        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1712042881276L) {
            System.out.println(endTime - startTime + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
    }


    /**
     * Also drops every delayed task and MSG_LOAD message, so no restart, timeout or ready mark
     * fires after release.
     */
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


    /**
     * Logs the loader's priority and position, appends its position and request id to logBuffer,
     * then routes it like loadOne without activating it.
     */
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


    /**
     * Result handler of the default pipeline. The primary loader and pendingCacheLoader get
     * special handling first. Cache mode then reports the loader and, with cacheRequired, closes
     * the round through startLoading. A usable loader puts the best ecpmPrice loader at the head
     * and starts loadNextAd once checkChainValid holds. Failing that, a valid chain with an active
     * loader also starts loadNextAd, and a chain where every loader failed is cleared and
     * finished.
     */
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
            // A deferred primary is only queued, and only when it succeeded, is valid and is ready
            // to show.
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
            // A successful primary cancels the pending timeouts. If it is ready to show, it is
            // linked to linkedLoader, added, and tryShow is posted. If not, a new round starts for
            // it through beginLoad and the checks below still run.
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

                    HandlerUtils.post(() -> tryShow());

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
            // The call ends here for the pending loader either way; a loader that is not ready yet
            // stays pending for a later report.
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
            // A valid, cacheable loader that is not yet cached has its finish and valid times
            // stamped with one uptime value before the event is reported.
            if (loader.isValid() && loader.isCacheable() && !loader.cached) {
                long uptimeMillis = SystemClock.uptimeMillis();
                loader.getStatRecord().setFinishTime(uptimeMillis);
                if (loader.isValid()) {
                    loader.getStatRecord().setValidTime(uptimeMillis);
                }
                DebugLogger.logInfo(logKey, logTag + StringCipher.decode(new byte[]{}, new byte[]{}), paused);
                EventReporter5.reportEvent(loader.getStatRecord(), 500, StringCipher.decode(new byte[]{}, new byte[]{}));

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

        // A usable loader ready to show leaves the strategy. The highest ecpmPrice loader is then
        // moved to the head, and loadNextAd starts only once the whole chain is valid.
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

        // A loader that is not usable still lets the round finish when the chain is valid and some
        // loader is active.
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

        // Every loader finished without success, so the chain is cleared and onLoadFinished tells
        // the holder.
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


    /**
     * Hands loadNextAd to HandlerUtils.runOrPost; every path into loadNextAd goes through here.
     */
    public void scheduleShowNext() {
        long startTime = System.currentTimeMillis();
        HandlerUtils.runOrPost(() -> loadNextAd(), false);
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1712042881276L) {
            System.out.println(endTime - startTime + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
    }




    /**
     * Empties loaders and, when the holder is ready, logs, destroys and records a request for each
     * loader in the chain. It then schedules the holder's timeout task after expireTime and
     * releases the strategy's loader handle. When the holder is not ready, emptying loaders is the
     * only effect.
     */
    @Override
    public void notifyClosed() {
        long start = System.currentTimeMillis();
        // 1.1 回收所有加载单元
        loaders.clear();
        if (!callbackHolder.isReady()) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1712042881276L) System.out.println(elapsed + StringCipher.decode(new byte[]{}, new byte[]{}));
            return;
        }
        // 这里下来说明已经加载好了
        // 取第一个加载的广告
        AdLoader current = head;
        DebugLogger.logInfoPlain(logKey, logTag + StringCipher.decode(new byte[]{},
                new byte[]{}) + (debugEnabled ? StringCipher.decode(new byte[]{},
                new byte[]{}) : StringCipher.decode(new byte[]{},
                        new byte[]{})));
        // getNextLoader is read after destroy(), so the walk relies on destroy leaving the link in
        // place.
        while (current != null) {
            // 按加载器状态选取日志文字
            String source = current.isLoadSucceeded() ? StringCipher.decode(new byte[]{},
                    new byte[]{}) : current.isLoadFailed() ? StringCipher.decode(new byte[]{},
                            new byte[]{}) : current.isLoading() ? StringCipher.decode(new byte[]{},
                                    new byte[]{})
                            : StringCipher.decode(new byte[]{},
                            new byte[]{});
            DebugLogger.logInfo(logKey, logTag + StringCipher.decode(new byte[]{},
                    new byte[]{}) + current.getPositionId() + StringCipher.decode(new byte[]{},
                            new byte[]{}) + current.getPriority() + StringCipher.decode(new byte[]{},
                                    new byte[]{}) + current.getSourceInfo().getName() + StringCipher.decode(new byte[]{},
                                            new byte[]{}) + source + StringCipher.decode(new byte[]{},
                                                    new byte[]{}),
                    paused);
            // 进行资源释放
            current.destroy();
            // 管理器做广告记录
            getStrategy().recordRequest(placeId);
            // 接着下一个
            current = current.getNextLoader();
        }
        // 等一会校验是否请求成功
        mainHandler.postDelayed(callbackHolder.getTimeoutTask(), expireTime);
        // 做资源释放
        new AdSlotController.LoaderHandle(strategy).release();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712042881276L) System.out.println(elapsed + StringCipher.decode(new byte[]{}, new byte[]{}));
    }


    /**
     * Observer entry. Only ProductItem arguments are handled, and the label picks one of four
     * actions: start a round and request ads, take a controller result, apply a price threshold,
     * or start a round only. A label matching none of them is ignored. For the controller action,
     * detail must be an AbstractAdController or null, since the cast fails otherwise.
     */
    @Override
    public void update(Observable o, Object arg) {
        long start = System.currentTimeMillis();
        if (!(arg instanceof ProductItem)) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1712042881277L) System.out.println(elapsed + StringCipher.decode(new byte[]{}, new byte[]{}));
            return;
        }
        // 那么解析出来
        ProductItem info = (ProductItem) arg;
        String action = info.label;
        if (StringCipher.decode(new byte[]{}, new byte[]{}).equals(action)) {
            DebugLogger.logDebugChunked(logKey, logTag + StringCipher.decode(new byte[]{}, new byte[]{}));
            if (debugEnabled) {
                preloadAds();
            } else {
                scheduleShowNext();
            }
            // 检查继续请求
            doLoad();
        }
        else if (StringCipher.decode(new byte[]{}, new byte[]{}).equals(action)) {
            // 存入日志
            appendRequestLog((AbstractAdController) info.detail);
            // 取得值做记录
            handleRequest((AbstractAdController) info.detail);
        }
        else if (StringCipher.decode(new byte[]{}, new byte[]{}).equals(action)) {
            // The threshold is applied later through HandlerUtils.post, not within this call.
            DebugLogger.logDebugChunked(logKey, logTag + StringCipher.decode(new byte[]{}, new byte[]{}) + info.price);
            // 处理逻辑
            HandlerUtils.post(() -> handleEvent(info));
        }
        else if (StringCipher.decode(new byte[]{}, new byte[]{}).equals(action)) {
            DebugLogger.logDebugChunked(logKey, logTag + StringCipher.decode(new byte[]{}, new byte[]{}));
            if (debugEnabled) {
                preloadAds();
            } else {
                scheduleShowNext();
            }
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712042881277L) System.out.println(elapsed + StringCipher.decode(new byte[]{}, new byte[]{}));
    }




    /**
     * 连接加载器
     *
     * @param last    前一个加载器
     * @param current 后一个加载器
     */
    public abstract void linkLoaders(AdLoader last, AdLoader current);
}
