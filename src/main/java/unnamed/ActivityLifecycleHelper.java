/*
 * Turns the platform's per-activity callbacks into listener calls and counts started activities to
 * tell when the whole app enters or leaves the foreground. Create it with register, which both
 * builds the helper and registers it with the Application. The count covers only activities
 * started after that call.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * Tells an {@link ActivityLifecycleListener} about the app's activities: created/destroyed (added/removed), started
 * and stopped, and the app going to the background (no activity started any more) or coming back to the front.
 */
public final class ActivityLifecycleHelper implements Application.ActivityLifecycleCallbacks {
    private final ActivityLifecycleListener listener;
    /**
     * Activities started and not yet stopped since registration.
     */
    private int started;

    private ActivityLifecycleHelper(ActivityLifecycleListener listener) {
        this.listener = listener;
    }

    public static ActivityLifecycleHelper register(Application application, ActivityLifecycleListener listener) {
        ActivityLifecycleHelper helper = new ActivityLifecycleHelper(listener);
        application.registerActivityLifecycleCallbacks(helper);
        return helper;
    }

    public boolean isForeground() {
        return started > 0;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        listener.onActivityCreated(activity);
        listener.onActivityAdded(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
        started++;
        listener.onActivityStarted(activity);
        // Only the step from 0 to 1 reports foreground. For example: A starts (1, foreground), B
        // starts (2, nothing), A stops (1), B stops (0, background).
        if (started == 1) {
            listener.onAppForeground(activity);
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        listener.onActivityResumed(activity);
    }

    @Override
    public void onActivityPaused(Activity activity) {
        listener.onActivityPaused(activity);
    }

    @Override
    public void onActivityStopped(Activity activity) {
        // Clamped at zero because an activity started before registration can stop without a
        // matching start, and the count must not go negative. Such a stop at zero still reports
        // background.
        started = Math.max(0, started - 1);
        listener.onActivityStopped(activity);
        if (started == 0) {
            listener.onAppBackground(activity);
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        listener.onActivitySaveInstanceState(activity);
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        listener.onActivityRemoved(activity);
        listener.onActivityDestroyed(activity);
    }
}
