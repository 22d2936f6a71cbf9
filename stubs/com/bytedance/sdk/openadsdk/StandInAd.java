// Stand-in for the Pangle (CSJ, com.bytedance.sdk.openadsdk) ad SDK, which no registry serves: only what the app calls.
// One loaded ad of any type: showing it fires its show callbacks; a full-screen ad then plays out at once
// (complete, reward, close); clicks on the views the app registers fire the click callbacks; destroy closes it.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

class StandInAd implements CSJSplashAd, TTDrawFeedAd, TTNativeExpressAd, TTFullScreenVideoAd, TTRewardVideoAd {
    private final Context context;
    private final AdSlot slot;
    private final int price = TTAdSdk.price;
    private View view;
    private SplashAdListener splashListener;
    private ExpressAdInteractionListener expressListener;
    private FullScreenVideoAdInteractionListener fullScreenListener;
    private RewardAdInteractionListener rewardListener;

    StandInAd(Context context, AdSlot slot) {
        this.context = context;
        this.slot = slot;
    }

    private View view() {
        if (view == null) {
            view = new FrameLayout(context);
            view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {
                    if (expressListener != null) expressListener.onAdShow(v, 2);
                }

                @Override
                public void onViewDetachedFromWindow(View v) {
                }
            });
            view.setOnClickListener(v -> {
                if (expressListener != null) expressListener.onAdClicked(v, 2);
                if (splashListener != null) splashListener.onSplashAdClick(this);
            });
        }
        return view;
    }

    @Override
    public Map<String, Object> getMediaExtraInfo() {
        Map<String, Object> map = new HashMap<>();
        map.put("price", price);
        map.put("code_id", slot.codeId);
        return map;
    }

    @Override
    public int getInteractionType() {
        // This stub gives the same value for every ad, whereas the real SDK reports each ad's own
        // interaction type.
        return 3;
    }

    @Override
    public void setDownloadListener(TTAppDownloadListener listener) {
    }

    @Override
    public void setSplashAdListener(SplashAdListener listener) {
        splashListener = listener;
    }

    @Override
    public void showSplashView(ViewGroup container) {
        container.addView(view());
        // Show and close are posted back to back, so the splash closes on the next main-loop turn
        // instead of after the real countdown, a skip or a click.
        TTAdSdk.post(() -> {
            if (splashListener != null) splashListener.onSplashAdShow(this);
        });
        TTAdSdk.post(() -> {
            if (splashListener != null) splashListener.onSplashAdClose(this, 2);
        });
    }

    @Override
    public View getSplashView() {
        return view();
    }

    @Override
    public void setSplashClickEyeListener(SplashClickEyeListener listener) {
    }

    @Override
    public int[] getSplashClickEyeSizeToDp() {
        return null;
    }

    @Override
    public void showSplashClickEyeView(ViewGroup container) {
    }

    @Override
    public TTImage getIcon() {
        return () -> "";
    }

    @Override
    public List<TTImage> getImageList() {
        List<TTImage> images = new ArrayList<>();
        images.add(() -> "");
        return images;
    }

    @Override
    public void registerViewForInteraction(ViewGroup container, List<View> clickViews, List<View> creativeViews, TTNativeAd.AdInteractionListener listener) {
        if (clickViews != null) {
            for (View v : clickViews) v.setOnClickListener(c -> listener.onAdClicked(c, this));
        }
        if (creativeViews != null) {
            for (View v : creativeViews) v.setOnClickListener(c -> listener.onAdCreativeClick(c, this));
        }
        TTAdSdk.post(() -> listener.onAdShow(this));
    }

    @Override
    public String getButtonText() {
        return "";
    }

    @Override
    public String getSource() {
        return "";
    }

    @Override
    public View getAdView() {
        return view();
    }

    @Override
    public void destroy() {
        if (view != null && view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }

    @Override
    public String getTitle() {
        return "";
    }

    @Override
    public String getDescription() {
        return "";
    }

    @Override
    public void setCanInterruptVideoPlay(boolean canInterrupt) {
    }

    @Override
    public void setActivityForDownloadApp(Activity activity) {
    }

    @Override
    public void setExpressInteractionListener(ExpressAdInteractionListener listener) {
        expressListener = listener;
    }

    @Override
    public void render() {
        TTAdSdk.post(() -> {
            if (expressListener != null) expressListener.onRenderSuccess(view(), 0, 0);
        });
    }

    @Override
    public void showInteractionExpressAd(Activity activity) {
        TTAdSdk.post(() -> {
            if (expressListener != null) expressListener.onAdShow(view(), 2);
            if (expressListener instanceof TTNativeExpressAd.AdInteractionListener) {
                ((TTNativeExpressAd.AdInteractionListener) expressListener).onAdDismiss();
            }
        });
    }

    @Override
    public View getExpressAdView() {
        return view();
    }

    @Override
    public void setDislikeCallback(Activity activity, TTAdDislike.DislikeInteractionCallback callback) {
    }

    @Override
    public void setFullScreenVideoAdInteractionListener(FullScreenVideoAdInteractionListener listener) {
        fullScreenListener = listener;
    }

    @Override
    public void showFullScreenVideoAd(Activity activity) {
        TTAdSdk.post(() -> {
            if (fullScreenListener == null) return;
            fullScreenListener.onAdShow();
            fullScreenListener.onVideoComplete();
            fullScreenListener.onAdClose();
        });
    }

    @Override
    public void showFullScreenVideoAd(Activity activity, TTAdConstant.RitScenes scenes, String scene) {
        showFullScreenVideoAd(activity);
    }

    @Override
    public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
        rewardListener = listener;
    }

    @Override
    public long getExpirationTimestamp() {
        // Each call returns one hour after that call, so this stub's ad never expires, unlike a
        // real ad, whose expiry time is fixed when it loads.
        return System.currentTimeMillis() + 3600_000L;
    }

    @Override
    public void showRewardVideoAd(Activity activity) {
        TTAdSdk.post(() -> {
            if (rewardListener == null) return;
            rewardListener.onAdShow();
            rewardListener.onVideoComplete();
            // The reward is verified at once with a fixed amount of one and an empty name, instead
            // of after a real playback and the SDK's own reward check.
            rewardListener.onRewardVerify(true, 1, "", 0, "");
            rewardListener.onRewardArrived(true, 0, new Bundle());
            rewardListener.onAdClose();
        });
    }
}
