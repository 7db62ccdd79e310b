/*
 * Holds three longs, all starting at 0. The setters accept any value, so a minimum delay above the
 * maximum is kept as given.
 */
package unnamed;

/** The request strategy of an ad position: timeout (seconds) and the delay bounds. */
public class AdStrategyConfig {
    private long timeoutSeconds;
    private long minDelay;
    private long maxDelay;

    public long getTimeoutSeconds() {
        return timeoutSeconds;
    }

    public void setTimeoutSeconds(long timeoutSeconds) {
        this.timeoutSeconds = timeoutSeconds;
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
}
