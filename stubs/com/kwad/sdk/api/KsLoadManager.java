// Stand-in for the Kuaishou ad SDK (com.kwad), which no registry serves: only what the app calls.
package com.kwad.sdk.api;

import java.util.List;

public interface KsLoadManager {
    String getBidRequestToken(KsScene scene);

    void loadNativeAd(KsScene scene, NativeAdListener listener);

    void loadConfigFeedAd(KsScene scene, FeedAdListener listener);

    void loadDrawAd(KsScene scene, DrawAdListener listener);

    void loadFullScreenVideoAd(KsScene scene, FullScreenVideoAdListener listener);

    void loadInterstitialAd(KsScene scene, InterstitialAdListener listener);

    void loadRewardVideoAd(KsScene scene, RewardVideoAdListener listener);

    void loadSplashScreenAd(KsScene scene, SplashScreenAdListener listener);

    interface ErrorListener {
        void onError(int code, String msg);
    }

    interface NativeAdListener extends ErrorListener {
        void onNativeAdLoad(List<KsNativeAd> ads);
    }

    interface FeedAdListener extends ErrorListener {
        void onFeedAdLoad(List<KsFeedAd> ads);
    }

    interface DrawAdListener extends ErrorListener {
        void onDrawAdLoad(List<KsDrawAd> ads);
    }

    /**
     * The load callbacks here, and onRequestResult below, have empty defaults, so a listener may
     * omit them; in the SDK they are abstract and must be implemented.
     */
    interface FullScreenVideoAdListener extends ErrorListener {
        default void onFullScreenVideoAdLoad(List<KsFullScreenVideoAd> ads) {}

        default void onFullScreenVideoResult(List<KsFullScreenVideoAd> ads) {}
    }

    interface InterstitialAdListener extends ErrorListener {
        default void onRequestResult(int adNumber) {}

        void onInterstitialAdLoad(List<KsInterstitialAd> ads);
    }

    interface RewardVideoAdListener extends ErrorListener {
        default void onRewardVideoAdLoad(List<KsRewardVideoAd> ads) {}

        default void onRewardVideoResult(List<KsRewardVideoAd> ads) {}
    }

    interface SplashScreenAdListener extends ErrorListener {
        default void onRequestResult(int adNumber) {}

        void onSplashScreenAdLoad(KsSplashScreenAd ad);
    }
}
