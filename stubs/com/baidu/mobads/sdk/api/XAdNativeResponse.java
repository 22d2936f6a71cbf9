// Stand-in for the Baidu Mobads ad SDK (com.baidu.mobads.sdk.api), which no registry serves: only what the app calls.
package com.baidu.mobads.sdk.api;

// The feed ad object: registering its views reports the exposure, clicks on them report clicks.
import android.view.View;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class XAdNativeResponse implements NativeResponse {
    private final String ecpmLevel = BDAdConfig.ecpmLevel;
    public String biddingResult;

    public void preloadVideoMaterial() {}

    @Override public String getECPMLevel() { return ecpmLevel; }

    /**
     * biddingResult exists only in this stub and records the last outcome, so a price of "150"
     * gives "win:150".
     */
    @Override public void biddingSuccess(String price) { biddingResult = "win:" + price; }

    @Override public void biddingFail(String price, HashMap<String, Object> info) { biddingResult = "loss:" + price; }

    @Override public int getStyleType() { return 28; }

    @Override public String getIconUrl() { return ""; }

    @Override public String getImageUrl() { return ""; }

    @Override public List<String> getMultiPicUrls() { return new ArrayList<>(); }

    /**
     * Unlike the real SDK, exposure is posted at once with no check that the container is visible;
     * the container and creative views are unused.
     */
    @Override
    public void registerViewForInteraction(View container, List<View> clickViews, List<View> creativeViews, AdInteractionListener listener) {
        if (clickViews != null) {
            for (View v : clickViews) v.setOnClickListener(c -> listener.onAdClick());
        }
        BDAdConfig.post(listener::onADExposed);
    }

    @Override public void recordImpression(View view) {}

    @Override public String getBaiduLogoUrl() { return ""; }

    @Override public String getBrandName() { return ""; }

    @Override public String getVideoUrl() { return ""; }

    @Override public int getDuration() { return 0; }

    @Override public int getAdActionType() { return 1; }

    @Override public String getTitle() { return ""; }

    @Override public String getDesc() { return ""; }

    @Override public String getAppVersion() { return ""; }

    @Override public String getPublisher() { return ""; }

    @Override public String getAppPermissionLink() { return ""; }

    @Override public String getAppPrivacyLink() { return ""; }
}
