// Stand-in for the Baidu Mobads ad SDK (com.baidu.mobads.sdk.api), which no registry serves: only what the app calls.
package com.baidu.mobads.sdk.api;

public interface ExpressInterstitialListener {
    void onADLoaded();

    default void onAdClick() {}

    default void onAdClose() {}

    default void onAdFailed(int code, String message) {}

    void onNoAd(int code, String message);

    default void onADExposed() {}

    default void onADExposureFailed() {}

    default void onVideoDownloadSuccess() {}

    default void onVideoDownloadFailed() {}

    default void onLpClosed() {}

    default void onAdCacheSuccess() {}

    default void onAdCacheFailed() {}
}
