/*
 * Wraps an ad loader, bound at creation as both head and tail, as a waterfall group and routes
 * load results, show checks and show requests through it. create binds the head loader. loadOne
 * and reportAdLoad both lead to dispatchLoad, which sets filled from the loader's result and posts
 * the loaded or failed callback. canShow and showAd discard a head that is expired or flagged by
 * LoaderEntry.isAvailable, promote a replacement and check again. showAd then picks the best
 * loader and checks the strategy's eCPM limit, and either reports failure or shows a copy;
 * notifyClosed reloads the current head.
 */
package unnamed;

import android.app.Activity;

import com.talratra.guang.adcore.ad.loader.AdLoader;

/**
 * doLoad and onLoadFinished are empty, so in this class loading happens only through loadOne and
 * reportAdLoad.
 */
public class ChainedAdLoader extends AdWaterfall {

    /**
     * The constructor builds only the log tag; head and tail are assigned by bindLoader, which
     * create calls.
     */
    public ChainedAdLoader(SettingsSnapshot config) {
        super(config);

        // The test-environment check only changes which key goes into the log tag; nothing else
        // depends on it here.
        String adEngineKey = StringDecoder.decode(new byte[]{}, new byte[]{});
        if (AdConfig3.isTestEnvironment()){
            adEngineKey = StringDecoder.decode(new byte[]{}, new byte[]{});
        }

        // groupKey and adType are read after super(config) has run, so the tag reflects whatever
        // the parent constructor left in them.
        this.logTag = StringDecoder.decode(new byte[]{}, new byte[]{}) + this.groupKey + StringDecoder.decode(new byte[]{}, new byte[]{}) + config.getTitle() + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.adType + StringDecoder.decode(new byte[]{}, new byte[]{}) + adEngineKey + StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Use this factory rather than the constructor alone, since only bindLoader sets head and tail
     * to headLoader and takes ownership of it.
     */
    public static ChainedAdLoader create(SettingsSnapshot config, AdLoader headLoader) {

        ChainedAdLoader chainedAdLoader = new ChainedAdLoader(config);
        chainedAdLoader.bindLoader(headLoader);
        return chainedAdLoader;
    }

    /**
     * Shared result handler for loadOne and reportAdLoad: it does nothing when the group is empty,
     * otherwise sets filled from targetLoader.loadSuccess and hands notifyLoaded or notifyFailed
     * to HandlerUtils.post instead of calling the listener directly.
     */
    private void dispatchLoad(AdLoader targetLoader) {
        if (isEmpty()) {
            return;
        }

        if (targetLoader.loadSuccess) {
            this.filled = true;
            // The head is read only to build a source, position and eCPM string for the second log
            // line; with no head that string stays empty.
            AdLoader headLoader = this.takeFirstLoader();
            String empty = "";
            if (headLoader != null) {
                empty = StringDecoder.decode(new byte[]{}, new byte[]{}) + headLoader.getSourceId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + headLoader.getPositionId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + headLoader.getEcpm() + StringDecoder.decode(new byte[]{}, new byte[]{});
            }
            DebugLogger.logInfo(this.logKey, this.logTag + StringDecoder.decode(new byte[]{}, new byte[]{}) + targetLoader.getSourceType() + StringDecoder.decode(new byte[]{}, new byte[]{}) + targetLoader.getPositionId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + targetLoader.getPositionId(), this.paused);
            DebugLogger.logInfo(this.logKey, this.logTag + StringDecoder.decode(new byte[]{}, new byte[]{}) + empty, this.paused);
            HandlerUtils.post(
                    () -> notifyLoaded()
            );
        } else {
            // Clearing filled makes a later showAd fail at once with code -500, because in this
            // class filled is set true only on a successful load here.
            this.filled = false;

            HandlerUtils.post(
                    () -> notifyFailed()
            );
        }
    }

    /**
     * Passes a fixed message to onAdFailed, and does nothing when no listener is set.
     */
    private void notifyFailed() {
        if (this.eventListener != null){
            this.eventListener.onAdFailed(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Logs, then calls onAdLoaded only if a listener is set.
     */
    private void notifyLoaded() {
        DebugLogger.logInfo(this.logKey, this.logTag + StringDecoder.decode(new byte[]{}, new byte[]{}), this.paused);
        if (this.eventListener != null) {
            this.eventListener.onAdLoaded();
        }
    }

    /**
     * 重新加载当前广告
     */
    private void reloadCurrent() {
        // Re-runs the load path on the current head; a null head makes loadOne return without
        // effect.
        loadOne(this.head);
    }

    /**
     * Sets head and tail to loader. If the loader has no owner or its owner is not a
     * ChainedAdLoader, it is detached, head and tail are assigned again after detachLoader so they
     * point at loader whatever that call changed, and this group becomes its owner. A loader
     * already owned by a ChainedAdLoader keeps that owner.
     */
    private void bindLoader(AdLoader loader) {
        this.head = loader;
        this.tail = loader;
        //不是链式广告
        if (loader.getOwner() == null || !(loader.getOwner() instanceof ChainedAdLoader)) {
            this.logBuffer.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            this.detachLoader(loader);
            this.head = loader;
            this.tail = loader;
            loader.setOwner(this);
        }

    }

    /**
     * Left empty: this group starts no load on its own.
     */
    @Override
    public void doLoad() {

    }

    @Override
    public void onLoadFinished() {

    }

    /**
     * A head that is a cache ad, already loaded or high priority, and is also expired or flagged
     * by LoaderEntry.isAvailable, is detached and replaced by the loader from pollLoader with the
     * head's priority, and the check repeats on the new head. Without a replacement the answer is
     * false. Any other head, including one not yet loaded, gives true; no head gives false.
     */
    @Override
    public boolean canShow() {
        AdLoader headLoader = this.takeFirstLoader();
        if (headLoader == null) {
            return false;
        }

        // 看广告是不是过期了，过期了继续下一层级的广告加载
        if ((headLoader.isCacheAd() || headLoader.isLoaded() || headLoader.isHighPriority()) && (headLoader.isExpired() || LoaderEntry.isAvailable(headLoader))) {
            AdLoader nextLoader = this.pollLoader(headLoader.isHighPriority());
            // 丢弃过期广告并使用下一层级的广告
            if (nextLoader != null) {
                DebugLogger.logInfo(this.logKey, this.logTag + StringDecoder.decode(new byte[]{}, new byte[]{}) + nextLoader.getPositionId(), this.paused);
                this.logBuffer.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                this.detachLoader(headLoader);
                this.moveToHead(nextLoader);

                return this.canShow();
            } else {
                return false;
            }
        } else {
            return true;
        }

    }

    /**
     * Steps run in order: fail with -500 when not filled; fail with 506 or 509 when there is no
     * head; replace an expired or unavailable head and retry; choose the best loader; then show a
     * copy of it unless the strategy is missing or rejects its eCPM.
     */
    @Override
    public void showAd(Activity activity, int adOrigin) {
        DebugLogger.logInfo(this.logKey, this.logTag + StringDecoder.decode(new byte[]{}, new byte[]{}), this.paused);

        // 没有可展示的广告在抛失败
        if (!this.filled) {
            DebugLogger.logInfo(this.logKey, this.logTag + StringDecoder.decode(new byte[]{}, new byte[]{}), this.paused);

            // Reached when no load has succeeded since filled was last cleared.
            dispatchEvent(new IdNameItem(-500, StringDecoder.decode(new byte[]{}, new byte[]{})));
            return;
        }

        AdLoader headLoader = this.takeFirstLoader();
        if (headLoader == null) {
            // With a strict-mode strategy and a listener, error 506 goes straight to onError;
            // otherwise 509 goes through dispatchEvent.
            if (this.getStrategy() != null && this.getStrategy().isStrictMode() && this.eventListener != null) {
                this.eventListener.onError(new IdNameItem(506, StringDecoder.decode(new byte[]{}, new byte[]{})));
            } else {
                DebugLogger.logInfo(this.logKey, this.logTag + StringDecoder.decode(new byte[]{}, new byte[]{}), this.paused);

                dispatchEvent(new IdNameItem(509, StringDecoder.decode(new byte[]{}, new byte[]{})));
            }

            return;
        }

        // Claims the head for this group before any further check or show.
        headLoader.setOwner(this);

        DebugLogger.logInfo(this.logKey, this.logTag + StringDecoder.decode(new byte[]{}, new byte[]{}), this.paused);
        boolean expired = headLoader.isExpired();
        boolean availabled = LoaderEntry.isAvailable(headLoader);
        // As in canShow, an isAvailable result of true counts as a reason to discard the head;
        // message records which reason applied, with expiry taking precedence.
        if (expired || availabled) {
            String message;
            if(expired) {
                message = StringDecoder.decode(new byte[]{}, new byte[]{});
            } else {
                message = StringDecoder.decode(new byte[]{}, new byte[]{});
            }
            DebugLogger.logInfo(this.logKey, this.logTag + message + StringDecoder.decode(new byte[]{}, new byte[]{}) + headLoader.getPositionId(), this.paused);

            this.detachLoader(headLoader);
            // Asks for a replacement with the head's priority. If the only candidate is the head
            // itself, it counts as none, which keeps showAd from recursing on the same stale
            // loader.
            AdLoader nextLoader = this.queryLoader(headLoader.isHighPriority(), true);

            // 如果只有一个广告且过期了
            if (nextLoader == headLoader) {
                nextLoader = null;
            }

            // 丢弃过期广告并使用下一层级的广告
            if (nextLoader != null) {
                DebugLogger.logInfo(this.logKey, this.logTag + StringDecoder.decode(new byte[]{}, new byte[]{}) + nextLoader.getPositionId(), this.paused);

                this.logBuffer.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                // Removes the stale head, promotes the replacement and calls showAd again, so
                // every check repeats on the new head.
                this.removeLoader(headLoader, false);
                this.moveToHead(nextLoader);
                this.showAd(activity, adOrigin);
            } else {
                DebugLogger.logInfo(this.logKey, this.logTag + StringDecoder.decode(new byte[]{}, new byte[]{}), this.paused);

                // With no replacement, the error split matches the no-head case: 506 to the
                // listener in strict mode, otherwise 503 carrying the expiry or availability
                // message.
                if (this.getStrategy() != null && getStrategy().isStrictMode() && this.eventListener != null) {
                    headLoader.setErrorMessage(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    this.eventListener.onError(new IdNameItem(506, StringDecoder.decode(new byte[]{}, new byte[]{})));
                } else {
                    headLoader.setErrorMessage(StringDecoder.decode(new byte[]{}, new byte[]{}) + message);

                    dispatchEvent(new IdNameItem(503, message));
                }

            }

            return;
        }

        // 查找最适合展示的广告
        AdLoader bestLoader;
        AdLoader prevLoader;

        DebugLogger.logDebugChunked(this.logKey, this.logTag + StringDecoder.decode(new byte[]{}, new byte[]{}) + headLoader.getPositionId());
        // Whether a cached ad exists for the head is computed once and passed to either lookup.
        boolean hasCache = AdCacheManager2.hasCachedAd(headLoader);
        // debugEnabled selects the lookup: findAllLoaders returns a best and a previous loader,
        // and this branch may then call AdLoadDispatcher.loadWithFallback. findLoader returns only
        // a best loader.
        if (this.debugEnabled) {
            AdLoader[] loaders = this.findAllLoaders(headLoader, hasCache);
            bestLoader = loaders[0];
            prevLoader = loaders[1];

            if (bestLoader != null) {
                // When a better loader exists, a cache-ad head starts loading again, the head is
                // detached and the best loader becomes head. A head that is not a cache ad is
                // stored under ownerKey, and the strategy's showAd is called with that key.
                if (headLoader.isCacheAd()) {
                    headLoader.startLoad();
                }

                this.logBuffer.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                this.detachLoader(headLoader);
                moveToHead(bestLoader);

                if (!headLoader.isCacheAd()) {
                    this.cacheLoader(this.ownerKey, headLoader);
                    this.getStrategy().showAd(this.ownerKey);
                }

                // Reports the head's ad info only when AdCacheManager2 says its cache is valid.
                if (AdCacheManager2.isCacheValid(headLoader)) {
                    // 没有cache时候不用上报到兜底了;
                    EventReporter5.reportEvent2(headLoader.getAdInfo(), 1);
                }

                DebugLogger.logDebugChunked(logKey,this.logTag + StringDecoder.decode(new byte[]{}, new byte[]{}) + bestLoader.getLoaderInfo() + StringDecoder.decode(new byte[]{}, new byte[]{}) + headLoader.getLoaderInfo() + StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else {
                // No better loader but a valid cache: restart a cache-ad head, report, clear
                // filled and send error -500, ending the call without showing anything.
                if (AdCacheManager2.isCacheValid(headLoader)){
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    DebugLogger.logWarn(this.logKey, this.logTag + StringDecoder.decode(new byte[]{}, new byte[]{}));

                    //如果自有没有缓存才需要加载，否则走兜底即可
                    if(headLoader.isCacheAd()) {
                        DebugLogger.logDebugChunked(logKey,this.logTag + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        headLoader.startLoad();
                    }

                    EventReporter5.reportEvent2(headLoader.getAdInfo(), 1);

                    this.filled = false;

                    if (this.eventListener != null) {
                        this.eventListener.onError(new IdNameItem(-500, StringDecoder.decode(new byte[]{}, new byte[]{})));
                    }

                    return;
                }
                DebugLogger.logDebugChunked(logKey,this.logTag + StringDecoder.decode(new byte[]{}, new byte[]{}));
                // Otherwise the head itself is the loader to show.
                bestLoader = headLoader;
            }

            // loadWithFallback runs only with a strategy that does not put the chosen loader's
            // eCPM below its limit, and receives prevLoader from findAllLoaders.
            if (this.strategy != null && !this.strategy.isEcpmBelowLimit(null, bestLoader)) {
               AdLoadDispatcher.loadWithFallback(bestLoader, headLoader, prevLoader);
            }
        } else {
            // Same handling as the debug branch, without the fallback dispatch and without the
            // cache-validity report after promotion.
            bestLoader = this.findLoader(headLoader, hasCache);
            if (bestLoader != null) {
                this.logBuffer.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                this.detachLoader(headLoader);
                moveToHead(bestLoader);

                if (!headLoader.isCacheAd()) {
                    this.cacheLoader(this.ownerKey, headLoader);
                    this.getStrategy().showAd(this.ownerKey);
                }

                DebugLogger.logDebugChunked(logKey,this.logTag + StringDecoder.decode(new byte[]{}, new byte[]{}) + bestLoader.getLoaderInfo() + StringDecoder.decode(new byte[]{}, new byte[]{}) + headLoader.getLoaderInfo() + StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else {
                if (AdCacheManager2.isCacheValid(headLoader)){
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    DebugLogger.logWarn(this.logKey, this.logTag + StringDecoder.decode(new byte[]{}, new byte[]{}));

                    //如果自有没有缓存才需要加载，否则走兜底即可
                    if(headLoader.isCacheAd()) {
                        DebugLogger.logDebugChunked(logKey,this.logTag + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        headLoader.startLoad();
                    }

                    EventReporter5.reportEvent2(headLoader.getAdInfo(), 1);

                    this.filled = false;

                    if (this.eventListener != null) {
                        this.eventListener.onError(new IdNameItem(-500, StringDecoder.decode(new byte[]{}, new byte[]{})));
                    }

                    return;
                }
                DebugLogger.logDebugChunked(logKey,this.logTag + StringDecoder.decode(new byte[]{}, new byte[]{}));
                bestLoader = headLoader;
            }
        }

        // A missing strategy, or an eCPM below the limit, reports the chosen loader as failed.
        // Otherwise a copy is built from this group's context, strategy, config, place id and
        // listener, owned by this group and shown, so the copy rather than bestLoader itself
        // receives show.
        if (this.strategy == null || this.strategy.isEcpmBelowLimit(null, bestLoader)) {
            this.reportFailure(bestLoader);
        } else {
            AdLoader cloneLoader = bestLoader.copyLoader(this.context, this.getStrategy(), this.config, this.placeId, this.eventListener);
            cloneLoader.setOwner(this);
            cloneLoader.show(activity, adOrigin);
        }
    }

    /**
     * Returns a loader only while filled: the head's getActualLoader when there is a head. With no
     * head and loadFirst true, it takes a loader with pollLoader(false), promotes it to head and
     * returns it through takeFirstLoader. Every other case gives null.
     */
    @Override
    public AdLoader pickLoader(boolean loadFirst) {
        if(this.filled) {
            if (this.head != null) {
                return this.head.getActualLoader();
            }
            if (loadFirst){
                AdLoader headLoader = this.pollLoader(false);
                if (headLoader != null){
                    DebugLogger.logInfo(this.logKey, this.logTag + StringDecoder.decode(new byte[]{}, new byte[]{}) + headLoader.getPositionId(), this.paused);

                    this.moveToHead(headLoader);
                    return this.takeFirstLoader();
                }
            }
        }

        return null;
    }

    /**
     * Ignores null; otherwise logs and hands the loader to dispatchLoad, where only its
     * loadSuccess flag decides the outcome.
     */
    @Override
    public void loadOne(AdLoader targetLoader) {
        if (targetLoader == null) {
            return;
        }

        DebugLogger.logInfo(this.logKey, this.logTag + StringDecoder.decode(new byte[]{}, new byte[]{}) + targetLoader.getSourceType() + StringDecoder.decode(new byte[]{}, new byte[]{}) + targetLoader.getPositionId() + StringDecoder.decode(new byte[]{}, new byte[]{}), this.paused);

        dispatchLoad(targetLoader);
    }

    /**
     * Logs and routes adLoader to dispatchLoad like loadOne, but with no null guard.
     */
    @Override
    public void reportAdLoad(AdLoader adLoader) {
        DebugLogger.logInfo(this.logKey, this.logTag + StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getSourceType() + StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getPositionId() + StringDecoder.decode(new byte[]{}, new byte[]{}), this.paused);

        dispatchLoad(adLoader);
    }

    /**
     * Unless the group is empty, reloads the current head through HandlerUtils.runOrPost with
     * false, which leaves to that helper whether reloadCurrent runs now or is posted.
     */
    @Override
    public void notifyClosed() {
        if(isEmpty()) {
            return;
        }

        DebugLogger.logInfoPlain(this.logKey, this.logTag + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.head.getPositionId());
        HandlerUtils.runOrPost(() ->
                reloadCurrent(), false
        );

    }


}
