/*
 * Carries no result: the listener is only told the moment has come.
 */
package unnamed;

/** Told by ApkDownloadManager when its download ends and the install starts. */
public interface DownloadTaskListener {
    void taskEnd();
}
