// Stand-in for the Baidu ad SDK (com.baidu.mobads.sdk.api, not served): an ad service, not rebuilt; a content-feed request.
package com.baidu.mobads.sdk.api;

public final class CPUAdRequest {
    private final String customUserId, subChannelId;

    private CPUAdRequest(Builder b) {
        customUserId = b.customUserId;
        subChannelId = b.subChannelId;
    }

    public static final class Builder {
        private String customUserId, subChannelId;

        public Builder setCustomUserId(String id) { customUserId = id; return this; }

        public Builder setSubChannelId(String id) { subChannelId = id; return this; }

        public CPUAdRequest build() { return new CPUAdRequest(this); }
    }
}
