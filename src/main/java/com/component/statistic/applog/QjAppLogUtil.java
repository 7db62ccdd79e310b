/*
 * Owns the single AppLog instance used for event tracking and uses its callbacks to report install
 * attribution once. init builds an auto-tracking, auto-starting config, creates the instance only
 * on the first call, registers the attribution and remote-ID listeners, and stores each loaded
 * OAID in preferences and the request header. Both listeners share one map and start time;
 * whichever finds a device ID runs extracted, which reports the channel data or an organic
 * fallback and sets the hasUpload flag. Event, user ID and header calls do nothing until init has
 * run.
 */
package com.component.statistic.applog;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bytedance.applog.AppLog;
import com.bytedance.applog.IAppLogInstance;
import com.bytedance.applog.IDataObserver;
import com.bytedance.applog.ILogger;
import com.bytedance.applog.IOaidObserver;
import com.bytedance.applog.InitConfig;
import com.bytedance.applog.alink.IALinkListener;
import com.bytedance.applog.picker.Picker;
import com.component.statistic.helper.QjAttributionStatisticHelper;
import com.component.statistic.user.QjAttributionRequestHelper;
import com.component.statistic.utils.QjStatisticCacheUtil;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.LogUtils2;
import unnamed.MainThreadHelper;
import unnamed.PreferenceManager;
import unnamed.StringDecoder;

/**
 * 初始化 AppLog 埋点
 */
public class QjAppLogUtil {
    public static String TAG = StringDecoder.decode(new byte[]{},new byte[]{});


    /**
     * getSsid and getBddid return null, and onEvent, setUserUniqueID and setOaId do nothing, while
     * this is null.
     */
    public static IAppLogInstance sSaasAppLog = null;

    /**
     * Set true in this process once extracted has reported, alongside a true boolean written to
     * preferences.
     */
    public static boolean hasUpload = false;

    private static Gson gson = new Gson();

    public static String getSsid() {
        String installId = null;
        if (sSaasAppLog != null) {
            return sSaasAppLog.getSsid();
        } else {
            return installId;
        }
    }


    public static String getBddid() {
        String bddid = null;
        if (sSaasAppLog != null) {
            return sSaasAppLog.getDid();
        } else {
            return bddid;
        }
    }

    /**
     * The config is built even when an instance already exists, but only the first call creates
     * and starts one; later calls change nothing.
     */
    public static void init(Application application, Activity mContext, String appKey) {
        InitConfig initSasSConfig = getInitSasSConfig(application, appKey);
        initSasSConfig.enableDeferredALink();
        if (sSaasAppLog == null) {
            // The instance is assigned before initListener, which registers callbacks on
            // sSaasAppLog and would throw a NullPointerException on null, and the listeners are
            // attached before init starts the SDK.
            sSaasAppLog = AppLog.newInstance();
            //初始化监听
            initListener();
            sSaasAppLog.init(application.getApplicationContext(), initSasSConfig, mContext);


            QjAttributionStatisticHelper.initHsSdk();


            //注册 OAID 获取观察者
            sSaasAppLog.setOaidObserver(new IOaidObserver() {
                @Override
                public void onOaidLoaded(@NonNull IOaidObserver.Oaid oaid) {
                    PreferenceManager.getInstance().putString(StringDecoder.decode(new byte[]{},new byte[]{}), oaid.id);
                    setOaId(oaid.id);

                }
            });
        }
    }

