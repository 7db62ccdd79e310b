/*
 * setup hands the given context to KeyValueStore2.init and does no other work.
 */
package unnamed;

import android.content.Context;

/** Opens the app's settings stores at start. */
public final class AppPreferenceManager {
    private AppPreferenceManager() {
    }

    public static void setup(Context context) {
        KeyValueStore2.init(context);
    }
}
