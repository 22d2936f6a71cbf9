// Stand-in for the Kuaishou ad SDK (com.kwad), which no registry serves: only what the app calls.
package com.kwad.sdk.api;

import android.content.Context;
import android.view.View;
import java.util.Map;

public interface KsDrawAd {
    Map<String, Object> getMediaExtraInfo();

    void setAdInteractionListener(AdInteractionListener listener);

    View getDrawView(Context context);

    interface AdInteractionListener {
        default void onAdClicked() {}

        default void onAdShow() {}

        default void onVideoPlayStart() {}

        default void onVideoPlayPause() {}

        default void onVideoPlayResume() {}

        default void onVideoPlayEnd() {}

        default void onVideoPlayError() {}
    }
}
