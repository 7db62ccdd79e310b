/*
 * A ThreadPoolExecutor whose constructors wrap the thread factory so new threads get a prefixed,
 * numbered name and can let idle core threads time out. The shorter constructor passes AbortPolicy
 * as the rejection handler.
 */
package unnamed;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.Executors;
import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/** A thread pool whose threads carry a name prefix; {@code optimize} lets idle core threads end too. */
public class NamedThreadPoolExecutor extends ThreadPoolExecutor {
    public NamedThreadPoolExecutor(int core, int max, long keepAlive, TimeUnit unit, BlockingQueue<Runnable> queue,
                                   ThreadFactory factory, String prefix, boolean optimize) {
        this(core, max, keepAlive, unit, queue, factory, new AbortPolicy(), prefix, optimize);
    }

    public NamedThreadPoolExecutor(int core, int max, long keepAlive, TimeUnit unit, BlockingQueue<Runnable> queue,
                                   ThreadFactory factory, RejectedExecutionHandler handler, String prefix, boolean optimize) {
        super(core, max, keepAlive, unit, queue, named(factory, prefix), handler);
        // allowCoreThreadTimeOut(true) throws when the keep-alive is not positive, so optimize is
        // ignored when keepAlive is 0 or there are no core threads.
        if (optimize && keepAlive > 0 && core > 0) {
            allowCoreThreadTimeOut(true);
        }
    }

    private static ThreadFactory named(ThreadFactory factory, String prefix) {
        ThreadFactory base = factory != null ? factory : Executors.defaultThreadFactory();
        AtomicInteger count = new AtomicInteger();
        return r -> {
            Thread t = base.newThread(r);
            // The counter belongs to this one factory, so prefix "io" names threads "io#1", "io#2"
            // and so on. A null or empty prefix keeps the base factory's name.
            if (prefix != null && !prefix.isEmpty()) t.setName(prefix + "#" + count.incrementAndGet());
            return t;
        };
    }
}
