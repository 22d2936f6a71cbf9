// Stand-in for the Pangle (CSJ, com.bytedance.sdk.openadsdk) ad SDK, which no registry serves: only what the app calls.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.view.View;
import java.util.Map;

public interface TTNativeExpressAd {
    Map<String, Object> getMediaExtraInfo();

    void setDownloadListener(TTAppDownloadListener listener);

    void setExpressInteractionListener(ExpressAdInteractionListener listener);

    void render();

    void destroy();

    void showInteractionExpressAd(Activity activity);

    void setCanInterruptVideoPlay(boolean canInterrupt);

    View getExpressAdView();

    void setDislikeCallback(Activity activity, TTAdDislike.DislikeInteractionCallback callback);

    /**
     * Callbacks here and below have empty defaults; in the SDK each is abstract and must be
     * overridden.
     */
    interface ExpressAdInteractionListener {
        default void onAdClicked(View view, int type) {}

        default void onAdShow(View view, int type) {}

        default void onRenderFail(View view, String msg, int code) {}

        default void onRenderSuccess(View view, float width, float height) {}
    }

    interface AdInteractionListener extends ExpressAdInteractionListener {
        default void onAdDismiss() {}
    }
}
