/*
 * The timeout is a public static field that any code may change at run time, and 30_000 ms equals
 * 30 seconds.
 */
package unnamed;

/** Settings of a location request. */
public final class LocationConfig {
    /** How long a request waits for a fix before it reports failure (AMap's own default network timeout). */
    public static long timeoutMillis = 30_000L;

    private LocationConfig() {
    }
}
