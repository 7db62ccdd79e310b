/*
 * Every callback has an empty default, so an implementer overrides only the outcomes it needs.
 */
package unnamed;

/** Result of sharing to a platform (the platform's number): started, done, cancelled or failed. */
public interface ShareListener {
    default void onStart(int platform) {
    }

    default void onResult(int platform) {
    }

    default void onCancel(int platform) {
    }

    default void onError(int platform, Throwable t) {
    }
}
