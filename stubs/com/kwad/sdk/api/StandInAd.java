// Stand-in for the Kuaishou ad SDK (com.kwad), which no registry serves: only what the app calls.
package com.kwad.sdk.api;

// One loaded ad of any type: its views report show on attach and clicks; full-screen ads play out at once when shown.
import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Every ad reports the eCPM that KsAdSDK.ecpm held when the ad was built, not a price of its own.
 */
class StandInAd implements KsNativeAd, KsFeedAd, KsDrawAd, KsFullScreenVideoAd, KsInterstitialAd, KsRewardVideoAd, KsSplashScreenAd {
    private final Context context;
    private final int ecpm = KsAdSDK.ecpm;
    private FrameLayout view;
    private Runnable onShow;
    private Runnable onClick;
    private KsFullScreenVideoAd.FullScreenVideoAdInteractionListener fullScreenListener;
    private KsInterstitialAd.AdInteractionListener interstitialListener;
    private KsRewardVideoAd.RewardAdInteractionListener rewardListener;

    StandInAd(Context context) {
        this.context = context;
    }

    private View view(Context c) {
        if (view == null) {
            view = new FrameLayout(c == null ? context : c);
            view.setOnClickListener(v -> {
                if (onClick != null) onClick.run();
            });
            view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {
                    if (onShow != null) onShow.run();
                }

                @Override
                public void onViewDetachedFromWindow(View v) {}
            });
        }
        return view;
    }

    @Override
    public Map<String, Object> getMediaExtraInfo() {
        Map<String, Object> map = new HashMap<>();
        map.put("ecpm", ecpm);
        return map;
    }

    @Override public String getAppIconUrl() { return ""; }

    @Override
    public List<KsImage> getImageList() {
        List<KsImage> list = new ArrayList<>();
        list.add(() -> "");
        return list;
    }

    @Override
    public void registerViewForInteraction(ViewGroup container, List<View> clickViews, KsNativeAd.AdInteractionListener listener) {
        if (clickViews != null) {
            for (View v : clickViews) v.setOnClickListener(c -> listener.onAdClicked(c, this));
        }
        // The show is reported as soon as the views are registered, whether or not they are ever
        // on screen, unlike the real SDK, which reports it on exposure.
        KsAdSDK.post(() -> listener.onAdShow(this));
    }

    @Override public String getActionDescription() { return ""; }

    @Override public String getAdSource() { return ""; }

    @Override public View getVideoView(Context c, KsVideoPlayConfig config) { return view(c); }

    @Override public int getInteractionType() { return 2; }

    @Override public String getAppName() { return ""; }

    @Override public String getAdDescription() { return ""; }

    @Override public void setVideoSoundEnable(boolean enable) {}

    @Override
    public void setAdInteractionListener(KsFeedAd.AdInteractionListener listener) {
        onShow = listener::onAdShow;
        onClick = listener::onAdClicked;
    }

    @Override public View getFeedView(Context c) { return view(c); }

    @Override
    public void setAdInteractionListener(KsDrawAd.AdInteractionListener listener) {
        onShow = () -> {
            listener.onAdShow();
            listener.onVideoPlayStart();
        };
        onClick = listener::onAdClicked;
    }

    @Override public View getDrawView(Context c) { return view(c); }

    @Override public boolean isAdEnable() { return true; }

    @Override public int getECPM() { return ecpm; }

    @Override
    public void setFullScreenVideoAdInteractionListener(KsFullScreenVideoAd.FullScreenVideoAdInteractionListener listener) {
        fullScreenListener = listener;
    }

    @Override
    public void showFullScreenVideoAd(Activity activity, KsVideoPlayConfig config) {
        // No video or page opens, unlike the real SDK; the listener gets start, end and dismiss
        // together in one posted task.
        KsAdSDK.post(() -> {
            if (fullScreenListener == null) return;
            fullScreenListener.onVideoPlayStart();
            fullScreenListener.onVideoPlayEnd();
            fullScreenListener.onPageDismiss();
        });
    }

    @Override
    public void setAdInteractionListener(KsInterstitialAd.AdInteractionListener listener) {
        interstitialListener = listener;
    }

    @Override
    public void showInterstitialAd(Activity activity, KsVideoPlayConfig config) {
        KsAdSDK.post(() -> {
            if (interstitialListener == null) return;
            interstitialListener.onAdShow();
            interstitialListener.onVideoPlayStart();
            interstitialListener.onVideoPlayEnd();
            interstitialListener.onAdClosed();
            interstitialListener.onPageDismiss();
        });
    }

    @Override
    public void setRewardAdInteractionListener(KsRewardVideoAd.RewardAdInteractionListener listener) {
        rewardListener = listener;
    }

    @Override
    public void showRewardVideoAd(Activity activity, KsVideoPlayConfig config) {
        // No video plays, unlike the real SDK; the reward is verified at once, between play end
        // and dismiss, in one posted task.
        KsAdSDK.post(() -> {
            if (rewardListener == null) return;
            rewardListener.onVideoPlayStart();
            rewardListener.onVideoPlayEnd();
            rewardListener.onRewardVerify();
            rewardListener.onPageDismiss();
        });
    }

    @Override
    public View getView(Context c, SplashScreenAdInteractionListener listener) {
        onShow = () -> {
            listener.onAdShowStart();
            listener.onAdShowEnd();
        };
        onClick = listener::onAdClicked;
        return view(c);
    }
}
