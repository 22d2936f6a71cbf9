// Stand-in for the Tencent GDT ad SDK (com.qq.e), which no registry serves: only what the app calls.
// fetchAdOnly answers onADLoaded (or onNoAD for an empty slot id); showAd puts the ad in the container and plays it out.
package com.qq.e.ads.splash;

import android.content.Context;
import android.os.SystemClock;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import com.qq.e.ads.LiteAbstractAD;
import com.qq.e.comm.managers.GDTAdSdk;
import com.qq.e.comm.util.AdError;

public class SplashAD extends LiteAbstractAD {
    private final Context context;
    private final SplashADListener listener;

    public SplashAD(Context context, String posId, SplashADListener listener, int fetchDelay) {
        super(posId);
        this.context = context;
        this.listener = listener;
    }

    public SplashAD(Context context, String posId, SplashADListener listener, int fetchDelay, String token) {
        this(context, posId, listener, fetchDelay);
    }

    public void fetchAdOnly() {
        GDTAdSdk.post(() -> {
            if (noSlot()) {
                listener.onNoAD(new AdError(5004, "no ad for an empty placement id"));
                return;
            }
            listener.onADLoaded(SystemClock.elapsedRealtime() + 1800_000L);
        });
    }

    public void showAd(ViewGroup container) {
        FrameLayout view = new FrameLayout(context);
        view.setOnClickListener(v -> listener.onADClicked());
        container.addView(view);
        GDTAdSdk.post(() -> {
            listener.onADPresent();
            listener.onADExposure();
            listener.onADTick(0);
            listener.onADDismissed();
        });
    }
}
