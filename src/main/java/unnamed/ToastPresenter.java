/*
 * Keeps the last shown toast in a static field that is touched only on the main thread, cancels it
 * before showing the next, and posts to the main Handler when called from another thread.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

/** Shows toasts one at a time on the main thread: a new toast replaces the one on screen. */
public final class ToastPresenter {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static Toast current;

    private ToastPresenter() {
    }

    public static void show(Toast toast) {
        if (toast == null) {
            return;
        }
        Runnable r = () -> {
            if (current != null) {
                current.cancel();
            }
            current = toast;
            toast.show();
        };
        // On the main thread the toast shows at once; from another thread it shows in main-queue
        // order.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            r.run();
        } else {
            MAIN.post(r);
        }
    }

    public static void cancel() {
        // Always posts, even from the main thread, so it runs after any show already queued from
        // other threads.
        MAIN.post(() -> {
            if (current != null) {
                current.cancel();
                current = null;
            }
        });
    }
}
