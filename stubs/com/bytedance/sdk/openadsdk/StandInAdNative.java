// Stand-in for the Pangle (CSJ, com.bytedance.sdk.openadsdk) ad SDK, which no registry serves: only what the app calls.
// The loader: each load answers on the main looper with ads for the slot, or onError when the slot has no code id.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.text.TextUtils;
import java.util.ArrayList;
import java.util.List;

class StandInAdNative implements TTAdNative {
    private final Context context;

    StandInAdNative(Context context) {
        this.context = context;
    }

    private <T> List<T> ads(AdSlot slot) {
        List<T> list = new ArrayList<>();
        // Every request fills here, with at least one ad even for a count of zero or less, while
        // the real SDK can return fewer ads or report no fill.
        for (int i = 0; i < Math.max(1, slot.adCount); i++) {
            @SuppressWarnings("unchecked") T ad = (T) new StandInAd(context, slot);
            list.add(ad);
        }
        return list;
    }

    private boolean failed(AdSlot slot, ErrorListener listener) {
        if (slot != null && !TextUtils.isEmpty(slot.codeId)) {
            return false;
        }
        TTAdSdk.post(() -> listener.onError(40006, "code id is empty"));
        return true;
    }

    @Override
    public void loadSplashAd(AdSlot slot, CSJSplashAdListener listener, int timeout) {
        TTAdSdk.post(() -> {
            if (slot == null || TextUtils.isEmpty(slot.codeId)) {
                listener.onSplashLoadFail(new CSJAdError(40006, "code id is empty"));
                return;
            }
            listener.onSplashLoadSuccess();
            listener.onSplashRenderSuccess(new StandInAd(context, slot));
        });
    }

    @Override
    public void loadNativeAd(AdSlot slot, NativeAdListener listener) {
        if (!failed(slot, listener)) TTAdSdk.post(() -> listener.onNativeAdLoad(ads(slot)));
    }

    @Override
    public void loadFeedAd(AdSlot slot, FeedAdListener listener) {
        if (!failed(slot, listener)) TTAdSdk.post(() -> listener.onFeedAdLoad(ads(slot)));
    }

    @Override
    public void loadDrawFeedAd(AdSlot slot, DrawFeedAdListener listener) {
        if (!failed(slot, listener)) TTAdSdk.post(() -> listener.onDrawFeedAdLoad(ads(slot)));
    }

    @Override
    public void loadInteractionExpressAd(AdSlot slot, NativeExpressAdListener listener) {
        loadNativeExpressAd(slot, listener);
    }

    @Override
    public void loadNativeExpressAd(AdSlot slot, NativeExpressAdListener listener) {
        if (!failed(slot, listener)) TTAdSdk.post(() -> listener.onNativeExpressAdLoad(ads(slot)));
    }

    @Override
    public void loadExpressDrawFeedAd(AdSlot slot, NativeExpressAdListener listener) {
        loadNativeExpressAd(slot, listener);
    }

    @Override
    public void loadBannerExpressAd(AdSlot slot, NativeExpressAdListener listener) {
        loadNativeExpressAd(slot, listener);
    }

    @Override
    public void loadFullScreenVideoAd(AdSlot slot, FullScreenVideoAdListener listener) {
        if (failed(slot, listener)) return;
        TTAdSdk.post(() -> {
            StandInAd ad = new StandInAd(context, slot);
            listener.onFullScreenVideoAdLoad(ad);
            // Both cache callbacks fire at once, while the real SDK calls them only once the video
            // has been downloaded.
            listener.onFullScreenVideoCached();
            listener.onFullScreenVideoCached(ad);
        });
    }

    @Override
    public void loadRewardVideoAd(AdSlot slot, RewardVideoAdListener listener) {
        if (failed(slot, listener)) return;
        TTAdSdk.post(() -> {
            StandInAd ad = new StandInAd(context, slot);
            listener.onRewardVideoAdLoad(ad);
            listener.onRewardVideoCached();
            listener.onRewardVideoCached(ad);
        });
    }
}
