/*
 * Runs a waterfall of ad candidates for AdSlotController2. Candidates wait in pending, and
 * loadNext starts them in order while keeping at most getMaxCount loaders in flight, registering
 * each loader with the owner before loading it asynchronously. A finished load leaves the
 * in-flight list, and loadAd refills the list after a failure or once nothing is left running.
 * stop halts new starts, and setItems is the only call that clears the stopped flag.
 */
package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class AdWaterfallManager implements AdCacheManager {

    private final AdSlotController2 owner;
    private final LinkedList<AdCandidate> pending = new LinkedList<>();
    private final List<AdLoader> inFlight = new ArrayList<>();
    private boolean stopped;
    private String logKey;
    private String logTag;

    public AdWaterfallManager(AdSlotController2 owner) {
        this.owner = owner;
    }

    @Override
    public void setItems(List<AdCandidate> items) {
        pending.clear();
        if (items != null) {
            pending.addAll(items);
        }
        // Loaders already in flight are kept; only the waiting queue is replaced.
        stopped = false;
    }

    @Override
    public void loadNext() {
        if (stopped) {
            return;
        }
        // A max count of 0 or less still allows one load at a time. With a max count of 3 and 5
        // candidates pending, 3 start and 2 stay queued.
        int batch = Math.max(1, owner.getMaxCount());
        while (inFlight.size() < batch && !pending.isEmpty()) {
            AdCandidate candidate = pending.poll();
            // Null candidates and candidates without a loader are dropped without taking a slot.
            if (candidate == null || candidate.loader == null) {
                continue;
            }
            inFlight.add(candidate.loader);
            owner.addLoader(candidate.loader);
            owner.loadAsync(candidate.loader);
        }
    }

    @Override
    public boolean dispatchLoader(AdLoader loader) {
        return inFlight.contains(loader);
    }

    @Override
    public void clear() {
        pending.clear();
        inFlight.clear();
    }

    @Override
    public void configure(String logKey, String logTag, String tag) {
        this.logKey = logKey;
        this.logTag = logTag + tag;
    }

    @Override
    public boolean isStopped() {
        return stopped || (pending.isEmpty() && inFlight.isEmpty());
    }

    @Override
    public void onLoadAttempt(AdLoader loader, int attempt) {
        DebugLogger.logDebugChunked(logKey, logTag + describeLoader(loader) + attempt);
    }

    @Override
    public void onLoadFinished(AdLoader loader, boolean success) {
        inFlight.remove(loader);
    }

    @Override
    public void loadAd(AdLoader loader, boolean success) {
        // Take a batch of 2 where onLoadFinished has already removed loader A. If A succeeded
        // while B still runs, nothing new starts. If A failed, the next candidate starts.
        if (!success || inFlight.isEmpty()) {
            loadNext();
        }
    }

    @Override
    public void destroy() {
        stop();
        clear();
    }

    @Override
    public void stop() {
        stopped = true;
    }

    @Override
    public boolean isHigherPriority(AdLoader first, AdLoader second) {
        // The comparison is strictly greater, so two loaders with equal eCPM give false.
        return first.getEcpm() > second.getEcpm();
    }

    @Override
    public String describeLoader(AdLoader loader) {
        return String.valueOf(loader);
    }
}
