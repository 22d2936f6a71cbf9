// Stand-in for the Pangle (CSJ, com.bytedance.sdk.openadsdk) ad SDK, which no registry serves: only what the app calls.
package com.bytedance.sdk.openadsdk;

public interface TTAppDownloadListener {
    default void onIdle() {}

    default void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {}

    default void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {}

    default void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {}

    default void onDownloadFinished(long totalBytes, String fileName, String appName) {}

    default void onInstalled(String fileName, String appName) {}
}
