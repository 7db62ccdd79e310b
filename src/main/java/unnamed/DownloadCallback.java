package unnamed;

import java.util.List;
import java.util.Map;

/** The steps of one download, told on the main thread. */
public interface DownloadCallback {
    void taskStart(DownloadJob task);

    void connectStart(DownloadJob task, int blockIndex, Map<String, List<String>> requestHeaderFields);

    void connectEnd(DownloadJob task, int blockIndex, int responseCode, Map<String, List<String>> responseHeaderFields);

    void infoReady(DownloadJob task, DownloadInfo info, boolean fromBreakpoint, ListenerAssist.Model model);

    void progressBlock(DownloadJob task, int blockIndex, long currentBlockOffset, ProgressState blockSpeed);

    void progress(DownloadJob task, long currentOffset, ProgressState taskSpeed);

    void blockEnd(DownloadJob task, int blockIndex, BlockInfo info, ProgressState blockSpeed);

    void taskEnd(DownloadJob task, FinishCause cause, Exception realCause, ProgressState taskSpeed);
}
