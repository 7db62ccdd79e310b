/*
 * Single-method callback; which action it performs is fixed by whoever registers it.
 */
package unnamed;

/** One action of the video page (play, next, previous). */
public interface VideoActionListener {
    void onAction();
}
