/*
 * getStatus maps DownloadStatusUtil's status by constant name, so valueOf throws
 * IllegalArgumentException for any name other than these three. isRunning asks isStarted directly.
 */
package unnamed;

/** Where a TransferTask stands (DownloadStatusUtil's answer). */
public final class TaskStatusHelper {
    public enum Status {
        RUNNING, COMPLETED, IDLE
    }

    private TaskStatusHelper() {
    }

    public static Status getStatus(TransferTask task) {
        return Status.valueOf(DownloadStatusUtil.getStatus(task).name());
    }

    public static boolean isRunning(TransferTask task) {
        return DownloadStatusUtil.isStarted(task);
    }
}
