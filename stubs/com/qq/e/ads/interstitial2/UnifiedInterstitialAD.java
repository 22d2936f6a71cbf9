// Stand-in for the Tencent GDT ad SDK (com.qq.e), which no registry serves: only what the app calls.
// Loads answer onADReceive (or onNoAD for an empty slot id); showing plays the ad out: opened, exposure, close.
package com.qq.e.ads.interstitial2;

import android.app.Activity;
import com.qq.e.ads.LiteAbstractAD;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.comm.managers.GDTAdSdk;
import com.qq.e.comm.util.AdError;
import java.util.Map;

public class UnifiedInterstitialAD extends LiteAbstractAD {
    private final UnifiedInterstitialADListener listener;
    private UnifiedInterstitialMediaListener mediaListener;

    public UnifiedInterstitialAD(Activity activity, String posId, UnifiedInterstitialADListener listener) {
        super(posId);
        this.listener = listener;
    }

    public UnifiedInterstitialAD(Activity activity, String posId, UnifiedInterstitialADListener listener, Map<String, String> tags, String token) {
        this(activity, posId, listener);
    }

    /**
     * The video option is ignored.
     */
    public void setVideoOption(VideoOption option) {
    }

    public void setMediaListener(UnifiedInterstitialMediaListener listener) {
        mediaListener = listener;
    }

    public void loadAD() {
        GDTAdSdk.post(() -> {
            if (noSlot()) {
                listener.onNoAD(new AdError(5004, "no ad for an empty placement id"));
                return;
            }
            listener.onADReceive();
            listener.onVideoCached();
            listener.onRenderSuccess();
        });
    }

    public void loadFullScreenAD() {
        loadAD();
    }

    public void show(Activity activity) {
        // Nothing is displayed, unlike the real SDK; opened, exposure, video complete and closed
        // all fire in one posted task.
        GDTAdSdk.post(() -> {
            listener.onADOpened();
            listener.onADExposure();
            if (mediaListener != null) mediaListener.onVideoComplete();
            listener.onADClosed();
        });
    }

    public void showFullScreenAD(Activity activity) {
        show(activity);
    }

    public void destroy() {
    }
}
