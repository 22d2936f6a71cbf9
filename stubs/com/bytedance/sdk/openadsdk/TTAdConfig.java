// Stand-in for the Pangle (CSJ, com.bytedance.sdk.openadsdk) ad SDK, which no registry serves: only what the app calls.
package com.bytedance.sdk.openadsdk;

public class TTAdConfig {
    String appId;
    String appName;
    boolean debug;
    String data;
    TTCustomController customController;

    public static class Builder {
        private final TTAdConfig config = new TTAdConfig();

        public Builder appId(String appId) { config.appId = appId; return this; }

        public Builder appName(String appName) { config.appName = appName; return this; }

        /**
         * These options are dropped here, while the real builder stores them in the config it
         * hands to the SDK.
         */
        public Builder useTextureView(boolean use) { return this; }

        public Builder titleBarTheme(int theme) { return this; }

        public Builder allowShowNotify(boolean allow) { return this; }

        public Builder debug(boolean debug) { config.debug = debug; return this; }

        public Builder directDownloadNetworkType(int... types) { return this; }

        public Builder supportMultiProcess(boolean support) { return this; }

        public Builder customController(TTCustomController controller) { config.customController = controller; return this; }

        public Builder data(String data) { config.data = data; return this; }

        public TTAdConfig build() { return config; }
    }
}
