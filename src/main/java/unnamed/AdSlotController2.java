/*
 * Drives one ad position as an abstract AbstractAdController whose waterfall state lives in an
 * AdWaterfallManager created with this controller. notifyClosed calls releaseResources, then
 * either finishes at once when loaders are still pending or asks loadQueue for a candidate list.
 * onListLoaded stores that list in loaders2, hands it to cacheManager and calls startLoad, which
 * ends the pass on an empty list or starts the next load. loadOne and reportAdLoad wrap each base
 * call with cacheManager calls, and priority and dispatch checks go to cacheManager too. Every
 * method times its body and prints the elapsed time only past a fixed threshold.
 */
package unnamed;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.List;

/**
 * 广告位
 */
public abstract class AdSlotController2 extends AbstractAdController {
    public static final String logTag2 =  StringDecoder.decode(new byte[]{},
            new byte[]{});
    /**
     * 广告位名称
     */
    public String positionName;
    /**
     * Null until onListLoaded runs and again after release; isEmpty treats null and an empty list
     * alike.
     */
    public List<AdCandidate> loaders2;
    /**
     * Dereferenced by releaseResources and notifyClosed, so it must be set before a close
     * notification arrives.
     */
    public AdListManager loadQueue;
    /**
     * Final and built in the constructor, so one manager serves the controller for its whole life
     * and is reused after destroy only if release is not the last call.
     */
    public final AdCacheManager cacheManager;

    public AdSlotController2(SettingsSnapshot config, PositionConfigBean positionConfig) {
        super(config);
        // Starts in the ended state, so a load pass begins only once a list arrives through
        // notifyClosed and onListLoaded.
        this.ended = true;
        cacheManager = new AdWaterfallManager(this);
    }

