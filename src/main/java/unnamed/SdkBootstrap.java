/*
 * Runs one-time WebView set-up for the current process; only the first call with a non-null
 * context has any effect.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.webkit.WebView;

/**
 * Per-process set-up before the SDKs start: a process other than the main one gets its own WebView data
 * directory (Android 9+ refuses to share one between processes).
 */
public final class SdkBootstrap {
    /**
     * Guarded by the class lock taken by prepare.
     */
    private static boolean prepared;

    private SdkBootstrap() {
    }

    public static synchronized void prepare(Context context, String processName) {
        if (prepared || context == null) {
            return;
        }
        // Set before the work, so a failing directory call is not retried, even with another
        // process name.
        prepared = true;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P && !TextUtils.isEmpty(processName)
                && !processName.equals(context.getPackageName())) {
            try {
                // Colons become underscores, so process com.x:push gets the suffix com.x_push.
                // This must run before any WebView is created in the process, or the call throws.
                WebView.setDataDirectorySuffix(processName.replace(':', '_'));
            } catch (RuntimeException e) {
                LogUtils2.w("SdkBootstrap", "WebView directory not set: " + e);
            }
        }
    }
}
