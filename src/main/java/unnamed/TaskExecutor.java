/*
 * execute forwards the task to BackgroundExecutor.execute and adds no checks of its own.
 */
package unnamed;

/** Runs a task off the main thread (the widgets' data refresh), on the app's background pool. */
public final class TaskExecutor {
    private TaskExecutor() {
    }

    public static void execute(Runnable task) {
        BackgroundExecutor.execute(task);
    }
}
