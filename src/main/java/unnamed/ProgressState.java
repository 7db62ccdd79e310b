/*
 * Accumulates a byte count and derives the average speed from the time elapsed since the object
 * was created.
 */
package unnamed;

import android.os.SystemClock;

/** The progress of a download (or one of its blocks): bytes so far and the speed since it started. */
public class ProgressState {
    private final long startedAt = SystemClock.elapsedRealtime();
    private long bytes;

    public void add(long increase) {
        bytes += increase;
    }

    public long getBytes() {
        return bytes;
    }

    /** Bytes per second since the start. */
    public long getBytesPerSecond() {
        // The elapsed time is at least 1 ms, so nothing divides by zero. For example, 5000 bytes
        // after 2000 ms give 2500 bytes per second.
        long ms = Math.max(1, SystemClock.elapsedRealtime() - startedAt);
        return bytes * 1000 / ms;
    }

    public String speed() {
        return SizeFormatter.format(getBytesPerSecond()) + "/s";
    }
}
