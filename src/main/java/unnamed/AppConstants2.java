/*
 * Holds one static, mutable time value shared across the app.
 */
package unnamed;

/** Values the app keeps while it runs. */
public final class AppConstants2 {
    /** The server's time (its Date header) at the last answer, in millis; 0 before any answer. */
    public static long lastShownTime;

    private AppConstants2() {
    }
}
