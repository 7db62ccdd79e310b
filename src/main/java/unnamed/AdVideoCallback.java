/*
 * Routes AdCallback's onFinish to onAdFinish, so overriding onAdFinish covers both.
 */
package unnamed;

/** A video ad has finished (watched, skipped or failed). */
public interface AdVideoCallback extends AdCallback {
    void onAdFinish();

    @Override
    default void onFinish() {
        onAdFinish();
    }
}
