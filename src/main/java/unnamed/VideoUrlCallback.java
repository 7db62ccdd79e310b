/*
 * Passes the id back with its URL, so the receiver can match each answer to its request.
 */
package unnamed;

/** The play URL found for a video id. */
public interface VideoUrlCallback {
    void onResult(String id, String url);
}
