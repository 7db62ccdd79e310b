/*
 * Asks the system ConnectivityManager, fetched by a decoded service name, for the active network,
 * and returns true only when one exists and reports itself available.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * 网络工具类
 * 用于检测设备网络是否可用
 */
public class NetworkUtils6 {

    /**
     * 判断网络是否可用
     * @param context 上下文
     * @return true-网络可用
     */
    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
        NetworkInfo networkInfo = cm.getActiveNetworkInfo();  // 获取当前活动网络信息
        return networkInfo != null && networkInfo.isAvailable(); // 判空并检查可用性
    }
}
