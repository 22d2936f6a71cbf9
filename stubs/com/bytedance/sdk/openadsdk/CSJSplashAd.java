// Stand-in for the Pangle (CSJ, com.bytedance.sdk.openadsdk) ad SDK, which no registry serves: only what the app calls.
package com.bytedance.sdk.openadsdk;

import android.view.View;
import android.view.ViewGroup;
import java.util.Map;

public interface CSJSplashAd {
    Map<String, Object> getMediaExtraInfo();

    int getInteractionType();

    void setDownloadListener(TTAppDownloadListener listener);

    void setSplashAdListener(SplashAdListener listener);

    void showSplashView(ViewGroup container);

    View getSplashView();

    void setSplashClickEyeListener(SplashClickEyeListener listener);

    int[] getSplashClickEyeSizeToDp();

    void showSplashClickEyeView(ViewGroup container);

    /**
     * Listener methods here have empty default bodies; in the SDK they are abstract and each must
     * be overridden.
     */
    interface SplashAdListener {
        default void onSplashAdShow(CSJSplashAd ad) {}

        default void onSplashAdClick(CSJSplashAd ad) {}

        default void onSplashAdClose(CSJSplashAd ad, int closeType) {}
    }

    interface SplashClickEyeListener {
        default void onSplashClickEyeReadyToShow(CSJSplashAd ad) {}

        default void onSplashClickEyeClick() {}

        default void onSplashClickEyeClose() {}
    }
}
