// Stand-in for the Kuaishou ad SDK (com.kwad), which no registry serves: only what the app calls.
package com.kwad.sdk.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class KsAdSDK {
    /** eCPM (cents) that every loaded ad reports; a test may set it. */
    public static int ecpm = 100;
    private static KsLoadManager loadManager;

    /** The load manager exists once init was given an app id. */
    public static boolean init(Context context, SdkConfig config) {
        if (config == null || config.appId == null || config.appId.isEmpty()) {
            return false;
        }
        loadManager = new StandInLoadManager(context.getApplicationContext());
        return true;
    }

    public static KsLoadManager getLoadManager() {
        return loadManager;
    }

    static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
