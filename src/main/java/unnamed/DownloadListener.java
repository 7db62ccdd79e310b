/*
 * Callbacks for one download: start, byte progress against the total, pause, and end with a
 * success flag.
 */
package unnamed;

/** The steps of one download of the weather download service (QjDownIntentService). */
public interface DownloadListener {
    void taskStart();

    void progress(long currentLength, long totalLength);

    void taskPause();

    void taskEnd(boolean success);
}
