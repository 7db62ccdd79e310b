/*
 * Makes single-thread executors whose one daemon thread is a NamedThread, so tasks run one after
 * another in submission order.
 */
package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Executors of named background threads. */
public final class ThreadPools {
    private ThreadPools() {
    }

    /** One thread, so that tasks (e.g. writes of a preferences file) run in the order given. */
    public static ExecutorService createExecutor(String name) {
        return Executors.newSingleThreadExecutor(r -> {
            // A null name is passed on as an empty string.
            Thread t = new NamedThread(r, name == null ? "" : name);
            t.setDaemon(true);
            return t;
        });
    }
}
