// Stand-in for the Kuaishou ad SDK (com.kwad.sdk.api, not served): an ad service, not rebuilt; how an ad video plays.
package com.kwad.sdk.api;

public final class KsAdVideoPlayConfig {
    private final boolean soundEnable, dataFlowAutoStart;

    private KsAdVideoPlayConfig(Builder b) {
        soundEnable = b.soundEnable;
        dataFlowAutoStart = b.dataFlowAutoStart;
    }

    public static final class Builder {
        private boolean soundEnable, dataFlowAutoStart;

        public Builder videoSoundEnable(boolean enable) { soundEnable = enable; return this; }

        public Builder dataFlowAutoStart(boolean start) { dataFlowAutoStart = start; return this; }

        public KsAdVideoPlayConfig build() { return new KsAdVideoPlayConfig(this); }
    }
}
