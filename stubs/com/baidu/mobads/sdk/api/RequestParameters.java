// Stand-in for the Baidu ad SDK (com.baidu.mobads.sdk.api, not served): an ad service, not rebuilt; a feed ad request.
package com.baidu.mobads.sdk.api;

public final class RequestParameters {
    private final int width, height, downloadAppConfirmPolicy;

    private RequestParameters(Builder b) {
        width = b.width;
        height = b.height;
        downloadAppConfirmPolicy = b.downloadAppConfirmPolicy;
    }

    public static final class Builder {
        private int width, height, downloadAppConfirmPolicy;

        public Builder setWidth(int width) { this.width = width; return this; }

        public Builder setHeight(int height) { this.height = height; return this; }

        public Builder downloadAppConfirmPolicy(int policy) { downloadAppConfirmPolicy = policy; return this; }

        public RequestParameters build() { return new RequestParameters(this); }
    }
}
