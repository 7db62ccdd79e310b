/*
 * Holds one shared executor, built once when the class loads by ThreadPoolFactory, and hands each
 * submitted task to it.
 */
package unnamed;

import java.util.concurrent.ExecutorService;

/**
 * Background thread execution utility
 */
public class BackgroundExecutor {

    public static final ExecutorService executor = ThreadPoolFactory.newExecutor(StringDecoder.decode(new byte[]{}, new byte[]{}));

    public static void execute(Runnable task) {
        executor.execute(task);
    }
}
