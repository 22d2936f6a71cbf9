/*
 * Coordinates a waterfall of ad loaders for one placement. It takes loaders as they come back,
 * decides whether each one fills the slot now or is cached for later, and reports the outcome to a
 * listener or to registered observers. Results enter through loadOne and reportAdLoad, which both
 * pass the loader to handleLoader and may then call doLoad to ask the strategy for another
 * request. When observers are registered through addObserver, most decision points emit a
 * ProductItem to them instead of acting locally. Controllers can be nested through parent:
 * selection lookups, pickLoader and chain completion defer upward, and the final fetch runs only
 * on the controller without a parent.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.Observer;

public abstract class AbstractAdController extends AdWaterfall {
    /**
     * Per-controller selection state (candidate and chosen), written by updateSelection and
     * notifyClosed; findSelection falls back to it when no ancestor has a candidate.
     */
    public final AdSelection selection = new AdSelection();
    /**
     * Bound to the main looper. Retries queued by scheduleRetry are cancelled with
     * removeCallbacksAndMessages(null), which drops every pending message on this handler, not
     * only retries; fill paths and release both do this.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * A negative value means unknown. notifyClosed sets it to the eCPM of the last loader in the
     * chain; onLoadFinished only forwards it when it is >= 0, and getChainEcpm returns null while
     * it is negative.
     */
    public double lastEcpm = -1;
    /**
     * Created lazily by addObserver, so it stays null until the first observer arrives; every use
     * goes through hasObservers or a null check.
     */
    public ObserverRegistry eventSource;
    public volatile boolean isReleased = false;
    /**
     * Best loader seen so far that was cached rather than shown; tryLoad can later promote it, and
     * updateSelection prefers it as the chosen fallback.
     */
    public AdLoader currentLoader;
    /**
     * Set once a loader has been promoted, or when the root finishes. While true, handleLoader and
     * tryLoad stop promoting prioritized loaders.
     */
    public boolean hasFinished;

    /**
     * All waterfall state comes from the base class, built from the given descriptor.
     */
    public AbstractAdController(SettingsSnapshot descriptor) {
        super(descriptor);
    }


    /**
     * True only when the request size is between 1 and adType inclusive. Example: with adType 3,
     * size 2 gives true, while size 0 or size 4 gives false. notifyClosed schedules a retry when
     * this is false.
     */
    private boolean isWithinLimit() {
        long entryTime = System.currentTimeMillis();
        boolean result = adRequest.getSize() > 0 && adRequest.getSize() <= adType;
        long exitTime = System.currentTimeMillis() - entryTime;
        if (exitTime > 1712042881279L) System.out.println(exitTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return result;
    }

    /**
     * Runs on the thread HandlerUtils.post targets, not inside startFetch; it logs the loader id
     * and fires onAdLoaded only when a listener is set.
     */
    private void notifyLoaded(AdLoader loader) {
        long entryTime = System.currentTimeMillis();
        DebugLogger.logInfo(logKey, logTag + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getAdId() + StringDecoder.decode(new byte[]{}, new byte[]{}), paused);
        if (eventListener != null) {
            eventListener.onAdLoaded();
        }
        long exitTime = System.currentTimeMillis() - entryTime;
        if (exitTime > 1712042881279L) System.out.println(exitTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Runs when the delay from scheduleRetry expires. It re-arms reportEnabled, clears filled, and
     * then looks for a loader to fill with in three places in turn: the one cached under ownerKey,
     * the strategy's pending loader, and finally the config chain.
     */
    private void startLoading2() {
        long entryTime = System.currentTimeMillis();
        reportEnabled = true;
        filled = false;
        AdLoader targetLoader = findLoaderByKey(ownerKey, 0);
        AdLoader cachedLoader = strategy.getPendingLoader();
        // The strategy's pending loader replaces the cached one only when its position id matches
        // this placement, so a pending loader for another slot is ignored.
        if (cachedLoader != null && cachedLoader.getPositionId().equals(placeId)) {
            DebugLogger.logInfo(logKey, logTag + StringDecoder.decode(new byte[]{}, new byte[]{}), paused);
            targetLoader = cachedLoader;
        }
        // A loader was found, so it becomes head, is announced through onLoaderReady, and doLoad
        // then asks for the next request.
        if (targetLoader != null) {
            DebugLogger.logInfo(logKey, logTag + StringDecoder.decode(new byte[]{}, new byte[]{}) + targetLoader.getAdId(), paused);
            moveToHead(targetLoader);
            filled = true;
            onLoaderReady(targetLoader);
            DebugLogger.logDebugChunked(logKey, logTag + StringDecoder.decode(new byte[]{}, new byte[]{}));
            doLoad();
        } else {
            DebugLogger.logInfo(logKey, logTag + StringDecoder.decode(new byte[]{}, new byte[]{}), paused);
            // Only the root controller searches the strategy's config chain. A nested controller
            // with nothing cached issues no request here and goes straight to the completion check
            // below.
            if (parent == null) {
                AdWaterfall config = getStrategy().getConfig();
                // Walks from the strategy's config up through getParent and stops at the first
                // level whose pickBestLoader returns a loader; if every level yields nothing,
                // filled stays false.
                while (config != null) {
                    if (config.loaders.size() > 0) {
                        AdLoader loader = pickBestLoader(config.loaders);
                        if (loader != null) {
                            DebugLogger.logInfo(logKey, logTag + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getAdId(), paused);
                            moveToHead(loader);
                            filled = true;
                            // Empties the collected loaders once a config-level loader is taken,
                            // before it is announced.
                            loaders.clear();
                            onLoaderReady(loader);
                            break;
                        }
                    }
                    config = config.getParent();
                }
                DebugLogger.logDebugChunked(logKey, logTag + StringDecoder.decode(new byte[]{}, new byte[]{}));
                doLoad();
            }
        }
        // Finishes the load when nothing filled, or when fewer versions than retryCount have been
        // counted. Example: with retryCount 3 and version 1, onLoadFinished runs even though
        // filled is true.
        if (!filled || adRequest.getVersion() < retryCount) {
            onLoadFinished();
        }
        long exitTime = System.currentTimeMillis() - entryTime;
        if (exitTime > 1712042881280L) System.out.println(exitTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Posted from onLoaderReady. When a strategy exists, it writes trace id, ad type, priority,
     * interactivity and ad id of the first loader to the strategy log, then notifies the listener.
     */
    private void reportSuccess() {
        long entryTime = System.currentTimeMillis();
        {
            {
                if (strategy != null) {
                    AdLoader first = takeFirstLoader();
                    if (first != null) {
                        strategy.appendLog(StringDecoder.decode(new byte[]{}, new byte[]{}) + first.getStatistics().getTraceId());
                        strategy.appendLog(StringDecoder.decode(new byte[]{}, new byte[]{}) + adType);
                        strategy.appendLog(StringDecoder.decode(new byte[]{}, new byte[]{}) + first.getPriority());
                        strategy.appendLog(StringDecoder.decode(new byte[]{}, new byte[]{}) + strategy.isInteractive());
                        strategy.appendLog(StringDecoder.decode(new byte[]{}, new byte[]{}) + first.getAdId());
                    }
                }
                // Reads takeFirstLoader again for the log line; a null result logs an empty id
                // instead of failing.
                AdLoader loader = takeFirstLoader();
                DebugLogger.logInfo(logKey, logTag + StringDecoder.decode(new byte[]{}, new byte[]{}) + (loader != null ? loader.getAdId() : "") + StringDecoder.decode(new byte[]{}, new byte[]{}), paused);
                if (eventListener != null) {
                    eventListener.onAdLoaded();
                }
            }
        }
        long exitTime = System.currentTimeMillis() - entryTime;
        if (exitTime > 1712042881279L) System.out.println(exitTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Posted from startFetch when no loader is available. It records the failure in the strategy
     * log and passes a fixed message to onAdFailed.
     */
    private void reportFailure() {
        long entryTime = System.currentTimeMillis();
        {
            {
                if (strategy != null) {
                    strategy.appendLog(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                DebugLogger.logInfo(logKey, logTag + StringDecoder.decode(new byte[]{}, new byte[]{}), paused);
                if (eventListener != null) {
                    eventListener.onAdFailed(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }
        long exitTime = System.currentTimeMillis() - entryTime;
        if (exitTime > 1712042881279L) System.out.println(exitTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Used by handleLoader while reportEnabled is set. It moves the loader into the owner cache
     * (detach before cache), adds it to both the base list and the local loaders, and marks the
     * chain complete. startLoading runs whether or not a loader was given.
     */
    public void addLoader2(AdLoader loader) {
        long entryTime = System.currentTimeMillis();
        {
            if (loader != null) {
                DebugLogger.logInfo(logKey, logTag + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getSourceName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getAdId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getAdId(), paused);
                logBuffer.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                detachLoader(loader);
                cacheLoader(ownerKey, loader);
                logBuffer.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                addLoader(loader);
                complete = true;
                loaders.add(loader);
                if (hasStrategyEntry()) {
                    strategy.showAd(ownerKey);
                }
            } else {
                DebugLogger.logInfo(logKey, logTag + StringDecoder.decode(new byte[]{}, new byte[]{}), paused);
            }
            startLoading();
        }
        long exitTime = System.currentTimeMillis() - entryTime;
        if (exitTime > 1712042881279L) System.out.println(exitTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public void trackTiming() {
        long entryTime = System.currentTimeMillis();
        long exitTime = System.currentTimeMillis() - entryTime;
        if (exitTime > 1712042881279L) System.out.println(exitTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Decides whether to ask the strategy for another ad for placeId. Registered observers take
     * precedence: they receive an event and no request is made.
     */
    @Override
    public void doLoad() {
        long entryTime = System.currentTimeMillis();
        {
            if (hasObservers()) {
                ProductItem item = new ProductItem(StringDecoder.decode(new byte[]{}, new byte[]{}));
                eventSource.notifyObservers(item);
            } else {
                // With a ready loader, only the root requests; a nested controller does nothing on
                // this path.
                if (hasReadyLoader()) {
                    {
                        if (parent == null) {
                            getStrategy().requestAd(placeId);
                        }
                    }
                } else if (checkChainValid() && !filled) {
                    {

                        if (parent == null) {
                            getStrategy().requestAd(placeId);
                        }

                        long exitTime = System.currentTimeMillis() - entryTime;
                        if (exitTime > 1712042881279L) System.out.println(exitTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        return;

                    }

                } else {
                    // While reportEnabled is set, a request is made whenever a first loader
                    // exists, even from a nested controller, or when this is the root.
                    if (reportEnabled) {
                        {

                            if (takeFirstLoader() != null) {
                                getStrategy().requestAd(placeId);

                                long exitTime = System.currentTimeMillis() - entryTime;
                                if (exitTime > 1712042881279L) System.out.println(exitTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                                return;

                            } else if (parent == null) {
                                {
                                    getStrategy().requestAd(placeId);

                                    long exitTime = System.currentTimeMillis() - entryTime;
                                    if (exitTime > 1712042881279L) System.out.println(exitTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                                    return;

                                }
                            }

                        }
                    }
                    // Reached when the chain is valid and already filled, or when the
                    // reportEnabled branch made no request; here nested controllers request too.
                    if (checkChainValid()) {
                        {
                            getStrategy().requestAd(placeId);

                            long exitTime = System.currentTimeMillis() - entryTime;
                            if (exitTime > 1712042881279L) System.out.println(exitTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                            return;

                        }
                    }
                }
            }
        }
        long exitTime = System.currentTimeMillis() - entryTime;
        if (exitTime > 1712042881279L) System.out.println(exitTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Posts startLoading2 after expireTime milliseconds. Any later
     * removeCallbacksAndMessages(null) on mainHandler cancels it, which is how a fill suppresses
     * the retry.
     */
    public void scheduleRetry() {
        long entryTime = System.currentTimeMillis();
        {
            mainHandler.postDelayed(() -> {
                startLoading2();
            }, expireTime);
        }
        long exitTime = System.currentTimeMillis() - entryTime;
        if (exitTime > 1712042881279L) System.out.println(exitTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Recurses up the parent chain and returns the selection of the highest ancestor that has a
     * candidate, otherwise this controller's own. Example: for leaf L, middle M and root R, if R
     * has no candidate but M does, L gets M's selection. A parent that is not an
     * AbstractAdController is ignored.
     */
    public AdSelection findSelection() {
        long entryTime = System.currentTimeMillis();
        {
            if (parent != null && parent instanceof AbstractAdController) {
                AdSelection unit = ((AbstractAdController) parent).findSelection();
                if (unit.candidate != null) {

                    long exitTime = System.currentTimeMillis() - entryTime;
                    if (exitTime > 1712042881279L) System.out.println(exitTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    return unit;

                }
            }
        }
        AdSelection result = selection;
        long exitTime = System.currentTimeMillis() - entryTime;
        if (exitTime > 1712042881279L) System.out.println(exitTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return result;
    }

    /**
     * Central decision for a returned loader. Loaders with iilli set are removed from the strategy
     * and counted. Each is then handed to addLoader2, promoted at once, or cached as a fallback,
     * and checkRetry runs afterwards. Other loaders go through tryLoad unless reportEnabled is
     * set.
     */
    public void handleLoader(final AdLoader loader) {
        long entryTime = System.currentTimeMillis();
        {
            // With an empty chain, the only work is to cache an iilli loader that is not ready and
            // show the owner slot; nothing is announced or counted.
            if (isEmpty()) {
                DebugLogger.logInfo(logKey, logTag + StringDecoder.decode(new byte[]{}, new byte[]{}), paused);
                if (loader.iilli) {
                    {
                        if (!loader.isReady()) {
                            detachLoader(loader);
                            cacheLoader(ownerKey, loader);
                            if (hasStrategyEntry()) {
                                strategy.showAd(ownerKey);
                            }
                        }
                    }
                }
                long exitTime = System.currentTimeMillis() - entryTime;
                if (exitTime > 1712042881279L) System.out.println(exitTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                return;
            }
            // The selection is refreshed before branching, so findSelection reflects the chain as
            // it was when this loader arrived.
            updateSelection();
            logBuffer.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            {
                logBuffer.append(loader.getAdId());
                logBuffer.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                logBuffer.append(loader.getPriority());
                logBuffer.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            if (loader.iilli) {
                {
                    removeFromStrategy(loader);
                    // Increments the version before any branch so that checkRetry sees this loader
                    // in the count. Example: with retryCount 2, the version goes from 0 to 1, and
                    // checkRetry then finds 1 < 2 and finishes the load.
                    adRequest.incrementVersion();
                    if (reportEnabled) {
                        {
                            addLoader2(loader);
                        }
                        long exitTime = System.currentTimeMillis() - entryTime;
                        if (exitTime > 1712042881279L) System.out.println(exitTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        return;
                    } else if (isCacheStale()) {
                        DebugLogger.logInfoPlain(logKey, logTag + StringDecoder.decode(new byte[]{}, new byte[]{}) + retryCount + StringDecoder.decode(new byte[]{}, new byte[]{}) + adRequest.getVersion());
                        mainHandler.removeCallbacksAndMessages(null);
                        filled = true;
                        detachLoader(loader);
                        cacheLoader(ownerKey, loader);
                        moveToHead(loader);
                        currentLoader = loader;
                        if (hasStrategyEntry()) {
                            strategy.showAd(ownerKey);
                        }
                    } else if (!hasFinished && isPrioritized(loader)) {
                        {

                            // Cancels any queued startLoading2 retry, because this loader fills
                            // the slot now.
                            mainHandler.removeCallbacksAndMessages(null);
                            filled = true;
                            logBuffer.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                            detachLoader(loader);
                            cacheLoader(ownerKey, loader);
                            moveToHead(loader);

                            DebugLogger.logInfo(logKey, logTag + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getSourceName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getAdId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getAdId(), paused);
                            currentLoader = loader;
                            onLoaderReady(loader);

                            hasFinished = true;
                            // Records adType as the filled size. After this, isCacheStale returns
                            // false, and isWithinLimit holds when adType is positive.
                            adRequest.setSize(adType);

                        }
                    } else {
                        // The newcomer replaces the remembered loader only when the current one's
                        // priority value is strictly greater. Example: current 5 and new 3
                        // switches to the new one; equal values keep the current one.
                        if (currentLoader == null || isHigherPrice(currentLoader, loader)) {
                            currentLoader = loader;
                        }
                        DebugLogger.logInfo(logKey, logTag + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getSourceName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getAdId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getAdId(), paused);
                        logBuffer.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        detachLoader(loader);
                        cacheLoader(ownerKey, loader);
                    }
                    checkRetry(loader);
                }
                long exitTime = System.currentTimeMillis() - entryTime;
                if (exitTime > 1712042881279L) System.out.println(exitTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                return;
            }
            {
                DebugLogger.logInfo(logKey, logTag + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getSourceName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getAdId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getAdId(), paused);
                DebugLogger.logInfoPlain(logKey, logTag + StringDecoder.decode(new byte[]{}, new byte[]{}) + retryCount + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getAdId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + adRequest.getVersion());
            }
            // While reportEnabled is set, a loader without iilli is only logged; tryLoad is
            // skipped, so no promotion or completion happens on this path.
            if (reportEnabled) {
                DebugLogger.logInfo(logKey, logTag + StringDecoder.decode(new byte[]{}, new byte[]{}), paused);

                long exitTime = System.currentTimeMillis() - entryTime;
                if (exitTime > 1712042881279L) System.out.println(exitTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                return;
            }
            tryLoad(loader);
        }
        long exitTime = System.currentTimeMillis() - entryTime;
        if (exitTime > 1712042881279L) System.out.println(exitTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * When filled with a head, it returns the loader after head, not head itself. When filled
     * without a head and consume is true, it polls a loader, makes it head and calls itself again
     * so that the head branch decides. When not filled, or when consume is false and there is no
     * head, it returns null.
     */
    public AdLoader getCachedLoader(boolean consume) {
        long entryTime = System.currentTimeMillis();
        {
            if (filled && head != null) {

                AdLoader nxt = head.getNext();
                long exitTime = System.currentTimeMillis() - entryTime;
                if (exitTime > 1712042881279L) System.out.println(exitTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                return nxt;

            } else if (filled) {
                if (consume) {
                    AdLoader nl = pollLoader(false);
                    if (nl == null) {

                        long exitTime = System.currentTimeMillis() - entryTime;
                        if (exitTime > 1712042881279L) System.out.println(exitTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        return null;

                    }
                    DebugLogger.logInfo(logKey, logTag + StringDecoder.decode(new byte[]{}, new byte[]{}) + nl.getAdId(), paused);
                    filled = true;
                    moveToHead(nl);
                    // The recursive call re-reads head after moveToHead; if polling returned
                    // nothing, the method already returned null above.
                    AdLoader loader = getCachedLoader(consume);
                    long exitTime = System.currentTimeMillis() - entryTime;
                    if (exitTime > 1712042881279L) System.out.println(exitTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    return loader;
                }
            }
        }
        long exitTime = System.currentTimeMillis() - entryTime;
        if (exitTime > 1712042881279L) System.out.println(exitTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return null;
    }

    /**
     * When observers exist and an eCPM is known, they get an item carrying that price; unlike
     * doLoad, the rest of the method still runs afterwards.
     */
    @Override
    public void onLoadFinished() {
        long entryTime = System.currentTimeMillis();
        {
            if (hasObservers() && lastEcpm >= 0) {
                ProductItem item = new ProductItem(StringDecoder.decode(new byte[]{}, new byte[]{}));
                item.price = lastEcpm;
                eventSource.notifyObservers(item);
            }
        }
        {

            // A nested controller clears its log and hands completion to its parent's
            // notifyClosed. Only the root starts the final fetch and marks itself finished.
            if (parent != null) {
                DebugLogger.logInfo(logKey, logTag + StringDecoder.decode(new byte[]{}, new byte[]{}), paused);
                logBuffer.setLength(0);
                parent.notifyClosed();
            } else {
                DebugLogger.logInfo(logKey, logTag + StringDecoder.decode(new byte[]{}, new byte[]{}), paused);
                startFetch();
                hasFinished = true;
            }

        }
        long exitTime = System.currentTimeMillis() - entryTime;
        if (exitTime > 1712042881279L) System.out.println(exitTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Takes the first usable loader of the chain as candidate and records the loader to fall back to.
     */
    public void updateSelection() {
        long entryTime = System.currentTimeMillis();
        // Walks from head and stops at the first loader whose Iilllli flag is false. The candidate
        // is a field, so a value left from an earlier call is kept and compared.
        for (AdLoader loader = head; loader != null && loader.Iilllli; loader = loader.getNext()) {
            AdLoader candidate = selection.candidate;
            if (candidate != null) {
                // An existing candidate is replaced only when it lacks iilli and this loader is
                // not loaded, so a later loader can displace an earlier one during the walk.
                if (!candidate.iilli && !loader.isLoaded()) {
                    selection.candidate = loader;
                }
            } else {
                selection.candidate = loader;
            }
        }
        AdLoader candidate = selection.candidate;
        if (candidate != null) {
            // The fallback prefers the remembered currentLoader, then the candidate's successor,
            // then the parent's head. If none exists, chosen keeps its previous value.
            if (currentLoader != null) {
                selection.chosen = currentLoader;
            } else {
                AdLoader next = candidate.getNext();
                if (next != null) {
                    selection.chosen = next;
                } else if (parent != null && parent.head != null) {
                    selection.chosen = parent.head;
                }
            }
        }
        long exitTime = System.currentTimeMillis() - entryTime;
        if (exitTime > 1712042881279L) System.out.println(exitTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Final step on the root. Without observers, it makes tryAddLoader(null) mark filled if it
     * succeeds, then reports success or failure through a posted callback, so the listener never
     * runs inside this call. The strategy is asked to show the owner slot in either case.
     */
    public void startFetch() {
        long entryTime = System.currentTimeMillis();
        {
            if (hasObservers()) {
                ProductItem item = new ProductItem(StringDecoder.decode(new byte[]{}, new byte[]{}));
                eventSource.notifyObservers(item);
            } else {
                // A true result marks the slot filled even when takeFirstLoader then returns
                // nothing; in that case reportFailure is still posted.
                if (tryAddLoader(null)) {
                    filled = true;
                }
                AdLoader top = takeFirstLoader();
                if (top != null) {
                    initialized = true;
                    filled = true;
                    DebugLogger.logInfo(logKey, logTag + StringDecoder.decode(new byte[]{}, new byte[]{}), paused);
                    HandlerUtils.post(() -> {
                        notifyLoaded(top);
                    });
                } else {
                    DebugLogger.logInfo(logKey, logTag + StringDecoder.decode(new byte[]{}, new byte[]{}), paused);
                    HandlerUtils.post(() -> {
                        reportFailure();
                    });
                }
                if (strategy != null) {
                    strategy.showAd(ownerKey);
                }
            }
        }
        trackTiming();
        long exitTime = System.currentTimeMillis() - entryTime;
        if (exitTime > 1712042881279L) System.out.println(exitTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * True only when a size was recorded and it differs from adType. Example: with adType 2, size
     * 1 gives true, size 2 gives false, and size 0 gives false.
     */
    public boolean isCacheStale() {
        long entryTime = System.currentTimeMillis();
        {
            boolean result = adRequest.getSize() > 0 && adRequest.getSize() != adType;
            long exitTime = System.currentTimeMillis() - entryTime;
            if (exitTime > 1712042881279L) System.out.println(exitTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return result;
        }
    }

    /**
     * Returns the shared buffer itself, so whatever a caller appends shows up in this controller's
     * log, and onLoadFinished on a nested controller clears it.
     */
    public StringBuffer getLog() {
        long entryTime = System.currentTimeMillis();
        {
            StringBuffer result = logBuffer;
            long exitTime = System.currentTimeMillis() - entryTime;
            if (exitTime > 1712042881279L) System.out.println(exitTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return result;
        }
    }

    /**
     * Tries the local cache first and otherwise delegates to the parent; a root with nothing
     * cached returns null.
     */
    @Override
    public AdLoader pickLoader(boolean consume) {
        long entryTime = System.currentTimeMillis();
        {
            AdLoader cached = getCachedLoader(consume);
            if (cached != null) {

                long exitTime = System.currentTimeMillis() - entryTime;
                if (exitTime > 1712042881279L) System.out.println(exitTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                return cached;

            }
            if (parent != null) {
                {
                    AdLoader l = parent.pickLoader(consume);

                    long exitTime = System.currentTimeMillis() - entryTime;
                    if (exitTime > 1712042881279L) System.out.println(exitTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    return l;

                }
            }
        }
        long exitTime = System.currentTimeMillis() - entryTime;
        if (exitTime > 1712042881279L) System.out.println(exitTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return null;
    }

    /**
     * Only the first branch acts. While fewer versions than retryCount have been counted and the
     * chain is valid, the load finishes. Example with retryCount 3: version 1 finishes, while
     * version 3 only logs that attempts are used up. With retryCount 1, version 0 finishes and
     * version 1 reaches the last branch.
     */
    public void checkRetry(AdLoader exclude) {
        long entryTime = System.currentTimeMillis();
        {
            if (adRequest.getVersion() < retryCount && checkChainValid()) {
                DebugLogger.logInfoSection(logKey, logTag + StringDecoder.decode(new byte[]{}, new byte[]{}) + adRequest.getVersion() + StringDecoder.decode(new byte[]{}, new byte[]{}) + retryCount + StringDecoder.decode(new byte[]{}, new byte[]{}));
                onLoadFinished();
            } else if (checkChainValid() && retryCount > 1 && adRequest.getVersion() >= retryCount) {
                DebugLogger.logInfoSection(logKey, logTag + StringDecoder.decode(new byte[]{}, new byte[]{}) + adRequest.getVersion() + StringDecoder.decode(new byte[]{}, new byte[]{}) + retryCount + StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else if (checkChainValid() && retryCount <= 1) {
                DebugLogger.logInfoPlain(logKey, logTag + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
        long exitTime = System.currentTimeMillis() - entryTime;
        if (exitTime > 1712042881279L) System.out.println(exitTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Exposes the selection found by walking up the parent chain.
     */
    @Override
    public AdSelection getListener() {
        long entryTime = System.currentTimeMillis();
        {
            AdSelection result = findSelection();
            long exitTime = System.currentTimeMillis() - entryTime;
            if (exitTime > 1712042881279L) System.out.println(exitTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return result;
        }
    }

    /**
     * With observers, it hands this controller to them as the item's detail and takes no other
     * step. Without observers, it loads the first loader, passes it to tryAddLoader even when it
     * is null, posts reportSuccess and asks the strategy to show the owner slot.
     */
    public void onLoaderReady(AdLoader loader) {
        long entryTime = System.currentTimeMillis();
        {
            if (hasObservers()) {
                {
                    if (retryCount > 1) {
                        DebugLogger.logDebugChunked(logKey, logTag + StringDecoder.decode(new byte[]{}, new byte[]{}) + retryCount + StringDecoder.decode(new byte[]{}, new byte[]{}) + adRequest.getVersion());
                    }
                    ProductItem item = new ProductItem(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    item.detail = this;
                    eventSource.notifyObservers(item);
                }
            } else {
                AdLoader top = takeFirstLoader();
                if (top != null) {
                    top.load();
                }
                tryAddLoader(top);
                DebugLogger.logInfo(logKey, logTag + StringDecoder.decode(new byte[]{}, new byte[]{}), paused);
                HandlerUtils.post(() -> {
                    reportSuccess();
                });
                if (strategy != null) {
                    strategy.showAd(ownerKey);
                }
            }
        }
        trackTiming();
        long exitTime = System.currentTimeMillis() - entryTime;
        if (exitTime > 1712042881279L) System.out.println(exitTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * First promotes a remembered currentLoader when nothing has finished and it is prioritized,
     * the same way handleLoader promotes a fresh one. Otherwise, when a ready loader exists but
     * none is remembered, it cancels retries, resets filled, clears loaders and finishes unless
     * reportEnabled is set. startLoading runs on this non-promoting path.
     */
    public void tryLoad(AdLoader loader) {
        long entryTime = System.currentTimeMillis();
        {
            if (currentLoader != null && !hasFinished && isPrioritized(currentLoader)) {
                {

                    mainHandler.removeCallbacksAndMessages(null);
                    filled = true;

                    DebugLogger.logInfo(logKey, logTag + StringDecoder.decode(new byte[]{}, new byte[]{}) + currentLoader.getSourceName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + currentLoader.getAdId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + currentLoader.getAdId(), paused);
                    moveToHead(currentLoader);
                    onLoaderReady(currentLoader);

                    hasFinished = true;
                    adRequest.setSize(adType);
                    checkRetry(loader);

                }
                long exitTime = System.currentTimeMillis() - entryTime;
                if (exitTime > 1712042881279L) System.out.println(exitTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                return;
            } else {
                if (hasReadyLoader() && currentLoader == null) {
                    mainHandler.removeCallbacksAndMessages(null);
                    filled = false;
                    logClose();
                    clearLoaders(true);
                    if (!reportEnabled) {
                        DebugLogger.logInfo(logKey, logTag + StringDecoder.decode(new byte[]{}, new byte[]{}), paused);
                        onLoadFinished();
                    }
                }
                startLoading();
            }
        }
        long exitTime = System.currentTimeMillis() - entryTime;
        if (exitTime > 1712042881279L) System.out.println(exitTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Logs the loader and passes it to handleLoader. reportEnabled is read only afterwards: while
     * it is clear, a non-empty chain asks for the next request, and an empty chain only notifies
     * observers.
     */
    @Override
    public void loadOne(AdLoader loader) {
        long entryTime = System.currentTimeMillis();
        {
            DebugLogger.logInfo(logKey, logTag + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getSourceName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getAdId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getEcpm(), paused);
            logBuffer.append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .append(loader.getLoaderId())
                    .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .append(loader.getAdId())
                    .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .append(loader.getPriority())
                    .append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        handleLoader(loader);
        if (!reportEnabled) {
            if (head != null) {
                doLoad();
            } else {
                {
                    if (hasObservers()) {
                        ProductItem item = new ProductItem(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        eventSource.notifyObservers(item);
                    }
                }
            }
        }
        long exitTime = System.currentTimeMillis() - entryTime;
        if (exitTime > 1712042881279L) System.out.println(exitTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Pending handler messages are cancelled first, so a queued startLoading2 cannot run after
     * release. Observers are then dropped before the base class releases the chain.
     */
    @Override
    public void release() {
        long entryTime = System.currentTimeMillis();
        {
            mainHandler.removeCallbacksAndMessages(null);
            if (eventSource != null) {
                eventSource.deleteObservers();
            }
            super.release();
        }
        long exitTime = System.currentTimeMillis() - entryTime;
        if (exitTime > 1712042881279L) System.out.println(exitTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public void logClose() {
        long entryTime = System.currentTimeMillis();
        long exitTime = System.currentTimeMillis() - entryTime;
        if (exitTime > 1712042881279L) System.out.println(exitTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * The first observer creates the registry; later calls add to the same registry.
     */
    @Override
    public void addObserver(Observer observer) {
        long entryTime = System.currentTimeMillis();
        {
            if (eventSource == null) {
                {
                    eventSource = new ObserverRegistry();
                }
            }
            eventSource.addObserver(observer);
        }
        long exitTime = System.currentTimeMillis() - entryTime;
        if (exitTime > 1712042881279L) System.out.println(exitTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Same flow as loadOne, used for the report path: log the loader, run handleLoader, then ask
     * for the next request or notify observers based on reportEnabled.
     */
    @Override
    public void reportAdLoad(AdLoader loader) {
        long entryTime = System.currentTimeMillis();
        {
            DebugLogger.logInfo(logKey, logTag + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getSourceName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getAdId() + StringDecoder.decode(new byte[]{}, new byte[]{}), paused);
            logBuffer.append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .append(loader.getLoaderId())
                    .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .append(loader.getAdId())
                    .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .append(loader.getPriority())
                    .append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        handleLoader(loader);
        if (!reportEnabled) {
            if (head != null) {
                doLoad();
            } else {
                if (hasObservers()) {
                    ProductItem item = new ProductItem(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    eventSource.notifyObservers(item);
                }
            }
        }
        long exitTime = System.currentTimeMillis() - entryTime;
        if (exitTime > 1712042881279L) System.out.println(exitTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * False both when no registry was ever created and when every observer has been removed, for
     * example after release.
     */
    public boolean hasObservers() {
        long entryTime = System.currentTimeMillis();
        {
            boolean has = eventSource != null && eventSource.countObservers() > 0;
            long exitTime = System.currentTimeMillis() - entryTime;
            if (exitTime > 1712042881279L) System.out.println(exitTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return has;
        }
    }

    /**
     * Compares priority values, not prices; true only when a's value is strictly greater. Example:
     * 5 against 3 gives true, 3 against 3 gives false.
     */
    public boolean isHigherPrice(AdLoader a, AdLoader b) {
        long entryTime = System.currentTimeMillis();
        {
            boolean result = a.getPriority() > b.getPriority();
            long exitTime = System.currentTimeMillis() - entryTime;
            if (exitTime > 1712042881279L) System.out.println(exitTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return result;
        }
    }

    /**
     * Called by a child's onLoadFinished. It clears the collected loaders and finishes at once
     * when the chain is empty. Otherwise it destroys each loader from head onward, counting one
     * strategy attempt per loader, and may schedule a retry.
     */
    @Override
    public void notifyClosed() {
        long entryTime = System.currentTimeMillis();
        {
            loaders.clear();
            if (isEmpty()) {
                {
                    onLoadFinished();

                    long exitTime = System.currentTimeMillis() - entryTime;
                    if (exitTime > 1712042881279L) System.out.println(exitTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    return;

                }
            }
            AdLoader ldr = head;
            while (ldr != null) {
                {
                    DebugLogger.logInfo(logKey, logTag + StringDecoder.decode(new byte[]{}, new byte[]{}) + ldr.getSourceName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + ldr.getAdId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + ldr.getStatistics().getTraceId() + StringDecoder.decode(new byte[]{}, new byte[]{}), paused);
                    logBuffer.append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                            .append(getAdType())
                            .append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }

                ldr.destroy();
                getStrategy().incrementAttempt(placeId);
                // The next link is read after destroy, so the walk relies on getNext still
                // answering on a destroyed loader.
                AdLoader nextLoader = ldr.getNext();
                // Only the last loader's eCPM survives the walk. Example: for chain A(1.2)
                // followed by B(0.8), lastEcpm ends at 0.8.
                if (nextLoader == null)
                    lastEcpm = ldr.getEcpm();
                ldr = nextLoader;
            }
            // Schedules startLoading2 when the request size is 0 or exceeds adType; otherwise it
            // only logs.
            if (!isWithinLimit()) {
                {
                    scheduleRetry();
                }
            } else {
                DebugLogger.logDebugChunked(logKey, logTag + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            // The chosen fallback is reset to the head field as it stands after the walk.
            selection.chosen = head;
        }
        long exitTime = System.currentTimeMillis() - entryTime;
        if (exitTime > 1712042881279L) System.out.println(exitTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public void setCurrentLoader(AdLoader loader) {
        this.currentLoader = loader;
    }

    /**
     * Maps the negative unknown marker to null, so callers never see -1.
     */
    public Double getChainEcpm() {
        return lastEcpm >= 0 ? lastEcpm : null;
    }

    /**
     * Null while no loader is remembered; otherwise that loader's own eCPM.
     */
    public Double getAwaitEcpm() {
        return currentLoader != null ? currentLoader.getEcpm() : null;
    }

    public AdLoader getHeadLoader() {
        return head;
    }
}
