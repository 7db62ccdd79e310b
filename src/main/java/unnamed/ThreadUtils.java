/*
 * Holds process-wide threading helpers that are built once in the static initializer. These are a
 * pool of twice the CPU count in threads (at least 2) fed by an unbounded queue, a main-looper
 * Handler for delayed posts, a named shared Timer and a concurrent map.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.Map;
import java.util.Timer;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public class ThreadUtils {
    public static final Map<Object, Object> keyValueMap = new ConcurrentHashMap<>();
    public static final Timer timer = new NamedTimer("\u200bcom.functions.libary.utils.TsThreadUtils");

    public static final int cpuCount = Runtime.getRuntime().availableProcessors();
    /**
     * For example, 4 processors give 8 core and 8 maximum threads; with 1 processor the floor of 2
     * applies.
     */
    public static final int corePoolSize = Math.max(2, 2 * cpuCount);
    public static final int maximumPoolSize = corePoolSize;

    public static ExecutorService threadPool = null;
    public static Handler mainHandler = new Handler(Looper.getMainLooper());
    public static ThreadFactory threadFactory;
    public static final BlockingQueue<Runnable> taskQueue;

       static {
        threadFactory = new ThreadFactory() {
            // The counter starts at 1, so the first thread is named "ThreadUtils #1".
            public final AtomicInteger threadCount = new AtomicInteger(1);

            @Override
            public Thread newThread(Runnable r) {
                return new NamedThread(r, "ThreadUtils #" + threadCount.getAndIncrement(),"");
            }
        };
        // The queue is unbounded, so the pool never grows past its core size. DiscardPolicy then
        // drops tasks only after the executor is shut down.
        taskQueue = new LinkedBlockingQueue<Runnable>();
        ExecutorService executorService = new NamedThreadPoolExecutor(
                corePoolSize, maximumPoolSize, 30, TimeUnit.SECONDS, taskQueue,
                threadFactory, new ThreadPoolExecutor.DiscardPolicy(),"\u200bcom.functions.libary.utils.TsThreadUtils",true);
        ((ThreadPoolExecutor) executorService).allowCoreThreadTimeOut(true);
        threadPool = executorService;
    }

    public static void postToMainDelayed(Runnable runnable, long delayedMills) {
        // The runnable runs on the main thread after the delay.
        mainHandler.postDelayed(runnable, delayedMills);
    }
}
