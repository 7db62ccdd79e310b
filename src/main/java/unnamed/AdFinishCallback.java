/*
 * One required method, so a lambda can serve as the callback.
 */
package unnamed;

/** Told when an ad or the flow it belongs to has finished. */
public interface AdFinishCallback {
    void onFinish();
}
