/*
 * Base class for one ad-source loader in a position's waterfall. It holds the source entry,
 * listener, view state and ids, and tracks load and show state in many parallel flags, with a
 * large set of alias methods falling through to a few core ones. Loading runs load, startLoad,
 * requestBid, loadAd, then loadFeed, whose base body is empty, so the actual request must come
 * from an override. The constructor wraps the listener so each result first updates this loader's
 * own flags and then reaches the slot's listener. Showing runs markShown and then a chain of
 * single-call methods ending in attachToContainer.
 */
package com.talratra.guang.adcore.ad.loader;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.SystemClock;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.global.AdSourceType;

import unnamed.AdModuleManager;
import unnamed.AdStatsCache;
import unnamed.AdCallback4;
import unnamed.AdListener2;
import unnamed.AdListener3;
import unnamed.Catalog;
import unnamed.CompositeAdListener;
import unnamed.ConfigResolver;
import unnamed.TextHolder;
import unnamed.AdLoader2;
import unnamed.AdPositionConfig;
import unnamed.AdSlotController;
import unnamed.AdWaterfall;
import unnamed.NativeAdPresenter;
import unnamed.ViewAdState;
import java.util.concurrent.TimeUnit;

public abstract class AdLoader {

    /**
     * Codes kept in state: load moves it to LOADING, the listener wrapper moves it to LOADED or
     * FAILED, markShown or onAdShowing moves it to SHOWN, and prepareLoad returns it to IDLE.
     */
    public static final int STATUS_IDLE = 0;
    public static final int STATUS_LOADING = 1;
    public static final int STATUS_LOADED = 2;
    public static final int STATUS_FAILED = 3;
    public static final int STATUS_SHOWN = 4;

    /**
     * context is kept as passed; appContext is its application context, and application is set
     * only when that context is an Application instance.
     */
    public Context context;
    public Application application;
    public Context appContext;

    public AdLoader2 adSource;
    public PositionConfigBean.PositionConfigItem positionConfig;
    public AdPositionConfig statistics;

    /**
     * Four names for one wrapped listener. setCallback assigns all four together, so writing one
     * field directly leaves the other three on the old listener.
     */
    public AdListener3 listener;
    public AdListener3 adListener;
    public AdListener3 callback;
    public AdListener3 adCallback;

    /**
     * Three names for one ViewAdState, set together by the constructor and cloneFor;
     * attachToContainer reads viewAdState, while getViewState returns viewState.
     */
    public ViewAdState viewState;
    public ViewAdState adState;
    public ViewAdState viewAdState;

    /**
     * getAdPresenter and getAdModel return presenter only, and attachToContainer draws nothing
     * while presenter is null.
     */
    public NativeAdPresenter presenter;
    public NativeAdPresenter adPresenter;
    public NativeAdPresenter biddingAdWrapper;

    /**
     * Six copies of the position id, all written by setPositionId; the getters read positionId.
     */
    public String positionId;
    public String posId;
    public String positionValue;
    public String adSlotId;
    public String slotId;
    public String adPosition;

    /**
     * Ten id fields; the constructor fills eight of them from the item's adId and leaves
     * secondaryId and extraId null.
     */
    public String codeId;
    public String unitId;
    public String adUnitId;
    public String adCode;
    public String adId;
    public String placementId;
    public String gdtPlacementId;
    public String primeRit;
    public String secondaryId;
    public String extraId;

    public String sourceName;
    public String sourceTag;
    public String displayName;
    public String label;

    /**
     * All six tags take the runtime subclass's simple name, so a loader class named BannerLoader
     * gets "BannerLoader" in each.
     */
    public String logTag;
    public String tag;
    public String TAG;
    public String adTag;
    public String logPrefix;
    public String tagPrefix;

    public String requestId;
    public String sessionId;
    public String sceneId;
    public String extraInfo;
    public String boundSourceId;
    public int trackerId;
    public String id;
    public int adloadSeq;

    /**
     * price is boxed and may be null; ecpmPrice and bidEcpm hold the same value with null read as
     * 0. setEcpm writes all three.
     */
    public Double price;
    public Double ecpmPrice;
    public double bidEcpm;
    public boolean lowEcpm;
    public boolean priceEnabled;
    public String bidToken;
    /**
     * canRequest compares this with 5, so the default 0 makes it false.
     */
    public int bidMode;

    public int muteMode;
    public int state;
    public int adType;
    public int rank;

    /**
     * prepareLoad resets only loading, loaded, isLoaded, finished and loadFinished. The other load
     * flags keep their last values until the next result, and the state queries read only loaded,
     * loading, finished, loadSucceeded and state.
     */
    public boolean loadStarted;
    public boolean loading;
    public boolean isRequesting;
    public boolean loaded;
    public boolean isLoaded;
    public boolean adLoaded;
    public boolean loadFinished;
    public boolean finished;
    public boolean loadSucceeded;
    public boolean loadSuccess;
    public boolean succeeded;
    public boolean success;
    public boolean readyToShow;
    public boolean readyFlag;
    public boolean pendingLoad;
    public boolean fromCache;
    public boolean cached;
    public boolean consumed;
    public boolean used;
    public boolean bypassed;
    public boolean isCancelled;

    /**
     * Neighbours in the waterfall chain: setNext links both directions, while setPrev sets only
     * this side.
     */
    private AdLoader prev;
    private AdLoader next;
    private AdWaterfall owner;
    private AdSlotController slot;
    private String errorMessage;
    private boolean shown;
    private boolean destroyed;
    private boolean disabled;
    private boolean supportBidding;
    private boolean bidding;
    private boolean limitShowCount;
    private long loadTime;
    /**
     * Stamped at construction with elapsedRealtime, a monotonic clock unaffected by wall-clock
     * changes; loadTime and the expiry check use the same clock.
     */
    private long createTime = SystemClock.elapsedRealtime();
    /**
     * The expiry lifetime in minutes, where 0 means the loader never expires; isExpired converts
     * it with TimeUnit.MINUTES.
     */
    private long expireTime;
    private int order;
    private int index;

