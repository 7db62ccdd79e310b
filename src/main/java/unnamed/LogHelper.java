package unnamed;

import android.util.Log;

/** 日志: 静态方法和 {@link #logger} 都写到 android 日志 */
public final class LogHelper {
    public static final Logger logger = new Logger();

    private LogHelper() {
    }

    public static void d(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void debug(String tag, String msg) {
        d(tag, msg);
    }

    public static void log(String tag, String msg) {
        d(tag, msg);
    }

    public static void print(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }

    /** 同样的日志, 给写 {@code LogHelper.logger.xxx(...)} 的调用方 */
    public static final class Logger {
        public void log(String tag, String msg) {
            d(tag, msg);
        }

        public void info(String tag, String msg) {
            Log.i(tag, String.valueOf(msg));
        }
    }
}
