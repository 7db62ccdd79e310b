/*
 * Two near-identical checks of whether ConnectivityManager reports an active network that is
 * available. Both return false for a null context.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * 网络可用工具类
 */
public class NetworkUtils4 {

    /**
     * 判断网络连接是否可用
     *
     * @param context 上下文
     * @return 网络是否可用
     */
    public static boolean isNetworkAvailable(Context context) {
        if (context == null) {
            return false;
        }
        // The service name is decoded. An exception from getActiveNetworkInfo is printed and
        // treated as no network.
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
        NetworkInfo networkInfo = null;
        try {
            networkInfo = connectivityManager.getActiveNetworkInfo();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // isAvailable, not isConnected, decides the result.
        if (networkInfo != null && networkInfo.isAvailable()) {
            return true;
        }
        return false;
    }

    /**
     * 判断网络连接是否可用
     *
     * @param context 上下文
     * @return 网路是否可用
     */
    public static boolean isNetworkConnected(Context context) {
        if (context == null) {
            return false;
        }
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // This variant also returns false when the service lookup yields null, and it swallows
        // exceptions without printing.
        if (cm == null) {
            return false;
        }
        try {
            NetworkInfo netInfo = cm.getActiveNetworkInfo();
            if (netInfo != null && netInfo.isAvailable()) {
                return true;
            }
        } catch (Exception e) {
        }
        return false;
    }
}
