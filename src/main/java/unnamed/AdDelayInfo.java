/*
 * Three plain long fields in milliseconds with accessors; only getDelaySeconds derives a value.
 * Nothing keeps delayTime between the two bounds.
 */
package unnamed;

/** How long an ad position waits before it shows: its delay and the strategy's bounds (milliseconds). */
public class AdDelayInfo {
    private long delayTime;
    private long minDelay;
    private long maxDelay;

    public long getDelayTime() {
        return delayTime;
    }

    public void setDelayTime(long delayTime) {
        this.delayTime = delayTime;
    }

    public long getMinDelay() {
        return minDelay;
    }

    public void setMinDelay(long minDelay) {
        this.minDelay = minDelay;
    }

    public long getMaxDelay() {
        return maxDelay;
    }

    public void setMaxDelay(long maxDelay) {
        this.maxDelay = maxDelay;
    }

    /** The delay before the ad shows, in seconds. */
    public long getDelaySeconds() {
        // Integer division truncates toward zero: 2500 ms gives 2, 999 gives 0, and -1500 gives
        // -1.
        return delayTime / 1000;
    }
}
