// Stand-in for the Tencent GDT ad SDK (com.qq.e), which no registry serves: only what the app calls.
package com.qq.e.ads.cfg;

public class VideoOption {
    public static class Builder {
        public Builder setAutoPlayMuted(boolean muted) { return this; }

        public Builder setDetailPageMuted(boolean muted) { return this; }

        public Builder setAutoPlayPolicy(int policy) { return this; }

        public VideoOption build() { return new VideoOption(); }
    }
}
