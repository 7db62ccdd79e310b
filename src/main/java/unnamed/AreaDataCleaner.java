/*
 * For a non-null area code, stores a null realtime entry and an empty trend title and text, then
 * runs the optional callback.
 */
package unnamed;

/** Drops what the app keeps of a city it no longer follows: its current weather and its trend texts. */
public final class AreaDataCleaner {
    private AreaDataCleaner() {
    }

    /** Clears the area's data; {@code done} (may be null) runs afterwards. */
    public static void clearArea(String areaCode, Runnable done) {
        // A null code skips the clearing but still runs done.
        if (areaCode != null) {
            RealTimeCache.save(areaCode, null);
            TrendCache.putCachedTitle(areaCode, "");
            TrendCache.putCachedText(areaCode, "");
        }
        if (done != null) {
            done.run();
        }
    }
}
