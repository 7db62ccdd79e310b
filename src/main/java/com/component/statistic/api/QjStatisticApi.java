/*
 * Static facade over QjAppLogUtil: init starts the logging instance and turns debug logging off,
 * and each event method forwards an event name and property map to QjAppLogUtil.onEvent, which
 * drops events until init has created the instance. Page start and end use the page name as the
 * event name, while the privacy and grant hooks use fixed decoded names. Login and logout pass a
 * user ID or null to the instance.
 */
package com.component.statistic.api;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import com.component.statistic.applog.QjAppLogUtil;
import com.component.statistic.utils.QjStatisticHelperLog;

import java.util.HashMap;
import java.util.Map;

import unnamed.StringDecoder;

public class QjStatisticApi {
    /**
     * An Activity argument resolves to this overload as the more specific type, so QjAppLogUtil
     * also receives the activity.
     */
    public static void init(Application application, Activity mContext, String appKey) {
        QjAppLogUtil.init(application,mContext,appKey);
        QjStatisticHelperLog.setDebug(false);
    }

    /**
     * 初始化了
     */
    public static void init(Application application, Context mContext, String appKey) {
        QjAppLogUtil.init(application,mContext,appKey);
        QjStatisticHelperLog.setDebug(false);
    }

    public static void onViewPageStart(String pageName) {
        // Records an event named pageName with an empty property map.
        onViewPageEvent(StringDecoder.decode(new byte[]{},new byte[]{}), StringDecoder.decode(new byte[]{},new byte[]{}), pageName, "");
    }


    public static void onAfterPrivacy(HashMap<String, Object> map) {
        QjAppLogUtil.onEvent(StringDecoder.decode(new byte[]{},new byte[]{}), map);
    }

    public static void onGrand(HashMap<String, Object> map) {
        QjAppLogUtil.onEvent(StringDecoder.decode(new byte[]{},new byte[]{}), map);
    }

    public static void onLogin(String userId) {
        QjAppLogUtil.setUserUniqueID(userId);
    }

    public static void onLogout() {
        // Passes null as the ID; like the event calls, this has no effect before init.
        QjAppLogUtil.setUserUniqueID(null);
    }


    public static void onViewPageEnd(String pageName, String refer) {
        onViewPageEvent(StringDecoder.decode(new byte[]{},new byte[]{}), StringDecoder.decode(new byte[]{},new byte[]{}), pageName, refer);
    }

    public static void onViewPageEvent(String eventAlias, String eventCode, String eventName, String pageTittle) {
        QjAppLogUtil.onEvent(eventName, new HashMap());
    }



    /**
     * 曝光
     */
    public static void onShow(String eventName, HashMap map) {
        QjAppLogUtil.onEvent(eventName, map);
    }


    /**
     * 点击
     */
    public static void onClick(String eventName, HashMap map) {
        QjAppLogUtil.onEvent(eventName, map);
    }

    /**
     * 滑动
     */
    public static void onSlide(String eventName, HashMap<String, Object> map) {
        QjAppLogUtil.onEvent(eventName, map);
    }

    /**
     * 自定义
     */
    public static void onCustom(String eventName, HashMap<String, Object> map) {
        QjAppLogUtil.onEvent(eventName, map);
    }


    /**
     * 数据表自定义事件
     */
    public static void onDataEvent(String dataEventEnum, Map<Object, ? extends Object> map) {
        QjAppLogUtil.onEvent(dataEventEnum, map);
    }

}
