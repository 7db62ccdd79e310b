/*
 * Two abstract methods, so implementers must handle both completion and cancellation.
 */
package unnamed;

/** The outcome of a step the user may go through or back out of. */
public interface ResultListener {
    void onComplete();

    void onCancel();
}
