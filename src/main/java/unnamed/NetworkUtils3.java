/*
 * Reads the platform's active network through ConnectivityManager. active() does the single
 * lookup, and the three public checks all come down to whether that network exists and is
 * connected.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/** Whether the device is online. */
public final class NetworkUtils3 {
    private NetworkUtils3() {
    }

    /**
     * Returns the active NetworkInfo, or null for a null context, an absent service or any runtime
     * failure, so callers need only a null check.
     */
    static NetworkInfo active(Context context) {
        if (context == null) {
            return null;
        }
        // A runtime exception from the lookup, such as a SecurityException when the network-state
        // permission is missing, becomes null and so reads as offline.
        try {
            ConnectivityManager cm = (ConnectivityManager) context.getApplicationContext()
                    .getSystemService(Context.CONNECTIVITY_SERVICE);
            return cm == null ? null : cm.getActiveNetworkInfo();
        } catch (RuntimeException e) {
            return null;
        }
    }

    public static boolean isNetworkAvailable(Context context) {
        NetworkInfo info = active(context);
        // An active network that is still connecting counts as offline.
        return info != null && info.isConnected();
    }

    public static boolean isNetworkConnected(Context context) {
        return isNetworkAvailable(context);
    }

    public static boolean isConnected(Context context) {
        return isNetworkAvailable(context);
    }
}