    /**
     * With channel data it reports the channel with its content ID and link ID, then empties the
     * map; with no data it reports a decoded organic label, but only when the hasUpload parameter,
     * the preference value read in initListener, is false. Both reporting branches set the static
     * hasUpload and persist a true boolean; the parameter shadows that static field.
     */
    private static void extracted(Map<String, String> attributionData, boolean hasUpload, long startTime) {
        // Without a device ID nothing is reported and the map is left intact, so the remote-ID
        // callback can retry once the ID arrives.
        if (TextUtils.isEmpty(getBddid())) {
            return;
        }

        if (attributionData != null && !attributionData.isEmpty()) {
            QjAppLogUtil.hasUpload = true;
            PreferenceManager.getInstance().putBoolean(StringDecoder.decode(new byte[]{},new byte[]{}), true);

            String channelName = attributionData.get(StringDecoder.decode(new byte[]{},new byte[]{}));
            String contentId = attributionData.get(StringDecoder.decode(new byte[]{},new byte[]{}));
            String cpplinkid = attributionData.get(StringDecoder.decode(new byte[]{},new byte[]{}));
            // Elapsed time since initListener ran; a start of 1000 ms with handling at 3500 ms
            // gives 2500.
            long takeNum = System.currentTimeMillis() - startTime;
            QjAttributionStatisticHelper.guiyinReport(channelName, takeNum);
            QjAttributionRequestHelper.Companion.attribute(channelName, contentId, cpplinkid);

            attributionData.clear();
        } else {
            if (!hasUpload) {
                QjAppLogUtil.hasUpload = true;
                PreferenceManager.getInstance().putBoolean(StringDecoder.decode(new byte[]{},new byte[]{}), true);

                String organic = StringDecoder.decode(new byte[]{},new byte[]{});
                QjStatisticCacheUtil.saveActivation(organic);
                long takeNum = System.currentTimeMillis() - startTime;
                QjAttributionStatisticHelper.guiyinReport(organic, takeNum);
                QjAttributionRequestHelper.Companion.attribute(organic, null, "");
            }
        }
    }

    /**
     * 监听归因
     */
    public static void initListener() {
        long startTime = System.currentTimeMillis();
        // Read once here, so a flag persisted later in this process does not change the hasUpload
        // value passed to extracted.
        boolean hasUpload = PreferenceManager.getInstance().getBoolean(StringDecoder.decode(new byte[]{},new byte[]{}), false); //如果上次存在，则不在上报
        LogUtils2.i(TAG,StringDecoder.decode(new byte[]{},new byte[]{})+hasUpload);

        // Shared by both callbacks below: the attribution callback fills it, and the remote-ID
        // callback checks it for data that arrived before the device ID.
        Map<String, String> attributionData = new HashMap<>();


        sSaasAppLog.setALinkListener(new IALinkListener() {
            @Override
            public void onALinkData(@Nullable Map<String, String> allData, @Nullable Exception exception) {

            }

            @Override
            public void onAttributionData(@Nullable Map<String, String> allData, @Nullable Exception exception) {

                LogUtils2.i(TAG,StringDecoder.decode(new byte[]{},new byte[]{})+allData);
                if (allData == null) {
                    return;
                }
                attributionData.clear();
                attributionData.putAll(allData);

                extracted(attributionData, hasUpload, startTime);


                // Reads allData rather than the shared map, since extracted may have cleared that
                // map; the channel and a start count of 1 are saved even when extracted returned
                // early for lack of a device ID.
                String channelName = allData.get(StringDecoder.decode(new byte[]{},new byte[]{}));
                QjStatisticCacheUtil.saveActivation(channelName);

                //成功打开
                QjStatisticCacheUtil.saveStarTimes(1);

            }
        });

        sSaasAppLog.addDataObserver(new IDataObserver() {
            @Override
            public void onIdLoaded(String deviceId, String installId, String ssid) {

            }

            @Override
            public void onRemoteIdGet(boolean isChanged, String deviceId, String utmSource, String ssid, String abTestVersion, String abTestParams, String absdkVersion) {
                LogUtils2.i(TAG,StringDecoder.decode(new byte[]{},new byte[]{})+getBddid());
                LogUtils2.i(TAG,StringDecoder.decode(new byte[]{},new byte[]{})+isChanged
                        +StringDecoder.decode(new byte[]{},new byte[]{})+deviceId
                        +StringDecoder.decode(new byte[]{},new byte[]{})+utmSource
                        +StringDecoder.decode(new byte[]{},new byte[]{})+ssid
                        +StringDecoder.decode(new byte[]{},new byte[]{})+abTestVersion
                        +StringDecoder.decode(new byte[]{},new byte[]{})+abTestParams
                        +StringDecoder.decode(new byte[]{},new byte[]{})+absdkVersion
                );

                // Either the in-process flag or the stored boolean ends this callback without
                // reporting.
                boolean savedUpload = PreferenceManager.getInstance().getBoolean(StringDecoder.decode(new byte[]{},new byte[]{}), false); //如果上次存在，则不在上报

                if (QjAppLogUtil.hasUpload || savedUpload) {
                    return;
                }
                // Data waiting here means the attribution callback ran before a device ID existed;
                // extracted retries it and still returns if getBddid is empty.
                if (attributionData != null && !attributionData.isEmpty()) {
                    LogUtils2.i(TAG,StringDecoder.decode(new byte[]{},new byte[]{}));
                    extracted(attributionData, hasUpload, startTime);
                } else {
                    LogUtils2.i(TAG,StringDecoder.decode(new byte[]{},new byte[]{}));
                    // With no data yet, wait 1500 ms so a late attribution callback can fill the
                    // map; if it is still empty, extracted takes the organic path unless the
                    // launch-time snapshot says a report was already made.
                    MainThreadHelper.postDelayed(() -> {
                        if (QjAppLogUtil.hasUpload) {
                            return;
                        }
                        extracted(attributionData, hasUpload, startTime);
                    }, 1500L);
                }
            }

            @Override
            public void onRemoteConfigGet(boolean b, JSONObject jsonObject) {

            }

            @Override
            public void onRemoteAbConfigGet(boolean b, JSONObject jsonObject) {

            }

            @Override
            public void onAbVidsChange(String s, String s1) {

            }
        });
    }


