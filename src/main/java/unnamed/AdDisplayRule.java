/*
 * Two plain int fields with accessors; both start at 0, and nothing here checks them.
 */
package unnamed;

/** How often an ad position may show: the pause between two showings and the most per day. */
public class AdDisplayRule {
    private int interval;
    private int limit;

    public int getInterval() { return interval; }
    public void setInterval(int interval) { this.interval = interval; }
    public int getLimit() { return limit; }
    public void setLimit(int limit) { this.limit = limit; }
}
