/*
 * Implements AdRequestCallback by driving one AbstractAdLoadManager, reading and writing its
 * public flags (allowCache, hasLoader, isDisabled, isFinalRound, cacheRequired) directly. Each
 * loading path branches on preloadEnabled, calling preloadAds when it is set and scheduleShowNext
 * otherwise. createLoadRunnable hands out a deferred requestLoad, while tryCancel, refresh and
 * forceRefresh restart loading at once. Every method also records its start time and prints the
 * elapsed milliseconds only when they exceed a fixed threshold.
 */
package unnamed;

public class AdLoadController implements AdRequestCallback {
    /**
     * The manager whose state every callback mutates; it is set once in the constructor and never
     * replaced.
     */
    private final AbstractAdLoadManager adSlot;

    public AdLoadController(AbstractAdLoadManager adManager) {
        adSlot = adManager;
    }

    private void requestLoad() {
        // Start time for the elapsed-time check at the end of the method; the same pattern repeats
        // in every method here.
        long l3 = System.currentTimeMillis();
        // Caching is switched on before any loading starts, so both branches below run with
        // allowCache true.
        adSlot.allowCache = true;
        DebugLogger.logInfo(adSlot.logKey, adSlot.logTag + (StringDecoder.decode(new byte[]{}, new byte[]{})) + adSlot.logSuffix, adSlot.debugEnabled);
        if (adSlot.preloadEnabled) {
            // In preload mode hasLoader becomes true only when findBestLoader returns non-null;
            // otherwise it comes from hasAvailableLoader.
            adSlot.hasLoader = adSlot.findBestLoader() != null;
            adSlot.preloadAds();
        } else {
            adSlot.hasLoader = adSlot.hasAvailableLoader();
            adSlot.scheduleShowNext();
        }
        {
            long l4 = System.currentTimeMillis();
            if (l4 - l3 > 1712042881305L) {
                System.out.println((l4 - l3) + (StringDecoder.decode(new byte[]{}, new byte[]{})));
            }
        }
        return;
    }

    @Override
    public void onStart() {
        long l1 = System.currentTimeMillis();
        // Acts only once: the first call with loaders not ready sets isDisabled and preloads, and
        // every later call sees isDisabled true and skips. If loaders are ready on the first call,
        // nothing changes and a later call may still trigger it.
        if (!adSlot.isDisabled && !adSlot.checkLoadersReady()) {
            adSlot.isDisabled = true;
            DebugLogger.logDebugChunked(adSlot.logKey, adSlot.logTag + (StringDecoder.decode(new byte[]{}, new byte[]{})));
            adSlot.preloadAds();
        }
        {
            long l2 = System.currentTimeMillis();
            if (l2 - l1 > 1712042881305L) {
                System.out.println((l2 - l1) + (StringDecoder.decode(new byte[]{}, new byte[]{})));
            }
        }

        return;
    }

    @Override
    public void onStop() {
        // onStop changes no manager state; it only runs the timing check.
        long l1 = System.currentTimeMillis();
        {
            long l2 = System.currentTimeMillis();
            if (l2 - l1 > 1712042881305L) {
                System.out.println((l2 - l1) + (StringDecoder.decode(new byte[]{}, new byte[]{})));
            }
        }

        return;
    }

    @Override
    public boolean tryCancel() {
        long l1 = System.currentTimeMillis();
        // With a delegate the close is forwarded to it; without one the manager is marked as its
        // final round and as needing cache.
        if (adSlot.delegate != null) {
            adSlot.delegate.notifyClosed();
        } else {
            adSlot.isFinalRound = true;
            adSlot.cacheRequired = true;
        }
        // Returns false after starting a refresh when a loader is still available, and true when
        // none is.
        if (adSlot.hasAvailableLoader()) {
            refresh();
            {
                long l5 = System.currentTimeMillis();
                if (l5 - l1 > 1712042881305L) {
                    System.out.println((l5 - l1) + (StringDecoder.decode(new byte[]{}, new byte[]{})));
                }
            }
            return false;
        }
        {
            long l4 = System.currentTimeMillis();
            if (l4 - l1 > 1712042881305L) {
                System.out.println((l4 - l1) + (StringDecoder.decode(new byte[]{}, new byte[]{})));
            }
        }
        return true;
    }

    @Override
    public Runnable createLoadRunnable() {
        long l1 = System.currentTimeMillis();
        // The lambda defers requestLoad until the Runnable is run; creating it starts no loading.
        Runnable localRunnable = () -> requestLoad();
        {
            long l2 = System.currentTimeMillis();
            if (l2 - l1 > 1712042881305L) {
                System.out.println((l2 - l1) + (StringDecoder.decode(new byte[]{}, new byte[]{})));
            }
        }
        return localRunnable;
    }

    @Override
    public void refresh() {
        long l1 = System.currentTimeMillis();
        // Unlike requestLoad, refresh clears hasLoader instead of recomputing it before loading
        // again.
        adSlot.hasLoader = false;
        if (adSlot.preloadEnabled) {
            adSlot.preloadAds();
        } else {
            adSlot.scheduleShowNext();
        }
        {
            long l2 = System.currentTimeMillis();
            if (l2 - l1 > 1712042881305L) {
                System.out.println((l2 - l1) + (StringDecoder.decode(new byte[]{}, new byte[]{})));
            }
        }
        return;
    }

    @Override
    public void forceRefresh() {
        long l3 = System.currentTimeMillis();
        // clearLoaders(true) runs first, so the refresh that follows starts after the manager's
        // loaders were cleared.
        adSlot.clearLoaders(true);
        refresh();
        {
            long l4 = System.currentTimeMillis();
            if (l4 - l3 > 1712042881305L) {
                System.out.println((l4 - l3) + (StringDecoder.decode(new byte[]{}, new byte[]{})));
            }
        }

        return;
    }
}
