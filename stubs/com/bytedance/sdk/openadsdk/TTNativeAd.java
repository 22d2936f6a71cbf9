// Stand-in for the Pangle (CSJ, com.bytedance.sdk.openadsdk) ad SDK, which no registry serves: only what the app calls.
package com.bytedance.sdk.openadsdk;

import android.view.View;
import android.view.ViewGroup;
import java.util.List;
import java.util.Map;

public interface TTNativeAd {
    TTImage getIcon();

    Map<String, Object> getMediaExtraInfo();

    List<TTImage> getImageList();

    void setDownloadListener(TTAppDownloadListener listener);

    void registerViewForInteraction(ViewGroup container, List<View> clickViews, List<View> creativeViews, AdInteractionListener listener);

    String getButtonText();

    String getSource();

    View getAdView();

    int getInteractionType();

    void destroy();

    String getTitle();

    String getDescription();

    /**
     * These callbacks have empty default bodies; in the SDK they are abstract and each must be
     * overridden.
     */
    interface AdInteractionListener {
        default void onAdClicked(View view, TTNativeAd ad) {}

        default void onAdCreativeClick(View view, TTNativeAd ad) {}

        default void onAdShow(TTNativeAd ad) {}
    }
}