    @NonNull
    private static InitConfig getInitSasSConfig(Application application, String appKey) {
        InitConfig config = new InitConfig(StringDecoder.decode(new byte[]{},new byte[]{}), appKey);
        config.setUriConfig(0);
        config.setAbEnable(false);  // 关闭 AB 测试功能
        //日志调试
        config.setLogger(new ILogger() {
            @Override
            public void log(String msg, Throwable throwable) {
                // SDK log messages are written at error level under a decoded tag, and "" + msg
                // turns a null message into the text null.
                LogUtils2.e(StringDecoder.decode(new byte[]{},new byte[]{}), "" + msg);
            }
        });
        config.setLogEnable(true);

        // 设置解析器，可在点击事件发生时，获得 Activity 或者 Fragment（app 包）对象
        Picker mPicker = new Picker(application, config);
        config.setPicker(mPicker);//添加 Picker，自定义属性上报
        config.setAutoTrackEnabled(true);// 打开全埋点
        config.setH5CollectEnable(false);// 关闭采集 h5 埋点数据

        AppLog.setEncryptAndCompress(true); // 数据发送前加密和压缩
        config.setAutoStart(true);// 初始化后自动启动
        return config;
    }


    public static void onEvent(String event, Map param) {
        try {
            if (sSaasAppLog != null) {
                // The map is serialised with Gson and parsed back into a JSONObject; a null map
                // becomes the JSON text null, which JSONObject rejects, so the catch drops that
                // event.
                sSaasAppLog.onEventV3(event, new JSONObject(gson.toJson(param)));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    public static void setUserUniqueID(String uniqueID) {
        if (sSaasAppLog != null) {
            sSaasAppLog.setUserUniqueID(uniqueID);
        }
    }

    public static void setOaId(String oaId) {
        if (sSaasAppLog != null) {
            HashMap<String, Object> header = new HashMap<>();
            header.put(StringDecoder.decode(new byte[]{},new byte[]{}), oaId);
            sSaasAppLog.setHeaderInfo(header);
        }
    }

    /**
     * Same flow as the Activity overload, except that init receives the given context and no
     * activity.
     */
    public static void init(Application application, Context mContext, String appKey) {
        InitConfig initSasSConfig = getInitSasSConfig(application, appKey);
        initSasSConfig.enableDeferredALink();
        if (sSaasAppLog == null) {
            sSaasAppLog = AppLog.newInstance();
            //初始化监听
            initListener();
            sSaasAppLog.init(mContext, initSasSConfig);



            QjAttributionStatisticHelper.initHsSdk();


            //注册 OAID 获取观察者
            sSaasAppLog.setOaidObserver(new IOaidObserver() {
                @Override
                public void onOaidLoaded(@NonNull IOaidObserver.Oaid oaid) {

                    PreferenceManager.getInstance().putString(StringDecoder.decode(new byte[]{},new byte[]{}), oaid.id);
                    setOaId(oaid.id);
                }
            });
        }
    }
}
