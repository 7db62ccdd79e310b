/*
 * A single call with no arguments. The implementer decides how the page closes.
 */
package unnamed;

/** Asks the page that shows a city list to close itself (after a city was added or chosen). */
public interface FinishActivityCallback {
    void finishActivity();
}
