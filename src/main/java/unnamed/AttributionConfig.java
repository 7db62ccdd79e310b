/*
 * A mutable static string that stays empty until other code assigns the start type.
 */
package unnamed;

/** How this run of the app was started (cold or hot start), for attribution statistics. */
public final class AttributionConfig {
    public static String startType = "";

    private AttributionConfig() {
    }
}
