// Stand-in for the Kuaishou ad SDK (com.kwad), which no registry serves: only what the app calls.
package com.kwad.sdk.api;

import android.content.Context;
import android.view.View;
import java.util.Map;

public interface KsFeedAd {
    Map<String, Object> getMediaExtraInfo();

    void setVideoSoundEnable(boolean enable);

    void setAdInteractionListener(AdInteractionListener listener);

    View getFeedView(Context context);

    interface AdInteractionListener {
        default void onAdClicked() {}

        default void onAdShow() {}

        default void onDislikeClicked() {}

        default void onDownloadTipsDialogShow() {}

        default void onDownloadTipsDialogDismiss() {}
    }
}
