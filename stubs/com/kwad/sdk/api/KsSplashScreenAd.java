// Stand-in for the Kuaishou ad SDK (com.kwad), which no registry serves: only what the app calls.
package com.kwad.sdk.api;

import android.content.Context;
import android.view.View;
import java.util.Map;

public interface KsSplashScreenAd {
    Map<String, Object> getMediaExtraInfo();

    View getView(Context context, SplashScreenAdInteractionListener listener);

    interface SplashScreenAdInteractionListener {
        default void onAdClicked() {}

        default void onAdShowError(int code, String extra) {}

        default void onAdShowEnd() {}

        default void onAdShowStart() {}

        default void onSkippedAd() {}

        default void onDownloadTipsDialogShow() {}

        default void onDownloadTipsDialogDismiss() {}

        default void onDownloadTipsDialogCancel() {}
    }
}
