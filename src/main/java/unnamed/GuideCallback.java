/*
 * The two outcomes of a guide tip: the user confirms or cancels.
 */
package unnamed;

/** The answer of a guide tip: go on, or not now. */
public interface GuideCallback {
    void onConfirm();

    void cancel();
}
