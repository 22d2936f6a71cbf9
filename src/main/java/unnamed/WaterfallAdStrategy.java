/*
 * Implements a waterfall ad strategy on top of AbstractAdLoadManager, keeping a queue of AdLoader
 * objects in which moveToHead decides which loader is tried next. canShow checks the head loader
 * and, when it is not usable, swaps in a replacement from findLoader and checks again. showAd
 * takes the head, or asks AdSelector for one when the queue is empty, and hands off bidding or
 * LoaderEntry-available loaders to another queued loader. It then picks a display loader with
 * findLoader or findAllLoaders, depending on forceFlag, and shows a clone of it. Loaders pushed
 * off the head that were never shown go back to the cache under ownerKey.
 */
package unnamed;

import android.app.Activity;

import com.talratra.guang.adcore.ad.loader.AdLoader;

public class WaterfallAdStrategy extends AbstractAdLoadManager {

    public WaterfallAdStrategy(SettingsSnapshot settings) {
        super(settings);
        // groupKey and adType are inherited fields read after super(settings), so the prefix uses
        // whatever the base constructor left in them.
        this.logPrefix = StringDecoder.decode(new byte[]{}, new byte[]{}) + groupKey
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + settings.getTitle()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + adType
                + StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Hands the head slot from previousLoader to loader. The previous loader is released from its
     * owning manager, and the new one is cached and promoted only if it has not been shown.
     */
    @Override
    public void linkLoaders(AdLoader loader, AdLoader previousLoader) {
        long startTime = System.currentTimeMillis();
        // previousLoader may be null, for example when there was no earlier loader, so the whole
        // release step is skipped.
        if (previousLoader != null) {
            if (previousLoader.getOwner() != null) {
                logBuffer.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                previousLoader.getOwner().detachLoader(previousLoader);
            }
            // Only unshown loaders are put back in the cache; a shown previous loader is just
            // detached and left.
            if (!previousLoader.isShown()) {
                cacheLoader(ownerKey, previousLoader);
            }
        }
        // A loader that has already been shown is left untouched, so it is neither cached nor
        // moved to the head.
        if (!loader.isShown()) {
            logBuffer.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            detachLoader(loader);
            cacheLoader(ownerKey, loader);
            moveToHead(loader);
        }
        // Every exit of each method in this class repeats this timing check, which prints the
        // elapsed milliseconds only when they exceed the fixed threshold.
        long sourceCost = System.currentTimeMillis() - startTime;
        if (sourceCost > 1712042881294L) {
            System.out.println(sourceCost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Reports whether the head loader can serve right now, promoting replacements until one passes
     * or none is left.
     */
    @Override
    public boolean canShow() {
        long startTime = System.currentTimeMillis();
        AdLoader firstLoader = takeFirstLoader();
        if (firstLoader != null) {
            // && binds tighter than ||, so this passes when the loader is idle (not shown, not
            // loading, not expired). It also passes when the loader is neither bidding nor
            // LoaderEntry-available. For example, a loader that is still loading passes through
            // the second clause as long as it is not bidding and not available.
            if (!firstLoader.isShown() && !firstLoader.isLoading() && !firstLoader.isExpired()
                    || !firstLoader.isBidding() && !LoaderEntry.isAvailable(firstLoader)) {
                long sourceCost = System.currentTimeMillis() - startTime;
                if (sourceCost > 1712042881294L) {
                    System.out.println(sourceCost + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return true;
            }
            // The expired flag is passed on so findLoader can take the head's expiry into account
            // when choosing a substitute.
            AdLoader newLoader = findLoader(firstLoader, firstLoader.isExpired());
            if (newLoader != null) {
                DebugLogger.logInfo(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{})
                        + newLoader.getLoaderName(), debugEnabled);
                logBuffer.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                detachLoader(firstLoader);
                moveToHead(newLoader);
                // Recursion re-runs the same test on the promoted loader. It ends when a head
                // passes or findLoader returns null.
                boolean canShow = canShow();
                long sourceCost = System.currentTimeMillis() - startTime;
                if (sourceCost > 1712042881294L) {
                    System.out.println(sourceCost + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return canShow;
            }
            long sourceCost = System.currentTimeMillis() - startTime;
            if (sourceCost > 1712042881294L) {
                System.out.println(sourceCost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            // The head failed and no substitute exists, so the ad cannot be shown.
            return false;
        }
        long sourceCost = System.currentTimeMillis() - startTime;
        if (sourceCost > 1712042881294L) {
            System.out.println(sourceCost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // An empty queue can never show.
        return false;
    }

    @Override
    public void showAd(Activity activity, int index) {
        long startTime = System.currentTimeMillis();
        DebugLogger.logInfo(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}), debugEnabled);
        // takeFirstLoader supplies the head. When it is null, the queue is refilled from
        // AdSelector below.
        AdLoader fillLoader = takeFirstLoader();
        if (fillLoader == null) {
            // Only the first of the selected loaders is used. filled is set true only when one is
            // actually found.
            AdLoader[] loaders = AdSelector.loadBestAds(groupKey, this.slotController, null, true, false);
            if (loaders.length > 0) {
                fillLoader = loaders[0];
            }
            if (fillLoader != null) {
                filled = true;
                moveToHead(fillLoader);
            } else {
                DebugLogger.logDebugChunked(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
        AdLoader nextLoader;
        // This reads the inherited loaders field, not the local array declared inside the block
        // above. It peeks at the next queued loader, which is the fallback for bidding or
        // available heads.
        if (loaders.size() > 0) {
            nextLoader = loaders.get(0);
        } else {
            nextLoader = null;
        }
        if (fillLoader != null) {
            fillLoader.setOwner(this);
            DebugLogger.logInfo(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}), debugEnabled);
            boolean isBidLoader = fillLoader.isBidding();
            boolean isDspLoaderAvailable = LoaderEntry.isAvailable(fillLoader);
            // Bidding loaders and LoaderEntry-available loaders are not shown directly. They are
            // replaced by another loader and showAd runs again.
            if (isBidLoader || isDspLoaderAvailable) {
                String tagName = isBidLoader ? StringDecoder.decode(new byte[]{}, new byte[]{})
                        : StringDecoder.decode(new byte[]{}, new byte[]{});
                DebugLogger.logInfo(logTag, logPrefix + tagName + StringDecoder.decode(new byte[]{}, new byte[]{})
                        + fillLoader.getLoaderName(), debugEnabled);
                if (nextLoader != null) {
                    DebugLogger.logInfo(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{})
                            + nextLoader.getLoaderName(), debugEnabled);
                } else {
                    detachLoader(fillLoader);
                    // The head is detached first so the query looks among the remaining loaders.
                    // If the query still returns the same loader, that result is dropped, because
                    // recursing on it would try it again.
                    nextLoader = queryLoader(fillLoader.isExpired(), true);
                    if (nextLoader == fillLoader) {
                        nextLoader = null;
                    }
                    if (nextLoader != null) {
                        DebugLogger.logInfo(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{})
                                + nextLoader.getLoaderName(), debugEnabled);
                    }
                }
                if (nextLoader != null) {
                    logBuffer.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    // The replaced loader is removed, the substitute is promoted, and the
                    // recursive call starts the whole selection again with it as head.
                    removeLoader(fillLoader, false);
                    moveToHead(nextLoader);
                    showAd(activity, index);
                } else {
                    DebugLogger.logInfo(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}), debugEnabled);
                    // No substitute was found, so the loader is marked with the tag and error 503
                    // is sent.
                    fillLoader.markError(StringDecoder.decode(new byte[]{}, new byte[]{}) + tagName);
                    notifyError(new IdNameItem(503, tagName));
                }
                long sourceCost = System.currentTimeMillis() - startTime;
                if (sourceCost > 1712042881294L) {
                    System.out.println(sourceCost + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }
            DebugLogger.logDebug(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{})
                    + fillLoader.getLoaderName());
            // Whether fillLoader has a cached ad; this flag steers findLoader and findAllLoaders.
            boolean isAvailable = AdCacheManager2.hasCachedAd(fillLoader);
            AdLoader showLoader;
            if (!forceFlag) {
                // A negative comparison means nextLoader should go first. It is promoted and
                // becomes the fill loader for the steps below.
                if (compareLoaders(fillLoader, nextLoader) < 0) {
                    logBuffer.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    detachLoader(nextLoader);
                    moveToHead(nextLoader);
                    fillLoader = nextLoader;
                }
                // When findLoader returns a loader, that loader is shown instead. The displaced
                // fill loader goes back to the cache if unshown, and the strategy's entry for
                // ownerKey is marked dirty.
                showLoader = findLoader(fillLoader, isAvailable);
                if (showLoader != null) {
                    logBuffer.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    detachLoader(fillLoader);
                    moveToHead(showLoader);
                    if (!fillLoader.isShown()) {
                        cacheLoader(ownerKey, fillLoader);
                        getStrategy().markDirty(ownerKey);
                    }
                    DebugLogger.logDebug(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{})
                            + showLoader.getAdUnitKey() + StringDecoder.decode(new byte[]{}, new byte[]{})
                            + fillLoader.getAdUnitKey() + StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else {
                    // With no alternative but a valid cache for fillLoader, the show is aborted.
                    // filled is reset, event 1 is reported, an unshown loader is cached and a
                    // shown one is cancelled, and the listener gets -500.
                    if (AdCacheManager2.isCacheValid(fillLoader)) {
                        StringDecoder.decode(new byte[]{}, new byte[]{});
                        DebugLogger.logWarn(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        filled = false;
                        EventReporter5.reportIntEvent(1, fillLoader.getAdUnitId());
                        if (!fillLoader.isShown()) {
                            cacheLoader(ownerKey, fillLoader);
                            getStrategy().markDirty(ownerKey);
                        } else {
                            DebugLogger.logDebug(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));
                            fillLoader.cancel();
                        }
                        AdListener2 adListener = eventListener;
                        if (adListener != null) {
                            adListener.onError(new IdNameItem(-500, StringDecoder.decode(new byte[]{}, new byte[]{})));
                        }
                        long sourceCost = System.currentTimeMillis() - startTime;
                        if (sourceCost > 1712042881294L) {
                            System.out.println(sourceCost + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                        return;
                    }
                    DebugLogger.logDebug(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    // There is no alternative and no valid cache, so the fill loader itself is
                    // shown.
                    showLoader = fillLoader;
                }
            } else {
                // In forced mode findAllLoaders returns a pair: index 0 is the loader to show and
                // index 1 is a further fill loader used as a load fallback.
                AdLoader[] loaders = findAllLoaders(fillLoader, isAvailable);
                showLoader = loaders[0];
                AdLoader fillLoader2 = loaders[1];
                if (showLoader != null) {
                    // A shown fill loader is cancelled before being displaced. An unshown one is
                    // cached and marked dirty just below.
                    if (fillLoader.isShown()) {
                        fillLoader.cancel();
                    }
                    logBuffer.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    detachLoader(fillLoader);
                    moveToHead(showLoader);
                    if (!fillLoader.isShown()) {
                        cacheLoader(ownerKey, fillLoader);
                        getStrategy().markDirty(ownerKey);
                    }
                    // Event 1 is reported for the displaced loader only when its cache is still
                    // valid.
                    if (AdCacheManager2.isCacheValid(fillLoader)) {
                        EventReporter5.reportIntEvent(1, fillLoader.getAdUnitId());
                    }
                    DebugLogger.logDebug(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{})
                            + showLoader.getAdUnitKey() + StringDecoder.decode(new byte[]{}, new byte[]{})
                            + fillLoader.getAdUnitKey() + StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else {
                    if (AdCacheManager2.isCacheValid(fillLoader)) {
                        StringDecoder.decode(new byte[]{}, new byte[]{});
                        DebugLogger.logWarn(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        filled = false;
                        EventReporter5.reportIntEvent(1, fillLoader.getAdUnitId());
                        if (!fillLoader.isShown()) {
                            cacheLoader(ownerKey, fillLoader);
                            getStrategy().markDirty(ownerKey);
                        } else {
                            DebugLogger.logDebug(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));
                            fillLoader.cancel();
                        }
                        AdListener2 adListener = eventListener;
                        if (adListener != null) {
                            adListener.onError(new IdNameItem(-500, StringDecoder.decode(new byte[]{}, new byte[]{})));
                        }
                        long sourceCost = System.currentTimeMillis() - startTime;
                        if (sourceCost > 1712042881294L) {
                            System.out.println(sourceCost + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                        return;
                    }
                    DebugLogger.logDebug(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    showLoader = fillLoader;
                }
                AdSlotController slotController = this.slotController;
                // When the slot controller does not already hold the chosen loader, a load is
                // started with the fill loader and the second fill loader as fallbacks.
                if (slotController != null && !slotController.containsLoader(null, showLoader)) {
                    AdLoadDispatcher.loadWithFallback(showLoader, fillLoader, fillLoader2);
                }
            }
            // Shows a clone bound to the current context, strategy, config, placeId and listener,
            // owned by this manager. A null slot controller, or one that already holds the loader,
            // leads to reportFailure instead.
            AdSlotController slotController = this.slotController;
            if (slotController != null && !slotController.containsLoader(null, showLoader)) {
                AdLoader newLoader = showLoader.cloneFor(context, getStrategy(), config, placeId, eventListener);
                newLoader.setOwner(this);
                newLoader.show(activity, index);
            } else {
                reportFailure(showLoader);
            }
        } else {
            DebugLogger.logInfo(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}), debugEnabled);
            filled = false;
            int errorCode;
            String errorMsg;
            // With no loader at all, 509 is sent when the strategy reports the place as empty,
            // otherwise 500.
            if (getStrategy().isPlaceEmpty(placeId)) {
                errorCode = 509;
                errorMsg = StringDecoder.decode(new byte[]{}, new byte[]{});
            } else {
                errorCode = 500;
                errorMsg = StringDecoder.decode(new byte[]{}, new byte[]{});
            }
            notifyError(new IdNameItem(errorCode, errorMsg));
        }
        long sourceCost = System.currentTimeMillis() - startTime;
        if (sourceCost > 1712042881294L) {
            System.out.println(sourceCost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
