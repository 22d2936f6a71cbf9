// Stand-in for the Baidu Mobads ad SDK (com.baidu.mobads.sdk.api), which no registry serves: only what the app calls.
package com.baidu.mobads.sdk.api;

// Feed/express loads answer on the main looper with one ad (or onNoAd for an empty ad place id).
import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class BaiduNativeManager {
    private final Context context;
    private final String adPlaceId;

    public BaiduNativeManager(Context context, String adPlaceId) {
        this.context = context;
        this.adPlaceId = adPlaceId;
    }

    public BaiduNativeManager(Context context, String adPlaceId, boolean cacheVideo) {
        this(context, adPlaceId);
    }

    public void setAppSid(String appSid) {}

    /**
     * Unlike the real SDK, which requests ads over the network, this answers on the main looper
     * with exactly one XAdNativeResponse, or onNoAd(-1) for a null or empty ad place id; the
     * request parameters are ignored.
     */
    public void loadFeedAd(RequestParameters parameters, FeedAdListener listener) {
        BDAdConfig.post(() -> {
            if (BDAdConfig.empty(adPlaceId)) {
                listener.onNoAd(-1, "empty ad place id");
                return;
            }
            List<NativeResponse> list = new ArrayList<>();
            list.add(new XAdNativeResponse());
            listener.onNativeLoad(list);
        });
    }

    /**
     * Answers the same way as loadFeedAd, with one Express ad built on the kept context.
     */
    public void loadExpressAd(RequestParameters parameters, ExpressAdListener listener) {
        BDAdConfig.post(() -> {
            if (BDAdConfig.empty(adPlaceId)) {
                listener.onNoAd(-1, "empty ad place id");
                return;
            }
            List<ExpressResponse> list = new ArrayList<>();
            list.add(new Express(context));
            listener.onNativeLoad(list);
        });
    }

    public interface FeedAdListener {
        void onNativeLoad(List<NativeResponse> list);

        default void onNativeFail(int code, String message) {}

        void onNoAd(int code, String message);

        default void onVideoDownloadSuccess() {}

        default void onVideoDownloadFailed() {}

        default void onLpClosed() {}
    }

    public interface ExpressAdListener {
        void onNativeLoad(List<ExpressResponse> list);

        default void onNativeFail(int code, String message) {}

        void onNoAd(int code, String message);

        default void onVideoDownloadSuccess() {}

        default void onVideoDownloadFailed() {}

        default void onLpClosed() {}
    }

    // An express ad: render answers onAdRenderSuccess; shown on attach; clicks report.
    static class Express implements ExpressResponse {
        private final String ecpmLevel = BDAdConfig.ecpmLevel;
        private final FrameLayout view;
        private ExpressInteractionListener listener;

        Express(Context context) {
            view = new FrameLayout(context);
            view.setOnClickListener(v -> {
                if (listener != null) listener.onAdClick();
            });
            view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {
                    if (listener != null) listener.onAdExposed();
                }

                @Override
                public void onViewDetachedFromWindow(View v) {}
            });
        }

        @Override public String getECPMLevel() { return ecpmLevel; }

        @Override public void biddingSuccess(String price) {}

        @Override public void biddingFail(String price, HashMap<String, Object> info) {}

        @Override public void setInteractionListener(ExpressInteractionListener l) { listener = l; }

        /**
         * Rendering always succeeds here, reporting a size of 0 by 0 on the main looper.
         */
        @Override
        public void render() {
            BDAdConfig.post(() -> {
                if (listener != null) listener.onAdRenderSuccess(view, 0, 0);
            });
        }

        @Override public boolean isAdAvailable() { return true; }

        @Override public View getExpressAdView() { return view; }

        @Override public int getStyleType() { return 0; }

        @Override public void bindInteractionActivity(Activity activity) {}
    }
}
