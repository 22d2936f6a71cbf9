// Stand-in for the Baidu Mobads ad SDK (com.baidu.mobads.sdk.api), which no registry serves: only what the app calls.
package com.baidu.mobads.sdk.api;

import android.app.Activity;
import android.view.View;
import java.util.HashMap;

public interface ExpressResponse {
    String getECPMLevel();

    void biddingSuccess(String price);

    void biddingFail(String price, HashMap<String, Object> info);

    void setInteractionListener(ExpressInteractionListener listener);

    void render();

    boolean isAdAvailable();

    View getExpressAdView();

    int getStyleType();

    void bindInteractionActivity(Activity activity);

    interface ExpressInteractionListener {
        default void onAdClick() {}

        default void onAdExposed() {}

        default void onAdRenderFail(View view, String reason, int code) {}

        default void onAdRenderSuccess(View view, float width, float height) {}

        default void onAdUnionClick() {}
    }
}
