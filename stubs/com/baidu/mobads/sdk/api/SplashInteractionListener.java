// Stand-in for the Baidu Mobads ad SDK (com.baidu.mobads.sdk.api), which no registry serves: only what the app calls.
package com.baidu.mobads.sdk.api;

public interface SplashInteractionListener {
    void onADLoaded();

    default void onAdPresent() {}

    default void onAdDismissed() {}

    void onAdFailed(String reason);

    default void onAdClick() {}

    default void onAdCacheSuccess() {}

    default void onAdCacheFailed() {}

    default void onLpClosed() {}
}
