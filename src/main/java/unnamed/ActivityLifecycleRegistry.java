/*
 * Keeps one helper per listener so that the listener can later be unregistered from the
 * Application. All access is synchronized on the class.
 */
package unnamed;

import android.app.Application;
import android.content.Context;

import java.util.HashMap;
import java.util.Map;

/** Registers an {@link ActivityLifecycleListener} with the app for a while (a dialog waiting on a setting page). */
public final class ActivityLifecycleRegistry {
    private static final Map<ActivityLifecycleListener, ActivityLifecycleHelper> REGISTERED = new HashMap<>();
    private static Application application;

    private ActivityLifecycleRegistry() {
    }

    public static synchronized void register(Context context, ActivityLifecycleListener listener) {
        // Null input, or a listener that is already registered, is ignored, so registering twice
        // never doubles its callbacks.
        if (context == null || listener == null || REGISTERED.containsKey(listener)) {
            return;
        }
        application = (Application) context.getApplicationContext();
        REGISTERED.put(listener, ActivityLifecycleHelper.register(application, listener));
    }

    public static synchronized void unregister(ActivityLifecycleListener listener) {
        ActivityLifecycleHelper helper = REGISTERED.remove(listener);
        // An unknown listener removes nothing. A known helper is unregistered from the stored
        // Application, which is the one the latest register used.
        if (helper != null && application != null) {
            application.unregisterActivityLifecycleCallbacks(helper);
        }
    }
}
