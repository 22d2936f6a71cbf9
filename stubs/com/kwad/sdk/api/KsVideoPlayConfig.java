// Stand-in for the Kuaishou ad SDK (com.kwad), which no registry serves: only what the app calls.
package com.kwad.sdk.api;

public class KsVideoPlayConfig {
    public void setVideoSoundEnable(boolean enable) {}

    public static class Builder {
        public Builder showLandscape(boolean landscape) { return this; }

        public KsVideoPlayConfig build() { return new KsVideoPlayConfig(); }
    }
}
