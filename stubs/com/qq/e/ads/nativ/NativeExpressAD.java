// Stand-in for the Tencent GDT ad SDK (com.qq.e), which no registry serves: only what the app calls.
// loadAD answers onADLoaded with that many express views (or onNoAD for an empty slot id).
package com.qq.e.ads.nativ;

import android.content.Context;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.comm.managers.GDTAdSdk;
import com.qq.e.comm.util.AdError;
import java.util.ArrayList;
import java.util.List;

public class NativeExpressAD {
    private final Context context;
    private final String posId;
    private final NativeExpressADListener listener;

    /**
     * The size is ignored, so the views get no layout from it as they would in the real SDK.
     */
    public NativeExpressAD(Context context, ADSize size, String posId, NativeExpressADListener listener) {
        this.context = context;
        this.posId = posId;
        this.listener = listener;
    }

    public NativeExpressAD(Context context, ADSize size, String posId, NativeExpressADListener listener, String token) {
        this(context, size, posId, listener);
    }

    public void setVideoOption(VideoOption option) {
    }

    public void loadAD(int count) {
        GDTAdSdk.post(() -> {
            if (posId == null || posId.isEmpty()) {
                listener.onNoAD(new AdError(5004, "no ad for an empty placement id"));
                return;
            }
            List<NativeExpressADView> views = new ArrayList<>();
            // Always fills: a count of 0 or less still yields one view; only an empty slot id
            // leads to onNoAD.
            for (int i = 0; i < Math.max(1, count); i++) views.add(new NativeExpressADView(context, listener));
            listener.onADLoaded(views);
        });
    }

    public interface NativeExpressADListener {
        void onADLoaded(List<NativeExpressADView> views);

        void onNoAD(AdError error);

        default void onRenderFail(NativeExpressADView view) {}

        default void onRenderSuccess(NativeExpressADView view) {}

        default void onADExposure(NativeExpressADView view) {}

        default void onADClicked(NativeExpressADView view) {}

        default void onADClosed(NativeExpressADView view) {}

        default void onADLeftApplication(NativeExpressADView view) {}
    }
}
