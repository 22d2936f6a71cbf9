// Stand-in for the Tencent GDT ad SDK (com.qq.e), which no registry serves: only what the app calls.
package com.qq.e.ads.nativ;

import com.qq.e.comm.util.AdError;

public interface NativeADMediaListener {
    default void onVideoInit() {}

    default void onVideoLoading() {}

    default void onVideoReady() {}

    default void onVideoLoaded(int duration) {}

    default void onVideoStart() {}

    default void onVideoPause() {}

    default void onVideoResume() {}

    default void onVideoCompleted() {}

    default void onVideoError(AdError error) {}

    default void onVideoStop() {}

    default void onVideoClicked() {}
}
