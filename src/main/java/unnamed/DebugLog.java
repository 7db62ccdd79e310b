/*
 * Writes under the tag DebugLog only while AppFlags.development is true; otherwise each call does
 * nothing.
 */
package unnamed;

import android.util.Log;

/** Debug logging of development builds. */
public final class DebugLog {
    private DebugLog() {
    }

    public static void d(String msg) {
        if (AppFlags.development) Log.d("DebugLog", msg);
    }
}
