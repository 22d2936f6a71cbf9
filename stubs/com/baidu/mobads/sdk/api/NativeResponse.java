// Stand-in for the Baidu Mobads ad SDK (com.baidu.mobads.sdk.api), which no registry serves: only what the app calls.
package com.baidu.mobads.sdk.api;

import android.view.View;
import java.util.HashMap;
import java.util.List;

public interface NativeResponse {
    String getECPMLevel();

    void biddingSuccess(String price);

    void biddingFail(String price, HashMap<String, Object> info);

    int getStyleType();

    String getIconUrl();

    String getImageUrl();

    List<String> getMultiPicUrls();

    void registerViewForInteraction(View container, List<View> clickViews, List<View> creativeViews, AdInteractionListener listener);

    void recordImpression(View view);

    String getBaiduLogoUrl();

    String getBrandName();

    String getVideoUrl();

    int getDuration();

    int getAdActionType();

    String getTitle();

    String getDesc();

    String getAppVersion();

    String getPublisher();

    String getAppPermissionLink();

    String getAppPrivacyLink();

    interface AdInteractionListener {
        default void onADExposed() {}

        default void onADExposureFailed(int reason) {}

        default void onADStatusChanged() {}

        default void onAdClick() {}

        default void onAdUnionClick() {}
    }
}
