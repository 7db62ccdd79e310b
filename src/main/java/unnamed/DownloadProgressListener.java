/*
 * Implementers get three calls per download, with progress given as a byte offset against the full
 * length.
 */
package unnamed;

/** A download as its starter follows it: started, bytes so far of the total, ended (completed or not). */
public interface DownloadProgressListener {
    void taskStart();

    void progress(long currentOffset, long totalLength);

    void taskEnd(boolean isCompleted);
}
