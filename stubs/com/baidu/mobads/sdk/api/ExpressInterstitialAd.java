// Stand-in for the Baidu Mobads ad SDK (com.baidu.mobads.sdk.api), which no registry serves: only what the app calls.
package com.baidu.mobads.sdk.api;

// load answers onADLoaded, onVideoDownloadSuccess (or onNoAd for an empty ad place id); show plays the ad out: exposure, close.
import android.app.Activity;
import android.content.Context;
import java.util.HashMap;

public class ExpressInterstitialAd {
    private final String adPlaceId;
    private final String ecpmLevel = BDAdConfig.ecpmLevel;
    private ExpressInterstitialListener listener;
    private boolean ready;

    public ExpressInterstitialAd(Context context, String adPlaceId) {
        this.adPlaceId = adPlaceId;
    }

    public void setAppSid(String appSid) {}

    public void setLoadListener(ExpressInterstitialListener listener) { this.listener = listener; }

    public void setRequestParameters(RequestParameters parameters) {}

    public void load() {
        BDAdConfig.post(() -> {
            if (BDAdConfig.empty(adPlaceId)) {
                listener.onNoAd(-1, "empty ad place id");
                return;
            }
            ready = true;
            listener.onADLoaded();
            listener.onVideoDownloadSuccess();
            listener.onAdCacheSuccess();
        });
    }

    public boolean isReady() { return ready; }

    public void show(Activity activity) {
        BDAdConfig.post(() -> {
            listener.onADExposed();
            listener.onAdClose();
        });
    }

    public String getECPMLevel() { return ecpmLevel; }

    public void biddingSuccess(String price) {}

    public void biddingFail(String price, HashMap<String, Object> info) {}
}
