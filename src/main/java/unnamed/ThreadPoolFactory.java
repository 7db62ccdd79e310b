/*
 * Builds ThreadPoolExecutors over an unbounded queue. Each pool names its threads prefix-1,
 * prefix-2, and so on, from its own counter, and a null or empty name falls back to "app-bg".
 */
package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/** Background thread pools whose threads carry a name. */
public final class ThreadPoolFactory {
    private ThreadPoolFactory() {
    }

    public static ExecutorService newExecutor(String name) {
        String prefix = name == null || name.isEmpty() ? "app-bg" : name;
        AtomicInteger count = new AtomicInteger();
        ThreadFactory factory = r -> {
            Thread t = new Thread(r, prefix + "-" + count.incrementAndGet());
            // Daemon threads do not keep the JVM alive on their own.
            t.setDaemon(true);
            return t;
        };
        // Tasks beyond the 2 running ones wait in the unbounded queue. ThreadPoolExecutor adds
        // threads past the core size only when the queue refuses a task, which this queue does not
        // do.
        ThreadPoolExecutor pool = new ThreadPoolExecutor(2, 4, 30, TimeUnit.SECONDS, new LinkedBlockingQueue<>(), factory);
        // Core threads also end after 30 idle seconds, so an idle pool holds no threads.
        pool.allowCoreThreadTimeOut(true);
        return pool;
    }

    /** A pool of {@code threads} named threads (all core threads, which time out when idle). */
    public static ExecutorService create(int threads, String name) {
        String prefix = name == null || name.isEmpty() ? "app-bg" : name;
        AtomicInteger count = new AtomicInteger();
        // A threads value below 1 makes the ThreadPoolExecutor constructor throw
        // IllegalArgumentException. Unlike newExecutor, these threads are not set as daemons.
        ThreadPoolExecutor pool = new ThreadPoolExecutor(threads, threads, 30, TimeUnit.SECONDS, new LinkedBlockingQueue<>(),
                r -> new Thread(r, prefix + "-" + count.incrementAndGet()));
        pool.allowCoreThreadTimeOut(true);
        return pool;
    }
}
