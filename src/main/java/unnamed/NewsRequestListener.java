/*
 * Only onRequest has to be implemented; the two default names forward to it, so a caller may
 * report the result under any of the three.
 */
package unnamed;

/** Result of loading a news card: true when it came back empty (the host then drops the card). */
public interface NewsRequestListener {
    void onRequest(boolean isEmpty);

    default void onRequestResult(boolean isEmpty) {
        onRequest(isEmpty);
    }

    default void onNewsLoaded(boolean isEmpty) {
        onRequest(isEmpty);
    }
}
