// Stand-in for the Baidu Mobads ad SDK (com.baidu.mobads.sdk.api), which no registry serves: only what the app calls.
package com.baidu.mobads.sdk.api;

// load answers onADLoaded (or onAdFailed for an empty ad place id); show plays the ad out: present, dismissed.
import android.app.Activity;
import android.content.Context;
import java.util.HashMap;

public class SplashAd {
    private final String adPlaceId;
    private final SplashInteractionListener listener;
    private final String ecpmLevel = BDAdConfig.ecpmLevel;

    public SplashAd(Context context, String adPlaceId, RequestParameters parameters, SplashInteractionListener listener) {
        this.adPlaceId = adPlaceId;
        this.listener = listener;
    }

    public void setAppSid(String appSid) {}

    public void load() {
        BDAdConfig.post(() -> {
            if (BDAdConfig.empty(adPlaceId)) {
                listener.onAdFailed("empty ad place id");
                return;
            }
            listener.onADLoaded();
            listener.onAdCacheSuccess();
        });
    }

    public void show(Activity activity) {
        BDAdConfig.post(() -> {
            listener.onAdPresent();
            listener.onAdDismissed();
        });
    }

    public void destroy() {}

    public String getECPMLevel() { return ecpmLevel; }

    public void biddingSuccess(String price) {}

    public void biddingFail(String price, HashMap<String, Object> info) {}
}
