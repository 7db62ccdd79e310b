/*
 * Tracks open activities by weak reference, so the list itself never keeps a finished page in
 * memory. Cleared references are dropped while register and unregister search the list.
 */
package unnamed;

import android.app.Activity;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/** The pages that are open (registered in onCreate, unregistered in onDestroy). */
public final class ActivityRegistry {
    private static final List<WeakReference<Activity>> OPEN = new ArrayList<>();

    private ActivityRegistry() {
    }

    public static synchronized void register(Activity activity, Class<?> type) {
        // Matching is by identity, so the same activity is listed at most once.
        if (activity != null && find(activity) < 0) {
            OPEN.add(new WeakReference<>(activity));
        }
    }

    public static synchronized void unregister(Activity activity) {
        int i = find(activity);
        if (i >= 0) {
            OPEN.remove(i);
        }
    }

    private static int find(Activity activity) {
        // Walking from the end lets cleared entries be removed mid-loop without skipping the next
        // one.
        for (int i = OPEN.size() - 1; i >= 0; i--) {
            Activity a = OPEN.get(i).get();
            if (a == null) {
                OPEN.remove(i);
            } else if (a == activity) {
                return i;
            }
        }
        return -1;
    }

    /** Whether a page of this type is open. */
    public static synchronized boolean isOpen(Class<?> type) {
        for (WeakReference<Activity> ref : OPEN) {
            Activity a = ref.get();
            if (a != null && type.isInstance(a)) {
                return true;
            }
        }
        return false;
    }

    /** Closes every open page. */
    public static void finishAll() {
        List<Activity> all = new ArrayList<>();
        // Copies the live activities and clears the list under the lock, then finishes them
        // outside it. Any unregister calls that follow find nothing to remove, and finish never
        // runs while the lock is held.
        synchronized (ActivityRegistry.class) {
            for (WeakReference<Activity> ref : OPEN) {
                Activity a = ref.get();
                if (a != null) {
                    all.add(a);
                }
            }
            OPEN.clear();
        }
        for (Activity a : all) {
            a.finish();
        }
    }
}
