/*
 * Login listener: the start reports the style, of which only WEIXIN exists, and onError carries no
 * detail.
 */
package com.syvetor.basis.componentprovider.account.other;

public interface LoginCallback {
    enum LOGIN_STYLE {
        WEIXIN
    }

    void onLoginStart(LOGIN_STYLE style);

    void onError();
}
