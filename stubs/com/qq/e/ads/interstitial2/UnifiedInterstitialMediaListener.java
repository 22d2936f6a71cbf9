// Stand-in for the Tencent GDT ad SDK (com.qq.e), which no registry serves: only what the app calls.
package com.qq.e.ads.interstitial2;

import com.qq.e.comm.util.AdError;

public interface UnifiedInterstitialMediaListener {
    default void onVideoInit() {}

    default void onVideoLoading() {}

    default void onVideoReady(long duration) {}

    default void onVideoStart() {}

    default void onVideoPause() {}

    default void onVideoComplete() {}

    default void onVideoError(AdError error) {}

    default void onVideoPageOpen() {}

    default void onVideoPageClose() {}
}
