package unnamed;

import android.app.Activity;

import com.talratra.guang.adcore.ad.loader.AdLoader;

public abstract class AdHandle implements AdWorker {
    private final AdBuilder builder;

    public AdHandle(AdBuilder builder) {
        this.builder = builder;
    }

    public AdBuilder getBuilder() {
        return builder;
    }

    public void setCallback(AdCallback3 callback) {
        builder.setListener(callback);
    }

    @Override
    public void load() {
        showAdWithListener();
    }

    // the slot's loader is taken afresh before a load (SplashAdLoader2)
    public void prepare() {
        loadAd();
    }

    public void preload() {
        showAd();
    }

    public void reset() {
        showAdWithListener();
    }

    public boolean isReady() {
        return isAdReady();
    }

    @Override
    public void show(Activity activity) {
        showAdInActivity(activity, builder);
    }

    public void display(Activity activity) {
        onActivityResumed(activity);
    }

    public void showView() {
        resumeAd();
    }

    public void hideView() {
        pauseAd();
    }

    public void hide() {
        pauseAd();
    }

    public void dismiss() {
        destroyAd();
    }

    @Override
    public void destroy() {
        resumeAd();
    }

    public void close() {
        destroyAd();
    }

    // the ad chosen for showing: its loader is marked selected, as AdPreloader2 marks the pool's chosen loaders
    public void markSelected() {
        AdLoader requester = getRequester();
        if (requester != null) {
            requester.setSelected(true);
        }
    }

    // FeedAdManager's worker: a handle that AdProvider.createAdWorker made over AdWorkerParams
    @Override
    public AdWorkerParams getParams() {
        return (AdWorkerParams) builder;
    }

    @Override
    public void setListener(FeedAdListener listener) {
        setCallback(listener);
    }

    // the page's click and exposure reach the loaded ad's presenter, which reports them as the ad's own do
    @Override
    public void trackClick() {
        AdLoader requester = getRequester();
        if (requester != null && requester.getAdPresenter() != null) {
            requester.getAdPresenter().notifyClickedAsync();
        }
    }

    @Override
    public void trackExpose() {
        AdLoader requester = getRequester();
        if (requester != null && requester.getAdPresenter() != null) {
            requester.getAdPresenter().notifyShownAsync();
        }
    }

    public AdInfo3 getInfo() {
        return getAdInfo();
    }

    public abstract void loadAd();

    // the loader whose ad the handle holds
    public abstract AdLoader getRequester();

    public abstract AdInfo3 getAdInfo();

    public abstract void pauseAd();

    public abstract void resumeAd();

    public abstract void showAd();

    public abstract void onActivityPaused(Activity activity);

    public abstract void onActivityResumed(Activity activity);

    public abstract void destroyAd();

    public abstract boolean isAdReady();

    public abstract void showAdWithListener();

    public abstract void showAdInActivity(Activity activity, AdBuilder adBuilder);
}
