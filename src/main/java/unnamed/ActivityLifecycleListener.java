/*
 * Every method has an empty default, so a listener overrides only the events it needs. The helper
 * calls onActivityCreated before onActivityAdded and onActivityRemoved before onActivityDestroyed,
 * so each pair fires together for the same activity.
 */
package unnamed;

import android.app.Activity;

/** The app's activities coming and going, and the app as a whole going to the background or coming back. */
public interface ActivityLifecycleListener {
    default void onActivityCreated(Activity activity) {
    }

    default void onActivityAdded(Activity activity) {
    }

    default void onActivityStarted(Activity activity) {
    }

    default void onActivityResumed(Activity activity) {
    }

    default void onActivityPaused(Activity activity) {
    }

    default void onActivityStopped(Activity activity) {
    }

    default void onActivitySaveInstanceState(Activity activity) {
    }

    default void onActivityRemoved(Activity activity) {
    }

    default void onActivityDestroyed(Activity activity) {
    }

    default void onAppForeground(Activity activity) {
    }

    default void onAppBackground(Activity activity) {
    }
}
