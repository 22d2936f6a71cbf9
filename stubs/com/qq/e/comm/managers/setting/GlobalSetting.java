// Stand-in for the Tencent GDT ad SDK (com.qq.e), which no registry serves: only what the app calls.
package com.qq.e.comm.managers.setting;

public final class GlobalSetting {
    public static void setAgreePrivacyStrategy(boolean agree) {
    }

    public static void setEnableCollectAppInstallStatus(boolean enable) {
    }
}
