/*
 * Has a single abstract method, so a lambda or method reference can serve as the listener.
 */
package unnamed;

/** A popup or dialog was shown. */
public interface ShowListener {
    void onShow();
}
