// Stand-in for the Tencent GDT ad SDK (com.qq.e), which no registry serves: only what the app calls.
package com.qq.e.ads.nativ;

import com.qq.e.comm.util.AdError;

public interface NativeADEventListener {
    default void onADExposed() {}

    default void onADClicked() {}

    default void onADError(AdError error) {}

    default void onADStatusChanged() {}
}
