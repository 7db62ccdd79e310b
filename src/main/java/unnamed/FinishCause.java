/*
 * Passed to taskEnd by DownloadJob: completed, failed, stopped, or refused because the same file
 * was already downloading.
 */
package unnamed;

/** Why a download ended. */
public enum FinishCause {
    COMPLETED, ERROR, CANCELED, FILE_BUSY, SAME_TASK_BUSY
}
