package unnamed;

/** End of an ad shown before an action: finished, closed, failed or moved on. */
public interface AdCallback extends AdFlowCallback {
    default void onFinish() {
    }

    default void close() {
        onFinish();
    }

    default void error() {
        onFinish();
    }

    default void next() {
        onFinish();
    }
}
