// Stand-in for the Baidu Mobads ad SDK (com.baidu.mobads.sdk.api), which no registry serves: only what the app calls.
package com.baidu.mobads.sdk.api;

// load answers onAdLoaded (or onAdFailed for an empty ad place id); show plays the ad out with its reward.
import android.content.Context;
import java.util.HashMap;

public class RewardVideoAd {
    private final String adPlaceId;
    private final RewardVideoAdListener listener;
    private final String ecpmLevel = BDAdConfig.ecpmLevel;

    public RewardVideoAd(Context context, String adPlaceId, RewardVideoAdListener listener, boolean useSurfaceView) {
        this.adPlaceId = adPlaceId;
        this.listener = listener;
    }

    public void setAppSid(String appSid) {}

    public void setDownloadAppConfirmPolicy(int policy) {}

    public void setUserId(String userId) {}

    public void setExtraInfo(String extraInfo) {}

    public void setRequestParameters(RequestParameters parameters) {}

    /**
     * Makes no network request: answers on the main looper with onAdLoaded and then
     * onVideoDownloadSuccess, or onAdFailed for a null or empty ad place id.
     */
    public void load() {
        BDAdConfig.post(() -> {
            if (BDAdConfig.empty(adPlaceId)) {
                listener.onAdFailed("empty ad place id");
                return;
            }
            listener.onAdLoaded();
            listener.onVideoDownloadSuccess();
        });
    }

    /**
     * Plays no video: fires show, completion, a verified reward and close with a play scale of 1
     * all at once, whether or not load ran.
     */
    public void show() {
        BDAdConfig.post(() -> {
            listener.onAdShow();
            listener.playCompletion();
            listener.onRewardVerify(true);
            listener.onAdClose(1f);
        });
    }

    public String getECPMLevel() { return ecpmLevel; }

    public void biddingSuccess(String price) {}

    public void biddingFail(String price, HashMap<String, Object> info) {}

    public interface RewardVideoAdListener {
        void onAdLoaded();

        default void onAdShow() {}

        default void onAdClick() {}

        default void onAdClose(float playScale) {}

        default void playCompletion() {}

        default void onAdSkip(float playScale) {}

        void onAdFailed(String reason);

        default void onVideoDownloadSuccess() {}

        default void onVideoDownloadFailed() {}

        default void onRewardVerify(boolean verify) {}
    }
}