    /**
     * Copies the item's adId into eight id fields. The source name comes from the source's
     * getMessage or, without a source, from the item's platform. Prices are derived so that a
     * thirdEcpm of 3.2 gives price 3.2 and ecpmPrice 3.2, while a missing one gives null and 0.0.
     * A null context or config is tolerated and leaves the dependent fields null or 0.
     */
    public AdLoader(Context context, AdLoader2 source, PositionConfigBean.PositionConfigItem config, AdListener3 listener, ViewAdState viewState, String positionId) {
        this.context = context;
        this.appContext = context != null ? context.getApplicationContext() : null;
        // Set only when the application context is itself an Application instance; otherwise this
        // stays null.
        this.application = appContext instanceof Application ? (Application) appContext : null;
        this.adSource = source;
        this.positionConfig = config;
        // Goes through setCallback so the listener is wrapped, and all four listener fields point
        // at the same wrapper before any load starts.
        setCallback(listener);
        this.viewState = viewState;
        this.adState = viewState;
        this.viewAdState = viewState;
        setPositionId(positionId);
        String itemAdId = config != null ? config.getAdId() : null;
        this.codeId = itemAdId;
        this.unitId = itemAdId;
        this.adUnitId = itemAdId;
        this.adCode = itemAdId;
        this.adId = itemAdId;
        this.placementId = itemAdId;
        this.gdtPlacementId = itemAdId;
        this.primeRit = itemAdId;
        this.sourceName = source != null ? source.getMessage() : (config != null ? config.getAdPlatform() : null);
        this.sourceTag = sourceName;
        this.price = config != null ? config.getThirdEcpm() : null;
        this.ecpmPrice = price != null ? price : 0;
        this.bidEcpm = ecpmPrice;
        this.adType = config != null ? config.getAdType() : 0;
        // Uses the runtime class, so each subclass gets its own name without passing one in.
        this.logTag = getClass().getSimpleName();
        this.tag = logTag;
        this.TAG = logTag;
        this.adTag = logTag;
        this.logPrefix = logTag;
        this.tagPrefix = logTag;
        // Each loader gets its own statistics object, and loadStat is a second reference to that
        // same object; setPositionConfig later fills it from a PositionConfigBean.
        this.statistics = new AdPositionConfig();
        this.loadStat = statistics;
    }

    // ---- load ----

    public void load() {
        // A second call returns early while a load is in flight or after success. After a failure,
        // loading and loaded are both false, so load runs again even without resetState.
        if (loadStarted && (loading || loaded)) {
            return;
        }
        loadStarted = true;
        loading = true;
        isRequesting = true;
        state = STATUS_LOADING;
        // Stamped when the request starts rather than on success, so isExpired and getDuration
        // count from the request start.
        loadTime = SystemClock.elapsedRealtime();
        startLoad();
    }

    /**
     * In the base path startLoad calls requestBid, which calls loadAd, which calls the empty
     * loadFeed; overriding any step in that chain replaces everything after it.
     */
    public void startLoad() {
        requestBid();
    }

    public void loadAd() {
        loadFeed();
    }

    public void loadFeed() {
    }

    /**
     * requestAd, execute and runLoadTask go through load and its duplicate guard. loadDirectly and
     * loadWithoutBidding call loadAd straight away, skipping both the guard and the state changes.
     */
    public void requestAd() {
        load();
    }

    public void execute() {
        load();
    }

    public void loadDirectly() {
        loadAd();
    }

    public void loadWithoutBidding() {
        loadAd();
    }

    public void runLoadTask() {
        load();
    }

    /**
     * Returns the loader to IDLE and clears the error and the main load flags but leaves
     * loadStarted alone; since loading and loaded are now false, the next load call still
     * proceeds.
     */
    public void prepareLoad() {
        loading = false;
        loaded = false;
        isLoaded = false;
        finished = false;
        loadFinished = false;
        errorMessage = null;
        state = STATUS_IDLE;
    }

    public void prepare() {
        prepareLoad();
    }

    // a failed request starts over; a loaded ad (a bid answered it) is kept for the pool
    public void resetState() {
        // isReady needs the loader to be loaded and neither shown nor destroyed, so a shown or
        // destroyed loader is reset just like a failed one.
        if (isReady()) {
            return;
        }
        prepareLoad();
        loadStarted = false;
    }

    public void resetLoadState() {
        resetState();
    }

    public void clearCachedState() {
        fromCache = false;
        cached = false;
    }

    /**
     * Sets only two flags; unlike load, it touches neither state nor loadTime.
     */
    public void onLoadStart() {
        loadStarted = true;
        loading = true;
    }

    // ---- load results ----

    public void notifyAdLoaded() {
        // Goes through the wrapper, so this loader's flags switch to loaded before the slot's
        // listener hears onAdLoaded.
        listener.onAdLoaded();
    }

    // the loaders report through listener/adListener/callback/adCallback: each report reaches this loader's state
    // (a load, a failure, a show) and then the listener the slot gave, under the same name
    private final AdListener2 ownState = new AdListener2() {
        @Override
        public void onAdLoaded() {
            setLoadedState();
        }

        @Override
        public void onAdFailed(String message) {
            setFailedState();
        }

        @Override
        public void onAdShowing() {
            shown = true;
            state = STATUS_SHOWN;
        }
    };

