package unnamed;

import android.app.Activity;

public abstract class AdHandle {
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

    public void load() {
        showAdWithListener();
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

    public void destroy() {
        resumeAd();
    }

    public AdInfo3 getInfo() {
        return getAdInfo();
    }

    public abstract void loadAd();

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
