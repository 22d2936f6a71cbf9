// Stand-in for the Pangle (CSJ, com.bytedance.sdk.openadsdk) ad SDK, which no registry serves: only what the app calls.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.os.Bundle;
import java.util.Map;

public interface TTRewardVideoAd {
    Map<String, Object> getMediaExtraInfo();

    void setDownloadListener(TTAppDownloadListener listener);

    void setRewardAdInteractionListener(RewardAdInteractionListener listener);

    long getExpirationTimestamp();

    void showRewardVideoAd(Activity activity);

    /**
     * Each callback here defaults to empty; in the SDK they are abstract and must be overridden.
     */
    interface RewardAdInteractionListener {
        default void onAdShow() {}

        default void onAdVideoBarClick() {}

        default void onAdClose() {}

        default void onVideoComplete() {}

        default void onVideoError() {}

        default void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg) {}

        default void onSkippedVideo() {}

        default void onRewardArrived(boolean isRewardValid, int rewardType, Bundle extraInfo) {}
    }
}
