// Stand-in for the Baidu Mobads ad SDK (com.baidu.mobads.sdk.api), which no registry serves: only what the app calls.
package com.baidu.mobads.sdk.api;

import java.util.HashMap;
import java.util.Map;

public class RequestParameters {
    final Map<String, String> extras = new HashMap<>();

    public static class Builder {
        private final RequestParameters parameters = new RequestParameters();

        public Builder addCustExt(String key, String value) { parameters.extras.put(key, value); return this; }

        public Builder addExtra(String key, String value) { parameters.extras.put(key, value); return this; }

        public Builder setWidth(int width) { return this; }

        public Builder setHeight(int height) { return this; }

        public RequestParameters build() { return parameters; }
    }
}
