/*
 * Called once per request with a single success flag and no error detail.
 */
package unnamed;

/** Told when a request ends: whether it worked. */
public interface FinishListener {
    void onFinish(boolean success);
}
