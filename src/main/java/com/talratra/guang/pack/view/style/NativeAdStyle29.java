/*
 * A banner holder built on NativeAdBannerHolder that also keeps four strings set from outside: a
 * version name, an author name, and privacy-agreement and permissions links. Each setter only
 * stores its value, replacing any earlier one, and the class adds no getters for them.
 */
package com.talratra.guang.pack.view.style;

import android.content.Context;
import android.view.ViewGroup;

import unnamed.NativeAdBannerHolder;

public class NativeAdStyle29 extends NativeAdBannerHolder {

    private String versionName;
    private String authorName;
    private String privacyAgreementUrl;
    private String permissionsUrl;

    public NativeAdStyle29(Context context, ViewGroup container) {
        super(context, container);
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    public void setAuthorName(String authorName) {
        this.authorName = authorName;
    }

    public void setPrivacyAgreementUrl(String privacyAgreementUrl) {
        this.privacyAgreementUrl = privacyAgreementUrl;
    }

    public void setPermissionsUrl(String permissionsUrl) {
        this.permissionsUrl = permissionsUrl;
    }
}
