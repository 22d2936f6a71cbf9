/*
 * Fetches the device OAID through MdidSdkHelper and reports the outcome to the callback. The
 * answer comes either from the SDK listener or from a nonzero init return code.
 */
package com.talratra.guang.base.utils;

import android.content.Context;
import android.text.TextUtils;

import com.bun.miitmdid.core.MdidSdkHelper;

import unnamed.OpenIdResolver;

public class MiitHelper {

    /**
     * Codes that InitSdk may return. DELAY means the listener will answer later, and NOT_SUPPORT
     * is also reused as the error code when the OAID is empty.
     */
    private static final int INIT_RESULT_DELAY = 1008614;
    private static final int INIT_RESULT_NOT_SUPPORT = 1008612;

    public interface OaidCallback extends OpenIdResolver.OpenIdCallback {
    }

    private final OaidCallback callback;
    /**
     * Set inside the listener, so an answer that arrives during InitSdk is not followed by a
     * second error report for the same call.
     */
    private boolean answered;

    public MiitHelper(OaidCallback callback) {
        this.callback = callback;
    }

    public void fetchOaid(Context context) {
        int code = MdidSdkHelper.InitSdk(context, true, (isSupport, supplier) -> {
            answered = true;
            String oaid = isSupport && supplier != null ? supplier.getOAID() : null;
            if (!TextUtils.isEmpty(oaid)) callback.onSuccess(oaid);
            else callback.onError(INIT_RESULT_NOT_SUPPORT);
        });
        // Codes 0 and INIT_RESULT_DELAY are left to the listener; for example, a return of 1008612
        // with no earlier answer calls onError(1008612) directly.
        if (code != 0 && code != INIT_RESULT_DELAY && !answered) callback.onError(code);
    }
}
