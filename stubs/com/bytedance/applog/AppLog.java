// Stand-in for ByteDance AppLog (com.bytedance.applog, not served). The analytics service is not rebuilt: an instance
// keeps its settings and user data but sends nothing, so the service never hands out a device id or attribution.
package com.bytedance.applog;

import android.app.Activity;
import android.content.Context;

import com.bytedance.applog.alink.IALinkListener;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class AppLog {
    private AppLog() {
    }

    public static IAppLogInstance newInstance() {
        return new Instance();
    }

    public static void setEncryptAndCompress(boolean enable) {
    }

    private static final List<String[]> SENT = new CopyOnWriteArrayList<>();

    /** The events the instances were given, in order: name and the JSON of the parameters (nothing is sent). */
    public static List<String[]> getSentEvents() {
        return SENT;
    }

    private static final class Instance implements IAppLogInstance {
        private InitConfig config;
        private String userUniqueId;
        private final HashMap<String, Object> header = new HashMap<>();

        @Override public void init(Context context, InitConfig config) { this.config = config; }

        @Override public void init(Context context, InitConfig config, Activity activity) { this.config = config; }

        @Override public String getSsid() { return null; }

        @Override public String getDid() { return null; }

        @Override public void setOaidObserver(IOaidObserver observer) { }

        @Override public void setALinkListener(IALinkListener listener) { }

        @Override public void addDataObserver(IDataObserver observer) { }

        @Override public void onEventV3(String event, JSONObject params) {
            SENT.add(new String[]{event, String.valueOf(params)});
        }

        @Override public void setUserUniqueID(String id) { userUniqueId = id; }

        @Override public void setHeaderInfo(HashMap<String, Object> info) {
            if (info != null) header.putAll(info);
        }
    }
}
