/*
 * Carries the same steps as DownloadCallback, typed on TransferTask, TaskInfo, EndCause and
 * SpeedTracker, and TransferTask.enqueue adapts one to the other. Block steps carry the block's
 * index. taskEnd gives the cause and the exception, if there is one.
 */
package unnamed;

import java.util.List;
import java.util.Map;

/** The steps of one TransferTask, told on the main thread (DownloadCallback's steps in the weather download's names). */
public interface TransferListener {
    void taskStart(TransferTask task);

    void connectStart(TransferTask task, int blockIndex, Map<String, List<String>> requestHeaderFields);

    void connectEnd(TransferTask task, int blockIndex, int responseCode, Map<String, List<String>> responseHeaderFields);

    void infoReady(TransferTask task, TaskInfo info, boolean fromBreakpoint, ListenerAssist.Model model);

    void progressBlock(TransferTask task, int blockIndex, long currentBlockOffset, SpeedTracker blockSpeed);

    void progress(TransferTask task, long currentOffset, SpeedTracker taskSpeed);

    void blockEnd(TransferTask task, int blockIndex, BlockInfo info, SpeedTracker blockSpeed);

    void taskEnd(TransferTask task, EndCause cause, Exception realCause, SpeedTracker taskSpeed);
}
