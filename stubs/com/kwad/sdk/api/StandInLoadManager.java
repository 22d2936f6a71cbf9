// Stand-in for the Kuaishou ad SDK (com.kwad), which no registry serves: only what the app calls.
package com.kwad.sdk.api;

// Each load answers on the main looper with ads for the scene's position (onError when the position id is 0).
import android.content.Context;
import java.util.ArrayList;
import java.util.List;

class StandInLoadManager implements KsLoadManager {
    private final Context context;

    StandInLoadManager(Context context) {
        this.context = context;
    }

    @SuppressWarnings("unchecked")
    private <T> List<T> ads(KsScene scene) {
        List<T> list = new ArrayList<>();
        // Always fills: even an adNum of 0 or less yields one ad, where the real SDK can return
        // fewer or none.
        for (int i = 0; i < Math.max(1, scene.adNum); i++) list.add((T) new StandInAd(context));
        return list;
    }

    private boolean failed(KsScene scene, ErrorListener listener) {
        if (scene != null && scene.posId != 0) return false;
        // Only a null scene or a zero position id fails here; the real SDK can also fail for no
        // fill or network errors.
        KsAdSDK.post(() -> listener.onError(40003, "no position id"));
        return true;
    }

    @Override
    public String getBidRequestToken(KsScene scene) {
        // The token is made locally from the position id, not fetched from the ad server.
        return scene == null || scene.posId == 0 ? null : "ks-token-" + scene.posId;
    }

    @Override
    public void loadNativeAd(KsScene scene, NativeAdListener listener) {
        if (!failed(scene, listener)) KsAdSDK.post(() -> listener.onNativeAdLoad(ads(scene)));
    }

    @Override
    public void loadConfigFeedAd(KsScene scene, FeedAdListener listener) {
        if (!failed(scene, listener)) KsAdSDK.post(() -> listener.onFeedAdLoad(ads(scene)));
    }

    @Override
    public void loadDrawAd(KsScene scene, DrawAdListener listener) {
        if (!failed(scene, listener)) KsAdSDK.post(() -> listener.onDrawAdLoad(ads(scene)));
    }

    @Override
    public void loadFullScreenVideoAd(KsScene scene, FullScreenVideoAdListener listener) {
        if (failed(scene, listener)) return;
        KsAdSDK.post(() -> {
            List<KsFullScreenVideoAd> list = ads(scene);
            listener.onFullScreenVideoResult(list);
            listener.onFullScreenVideoAdLoad(list);
        });
    }

    @Override
    public void loadInterstitialAd(KsScene scene, InterstitialAdListener listener) {
        if (failed(scene, listener)) return;
        KsAdSDK.post(() -> {
            listener.onRequestResult(1);
            listener.onInterstitialAdLoad(ads(scene));
        });
    }

    @Override
    public void loadRewardVideoAd(KsScene scene, RewardVideoAdListener listener) {
        if (failed(scene, listener)) return;
        KsAdSDK.post(() -> {
            List<KsRewardVideoAd> list = ads(scene);
            listener.onRewardVideoResult(list);
            listener.onRewardVideoAdLoad(list);
        });
    }

    @Override
    public void loadSplashScreenAd(KsScene scene, SplashScreenAdListener listener) {
        if (failed(scene, listener)) return;
        KsAdSDK.post(() -> {
            listener.onRequestResult(1);
            listener.onSplashScreenAdLoad(new StandInAd(context));
        });
    }
}
