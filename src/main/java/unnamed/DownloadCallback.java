/*
 * Declares every download step as an empty default, so an implementer overrides only the steps it
 * needs. The DownloadJob overloads are the detailed steps of a job, and the overloads without
 * arguments or with two longs are the short form, which share names such as taskStart and
 * progress.
 */
package unnamed;

import java.util.List;
import java.util.Map;

/**
 * The steps of one download, told on the main thread: a DownloadJob's detailed steps, or the short form that the
 * weather download task (com.pridenor.weather.tools.down.DownloadTask) tells its caller.
 */
public interface DownloadCallback {
    default void taskStart(DownloadJob task) {
    }

    default void connectStart(DownloadJob task, int blockIndex, Map<String, List<String>> requestHeaderFields) {
    }

    default void connectEnd(DownloadJob task, int blockIndex, int responseCode, Map<String, List<String>> responseHeaderFields) {
    }

    default void infoReady(DownloadJob task, DownloadInfo info, boolean fromBreakpoint, ListenerAssist.Model model) {
    }

    default void progressBlock(DownloadJob task, int blockIndex, long currentBlockOffset, ProgressState blockSpeed) {
    }

    default void progress(DownloadJob task, long currentOffset, ProgressState taskSpeed) {
    }

    default void blockEnd(DownloadJob task, int blockIndex, BlockInfo info, ProgressState blockSpeed) {
    }

    /**
     * The end of one job, with the FinishCause and the exception behind it, where the caller
     * passes one.
     */
    default void taskEnd(DownloadJob task, FinishCause cause, Exception realCause, ProgressState taskSpeed) {
    }

    default void taskStart() {
    }

    /**
     * Both values are byte counts, e.g. 512 of 2048 means a quarter has arrived; this overload
     * carries no job.
     */
    default void progress(long currentOffset, long totalLength) {
    }

    default void onFinished(boolean success) {
    }

    default void onCanceled() {
    }
}
