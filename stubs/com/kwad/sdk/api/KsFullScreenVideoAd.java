// Stand-in for the Kuaishou ad SDK (com.kwad), which no registry serves: only what the app calls.
package com.kwad.sdk.api;

import android.app.Activity;
import java.util.Map;

public interface KsFullScreenVideoAd {
    Map<String, Object> getMediaExtraInfo();

    boolean isAdEnable();

    int getECPM();

    void setFullScreenVideoAdInteractionListener(FullScreenVideoAdInteractionListener listener);

    void showFullScreenVideoAd(Activity activity, KsVideoPlayConfig config);

    interface FullScreenVideoAdInteractionListener {
        default void onAdClicked() {}

        default void onPageDismiss() {}

        default void onVideoPlayError(int code, int extra) {}

        default void onVideoPlayEnd() {}

        default void onVideoPlayStart() {}

        default void onSkippedVideo() {}
    }
}
