// Stand-in for the Tencent GDT ad SDK (com.qq.e), which no registry serves: only what the app calls.
package com.qq.e.ads.banner2;

import com.qq.e.comm.util.AdError;

public interface UnifiedBannerADListener {
    void onNoAD(AdError error);

    void onADReceive();

    default void onADExposure() {}

    default void onADClosed() {}

    default void onADClicked() {}

    default void onADLeftApplication() {}
}
