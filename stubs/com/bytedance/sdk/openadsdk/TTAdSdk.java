// Stand-in for the Pangle (CSJ, com.bytedance.sdk.openadsdk) ad SDK, which no registry serves: only what the app calls.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

public final class TTAdSdk {
    /** eCPM (in cents) that every loaded ad reports in its media extra map under "price"; a test may set it. */
    public static int price = 100;
    static TTAdConfig config;
    private static final TTAdManager MANAGER = new TTAdManager() {
        @Override
        public TTAdNative createAdNative(Context context) {
            return new StandInAdNative(context);
        }

        @Override
        public String getBiddingToken(AdSlot adSlot, boolean isExpress, int adType) {
            return adSlot == null || TextUtils.isEmpty(adSlot.codeId) ? null : "csj-token-" + adType + "-" + adSlot.codeId;
        }
    };

    public interface Callback {
        void success();

        void fail(int code, String msg);
    }

    public static void init(Context context, TTAdConfig adConfig) {
        config = adConfig;
    }

    public static void start(Callback callback) {
        post(() -> {
            if (config == null || TextUtils.isEmpty(config.appId)) {
                callback.fail(4000, "appId is empty");
            } else {
                callback.success();
            }
        });
    }

    public static void updateAdConfig(TTAdConfig adConfig) {
        if (config != null) {
            config.data = adConfig.data;
        }
    }

    public static TTAdManager getAdManager() {
        return MANAGER;
    }

    static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
