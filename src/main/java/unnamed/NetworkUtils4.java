package unnamed;

import android.content.Context;

/** Whether the device is online ({@link NetworkUtils3}). */
public final class NetworkUtils4 {
    private NetworkUtils4() {
    }

    public static boolean isNetworkConnected(Context context) {
        return NetworkUtils3.isNetworkConnected(context);
    }
}
