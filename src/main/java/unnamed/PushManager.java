/*
 * A singleton that initialises the push SDK with the application context at most once. The started
 * flag makes later calls return at once, and a call with a null context also returns at once.
 */
package unnamed;

import android.content.Context;

/** Starts the push service of the app (the push SDK) once the user has agreed to the terms. */
public final class PushManager {
    private static final PushManager INSTANCE = new PushManager();
    private boolean started;

    public static PushManager getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        if (context == null || started) {
            return;
        }
        started = true;
        com.igexin.sdk.PushManager.getInstance().initialize(context.getApplicationContext());
    }

    public boolean isStarted() {
        return started;
    }
}
