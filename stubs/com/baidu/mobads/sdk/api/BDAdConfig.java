// Stand-in for the Baidu Mobads ad SDK (com.baidu.mobads.sdk.api), which no registry serves: only what the app calls.
package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class BDAdConfig {
    /** eCPM level (cents) that every loaded ad reports; a test may set it. */
    public static String ecpmLevel = "100";
    static String appsid;
    private final String id;

    private BDAdConfig(String id) {
        this.id = id;
    }

    public void init() {
        appsid = id;
    }

    static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    static boolean empty(String s) {
        return s == null || s.isEmpty();
    }

    public static class Builder {
        private String appsid;

        public Builder setAppName(String appName) { return this; }

        public Builder setAppsid(String appsid) { this.appsid = appsid; return this; }

        public BDAdConfig build(Context context) { return new BDAdConfig(appsid); }
    }
}
