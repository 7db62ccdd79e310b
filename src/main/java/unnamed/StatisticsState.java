/*
 * Holds only a public static text that any code may read or set; it has no locking and is not
 * volatile.
 */
package unnamed;

/** The page id the statistics report events under while the home page is shown ("" when it is not). */
public final class StatisticsState {
    public static String pageId = "";

    private StatisticsState() {
    }
}
