// Stand-in for the MSA OAID SDK (com.bun.miitmdid), which no registry serves: only what the app calls.
// This device offers no OAID: InitSdk answers "device not supported" (code 1008612) and reports no supplier.
package com.bun.miitmdid.core;

import android.content.Context;
import com.bun.miitmdid.interfaces.IIdentifierListener;

public final class MdidSdkHelper {
    public static final int INIT_ERROR_DEVICE_NOSUPPORT = 1008612;

    public static int InitSdk(Context context, boolean isLogOn, IIdentifierListener listener) {
        listener.OnSupport(false, null);
        return INIT_ERROR_DEVICE_NOSUPPORT;
    }
}