    /**
     * The list is stored first, because startLoad's isEmpty check reads loaders2 and cacheManager
     * must already hold the same items before loadNext runs.
     */
    private void onListLoaded(List list) {
        long ts = System.currentTimeMillis();
        try {
            this.loaders2 = list;
            this.cacheManager.setItems(this.loaders2);
            this.startLoad();
        } finally {
            // Runs after a return or a throw alike, so the measurement covers every exit from the
            // body.
            long ts3 = System.currentTimeMillis() - ts;
            if(ts3 > 1712042881283L){
                System.out.println(ts3 + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
        }
    }

    public abstract boolean isPending();

    public abstract boolean hasPendingLoaders();

    public String getLogTag() {
        long ts = System.currentTimeMillis();
        try {
            return this.logTag2;
        } finally {
            long ts3 = System.currentTimeMillis() - ts;
            if(ts3 > 1712042881283L){
                System.out.println(ts3 + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
        }
    }

    @Override
    public void clearLoaders(boolean retrying) {
        long ts = System.currentTimeMillis();
        try {
        } finally {
            long ts3 = System.currentTimeMillis() - ts;
            if(ts3 > 1712042881283L){
                System.out.println(ts3 + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
        }
    }

    /**
     * The loader dump runs only while logging is on; super.doLoad runs in every case, so the dump
     * changes no state.
     */
    @Override
    public void doLoad() {
        long ts = System.currentTimeMillis();
        try {
            if (this.isCacheValid()) {
                DebugLogger.logDebugChunked(getLogTag(), this.logTag + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
                // Walks the singly linked chain from head through getNext until null, logging each
                // loader's key, id and the manager's description of it.
                AdLoader loader = head;
                while (loader != null) {
                    String des = cacheManager.describeLoader(loader);
                    DebugLogger.logDebugChunked(getLogTag(), this.logTag + StringDecoder.decode(new byte[]{},
                            new byte[]{}) + loader.getKey() + StringDecoder.decode(new byte[]{},
                            new byte[]{}) + loader.id + StringDecoder.decode(new byte[]{},
                            new byte[]{}) + des);
                    loader = loader.getNext();
                }
                if (this.currentLoader != null) {
                    DebugLogger.logInfoPlain(getLogTag(), this.logTag + StringDecoder.decode(new byte[]{},
                            new byte[]{}) + this.currentLoader.getKey() + StringDecoder.decode(new byte[]{},
                            new byte[]{}) + this.currentLoader.id + StringDecoder.decode(new byte[]{},
                            new byte[]{}) + this.currentLoader.getStatus() + StringDecoder.decode(new byte[]{},
                            new byte[]{}));
                }
                DebugLogger.logDebugChunked(getLogTag(), this.logTag + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            super.doLoad();
        } finally {
            long ts3 = System.currentTimeMillis() - ts;
            if(ts3 > 1712042881283L){
                System.out.println(ts3 + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
        }
    }

    /**
     * Returning false means notifyClosed never stops early unless a subclass overrides this.
     */
    public boolean canRetry() {
        long ts = System.currentTimeMillis();
        try {
            return false;
        } finally {
            long ts3 = System.currentTimeMillis() - ts;
            if(ts3 > 1712042881283L){
                System.out.println(ts3 + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
        }
    }

    @Override
    public void scheduleRetry() {
        long ts = System.currentTimeMillis();
        try {
        } finally {
            long ts3 = System.currentTimeMillis() - ts;
            if(ts3 > 1712042881283L){
                System.out.println(ts3 + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
        }
    }

    /**
     * Empty here; notifyClosed calls it just before onLoadFinished when loaders are still pending,
     * so subclasses can clear their own state there.
     */
    public void resetState() {
        long ts = System.currentTimeMillis();
        try {
        } finally {
            long ts3 = System.currentTimeMillis() - ts;
            if(ts3 > 1712042881283L){
                System.out.println(ts3 + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
        }
    }

    @Override
    public boolean isEmpty() {
        long ts = System.currentTimeMillis();
        try {
            // Example: before the first list arrives loaders2 is null, so this returns true and
            // startLoad finishes the pass without loading.
            return super.isEmpty() || this.loaders2 == null || this.loaders2.size() == 0;
        } finally {
            long ts3 = System.currentTimeMillis() - ts;
            if(ts3 > 1712042881283L){
                System.out.println(ts3 + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
        }
    }

    public void startLoad() {
        long ts = System.currentTimeMillis();
        try {
            // A released controller ignores late list callbacks, so nothing reaches the destroyed
            // cacheManager.
            if (this.released) {
                return;
            } else {
                // Clears the inherited loader collection so a new pass never keeps loaders from an
                // earlier one.
                this.loaders.clear();
                if (this.isEmpty()) {
                    DebugLogger.logDebugChunked(this.logKey, this.logTag + StringDecoder.decode(new byte[]{},
                            new byte[]{}));
                    this.onLoadFinished();
                } else {
                    this.logBuffer.append(this.positionName).append(StringDecoder.decode(new byte[]{},
                            new byte[]{}));
                    this.cacheManager.loadNext();
                    // Copied after loadNext so selection holds head as it stands once loadNext
                    // returns.
                    this.selection.head = this.head;
                }
            }
        } finally {
            long ts3 = System.currentTimeMillis() - ts;
            if(ts3 > 1712042881283L){
                System.out.println(ts3 + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
        }
    }

    @Override
    public boolean isPrioritized(AdLoader loader) {
        long ts = System.currentTimeMillis();
        try {
            return this.cacheManager.dispatchLoader(loader);
        } finally {
            long ts3 = System.currentTimeMillis() - ts;
            if(ts3 > 1712042881283L){
                System.out.println(ts3 + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
        }
    }

    /**
     * Order matters: the manager is cleared before it is configured again with the current log key
     * and tags, then the queue logs under the same tags.
     */
    public void releaseResources() {
        long ts = System.currentTimeMillis();
        try {
            this.cacheManager.clear();
            this.cacheManager.configure(this.logKey, this.logTag, this.getLogTag());
            this.loadQueue.logDebugChunked(this.getLogTag(), this.logTag);
        } finally {
            long ts3 = System.currentTimeMillis() - ts;
            if(ts3 > 1712042881283L){
                System.out.println(ts3 + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
        }
    }

    public boolean isCacheValid() {
        long ts = System.currentTimeMillis();
        try {
            // Despite the name, the result is only whether debug logging is enabled; doLoad uses
            // it to decide whether to dump the chain.
            return DebugLogger.isLoggingEnabled();
        } finally {
            long ts3 = System.currentTimeMillis() - ts;
            if(ts3 > 1712042881283L){
                System.out.println(ts3 + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
        }
    }

    @Override
    public boolean isCacheStale() {
        long ts = System.currentTimeMillis();
        try {
            // Both must hold: with retryCount at 1 or below this stays false even after logClose
            // has stopped the manager.
            return this.cacheManager.isStopped() && this.retryCount > 1;
        } finally {
            long ts3 = System.currentTimeMillis() - ts;
            if(ts3 > 1712042881283L){
                System.out.println(ts3 + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
        }
    }

    @Override
    public boolean isLoaderValid(AdLoader loader) {
        long ts = System.currentTimeMillis();
        try {
            // isReady is consulted only when the base check rejects the loader, so a ready loader
            // passes even if the base rule fails.
            return super.isLoaderValid(loader) || loader.isReady();
        } finally {
            long ts3 = System.currentTimeMillis() - ts;
            if(ts3 > 1712042881283L){
                System.out.println(ts3 + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
        }
    }

    @Override
    public void checkRetry(AdLoader loader) {
        long ts = System.currentTimeMillis();
        try {
            // With v as the request version and r as retryCount: v=0, r=2 takes this branch and
            // records an attempt; v=1, r=1 falls to the second branch and only logs; v=2, r=2
            // reaches the third and only logs. With an invalid chain nothing happens; only this
            // branch changes manager state.
            if (this.adRequest.getVersion() < this.retryCount && this.checkChainValid()) {
                DebugLogger.logInfoSection(this.logKey, this.logTag + StringDecoder.decode(new byte[]{},
                                new byte[]{}) + this.adRequest.getVersion() + StringDecoder.decode(new byte[]{},
                                new byte[]{}) + this.retryCount + StringDecoder.decode(new byte[]{},
                                new byte[]{}));
                this.cacheManager.onLoadAttempt(loader, this.adRequest.getVersion());
            } else if (this.checkChainValid() && this.retryCount <= 1) {
                DebugLogger.logInfoPlain(this.logKey, this.logTag + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            } else if (this.checkChainValid() && this.adRequest.getVersion() >= this.retryCount) {
                DebugLogger.logInfoSection(this.logKey, this.logTag + StringDecoder.decode(new byte[]{},
                                new byte[]{}) + this.adRequest.getVersion() + StringDecoder.decode(new byte[]{},
                                new byte[]{}) + this.retryCount + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
        } finally {
            long ts3 = System.currentTimeMillis() - ts;
            if(ts3 > 1712042881283L){
                System.out.println(ts3 + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
        }
    }

    @Override
    public void loadOne(AdLoader loader) {
        long ts = System.currentTimeMillis();
        try {
            // The manager is told before and after the base load, so the base step runs between
            // the two cacheManager calls; the true flag separates this path from reportAdLoad's
            // false.
            this.cacheManager.onLoadFinished(loader, true);
            super.loadOne(loader);
            this.cacheManager.loadAd(loader, true);
        } finally {
            long ts3 = System.currentTimeMillis() - ts;
            if(ts3 > 1712042881283L){
                System.out.println(ts3 + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
        }
    }

    @Override
    public void release() {
        long ts = System.currentTimeMillis();
        try {
            // Base release runs before the manager is destroyed; dropping loaders2 makes isEmpty
            // true afterwards.
            super.release();
            this.cacheManager.destroy();
            this.loaders2 = null;
        } finally {
            long ts3 = System.currentTimeMillis() - ts;
            if(ts3 > 1712042881283L){
                System.out.println(ts3 + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
        }
    }

    @Override
    public void logClose() {
        long ts = System.currentTimeMillis();
        try {
            // Stopping the manager is what lets isCacheStale return true once retryCount exceeds
            // 1.
            this.cacheManager.stop();
        } finally {
            long ts3 = System.currentTimeMillis() - ts;
            if(ts3 > 1712042881283L){
                System.out.println(ts3 + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
        }
    }

    @Override
    public void reportAdLoad(AdLoader loader) {
        long ts = System.currentTimeMillis();
        try {
            // Mirrors loadOne with the flag false, keeping the same before, base, after order.
            this.cacheManager.onLoadFinished(loader, false);
            super.reportAdLoad(loader);
            this.cacheManager.loadAd(loader, false);
        } finally {
            long ts3 = System.currentTimeMillis() - ts;
            if(ts3 > 1712042881283L){
                System.out.println(ts3 + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
        }
    }

    @Override
    public boolean isHigherPrice(AdLoader loader1, AdLoader loader2) {
        long ts = System.currentTimeMillis();
        try {
            // Price comparison is delegated wholly to the manager's priority rule, so the two must
            // not be changed apart.
            return this.cacheManager.isHigherPriority(loader1, loader2);
        } finally {
            long ts3 = System.currentTimeMillis() - ts;
            if(ts3 > 1712042881283L){
                System.out.println(ts3 + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
        }
    }

    @Override
    public void notifyClosed() {
        long ts = System.currentTimeMillis();
        try {
            DebugLogger.logDebugChunked(this.logKey, this.logTag + StringDecoder.decode(new byte[]{},
                            new byte[]{}) + this.positionName + StringDecoder.decode(new byte[]{},
                            new byte[]{}));
            // Resources are released before any decision, so the manager is cleared on every
            // close, including the early return.
            this.releaseResources();
            if (this.canRetry()) {
                return;
            }
            // While loaders are still pending no new list is requested; the pass resets and
            // finishes at once.
            if (this.hasPendingLoaders()) {
                DebugLogger.logWarn(this.logKey, this.positionName + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
                this.resetState();
                this.onLoadFinished();
            } else {
                // The callback re-enters through onListLoaded, which stores the list and starts
                // loading; startLoad returns without work if the controller was released
                // meanwhile.
                this.loadQueue.loadList(list -> AdSlotController2.this.onListLoaded(list));
            }
        } finally {
            long ts3 = System.currentTimeMillis() - ts;
            if(ts3 > 1712042881283L){
                System.out.println(ts3 + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
        }
    }
}
