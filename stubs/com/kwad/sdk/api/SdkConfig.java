// Stand-in for the Kuaishou ad SDK (com.kwad), which no registry serves: only what the app calls.
package com.kwad.sdk.api;

public class SdkConfig {
    String appId;

    public static class Builder {
        private final SdkConfig config = new SdkConfig();

        public Builder appId(String appId) { config.appId = appId; return this; }

        public Builder appName(String appName) { return this; }

        public Builder showNotification(boolean show) { return this; }

        public Builder debug(boolean debug) { return this; }

        public SdkConfig build() { return config; }
    }
}
