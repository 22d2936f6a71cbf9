// Stand-in for the Tencent GDT ad SDK (com.qq.e), which no registry serves: only what the app calls.
package com.qq.e.ads.splash;

import com.qq.e.comm.util.AdError;

public interface SplashADListener {
    default void onADDismissed() {}

    void onNoAD(AdError error);

    default void onADPresent() {}

    default void onADClicked() {}

    default void onADTick(long millisUntilFinished) {}

    default void onADExposure() {}

    default void onADLoaded(long expireTimestamp) {}
}
