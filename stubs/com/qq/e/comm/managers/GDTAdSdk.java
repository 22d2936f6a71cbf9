// Stand-in for the Tencent GDT ad SDK (com.qq.e), which no registry serves: only what the app calls.
package com.qq.e.comm.managers;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import com.qq.e.ads.dfa.GDTAppDialogClickListener;
import java.util.Map;

public final class GDTAdSdk {
    /** eCPM (in cents) that every loaded ad reports; a test may set it. */
    public static int ecpm = 100;
    private static String appId;
    private static final AdManager MANAGER = new AdManager();

    public static void init(Context context, String id) {
        appId = id;
    }

    public static AdManager getGDTAdManger() {
        return MANAGER;
    }

    /** Runs the SDK's callbacks on the main looper. */
    public static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    public static final class AdManager {
        public String getBuyerId(Map<String, Object> extra) {
            return appId == null ? null : "gdt-buyer-" + appId;
        }

        public int showOpenOrInstallAppDialog(GDTAppDialogClickListener listener) {
            return 0;
        }
    }
}
