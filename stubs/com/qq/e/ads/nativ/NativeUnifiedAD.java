// Stand-in for the Tencent GDT ad SDK (com.qq.e), which no registry serves: only what the app calls.
// loadData answers onADLoaded with that many ads (or onNoAD for an empty slot id); binding an ad to its views
// reports the exposure, clicks on the bound views report clicks.
package com.qq.e.ads.nativ;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.nativ.widget.NativeAdContainer;
import com.qq.e.comm.managers.GDTAdSdk;
import com.qq.e.comm.util.AdError;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NativeUnifiedAD {
    private final String posId;
    private final NativeADUnifiedListener listener;

    public NativeUnifiedAD(Context context, String posId, NativeADUnifiedListener listener) {
        this.posId = posId;
        this.listener = listener;
    }

    public NativeUnifiedAD(Context context, String posId, NativeADUnifiedListener listener, String token) {
        this(context, posId, listener);
    }

    public void loadData(int count) {
        GDTAdSdk.post(() -> {
            if (posId == null || posId.isEmpty()) {
                listener.onNoAD(new AdError(5004, "no ad for an empty placement id"));
                return;
            }
            List<NativeUnifiedADData> ads = new ArrayList<>();
            // Always at least one ad, each with empty texts, no images and a null MIIT info.
            for (int i = 0; i < Math.max(1, count); i++) ads.add(new Data());
            listener.onADLoaded(ads);
        });
    }

    static class Data implements NativeUnifiedADData {
        private final int ecpm = GDTAdSdk.ecpm;
        private NativeADEventListener eventListener;

        @Override public int getECPM() { return ecpm; }

        @Override public String getECPMLevel() { return String.valueOf(ecpm); }

        @Override public Map<String, Object> getExtraInfo() { return new HashMap<>(); }

        @Override public void sendWinNotification(int price) {}

        @Override public void sendLossNotification(int price, int reason, String adnId) {}

        @Override public void destroy() {}

        @Override public void resume() {}

        @Override public String getIconUrl() { return ""; }

        @Override public List<String> getImgList() { return new ArrayList<>(); }

        @Override public String getImgUrl() { return ""; }

        @Override public String getTitle() { return ""; }

        @Override public String getDesc() { return ""; }

        @Override public int getAdPatternType() { return 1; }

        @Override public boolean isAppAd() { return false; }

        @Override
        public void bindAdToView(Context context, NativeAdContainer container, FrameLayout.LayoutParams params, List<View> clickViews) {
            if (clickViews != null) {
                for (View v : clickViews) {
                    v.setOnClickListener(c -> {
                        if (eventListener != null) eventListener.onADClicked();
                    });
                }
            }
            // Exposure is reported on binding, whether or not the container is ever visible,
            // unlike the real SDK.
            GDTAdSdk.post(() -> {
                if (eventListener != null) eventListener.onADExposed();
            });
        }

        @Override public void setNativeAdEventListener(NativeADEventListener listener) { eventListener = listener; }

        @Override
        public void bindMediaView(MediaView mediaView, VideoOption option, NativeADMediaListener listener) {
            GDTAdSdk.post(() -> {
                // No video plays; the listener only gets ready and start, never completion.
                listener.onVideoReady();
                listener.onVideoStart();
            });
        }

        @Override public NativeUnifiedADAppMiitInfo getAppMiitInfo() { return null; }
    }
}
