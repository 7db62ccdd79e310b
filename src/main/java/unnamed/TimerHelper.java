/*
 * Runs a countdown by reposting one Runnable on a main-thread Handler. Each run computes the time
 * left from an uptime deadline, so late runs do not drift the count. Both uses share this tick:
 * the callback gets seconds left rounded up and then the ad position, while the listener gets raw
 * millis and then a finish call, and either may be unset. start(total, interval, callback) always
 * restarts. start() does nothing while running and otherwise begins from the full total. stop,
 * cancel, release and destroy all remove the pending tick, and the last two also drop both
 * listeners.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

/**
 * A countdown on the main thread, used two ways:
 * <ul>
 * <li>an ad slot's refresh timer: {@code new TimerHelper(adPosition).start(total, interval, callback)} ticks with
 * the seconds left and reports the slot on completion;</li>
 * <li>a page timer: {@code new TimerHelper(seconds)}, {@link #setListener}, {@link #start()}, {@link #reset()}.</li>
 * </ul>
 * Times passed to {@link #start(long, long, TimerCallback)} are millis; values under 1000 are seconds, as the
 * ad configuration gives them.
 */
public class TimerHelper {

    /** Ticks (seconds left) and the end of an ad slot's timer. */
    public interface TimerCallback {
        default void onTick(long secondsLeft) {
        }

        void onComplete(String adPosition);
    }

    public interface Callback extends TimerCallback {
    }

    public interface OnCompleteListener extends TimerCallback {
    }

    /** Ticks (millis left) and the end of a page timer. */
    public interface TimerListener {
        default void onTimeTick(long millisUntilFinished) {
        }

        void onTimeFinish();
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final String adPosition;
    private long totalMillis;
    private long intervalMillis = 1000L;
    private long endAt;
    private boolean running;
    private boolean started;
    private TimerCallback callback;
    private TimerListener listener;

    public TimerHelper(String adPosition) {
        this.adPosition = adPosition == null ? "" : adPosition;
    }

    public TimerHelper(int seconds) {
        this((long) seconds);
    }

    public TimerHelper(long seconds) {
        this.adPosition = "";
        // Negative seconds become 0, so such a timer finishes on its first tick.
        this.totalMillis = Math.max(0L, seconds) * 1000L;
    }

    static long toMillis(long value) {
        // Example: 30 becomes 30000 ms, 1500 stays 1500, and 0 or negative values stay unchanged,
        // so a total of 0 ends on the first tick.
        return value > 0 && value < 1000 ? value * 1000L : value;
    }

    public void setListener(TimerListener listener) {
        this.listener = listener;
    }

    /** Starts the ad slot's timer: ends after {@code total}, ticking every {@code interval}. */
    public void start(long total, long interval, @NonNull TimerCallback callback) {
        cancel();
        this.callback = callback;
        this.totalMillis = toMillis(total);
        // Any positive interval ends up as 1000 ms: values under 1000 are read as seconds and then
        // capped. Zero or a negative interval gives 100 ms.
        this.intervalMillis = Math.max(100L, Math.min(toMillis(interval), 1000L));
        begin();
    }

    /** Starts (or goes on with) the page timer. */
    public void start() {
        if (running) {
            return;
        }
        // Forces 1-second ticks even if an ad start left another interval.
        intervalMillis = 1000L;
        begin();
    }

    private void begin() {
        running = true;
        started = true;
        // The deadline uses the same uptime clock as Handler delays, so the posted delays and the
        // left computation agree.
        endAt = now() + totalMillis;
        // Removing any queued tick before posting keeps at most one tick pending, so repeated
        // starts do not speed up ticking.
        handler.removeCallbacks(tick);
        handler.post(tick);
    }

    private static long now() {
        return android.os.SystemClock.uptimeMillis();
    }

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            // Needed because stop called from inside onTick or onTimeTick still lets the current
            // run post the next tick; that next run ends here.
            if (!running) {
                return;
            }
            long left = endAt - now();
            if (left <= 0) {
                // running is cleared before the callbacks, so a finish handler may call start()
                // again; start() returns early only while running.
                running = false;
                if (callback != null) {
                    callback.onComplete(adPosition);
                }
                if (listener != null) {
                    listener.onTimeFinish();
                }
                return;
            }
            if (callback != null) {
                // Adding 999 rounds up: 1 ms left shows 1, 1000 shows 1, and 1001 shows 2.
                callback.onTick((left + 999) / 1000);
            }
            if (listener != null) {
                listener.onTimeTick(left);
            }
            // The delay is capped at the time left, so the last run lands on the deadline rather
            // than up to an interval later.
            handler.postDelayed(this, Math.min(intervalMillis, left));
        }
    };

    /** Starts the page timer again from its full time. */
    public void reset() {
        stop();
        // begin recomputes endAt from totalMillis, so the timer starts over from its full time.
        start();
    }

    public void stop() {
        running = false;
        handler.removeCallbacks(tick);
    }

    public void cancel() {
        stop();
    }

    public void release() {
        stop();
        callback = null;
        listener = null;
    }

    public void destroy() {
        release();
    }

    public boolean isRunning() {
        return running;
    }

    /** Whether this timer was ever started. */
    public boolean isStarted() {
        return started;
    }

    @NonNull
    @Override
    public String toString() {
        // The time left is shown only while running; otherwise it is reported as 0.
        return "TimerHelper{" + adPosition + ", running=" + running + ", left=" + (running ? Math.max(0, endAt - now()) : 0) + "}";
    }
}
