/*
 * Keeps a static application context and a main-thread Handler. The context is looked up once when
 * the class loads, and init replaces it whenever it is given a non-null context.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/** The user module's hold on the application: its context (set by the user service's setup) and the main thread. */
public final class App {
    public static Context context = current();
    private static final Handler handler = new Handler(Looper.getMainLooper());

    private App() {
    }

    /** The running application, before the user service's setup has handed it over. */
    private static Context current() {
        // Prefers the application that AppContextHolder already has; otherwise it asks the
        // framework's ActivityThread by reflection, and any failure there leaves null.
        if (AppContextHolder.getInstance().application != null) {
            return AppContextHolder.getInstance().application;
        }
        try {
            return (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (Exception e) {
            return null;
        }
    }

    public static void init(Context c) {
        if (c != null) {
            context = c.getApplicationContext();
        }
    }

    /** Runs the task on the main thread after the given seconds. */
    public static void postDelayed(Runnable task, int seconds) {
        // Multiplying by 1000L works in long, so a large second count cannot overflow int; for
        // example, 3 posts after 3000 ms.
        handler.postDelayed(task, seconds * 1000L);
    }
}
