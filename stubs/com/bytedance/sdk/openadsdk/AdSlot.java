// Stand-in for the Pangle (CSJ, com.bytedance.sdk.openadsdk) ad SDK, which no registry serves: only what the app calls.
package com.bytedance.sdk.openadsdk;

public class AdSlot {
    String codeId;
    int adCount = 1;
    int nativeAdType;
    String bidAdm;
    String userId;
    String mediaExtra;

    public String getCodeId() { return codeId; }

    public static class Builder {
        private final AdSlot slot = new AdSlot();

        public Builder setCodeId(String codeId) { slot.codeId = codeId; return this; }

        public Builder setSupportDeepLink(boolean support) { return this; }

        public Builder setAdCount(int count) { slot.adCount = count; return this; }

        /**
         * Image and express sizes are dropped here, while the real builder keeps them in the slot
         * it sends with the ad request.
         */
        public Builder setImageAcceptedSize(int width, int height) { return this; }

        public Builder setExpressViewAcceptedSize(float width, float height) { return this; }

        public Builder setUserID(String userId) { slot.userId = userId; return this; }

        public Builder setMediaExtra(String extra) { slot.mediaExtra = extra; return this; }

        public Builder setOrientation(int orientation) { return this; }

        public Builder setNativeAdType(int type) { slot.nativeAdType = type; return this; }

        public Builder supportRenderControl() { return this; }

        public Builder withBid(String adm) { slot.bidAdm = adm; return this; }

        public Builder setPrimeRit(String primeRit) { return this; }

        public Builder setAdloadSeq(int seq) { return this; }

        public AdSlot build() { return slot; }
    }
}
