package unnamed;

import android.util.Log;

/** Debug log of the news pages. */
public final class LogUtil {
    private static final String TAG = "news";

    private LogUtil() {
    }

    /**
     * String.valueOf turns a null message into the text "null" instead of failing.
     */
    public static void log(String message) {
        Log.d(TAG, String.valueOf(message));
    }
}
