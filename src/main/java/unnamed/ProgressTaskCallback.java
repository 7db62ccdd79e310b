/*
 * Two no-argument signals with which ProgressTaskRunner reports its ad's outcome.
 */
package unnamed;

/** How a {@link ProgressTaskRunner}'s ad ended: error when no ad came, finish when it was shown and closed. */
public interface ProgressTaskCallback {
    void error();

    void finish();
}
