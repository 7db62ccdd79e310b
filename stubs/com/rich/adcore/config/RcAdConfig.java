// Stand-in for the Rich ad SDK (com.rich.adcore / com.rich.adproxy, not served): an ad service, not rebuilt; the SDK's settings.
package com.rich.adcore.config;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class RcAdConfig {
    public final String host, appId, productId, channel;
    public final Map<String, String> entrustInitMap;
    public final boolean formal, compliance;
    public final int splashBottomHeightDp;
    public final List<Class<?>> sceneActivities;

    private RcAdConfig(Build b) {
        host = b.host;
        appId = b.appId;
        productId = b.productId;
        channel = b.channel;
        entrustInitMap = b.entrustInitMap;
        formal = b.formal;
        compliance = b.compliance;
        splashBottomHeightDp = b.splashBottomHeightDp;
        sceneActivities = b.sceneActivities;
    }

    public static final class Build {
        private String host, appId, productId, channel;
        private Map<String, String> entrustInitMap = new HashMap<>();
        private boolean formal, compliance;
        private int splashBottomHeightDp;
        private List<Class<?>> sceneActivities = new ArrayList<>();

        public Build setHost(String host) { this.host = host; return this; }

        public Build setAppId(String appId) { this.appId = appId; return this; }

        public Build setProductId(String productId) { this.productId = productId; return this; }

        public Build setChannel(String channel) { this.channel = channel; return this; }

        public Build setEntrustInitMap(Map<String, String> map) { entrustInitMap = map; return this; }

        public Build setIsFormal(boolean formal) { this.formal = formal; return this; }

        public Build setSplashBottomHeightDp(int dp) { splashBottomHeightDp = dp; return this; }

        public Build setCompliance(boolean compliance) { this.compliance = compliance; return this; }

        public Build registerAppSceneActivityClassList(List<Class<?>> classes) { sceneActivities = classes; return this; }

        public RcAdConfig build() { return new RcAdConfig(this); }
    }
}
