/*
 * Answers whether a network is connected and of what kind, from ConnectivityManager's active
 * network. Every entry point goes through activeInfo, which substitutes the application context
 * for a null one. It also turns any lookup failure into null, so callers see no network instead of
 * an exception. The several connected checks are all aliases of isNetworkAvailable.
 */
package com.functions.libary.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.jess.arms.base.BaseApplication;

/**
 * 网络状态工具: 是否联网、当前网络类型
 */
public final class TsNetworkUtils {

    /**
     * 网络类型, getName() 为上报用的名字
     */
    public enum NetType {
        NONE("none"), WIFI("wifi"), MOBILE("mobile"), OTHER("other");

        private final String name;

        NetType(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }
    }

    private TsNetworkUtils() {
    }

    /**
     * A SecurityException, as when the network-state permission is missing, is a RuntimeException
     * and is caught here.
     */
    private static NetworkInfo activeInfo(Context context) {
        if (context == null) {
            context = BaseApplication.getContext();
        }
        if (context == null) {
            return null;
        }
        try {
            ConnectivityManager cm = (ConnectivityManager) context.getApplicationContext()
                    .getSystemService(Context.CONNECTIVITY_SERVICE);
            return cm == null ? null : cm.getActiveNetworkInfo();
        } catch (RuntimeException e) {
            return null;
        }
    }

    public static boolean isNetworkAvailable(Context context) {
        NetworkInfo info = activeInfo(context);
        // An active network that is still connecting counts as unavailable.
        return info != null && info.isConnected();
    }

    public static boolean isNetworkConnected(Context context) {
        return isNetworkAvailable(context);
    }

    public static boolean isNetworkConnected() {
        return isNetworkAvailable(null);
    }

    public static boolean isConnected() {
        return isNetworkAvailable(null);
    }

    /**
     * 有网络 (传入上下文)
     */
    public static boolean d(Context context) {
        return isNetworkAvailable(context);
    }

    /**
     * 当前网络类型
     */
    public static NetType getNetType() {
        NetworkInfo info = activeInfo(null);
        if (info == null || !info.isConnected()) {
            return NetType.NONE;
        }
        // Only Wi-Fi and mobile are told apart; ethernet, VPN and every other type map to OTHER.
        switch (info.getType()) {
            case ConnectivityManager.TYPE_WIFI:
                return NetType.WIFI;
            case ConnectivityManager.TYPE_MOBILE:
                return NetType.MOBILE;
            default:
                return NetType.OTHER;
        }
    }
}
