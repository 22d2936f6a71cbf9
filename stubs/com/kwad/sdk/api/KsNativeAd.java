// Stand-in for the Kuaishou ad SDK (com.kwad), which no registry serves: only what the app calls.
package com.kwad.sdk.api;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import java.util.List;
import java.util.Map;

public interface KsNativeAd {
    Map<String, Object> getMediaExtraInfo();

    String getAppIconUrl();

    List<KsImage> getImageList();

    void registerViewForInteraction(ViewGroup container, List<View> clickViews, AdInteractionListener listener);

    String getActionDescription();

    String getAdSource();

    View getVideoView(Context context, KsVideoPlayConfig config);

    int getInteractionType();

    String getAppName();

    String getAdDescription();

    /**
     * Defaults here are empty and handleDownloadDialog returns false; in the SDK each is abstract
     * and must be implemented.
     */
    interface AdInteractionListener {
        default void onAdClicked(View view, KsNativeAd ad) {}

        default void onAdShow(KsNativeAd ad) {}

        default void onDownloadTipsDialogShow() {}

        default void onDownloadTipsDialogDismiss() {}

        default boolean handleDownloadDialog(DialogInterface.OnClickListener listener) { return false; }
    }
}
