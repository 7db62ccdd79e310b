/*
 * A static list, guarded by its own lock, holds work until run sets the ran flag. From then on,
 * add runs each task at once on the caller's thread.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Work queued while the application starts ({@link #add}) and run once at the end of its start
 * ({@link #run()}, called last by the Application's onCreate). Work added after that runs at once.
 */
public final class TaskRunner {
    private static final List<Runnable> PENDING = new ArrayList<>();
    private static boolean ran;

    private TaskRunner() {
    }

    public static void add(Runnable task) {
        if (task == null) {
            return;
        }
        synchronized (PENDING) {
            if (!ran) {
                PENDING.add(task);
                return;
            }
        }
        task.run();
    }

    public static void run() {
        List<Runnable> tasks;
        synchronized (PENDING) {
            ran = true;
            // The list is copied and cleared under the lock, and the tasks run outside it. A
            // second call of run finds the list empty.
            tasks = new ArrayList<>(PENDING);
            PENDING.clear();
        }
        for (Runnable task : tasks) {
            try {
                task.run();
            } catch (RuntimeException e) {
                // A failing task is logged and the rest still run; work run directly by add is not
                // wrapped this way.
                LogUtils2.e("TaskRunner", "start task failed", e);
            }
        }
    }
}
