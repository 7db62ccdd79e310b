/*
 * Adds no members; the constructor passes the total length to DownloadInfo.
 */
package unnamed;

/** What the server told about a TransferTask's file (a DownloadInfo). */
public class TaskInfo extends DownloadInfo {
    public TaskInfo(long totalLength) {
        super(totalLength);
    }
}
