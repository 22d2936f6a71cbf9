// Stand-in for the Kuaishou ad SDK (com.kwad), which no registry serves: only what the app calls.
package com.kwad.sdk.api;

import android.app.Activity;
import java.util.Map;

public interface KsRewardVideoAd {
    Map<String, Object> getMediaExtraInfo();

    boolean isAdEnable();

    void setRewardAdInteractionListener(RewardAdInteractionListener listener);

    void showRewardVideoAd(Activity activity, KsVideoPlayConfig config);

    /**
     * Callbacks here default to empty; in the SDK each is abstract and must be overridden.
     */
    interface RewardAdInteractionListener {
        default void onAdClicked() {}

        default void onPageDismiss() {}

        default void onVideoPlayError(int code, int extra) {}

        default void onVideoPlayEnd() {}

        default void onVideoSkipToEnd(long playDuration) {}

        default void onVideoPlayStart() {}

        default void onRewardVerify() {}

        default void onRewardStepVerify(int taskType, int currentTaskStatus) {}

        default void onExtraRewardVerify(int extraRewardType) {}
    }
}
