// Stand-in for ByteDance AppLog (com.bytedance.applog, not served): told when the service's ids and configs arrive.
package com.bytedance.applog;

import org.json.JSONObject;

public interface IDataObserver {
    void onIdLoaded(String deviceId, String installId, String ssid);

    void onRemoteIdGet(boolean isChanged, String deviceId, String utmSource, String ssid, String abTestVersion,
                       String abTestParams, String absdkVersion);

    void onRemoteConfigGet(boolean changed, JSONObject config);

    void onRemoteAbConfigGet(boolean changed, JSONObject config);

    void onAbVidsChange(String vids, String extVids);
}
