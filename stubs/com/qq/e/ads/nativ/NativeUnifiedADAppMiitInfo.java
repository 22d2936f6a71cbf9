// Stand-in for the Tencent GDT ad SDK (com.qq.e), which no registry serves: only what the app calls.
package com.qq.e.ads.nativ;

public interface NativeUnifiedADAppMiitInfo {
    String getAppName();

    String getVersionName();

    String getAuthorName();

    String getPrivacyAgreement();

    String getPermissionsUrl();
}
