// Stand-in for the Pangle (CSJ, com.bytedance.sdk.openadsdk) ad SDK, which no registry serves: only what the app calls.
package com.bytedance.sdk.openadsdk;

public abstract class TTCustomController {
    public boolean isCanUsePhoneState() { return true; }

    public String getDevImei() { return null; }

    public String getDevOaid() { return null; }

    public boolean alist() { return true; }
}
