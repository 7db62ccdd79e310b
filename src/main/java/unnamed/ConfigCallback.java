package unnamed;

/** Result of loading the app's remote configuration. */
public interface ConfigCallback {
    void onConfigSuccess();

    /** Loading failed with the given code; the cached configuration stays in use. */
    default void onConfigFailed(int code) {
    }
}
