// Stand-in for the Kuaishou ad SDK (com.kwad), which no registry serves: only what the app calls.
package com.kwad.sdk.api;

import android.app.Activity;
import java.util.Map;

public interface KsInterstitialAd {
    Map<String, Object> getMediaExtraInfo();

    void setAdInteractionListener(AdInteractionListener listener);

    void showInterstitialAd(Activity activity, KsVideoPlayConfig config);

    interface AdInteractionListener {
        default void onAdClicked() {}

        default void onAdShow() {}

        default void onAdClosed() {}

        default void onPageDismiss() {}

        default void onVideoPlayError(int code, int extra) {}

        default void onVideoPlayEnd() {}

        default void onVideoPlayStart() {}

        default void onSkippedAd() {}
    }
}
