// Stand-in for the Kuaishou ad SDK (com.kwad), which no registry serves: only what the app calls.
package com.kwad.sdk.api;

import java.util.Map;

public class KsScene {
    long posId;
    int adNum = 1;
    String bidResponse;

    public long getPosId() { return posId; }

    public static class Builder {
        private final KsScene scene = new KsScene();

        public Builder(long posId) { scene.posId = posId; }

        public Builder adNum(int adNum) { scene.adNum = adNum; return this; }

        public Builder width(int width) { return this; }

        public Builder rewardCallbackExtraData(Map<String, String> data) { return this; }

        public Builder setBidResponse(String bidResponse) { scene.bidResponse = bidResponse; return this; }

        public KsScene build() { return scene; }
    }
}
