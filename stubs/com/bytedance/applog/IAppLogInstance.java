// Stand-in for ByteDance AppLog (com.bytedance.applog, not served): one analytics instance.
package com.bytedance.applog;

import android.app.Activity;
import android.content.Context;

import com.bytedance.applog.alink.IALinkListener;

import org.json.JSONObject;

import java.util.HashMap;

/**
 * AppLog.newInstance's implementation records onEventV3 calls in AppLog.getSentEvents rather than
 * sending them.
 */
public interface IAppLogInstance {
    void init(Context context, InitConfig config);

    void init(Context context, InitConfig config, Activity activity);

    String getSsid();

    String getDid();

    void setOaidObserver(IOaidObserver observer);

    void setALinkListener(IALinkListener listener);

    void addDataObserver(IDataObserver observer);

    void onEventV3(String event, JSONObject params);

    void setUserUniqueID(String id);

    void setHeaderInfo(HashMap<String, Object> header);
}
