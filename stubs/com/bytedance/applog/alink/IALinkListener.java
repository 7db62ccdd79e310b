// Stand-in for ByteDance AppLog (com.bytedance.applog, not served): told of deep-link and attribution data.
package com.bytedance.applog.alink;

import java.util.Map;

public interface IALinkListener {
    void onALinkData(Map<String, String> allData, Exception exception);

    void onAttributionData(Map<String, String> allData, Exception exception);
}
