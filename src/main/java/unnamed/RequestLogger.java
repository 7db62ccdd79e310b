/*
 * Four logging levels, with DEFAULT pointing at ALL.
 */
package unnamed;

/** What the network layer logs of each call. */
public final class RequestLogger {
    private RequestLogger() {
    }

    public enum LoggingConfig {
        NONE, REQUEST, RESPONSE, ALL;

        public static final LoggingConfig DEFAULT = ALL;
    }
}
