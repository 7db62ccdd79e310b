/*
 * Keeps a tag, a start time taken when the class is initialized, and a concurrent map of timers by
 * name, but every entry point has an empty body, so start, stop, clear, record and mark change
 * nothing.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

public class PerfTracker {

    public static final String tag = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static long startTime = System.currentTimeMillis();
    public static final ConcurrentMap<String, Long> timers = new ConcurrentHashMap<>();

    // 空实现
    public static void start(String taskName) {
    }

    // 空实现
    public static void stop(String taskName) {
    }

    // 空实现
    public static void clear(String taskName){
    }

    // 空实现
    public static void record(String taskName) {
    }

    // 空实现
    public static void mark(String taskName) {
    }
}
