/*
 * Delegates the availability check to NetworkUtils3 and turns the active network into a string
 * label. The static calls and the companion instance all reach the same check.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/** Whether the device is online, and the kind of network ("wifi", "mobile", "none"). */
public final class NetworkUtils2 {
    /**
     * Lets callers reach isConnected through an instance; the class holds no state, so this gives
     * the same answer as the static form.
     */
    public static final NetworkUtils2 companion = new NetworkUtils2();

    private NetworkUtils2() {
    }

    public static boolean isNetworkAvailable(Context context) {
        return NetworkUtils3.isNetworkAvailable(context);
    }

    public boolean isConnected(Context context) {
        return NetworkUtils3.isNetworkAvailable(context);
    }

    public static String getNetworkType(Context context) {
        NetworkInfo info = NetworkUtils3.active(context);
        // A null context, a failed lookup and an unconnected network all give none.
        if (info == null || !info.isConnected()) {
            return "none";
        }
        // Any connected type other than wifi, such as ethernet or bluetooth, is reported as
        // mobile.
        return info.getType() == ConnectivityManager.TYPE_WIFI ? "wifi" : "mobile";
    }
}
