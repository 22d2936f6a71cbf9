/*
 * Shows an ad for a controller through a waterfall of loaders, and reports whether one can be
 * shown. showAd hands off to the static runShowFlow. runShowFlow takes the controller's cached
 * loader, then the first result of AdSelector.loadBestAds, then the parent controller, and
 * otherwise reports an error code to the event listener. A loader that is expired, or for which
 * LoaderEntry.isAvailable is true, is swapped for a spare and shown again. A usable loader may
 * give way to a replacement found by findAllLoaders or findLoader, in which case the original is
 * detached and cached under ownerKey. canShow applies the same usability test and recursively
 * polls spares. The methods share and mutate the controller's loaders list, current loader, filled
 * flag, logBuffer and strategy dirty marks.
 */
package unnamed;

import android.app.Activity;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.List;

/**
 * Waterfall controller whose showAd runs the shared runShowFlow; canShow overrides the base
 * readiness check with the expiry and spare-polling rules below.
 */
public class WaterfallAdShow extends AbstractAdController {

    public WaterfallAdShow(SettingsSnapshot settings) {
        super(settings);
        // The log prefix joins decoded literals with groupKey, the settings title and adType, and
        // every log line in runShowFlow starts with it.
        this.logPrefix = StringDecoder.decode(new byte[]{}, new byte[]{}) + this.groupKey + StringDecoder.decode(new byte[]{}, new byte[]{}) + settings.getTitle() + StringDecoder.decode(new byte[]{}, new byte[]{}) + adType + StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    // Picks the loader with the highest ecpm, then the highest priority, then the latest load time.
    private static AdLoader selectBestLoader(List<AdLoader> candidates) {
        long startTime = System.currentTimeMillis();

        // An empty list leaves best null, so callers get null and must treat it as "no spare".
        AdLoader best = null;
        for (AdLoader candidate : candidates) {
            if (best == null) {
                best = candidate;
            } else {
                double bestEcpm = best.getEcpm();
                double candidateEcpm = candidate.getEcpm();
                // The ecpm comparison uses exact double equality, so priority and load time only
                // break ties when ecpm values match exactly. For example, with A(ecpm 2.0,
                // priority 1) and B(ecpm 2.0, priority 3), B wins; with equal priorities, the
                // candidate loaded later wins.
                if (bestEcpm == candidateEcpm) {
                    int bestPriority = best.getPriority();
                    int candidatePriority = candidate.getPriority();
                    if (bestPriority == candidatePriority) {
                        long bestLoadedTime = best.getLoadedTime();
                        long candidateLoadedTime = candidate.getLoadedTime();
                        // A strict less-than means equal load times keep the earlier list entry.
                        if (bestLoadedTime < candidateLoadedTime) {
                            best = candidate;
                        }
                    } else if (bestPriority < candidatePriority) {
                        best = candidate;
                    }
                } else if (bestEcpm < candidateEcpm) {
                    best = candidate;
                }
            }
        }

        long endTime = System.currentTimeMillis();

        // Elapsed milliseconds are printed to stdout with a decoded suffix only when they exceed
        // this fixed constant; the same check ends every method here.
        if (endTime - startTime > 1712042881298L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return best;
    }

    public static void runShowFlow(AbstractAdController controller, Activity activity, int mode) {
        long startTime = System.currentTimeMillis();

        DebugLogger.logInfoPlain(controller.logTag, controller.logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));
        // The cached loader is the primary candidate. The spare is chosen from controller.loaders
        // before anything is removed, so it reflects the list at entry.
        AdLoader loader = controller.getCachedLoader(true);
        AdLoader spareLoader = selectBestLoader(controller.loaders);

        // The strategy for ownerKey is marked dirty whenever the controller holds any loaders,
        // before it is known whether one will be shown.
        if (controller.loaders.size() > 0) {
            controller.getStrategy().markDirty(controller.ownerKey);
        }
        if (loader == null) {
            // When nothing is cached, the first of the best loaders for groupKey becomes current
            // and marks the controller filled; an empty result leaves loader null and falls
            // through to the parent or error branch.
            AdLoader[] bestAds = AdSelector.loadBestAds(controller.groupKey, controller.strategy, null, true, false);
            loader = bestAds.length > 0 ? bestAds[0] : null;
            if (loader != null) {
                controller.filled = true;
                controller.setCurrentLoader(loader);
            } else {
                DebugLogger.logInfoPlain(controller.logTag, controller.logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
        if (loader != null) {
            // Ownership is set before any check, so even a loader that is rejected below carries
            // this controller as its owner.
            loader.setOwner(controller);
            DebugLogger.logInfoPlain(controller.logTag, controller.logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));

            boolean expired = loader.isExpired();
            boolean available = LoaderEntry.isAvailable(loader);
            // Expiry and a true isAvailable result both lead to the same replacement path, so the
            // loader is not shown directly in either case.
            if (expired || available) {
                // failReason records which of the two conditions fired; it is reused in
                // markShowFailed and in the 503 error sent to the listener.
                String failReason = expired ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{});
                DebugLogger.logInfoPlain(controller.logTag, controller.logPrefix + failReason + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getDescription());
                if (spareLoader != null) {
                    // Removing the precomputed spare from the list keeps it from being chosen
                    // again on the re-entrant show below.
                    controller.loaders.remove(spareLoader);
                    DebugLogger.logInfo(controller.logTag, controller.logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + spareLoader.getDescription(), controller.paused);
                } else {
                    controller.detachLoader(loader);
                    // With no spare in the list, a loader of the same bidding kind is queried
                    // instead. If the query returns the rejected loader itself, it is discarded so
                    // the loop does not show that loader again.
                    spareLoader = controller.queryLoader(loader.isBidding(), true);
                    spareLoader = (spareLoader == loader) ? null : spareLoader;
                    if (spareLoader != null) {
                        DebugLogger.logInfo(controller.logTag, controller.logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + spareLoader.getDescription(), controller.paused);
                    }
                }
                if (spareLoader != null) {
                    DebugLogger.logInfoPlain(controller.logTag, controller.logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + spareLoader.getDescription());
                    controller.logBuffer.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    // The rejected loader is removed and the spare made current before showAd. For
                    // a WaterfallAdShow, showAd re-enters runShowFlow, which runs the whole
                    // checking flow on the spare.
                    controller.removeLoader(loader, false);
                    controller.setCurrentLoader(spareLoader);
                    controller.showAd(activity, mode);
                } else {
                    DebugLogger.logInfoPlain(controller.logTag, controller.logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    loader.markShowFailed(StringDecoder.decode(new byte[]{}, new byte[]{}) + failReason);
                    AdListener2 listener = controller.eventListener;
                    if (listener != null) {
                        // With no spare available, the loader is marked show-failed and the
                        // listener receives code 503 with the failure reason.
                        listener.onAdFailed(new IdNameItem(503, failReason));
                    }
                }

                long endTime = System.currentTimeMillis();

                if (endTime - startTime > 1712042881298L) {
                    System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }

                // This early return skips the timing block at the end, which is why the timing
                // check is repeated before it.
                return;
            } else {
                AdLoader target;
                DebugLogger.logDebugChunked(controller.logTag, controller.logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getDescription());
                // The cache check is passed to the finder so it can weigh the current loader
                // against other candidates.
                boolean hasCache = AdCacheManager2.hasCachedAd(loader);
                if (controller.useCache) {
                    // findAllLoaders returns a pair: index 0 is a replacement target (or null),
                    // and index 1 is a backup used later by loadWithFallback.
                    AdLoader[] found = controller.findAllLoaders(loader, hasCache);
                    target = found[0];
                    AdLoader backup = found[1];
                    // A non-null target supersedes the current loader. A cache-sourced current
                    // loader is destroyed; any other is detached and stored back into the cache
                    // under ownerKey.
                    if (target != null) {
                        if (loader.isFromCache()) {
                            loader.destroy();
                        }
                        controller.logBuffer.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        controller.detachLoader(loader);
                        controller.setCurrentLoader(target);
                        if (!loader.isFromCache()) {
                            controller.cacheLoader(controller.ownerKey, loader);
                            controller.getStrategy().markDirty(controller.ownerKey);
                        }
                        // The statistics event is reported only when the displaced loader's cache
                        // entry is still valid.
                        if (AdCacheManager2.isCacheValid(loader)) {
                            EventReporter5.reportEvent2(loader.getStatistics(), 1);
                        }
                        DebugLogger.logDebugChunked(controller.logTag, controller.logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + target.getEcpm() + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getEcpm() + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    } else {
                        // With no replacement and a valid cache entry, nothing is shown. The
                        // loader is cached, or destroyed if it already came from cache, filled is
                        // cleared, and the listener gets code -500.
                        if (AdCacheManager2.isCacheValid(loader)) {
                            StringDecoder.decode(new byte[]{}, new byte[]{});
                            DebugLogger.logWarn(controller.logTag, controller.logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));
                            EventReporter5.reportEvent2(loader.getStatistics(), 1);
                            if (!loader.isFromCache()) {
                                controller.logBuffer.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                                controller.detachLoader(loader);
                                controller.cacheLoader(controller.ownerKey, loader);
                                controller.getStrategy().markDirty(controller.ownerKey);
                            } else {
                                DebugLogger.logDebugChunked(controller.logTag, controller.logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));
                                loader.destroy();
                            }

                            controller.filled = false;
                            AdListener2 listener = controller.eventListener;
                            if (listener != null) {
                                listener.onAdFailed(new IdNameItem(-500, StringDecoder.decode(new byte[]{}, new byte[]{})));
                            }

                            long endTime = System.currentTimeMillis();

                            if (endTime - startTime > 1712042881298L) {
                                System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                            }

                            return;
                        } else {
                            DebugLogger.logDebugChunked(controller.logTag, controller.logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));
                            // With no replacement and no valid cache entry, the original loader
                            // itself becomes the one to show.
                            target = loader;
                        }
                    }
                    // In cache mode, a target that the strategy does not yet contain is loaded
                    // with the original loader and the backup as fallbacks before the show step.
                    if (controller.getStrategy() != null && !controller.getStrategy().containsLoader(null, target)) {
                        AdLoadDispatcher.loadWithFallback(target, loader, backup);
                    }
                } else {
                    // Without cache mode, only a single replacement is looked up and no backup is
                    // loaded.
                    target = controller.findLoader(loader, hasCache);
                    if (target != null) {
                        controller.logBuffer.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        controller.detachLoader(loader);
                        controller.setCurrentLoader(target);
                        if (!loader.isFromCache()) {
                            controller.cacheLoader(controller.ownerKey, loader);
                            controller.getStrategy().markDirty(controller.ownerKey);
                        }
                        DebugLogger.logDebugChunked(controller.logTag, controller.logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + target.getEcpm() + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getEcpm() + StringDecoder.decode(new byte[]{}, new byte[]{}));

                    } else {
                        // Same no-replacement handling as in the cache branch: a valid cache entry
                        // stops the show with code -500.
                        if (AdCacheManager2.isCacheValid(loader)) {
                            StringDecoder.decode(new byte[]{}, new byte[]{});
                            DebugLogger.logWarn(controller.logTag, controller.logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));
                            EventReporter5.reportEvent2(loader.getStatistics(), 1);
                            if (!loader.isFromCache()) {
                                controller.logBuffer.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                                controller.detachLoader(loader);
                                controller.cacheLoader(controller.ownerKey, loader);
                                controller.getStrategy().markDirty(controller.ownerKey);
                            } else {
                                DebugLogger.logDebugChunked(controller.logTag, controller.logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));
                                loader.destroy();
                            }

                            controller.filled = false;
                            AdListener2 listener = controller.eventListener;
                            if (listener != null) {
                                listener.onAdFailed(new IdNameItem(-500, StringDecoder.decode(new byte[]{}, new byte[]{})));
                            }

                            long endTime = System.currentTimeMillis();

                            if (endTime - startTime > 1712042881298L) {
                                System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                            }

                            return;
                        } else {
                            DebugLogger.logDebugChunked(controller.logTag, controller.logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));
                            target = loader;
                        }
                    }
                }
                // The target is only shown when a strategy exists and does not already contain it;
                // otherwise the controller reports a failure for it.
                if (controller.getStrategy() == null || controller.getStrategy().containsLoader(null, target)) {
                    controller.reportFailure(target);
                } else {

                    // The target is not shown directly. A copy bound to this controller's context,
                    // strategy, config, placeId and listener is created, owned by the controller
                    // and shown.
                    AdLoader showLoader = target.cloneFor(controller.context, controller.getStrategy(), controller.config, controller.placeId, controller.eventListener);
                    showLoader.setOwner(controller);
                    showLoader.show(activity, mode);
                }
            }
        } else if (controller.parent != null) {
            DebugLogger.logInfoPlain(controller.logTag, controller.logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));
            controller.parent.showAd(activity, mode);
        } else {
            DebugLogger.logInfoPlain(controller.logTag, controller.logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));

            controller.filled = false;
            int errorCode;
            String errorMessage;
            // At the end of the chain, the error code tells an empty placement (509) apart from a
            // general no-fill (500); filled is cleared in both cases.
            if (controller.getStrategy().isPlaceEmpty(controller.placeId)) {
                errorCode = 509;
                errorMessage = StringDecoder.decode(new byte[]{}, new byte[]{});
            } else {
                errorCode = 500;
                errorMessage = StringDecoder.decode(new byte[]{}, new byte[]{});
            }
            AdListener2 listener = controller.eventListener;
            if (listener != null) {
                listener.onAdFailed(new IdNameItem(errorCode, errorMessage));
            }
        }

        // Only the paths that do not return early reach this final timing check.
        long endTime = System.currentTimeMillis();

        if (endTime - startTime > 1712042881298L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }

    @Override
    public boolean canShow() {
        long startTime = System.currentTimeMillis();

        boolean result;
        AdLoader loader = this.getCachedLoader(true);
        if (loader != null) {
            // A loader is showable in two cases. One is a loader that is neither from cache,
            // preloaded nor bidding, checked without regard to expiry. The other is a loader that
            // is not expired and for which isAvailable is false. For example, an unexpired cached
            // loader with isAvailable false passes, while an expired bidding loader goes on to
            // polling.
            if ((!loader.isFromCache() && !loader.isPreloaded() && !loader.isBidding()) || (!loader.isExpired() && !LoaderEntry.isAvailable(loader))) {
                result = true;
            } else {
                // A spare of the same bidding kind is polled to replace the unusable loader.
                AdLoader spareLoader = this.pollLoader(loader.isBidding());
                if (spareLoader != null) {
                    DebugLogger.logInfo(this.logTag, this.logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + spareLoader.getDescription(), this.paused);
                    this.logBuffer.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    this.detachLoader(loader);
                    this.setCurrentLoader(spareLoader);
                    // After the spare is made current, canShow runs again to re-test it. Recursion
                    // ends when a loader passes the test or pollLoader returns null.
                    result = this.canShow();
                } else {
                    result = false;
                }
            }
        } else {
            if (this.parent != null) {
                // Without any cached loader, the answer comes from the parent, and false is
                // returned when there is none.
                result = this.parent.canShow();
            } else {
                result = false;
            }
        }

        long endTime = System.currentTimeMillis();

        if (endTime - startTime > 1712042881298L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return result;
    }

    @Override
    public void showAd(Activity activity, int mode) {
        long startTime = System.currentTimeMillis();

        // The measured time covers the whole flow, including nested showAd calls for spares and
        // parents.
        runShowFlow(this, activity, mode);

        long endTime = System.currentTimeMillis();

        if (endTime - startTime > 1712042881298L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }
}
