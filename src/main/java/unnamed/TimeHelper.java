/*
 * The constructor passes only seconds to TimerHelper's page-timer constructor. TimeListener adds
 * no methods, so any TimerListener implementation works with setListener.
 */
package unnamed;

/**
 * A city page's auto-refresh timer: a page timer ({@link TimerHelper}) that ends after the refresh interval, ticking
 * each interval second; the page refreshes when it ends and starts it again after new data.
 */
public class TimeHelper extends TimerHelper {

    /** Ticks and the end of the refresh interval. */
    public interface TimeListener extends TimerHelper.TimerListener {
    }

    public TimeHelper(long seconds, long intervalSeconds) {
        super(seconds);
    }
}
