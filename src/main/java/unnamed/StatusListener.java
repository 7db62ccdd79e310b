/*
 * A single-method interface, so a lambda or method reference can serve as the retry handler.
 */
package unnamed;

/** The page behind a status (empty / no network) view: its retry button asks it to load again. */
public interface StatusListener {
    void retry();
}
