// Stand-in for the location library's network helper (com.cpt.location, not served): whether and how the device
// is connected, from ConnectivityManager.
package com.cpt.location.utils.libary;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public final class LbsNetworkUtils {
    public enum NetworkType {
        NETWORK_WIFI("wifi"), NETWORK_MOBILE("mobile"), NETWORK_NO("none"), NETWORK_UNKNOWN("unknown");

        private final String value;

        NetworkType(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }

    private LbsNetworkUtils() {
    }

    public static boolean isNetworkAvailable(Context context) {
        NetworkInfo info = activeNetwork(context);
        return info != null && info.isConnected();
    }

    public static NetworkType getNetworkType() {
        NetworkInfo info = activeNetwork(application());
        if (info == null || !info.isConnected()) return NetworkType.NETWORK_NO;
        if (info.getType() == ConnectivityManager.TYPE_WIFI) return NetworkType.NETWORK_WIFI;
        if (info.getType() == ConnectivityManager.TYPE_MOBILE) return NetworkType.NETWORK_MOBILE;
        return NetworkType.NETWORK_UNKNOWN;
    }

    private static NetworkInfo activeNetwork(Context context) {
        if (context == null) return null;
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        return cm == null ? null : cm.getActiveNetworkInfo();
    }

    private static Context application() {
        try {
            return (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }
}
