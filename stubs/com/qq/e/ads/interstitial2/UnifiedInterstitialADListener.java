// Stand-in for the Tencent GDT ad SDK (com.qq.e), which no registry serves: only what the app calls.
package com.qq.e.ads.interstitial2;

import com.qq.e.comm.util.AdError;

public interface UnifiedInterstitialADListener {
    void onADReceive();

    void onNoAD(AdError error);

    default void onADOpened() {}

    default void onADExposure() {}

    default void onADClicked() {}

    default void onADLeftApplication() {}

    default void onADClosed() {}

    default void onRenderSuccess() {}

    default void onRenderFail() {}

    default void onVideoCached() {}
}
