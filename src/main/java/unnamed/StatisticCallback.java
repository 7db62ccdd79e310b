/*
 * recordShow and recordEvent only forward to onShow and onClick, so implementers write just those
 * two and callers may use either name.
 */
package unnamed;

/** Statistics of an operating-position entry (yyw): shown, and clicked at a location. */
public interface StatisticCallback {
    void onShow(String pageId);

    void onClick(String pageId, String location);

    default void recordShow(String pageId) {
        onShow(pageId);
    }

    default void recordEvent(String pageId, String location) {
        onClick(pageId, location);
    }
}