    /**
     * Builds a dynamic proxy for AdListener2 when the slot listener is null or an AdListener2, and
     * for AdListener3 otherwise. Each call runs on ownState first and then on the slot listener,
     * and the slot listener's result is returned when one exists.
     */
    private AdListener3 reportTo(AdListener3 slotListener) {
        Class<?> type = slotListener == null || slotListener instanceof AdListener2 ? AdListener2.class : AdListener3.class;
        return (AdListener3) java.lang.reflect.Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> {
            try {
                Object result = method.invoke(ownState, args);
                // Because ownState runs first, isReady already reports true when the slot listener
                // hears onAdLoaded.
                return slotListener == null ? result : method.invoke(slotListener, args);
            } catch (java.lang.reflect.InvocationTargetException e) {
                // Rethrows the cause so callers see the exception the listener threw, not
                // reflection's InvocationTargetException.
                throw e.getCause();
            }
        });
    }

    /**
     * Sets every success flag together with finished, so isFinished is true after either outcome.
     */
    private void setLoadedState() {
        loading = false;
        isRequesting = false;
        loaded = true;
        isLoaded = true;
        adLoaded = true;
        loadSucceeded = true;
        loadSuccess = true;
        succeeded = true;
        success = true;
        readyToShow = true;
        readyFlag = true;
        finished = true;
        loadFinished = true;
        state = STATUS_LOADED;
    }

    public void notifyLoadResult() {
        notifyAdLoaded();
    }

    /**
     * Passes the stored errorMessage, null if none was set, through the wrapper, so state becomes
     * FAILED before the slot listener hears onAdFailed.
     */
    public void notifyLoadFailed() {
        listener.onAdFailed(errorMessage);
    }

    /**
     * Clears loaded, isLoaded and loadSucceeded, but leaves adLoaded, success, readyToShow and the
     * other success flags as they were.
     */
    private void setFailedState() {
        loading = false;
        isRequesting = false;
        loaded = false;
        isLoaded = false;
        loadSucceeded = false;
        finished = true;
        loadFinished = true;
        state = STATUS_FAILED;
    }

    public void notifyLoadFailed(String message) {
        setErrorMessage(message);
        notifyLoadFailed();
    }

    /**
     * These failure aliases all store the message and report it through the listener, so each of
     * them also moves the loader to FAILED.
     */
    public void onLoadFailed(String message) {
        notifyLoadFailed(message);
    }

    public void onLoadFailed() {
        notifyLoadFailed();
    }

    public void handleLoadFailure() {
        notifyLoadFailed();
    }

    /**
     * Joins code and message with a dash, so code 3 with "timeout" gives "3-timeout".
     */
    public void handleLoadFailure(int code, String message) {
        notifyLoadFailed(code + "-" + message);
    }

    public void notifyAdFailed(String message) {
        notifyLoadFailed(message);
    }

    public void notifyError(String message) {
        notifyLoadFailed(message);
    }

    public void notifyFailure(String message) {
        notifyLoadFailed(message);
    }

    public void onLoadError(String message) {
        notifyLoadFailed(message);
    }

    public void onLoadFailure(String message) {
        notifyLoadFailed(message);
    }

    public void handleError(String message) {
        notifyLoadFailed(message);
    }

    public void handleFailure(String message) {
        notifyLoadFailed(message);
    }

    public void onError(String message) {
        notifyLoadFailed(message);
    }

    /**
     * Records the error and sets FAILED without calling the listener and without touching the
     * loading flags, so loading keeps whatever value it had.
     */
    public void markFailed(String message) {
        setErrorMessage(message);
        state = STATUS_FAILED;
    }

    public void markLoadFailed(String message) {
        markFailed(message);
    }

    public void setLoadFailed(String message) {
        markFailed(message);
    }

    public void markError(String message) {
        markFailed(message);
    }

    /**
     * Ends the loading phase without choosing success or failure; state and loaded are left
     * unchanged.
     */
    public void finishLoad() {
        loading = false;
        isRequesting = false;
        finished = true;
        loadFinished = true;
    }

    public void finishLoading() {
        finishLoad();
    }

    public void finish() {
        finishLoad();
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public void setErrorMessage(String message) {
        this.errorMessage = message;
    }

    /**
     * Every set, record, save and report message alias below only stores the text; none of them
     * notifies the listener or changes state.
     */
    public void setError(String message) {
        setErrorMessage(message);
    }

    public void setMessage(String message) {
        setErrorMessage(message);
    }

    public void setLoadFailMessage(String message) {
        setErrorMessage(message);
    }

    public void setFailReason(String message) {
        setErrorMessage(message);
    }

    public void setFailureMessage(String message) {
        setErrorMessage(message);
    }

    public void setLoadError(String message) {
        setErrorMessage(message);
    }

    public void saveFailReason(String message) {
        setErrorMessage(message);
    }

    public void recordError(String message) {
        setErrorMessage(message);
    }

    public void recordFailure(String message) {
        setErrorMessage(message);
    }

    public void recordLoadFailure(String message) {
        setErrorMessage(message);
    }

    public void recordReason(String message) {
        setErrorMessage(message);
    }

    public void reportFailure(String message) {
        setErrorMessage(message);
    }

    public void reportError(String message) {
        setErrorMessage(message);
    }

    public void reportLoadFailure(String message) {
        setErrorMessage(message);
    }

    // ---- state queries ----

    public int getStatus() {
        return state;
    }

    public void setStatus(int status) {
        this.state = status;
    }

    /**
     * Returns the last error message, not a text form of state.
     */
    public String getStatusText() {
        return errorMessage;
    }

    public int getStatusCode() {
        return state;
    }

    public boolean isLoading() {
        return loading;
    }

    public boolean isLoaded() {
        return loaded;
    }

    public boolean isLoadSucceeded() {
        return loadSucceeded;
    }

    public boolean isLoadFailed() {
        return state == STATUS_FAILED;
    }

    public boolean isFinished() {
        return finished;
    }

    /**
     * Expiry is not checked here, only in isValid.
     */
    public boolean isReady() {
        return loaded && !shown && !destroyed;
    }

    public boolean isAdReady() {
        return isReady();
    }

    public boolean isAvailable() {
        return isReady();
    }

    /**
     * Adds the age check: with expireTime 30, an ad loaded 31 minutes ago is ready but not valid.
     */
    public boolean isValid() {
        return isReady() && !isExpired();
    }

    public boolean isAdValid() {
        return isValid();
    }

    public boolean isDisplayable() {
        return isReady();
    }

    /**
     * Reflects supportBidding, which setSupportBidding sets; isSupportBidding and its aliases
     * reach it through isSupported2.
     */
    public boolean isSupported() {
        return supportBidding;
    }

    public boolean isSupported2() {
        return isSupported();
    }

    public boolean isEnabled() {
        return !disabled;
    }

    public boolean isActive() {
        return !destroyed && !disabled;
    }

    /**
     * A used loader counts as disabled even after setActive(true), while isEnabled and isActive
     * look only at disabled.
     */
    public boolean isDisabled() {
        return disabled || used;
    }

    public void setActive(boolean active) {
        this.disabled = !active;
    }

    public boolean isDestroyed() {
        return destroyed;
    }

    public boolean isShown() {
        return shown;
    }

    public boolean isAdShown() {
        return shown;
    }

    public boolean isClosed() {
        return viewState != null && viewState.getClosed();
    }

    public boolean isPaused() {
        return viewState != null && viewState.getPaused();
    }

    public boolean isWaiting() {
        return loadStarted && loading;
    }

    public boolean isLoadable() {
        return !loadStarted && !destroyed;
    }

    /**
     * True only when bidMode equals 5; any other value, including the default 0, gives false.
     */
    public boolean canRequest() {
        return bidMode == 5;
    }

    public boolean isUsed() {
        return used;
    }

    public void markUsed() {
        used = true;
        consumed = true;
    }

    /**
     * Marks the loader shown and used, then hands it to AdStatsCache.recordLoad. When there is a
     * source item, it also records the item's show-count key, which is null if the item has no
     * adId. AdModuleManager.loadAll receives the loader last.
     */
    public void markShown() {
        shown = true;
        state = STATUS_SHOWN;
        markUsed();
        AdStatsCache.getInstance().recordLoad(this);
        if (positionConfig != null) {
            AdStatsCache.getInstance().recordString(positionConfig.getRecordShowCountKey());
        }
        AdModuleManager.getInstance().loadAll(this);
    }

    /**
     * Only stores the message; state and the shown flag stay unchanged.
     */
    public void markShowFailed(String message) {
        setErrorMessage(message);
    }

    public void markPending() {
        pendingLoad = true;
    }

    public void markCached() {
        fromCache = true;
        cached = true;
    }

    public boolean isFromCache() {
        return fromCache;
    }

    public boolean isCached() {
        return cached;
    }

    public boolean isCacheAd() {
        return fromCache;
    }

    public boolean isAdCached() {
        return cached;
    }

    public boolean isCacheable() {
        return isSupportCache();
    }

    public boolean isAdCacheable() {
        return isCacheable();
    }

    /**
     * isCacheable and isAdCacheable both follow this method, so an override here changes all three
     * answers.
     */
    public boolean isSupportCache() {
        return true;
    }

    /**
     * isPreloaded and isFromPreloadPool read fromCache, the flag that markCached and
     * prepareForPool set.
     */
    public boolean isPreloaded() {
        return fromCache;
    }

    public boolean isFromPreloadPool() {
        return fromCache;
    }

    // ---- expiry ----

    public long getLoadTime() {
        return loadTime;
    }

    public long getLoadedTime() {
        return loadTime;
    }

    public void setLoadTime(long loadTime) {
        this.loadTime = loadTime;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setExpireTime(long expireTime) {
        this.expireTime = expireTime;
    }

    public long getExpireTime() {
        return expireTime;
    }

    /**
     * Applies only when both expireTime and loadTime are positive. With expireTime 30 and a load
     * started 1,900,000 ms ago, the age exceeds 1,800,000 ms and the loader is expired; an
     * expireTime of 0 never expires.
     */
    public boolean isExpired() {
        return expireTime > 0 && loadTime > 0 && SystemClock.elapsedRealtime() - loadTime > TimeUnit.MINUTES.toMillis(expireTime);
    }

    // ---- show ----

    public void show(Activity activity) {
        // markShown runs before drawing, so the loader counts as shown and used even if drawing
        // adds nothing because the presenter or container is missing.
        markShown();
        showAd(activity);
    }

    /**
     * Reaches attachToContainer through showOn, showInContainer, showDrawView, doShow, show2,
     * attachAdView and attachFeedView, each a single call; overriding any of them stops the chain
     * there.
     */
    public void showAd(Activity activity) {
        showOn(activity);
    }

    public void showOn(Activity activity) {
        showInContainer(activity);
    }

    public void showInContainer(Activity activity) {
        showDrawView(activity);
    }

    public void showDrawView(Activity activity) {
        doShow(activity);
    }

    public void doShow(Activity activity) {
        show2(activity);
    }

    public void show2(Activity activity) {
        attachAdView(activity);
    }

    public void attachAdView(Activity activity) {
        attachFeedView(activity);
    }

    public void attachFeedView(Activity activity) {
        attachToContainer(activity);
    }

    public void attachToContainer(Activity activity) {
        android.view.ViewGroup container = viewAdState == null ? null : viewAdState.getContainer();
        // Draws only when both a presenter and the view state's container exist; otherwise nothing
        // is added and no error is reported.
        if (getAdPresenter() != null && container != null) {
            // an interstitial renders in its interaction style, which its close button takes off the container
            unnamed.AdStyle style = isDialogAd() ? wrapAdListener(unnamed.AdViewFactory.createStyleView(getAdStyle(), context, container, getAdPresenter())) : wrapListener(createAdView(null));
            // Adds the style's root view to the container, then binds the presenter's data through
            // setNativeDate.
            container.addView(style.getAdContainer());
            style.setNativeDate(getAdPresenter());
            // Only an interstitial, which is one whose source type is INTERACTION, with a close
            // view gets a click handler; the handler removes the added view and reports onAdClosed
            // through the wrapped listener.
            if (isDialogAd() && style.getCloseView() != null) {
                style.getCloseView().setOnClickListener(view -> {
                    container.removeView(style.getAdContainer());
                    listener.onAdClosed();
                });
            }
        }
    }

    /**
     * These show aliases all go through show, so each one runs markShown too.
     */
    public void performShow(Activity activity) {
        show(activity);
    }

    public void presentAd(Activity activity) {
        show(activity);
    }

    public void showAdView(Activity activity) {
        show(activity);
    }

    public void attachActivity(Activity activity) {
        bindActivity(activity);
    }

    /**
     * Forwards the activity only when an adSource exists; without one the call does nothing.
     */
    public void bindActivity(Activity activity) {
        if (adSource != null) {
            adSource.attachActivity(activity);
        }
    }

    public void attachToActivity(Activity activity) {
        attachActivity(activity);
    }

    public void handleActivity(Activity activity) {
        attachActivity(activity);
    }

    /**
     * The base class always answers false.
     */
    public boolean hasActivity() {
        return false;
    }

    public void onResume() {
        resume();
    }

    /**
     * The activity argument is dropped, and the base resume is empty.
     */
    public void onResume(Activity activity) {
        onResume();
    }

    public void resume() {
    }

    // ---- destroy ----

    public void destroy() {
        // Sets destroyed before releasing, so isReady and isActive already report false during
        // release. The chain destroyAd, releaseAd, release ends in an empty base method, and
        // cleanup, clearAd and close all enter here.
        destroyed = true;
        destroyAd();
    }

    public void destroyAd() {
        releaseAd();
    }

    public void releaseAd() {
        release();
    }

    public void release() {
    }

    public void cleanup() {
        destroy();
    }

    public void clearAd() {
        destroy();
    }

    public void close() {
        destroy();
    }

    /**
     * Sets only isCancelled and loading; loadStarted and state stay as they were, so load lets a
     * new attempt through as long as loaded is false.
     */
    public void cancel() {
        isCancelled = true;
        loading = false;
    }

    // ---- waterfall links ----

    public AdLoader getNext() {
        return next;
    }

    public AdLoader getNextLoader() {
        return next;
    }

    /**
     * Links both ways, setting this.next and next.prev; the node that was previously in next is
     * not unlinked.
     */
    public void setNext(AdLoader next) {
        this.next = next;
        if (next != null) {
            next.prev = this;
        }
    }

    public void setNextLoader(AdLoader next) {
        setNext(next);
    }

    public AdLoader getPrev() {
        return prev;
    }

    /**
     * Sets only this side of the link; the other node's next is left as it was.
     */
    public void setPrev(AdLoader prev) {
        this.prev = prev;
    }

    public AdWaterfall getOwner() {
        return owner;
    }

    public AdWaterfall getWaterfall() {
        return owner;
    }

    /**
     * Plain values stored by their setters; no method here reads them.
     */
    public int bidState;
    public int compareState;

    public void setBidState(int bidState) {
        this.bidState = bidState;
    }

    public void setCompareState(int compareState) {
        this.compareState = compareState;
    }

    public void setOwner(AdWaterfall owner) {
        this.owner = owner;
    }

    public AdSlotController getSlot() {
        return slot;
    }

    public AdSlotController getAdSlot() {
        return slot;
    }

    public AdSlotController getSlotController() {
        return slot;
    }

    public void setController(AdSlotController slot) {
        this.slot = slot;
    }

    public int getOrder() {
        return order;
    }

    /**
     * The only writer of order and index, so getOrder and getSlotIndex always agree.
     */
    public void setIndex(int index) {
        this.index = index;
        this.order = index;
    }

    public int getSlotIndex() {
        return index;
    }

    /**
     * Counts the nodes after this one by following next until null: in a chain A, B, C, A gives 2
     * and C gives 0. The chain must end in null.
     */
    public int getRemaining() {
        int count = 0;
        AdLoader node = next;
        while (node != null) {
            count++;
            node = node.next;
        }
        return count;
    }

    public int getPendingCount() {
        return getRemaining();
    }

    // ---- ids and source ----

    public String getPositionId() {
        return positionId;
    }

    /**
     * Writes all six position-id fields at once, keeping them in step.
     */
    public void setPositionId(String positionId) {
        this.positionId = positionId;
        this.posId = positionId;
        this.positionValue = positionId;
        this.adSlotId = positionId;
        this.slotId = positionId;
        this.adPosition = positionId;
    }

    public String getPosId() {
        return positionId;
    }

    public String getPositionKey() {
        return positionId;
    }

    public String getAdId() {
        return adId;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public String getAdUnitKey() {
        return adUnitId;
    }

    public String getPlaceId() {
        return adId;
    }

    public String getSourceAdId() {
        return adId;
    }

    public String getPlacementId() {
        return placementId;
    }

    public String getSceneId() {
        return sceneId;
    }

    public void setSceneId(String sceneId) {
        this.sceneId = sceneId;
    }

    public String getExtraInfo() {
        return extraInfo;
    }

    public void setExtraInfo(String extraInfo) {
        this.extraInfo = extraInfo;
    }

    public String getRequestId() {
        return requestId;
    }

    /**
     * Stores the request id only; the overload with a slot sets the controller and position id
     * instead.
     */
    public void setRequest(String requestId) {
        this.requestId = requestId;
    }

    public String getSessionId() {
        return sessionId;
    }

    /**
     * Joins positionId and adId with an underscore, so position "p1" with ad "a9" gives "p1_a9"
     * and a null part appears as "null". getKey, getAdKey, getCacheKey, getLoaderKey and
     * getRequestKey all return this.
     */
    public String getLoaderId() {
        return positionId + "_" + adId;
    }

    public String getKey() {
        return getLoaderId();
    }

    public String getAdKey() {
        return getLoaderId();
    }

    public String getCacheKey() {
        return getLoaderId();
    }

    public String getLoaderKey() {
        return getLoaderId();
    }

    public String getRequestKey() {
        return getLoaderId();
    }

    public String getSourceName() {
        return sourceName;
    }

    public String getAdSourceName() {
        return sourceName;
    }

    public String getNetworkName() {
        return sourceName;
    }

    public String getPlatform() {
        return sourceName;
    }

    /**
     * Uses the runtime class, so a subclass reports its own simple name.
     */
    public String getName() {
        return getClass().getSimpleName();
    }

    public String getLoaderName() {
        return getName();
    }

    public String getTag() {
        return tag;
    }

    public String getSourceId() {
        return boundSourceId;
    }

    /**
     * Twelve aliases below route through this method, so overriding getConfig changes every one of
     * them.
     */
    public AdLoader2 getConfig() {
        return adSource;
    }

    public AdLoader2 getSource() {
        return getConfig();
    }

    public AdLoader2 getAdSource() {
        return getConfig();
    }

    public AdLoader2 getSourceInfo() {
        return getConfig();
    }

    public AdLoader2 getAdLoader() {
        return getConfig();
    }

    public AdLoader2 getAdLoader2() {
        return getConfig();
    }

    public AdLoader2 getLoader() {
        return getConfig();
    }

    public AdLoader2 getLoaderInfo() {
        return getConfig();
    }

    public AdLoader2 getLoaderState() {
        return getConfig();
    }

    public AdLoader2 getLoadResult() {
        return getConfig();
    }

    public AdLoader2 getAdPolicy() {
        return getConfig();
    }

    public AdLoader2 getProvider() {
        return getConfig();
    }

    public AdLoader2 getSourceConfig() {
        return getConfig();
    }

    public PositionConfigBean.PositionConfigItem getPositionConfigItem() {
        return positionConfig;
    }

    public AdPositionConfig getStatistics() {
        return statistics;
    }

    public AdPositionConfig getPositionConfig() {
        return statistics;
    }

    public AdPositionConfig getAdPositionConfig() {
        return statistics;
    }

    public AdPositionConfig getStatInfo() {
        return statistics;
    }

    public AdPositionConfig getStatRecord() {
        return statistics;
    }

    public AdPositionConfig getTracker() {
        return statistics;
    }

    public AdPositionConfig getSpec() {
        return statistics;
    }

    public AdPositionConfig getAdInfo() {
        return statistics;
    }

    /**
     * Keeps the bean and copies four of its fields into statistics. A null bean clears the stored
     * bean but leaves statistics as they were, and getAdPositionType later reads the type from
     * statistics, not from the bean.
     */
    public void setPositionConfig(PositionConfigBean bean) {
        this.positionConfigBean = bean;
        if (bean != null) {
            statistics.setAdPosName(bean.getAdPosName());
            statistics.setAdPositionType(bean.getAdPositionType());
            statistics.setAdPositionTypeName(bean.getAdPositionTypeName());
            statistics.setStgId(bean.getStgId());
        }
    }

    public PositionConfigBean getPositionConfigBean() {
        return positionConfigBean;
    }

    /**
     * This overload only stores the TextHolder; unlike the AdListener3 overload, it wraps nothing
     * and leaves the listener fields alone.
     */
    public void setCallback(TextHolder textHolder) {
        this.textHolder = textHolder;
    }

    /**
     * Sets the controller first, then the six position-id fields.
     */
    public void setRequest(AdSlotController request, String positionId) {
        setController(request);
        setPositionId(positionId);
    }

    /**
     * Stores the request key and starts the request chain directly, bypassing load's guard, the
     * LOADING state and the loadTime stamp.
     */
    public void startLoad(String requestKey) {
        this.requestId = requestKey;
        startLoad();
    }

    public ViewAdState getViewState() {
        return viewState;
    }

    public ViewAdState getViewAdState() {
        return viewState;
    }

    public ViewAdState getAdState() {
        return viewState;
    }

    public NativeAdPresenter getAdPresenter() {
        return presenter;
    }

    public NativeAdPresenter getAdModel() {
        return presenter;
    }

    public AdListener3 getListener() {
        return listener;
    }

    /**
     * Wraps even a null listener, so listener is never null afterwards; notifyAdLoaded and
     * notifyLoadFailed can call it, and the loader's own flags still update.
     */
    public void setCallback(AdListener3 listener) {
        this.listener = reportTo(listener);
        this.adListener = this.listener;
        this.callback = this.listener;
        this.adCallback = this.listener;
    }

    public int getAdType() {
        return adType;
    }

    /**
     * Read from statistics, so it is 0 until setPositionConfig copies a type in, and 0 when
     * statistics is null.
     */
    public int getAdPositionType() {
        return statistics != null ? statistics.getAdPositionType() : 0;
    }

    public int getPositionType() {
        return getAdPositionType();
    }

    public int getAdPosType() {
        return getAdPositionType();
    }

    public AdSourceType getSourceType() {
        return getAdSourceType();
    }

    /**
     * The base answers OTHER, so isSplash, isDialogAd and isScreenOffAd are all false here, and
     * attachToContainer takes the layout-view path.
     */
    public AdSourceType getAdSourceType() {
        return AdSourceType.OTHER;
    }

    // ---- price / priority ----

    public double getEcpm() {
        return ecpmPrice;
    }

    public double getPrice() {
        return getEcpm();
    }

    public double getAdPrice() {
        return getEcpm();
    }

    public double getCurrentPrice() {
        return getEcpm();
    }

    public double getScore() {
        return getEcpm();
    }

    /**
     * Writes all three price fields together, boxing the value into price.
     */
    public void setEcpm(double ecpm) {
        this.ecpmPrice = ecpm;
        this.bidEcpm = ecpm;
        this.price = ecpm;
    }

    /**
     * A null argument is ignored, so the previous price stays in place.
     */
    public void updateEcpm(Double ecpm) {
        if (ecpm != null) {
            setEcpm(ecpm);
        }
    }

    public void setPrice(double ecpm) {
        setEcpm(ecpm);
    }

    public void setEcpmPrice(double ecpm) {
        setEcpm(ecpm);
    }

    public void setEcpmValue(double ecpm) {
        setEcpm(ecpm);
    }

    public void setBidPrice(double ecpm) {
        setEcpm(ecpm);
    }

    public void applyEcpm(double ecpm) {
        setEcpm(ecpm);
    }

    /**
     * Returns 0 when the loader has no source item.
     */
    public int getPriority() {
        return positionConfig != null ? positionConfig.getPriorityS() : 0;
    }

    public long getWeight() {
        return positionConfig != null ? positionConfig.getWeightL() : 0;
    }

    // ---- bidding ----

    public boolean isBidding() {
        return bidding;
    }

    /**
     * Routes through isSupported2 to isSupported, which reads supportBidding; isBidder,
     * isBidEnabled and isBiddingEnabled share the same answer.
     */
    public boolean isSupportBidding() {
        return isSupported2();
    }

    public boolean isBidder() {
        return isSupportBidding();
    }

    public boolean isBidEnabled() {
        return isSupportBidding();
    }

    public boolean isBiddingEnabled() {
        return isSupportBidding();
    }

    public void setSupportBidding(boolean supportBidding) {
        this.supportBidding = supportBidding;
    }

    public int getBidMode() {
        return bidMode;
    }

    public String getBiddingToken() {
        return bidToken;
    }

    /**
     * Sets bidding; no method in this class sets it back to false.
     */
    public void prepareBid() {
        bidding = true;
    }

    /**
     * The base version loads directly through loadAd, with no separate bid step.
     */
    public void requestBid() {
        loadAd();
    }

    public void onBidWin(AdLoader loser) {
    }

    public void onBidLose(AdLoader winner) {
    }

    // the managers tell a loser its loss under this name; the winner it names hears its win against it
    public void onBidLoss(AdLoader winner) {
        // The loser hears onBidLose before the winner hears onBidWin.
        onBidLose(winner);
        // The identity check stops a loader that names itself as winner from reporting a win to
        // itself.
        if (winner != null && winner != this) {
            winner.onBidWin(this);
        }
    }

    /**
     * Passes through four methods to reportBiddingFailure, whose base body is empty.
     */
    public void onBiddingFail(AdLoader winner) {
        reportBiddingFail(winner);
    }

    public void reportBiddingFail(AdLoader winner) {
        notifyBiddingFail(winner);
    }

    public void notifyBiddingFail(AdLoader winner) {
        notifyBiddingFailed(winner);
    }

    public void notifyBiddingFailed(AdLoader winner) {
        reportBiddingFailure(winner);
    }

    public void reportBiddingFailure(AdLoader winner) {
    }

    /**
     * Calls only onBidLose; unlike onBidLoss, it does not tell the winner.
     */
    public void sendAuctionLossReport(AdLoader winner) {
        onBidLose(winner);
    }

    public void reportWinnerInfo() {
    }

    public void fireWinUrls() {
    }

    public void onPrepare(AdLoader loader) {
    }

    /**
     * The argument is dropped, and the call behaves exactly like load().
     */
    public void load(AdLoader loader) {
        load();
    }

    // ---- show limit ----

    public void setLimitShowCount(boolean limitShowCount) {
        this.limitShowCount = limitShowCount;
    }

    public boolean isLimitShowCount() {
        return limitShowCount;
    }

    // ---- media info hooks (overridden by the ad-source loaders) ----

    public Object getMediaExtraInfo() throws Throwable {
        // The base returns null; getExtraData and getResponseData both return whatever this
        // returns.
        return null;
    }

    public Object getExtraData() throws Throwable {
        return getMediaExtraInfo();
    }

    public String getMediaExtra() {
        return getExtraInfo();
    }

    /**
     * Asks SdkFacade.getConfig() for the user id on each call; nothing is kept here.
     */
    public String getUserId() {
        return unnamed.SdkFacade.getConfig().getUserId();
    }

    public String getCustomData() {
        return getExtraInfo();
    }

    /**
     * URL-encodes the extra info only when asked and when it is present: "a b&c" gives
     * "a%20b%26c". With encode false or a null extra, the value comes back unchanged.
     */
    public String buildExtraInfo(boolean encode) {
        String extra = getExtraInfo();
        if (!encode || extra == null) {
            return extra;
        }
        return android.net.Uri.encode(extra);
    }

    public unnamed.AdStyle wrapListener(unnamed.AdStyle adStyle) {
        return adStyle;
    }

    public unnamed.AdEventCallback wrapAdListener(unnamed.AdEventCallback adListener) {
        return adListener;
    }

    /**
     * Ignores its argument and builds a layout view from the ad style, context, container and
     * presenter; attachToContainer uses it for non-interstitial ads.
     */
    public unnamed.AdStyle createAdView(unnamed.AdStyle adStyle) {
        return unnamed.AdViewFactory.createLayoutView(getAdStyle(), context, viewAdState == null ? null : viewAdState.getContainer(), getAdPresenter());
    }

    public unnamed.NativeBannerView attachView(unnamed.NativeBannerView view) {
        return view;
    }

    public Object getResponseData() throws Throwable {
        return getMediaExtraInfo();
    }

    public void logEvent(String event) {
    }

    public void reportTrackers() {
    }

    public void prepareAdInfo() {
    }

    public void parseAdResponse() {
    }

    /**
     * Produces, for example, "BannerLoader{positionId=p1, source=pa, adId=a9, ecpm=0.0}".
     */
    @Override
    public String toString() {
        return getName() + "{positionId=" + positionId + ", source=" + sourceName + ", adId=" + adId + ", ecpm=" + getEcpm() + "}";
    }

    // ---- names the callers use for the members above ----

    public boolean iilli;
    /**
     * loadStat is the same object as statistics, assigned once in the constructor.
     */
    public boolean Iilllli;
    public AdPositionConfig loadStat;
    private boolean shared;
    private int shareCount;
    private boolean selected;
    private long timeout;
    private int position;
    private AdSlotController fallbackSlot;
    private ConfigResolver.ResolvedRule priceRule;
    private PositionConfigBean positionConfigBean;
    private TextHolder textHolder;
    private Catalog.Item priceBand;

    /**
     * Same as getNext; it returns null at the end of the chain.
     */
    public AdLoader next() {
        return getNext();
    }

    public void bindSession(AdWaterfall owner) {
        setOwner(owner);
    }

    public void attachTo(AdWaterfall owner) {
        setOwner(owner);
    }

    /**
     * index and report are not read; the call shows through show.
     */
    public void l1ill1iIIi(Activity activity, int index, boolean report) {
        show(activity);
    }

    /**
     * Only slot and requestId are stored before show runs, and the method returns this same
     * loader.
     */
    public AdLoader iliil1li(Activity activity, AdSlotController slot, AdCallback4 callback, String requestId, CompositeAdListener listener) {
        setController(slot);
        setRequest(requestId);
        show(activity);
        return this;
    }

    public String getDescription() {
        return toString();
    }

    public String getAdName() {
        return positionConfig != null ? positionConfig.getAdName() : null;
    }

    public int getAdStyle() {
        return positionConfig != null ? positionConfig.getAdStyle() : 0;
    }

    public int getLoaderType() {
        return getAdType();
    }

    public String getModuleId() {
        return positionConfig != null ? positionConfig.getModuleId() : null;
    }

    public double getRevenueKey() {
        return getEcpm();
    }

    public double getPriceSource() {
        return getEcpm();
    }

    public String getPlacement() {
        return getPlacementId();
    }

    public String getText() {
        return getAdName();
    }

    public String getPriceInfo() {
        return String.valueOf(getEcpm());
    }

    public ViewAdState getLabelInfo() {
        return viewState;
    }

    public double getScale() {
        return getEcpm();
    }

    /**
     * Returns the item's cap as a double, 0 without an item, and 2147483647.0 for an item whose
     * cap was never set.
     */
    public double getThresholdEcpm() {
        return positionConfig != null ? positionConfig.getEcpmLimit() : 0;
    }

    /**
     * Time since the last load started, or 0 before the first load.
     */
    public long getDuration() {
        return loadTime > 0 ? SystemClock.elapsedRealtime() - loadTime : 0;
    }

    /**
     * Narrows expireTime, a minute count, from long to int.
     */
    public int getCacheMinutes() {
        return (int) expireTime;
    }

    /**
     * Gives 1 for a loader from the cache and 0 otherwise.
     */
    public int getCacheMode() {
        return fromCache ? 1 : 0;
    }

    public AdSlotController getController() {
        return slot;
    }

    public AdSlotController getStrategy() {
        return slot;
    }

    public AdSlotController getSessionConfig() {
        return slot;
    }

    public AdSlotController getFallbackSlot() {
        return fallbackSlot;
    }

    public AdSlotController getBackupSlot() {
        return fallbackSlot;
    }

    public AdSlotController getFallback() {
        return fallbackSlot;
    }

    public void setFallbackSlot(AdSlotController fallbackSlot) {
        this.fallbackSlot = fallbackSlot;
    }

    public boolean isAdLoaded() {
        return isLoaded();
    }

    /**
     * True only after prepareBid has run and the load succeeded.
     */
    public boolean isBidSuccess() {
        return isBidding() && isLoaded();
    }

    /**
     * Needs bidding set and a price above 0, so a bidder with no reported price gives false.
     */
    public boolean hasBid() {
        return isBidding() && getEcpm() > 0;
    }

    public boolean isHighPriority() {
        return getPriority() > 0;
    }

    public boolean isMediation() {
        return false;
    }

    public boolean isAggregation() {
        return isMediation();
    }

    public boolean isSticky() {
        return false;
    }

    /**
     * Unlike isValid, this ignores shown and destroyed and checks only loaded and age.
     */
    public boolean isStable() {
        return isLoaded() && !isExpired();
    }

    /**
     * Any loader that has not entered bidding through prepareBid counts as preemptible.
     */
    public boolean isPreemptible() {
        return !isBidding();
    }

    public boolean isAcceptable() {
        return isValid();
    }

    public boolean isSplash() {
        return getAdSourceType() == AdSourceType.SPLASH;
    }

    public boolean isSplashAd() {
        return isSplash();
    }

    public boolean isDialogAd() {
        return getAdSourceType() == AdSourceType.INTERACTION;
    }

    public boolean isScreenOffAd() {
        return getAdSourceType() == AdSourceType.FULL_VIDEO;
    }

    public boolean isTypeOne() {
        return getAdType() == 1;
    }

    public boolean isTypeTwo() {
        return getAdType() == 2;
    }

    public boolean isTypeThree() {
        return getAdType() == 3;
    }

    public boolean isShared() {
        return shared;
    }

    public boolean isFromSharedPool() {
        return shared;
    }

    public void markShared() {
        shared = true;
    }

    /**
     * An int counter with no upper bound; only addShareCount changes it.
     */
    public void addShareCount() {
        shareCount++;
    }

    public int getShareCount() {
        return shareCount;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setTimeout(long timeout) {
        this.timeout = timeout;
    }

    public long getTimeout() {
        return timeout;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public int getPosition() {
        return position;
    }

    public void setPriceRule(ConfigResolver.ResolvedRule rule, Catalog.Item band) {
        this.priceRule = rule;
        this.priceBand = band;
    }

    public void applyRule(ConfigResolver.ResolvedRule rule, Catalog.Item band) {
        setPriceRule(rule, band);
    }

    public void cancelFor(AdLoader winner) {
        cancel();
    }

    /**
     * Marks the loader used, which makes isDisabled true.
     */
    public void removeFromPool() {
        markUsed();
    }

    /**
     * Clears used and consumed, so isDisabled returns to whatever disabled says.
     */
    public void requeue() {
        used = false;
        consumed = false;
    }

    public void prepareForPool() {
        markCached();
    }

    /**
     * Reads next before destroying each node and walks forward from this node only, so earlier
     * nodes are left alone.
     */
    public void destroyChain() {
        AdLoader node = this;
        while (node != null) {
            AdLoader nextNode = node.getNext();
            node.destroy();
            node = nextNode;
        }
    }

    /**
     * Returns the first cached node from this one onward, or null if none is cached.
     */
    public AdLoader getCachedLoader() {
        AdLoader node = this;
        while (node != null && !node.isCached()) {
            node = node.getNext();
        }
        return node;
    }

    /**
     * Returns the first ready node from this one onward: with A failed and B and C loaded, A
     * returns B, and a chain with nothing ready returns null.
     */
    public AdLoader pickReadyLoader() {
        AdLoader node = this;
        while (node != null && !node.isReady()) {
            node = node.getNext();
        }
        return node;
    }

    public AdLoader getLoadedLoader() {
        return pickReadyLoader();
    }

    public AdLoader getActualLoader() {
        return this;
    }

    public void forwardLoad(AdLoader target) {
        if (target != null) {
            target.load();
        }
    }

    /**
     * Loads the target when one is given; otherwise this loader loads itself.
     */
    public void forwardLoadWithFallback(AdLoader target) {
        if (target != null) {
            target.load();
        } else {
            load();
        }
    }

    public TextHolder getTextHolder() {
        return textHolder;
    }

    public void show(Activity activity, int index) {
        show(activity);
    }

    /**
     * Rebinds and returns this same loader rather than a new one: slot, listener (wrapped again),
     * view state and position id are replaced, and the context argument is not applied. Load and
     * show state carry over, so a loaded loader stays loaded under its new slot.
     */
    public AdLoader cloneFor(Context context, AdSlotController slot, ViewAdState viewState, String positionId, AdListener2 listener) {
        setController(slot);
        setCallback(listener);
        this.viewState = viewState;
        this.adState = viewState;
        this.viewAdState = viewState;
        setPositionId(positionId);
        return this;
    }

    public AdLoader copyLoader(Context context, AdSlotController slot, ViewAdState viewState, String positionId, AdListener2 listener) {
        return cloneFor(context, slot, viewState, positionId, listener);
    }
}
