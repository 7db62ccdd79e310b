/*
 * Wraps DownloadJob so callers use TransferListener. enqueue builds an anonymous DownloadCallback
 * that forwards each step with this TransferTask in place of the job. DownloadInfo is reduced to a
 * TaskInfo holding only the total length, and FinishCause maps to EndCause by constant name. The
 * Builder passes the file name and overwrite flag through to DownloadJob.Builder.
 */
package unnamed;

import java.io.File;
import java.util.List;
import java.util.Map;

/** The weather download service's file download: a DownloadJob whose steps go to a TransferListener. */
public class TransferTask extends DownloadJob {
    /**
     * Package-private, so outside code gets instances through Builder.build.
     */
    TransferTask(DownloadJob.Builder b) {
        super(b);
    }

    public void enqueue(TransferListener l) {
        // One SpeedTracker per enqueue is shared by every block and task step of that run, in
        // place of the job's ProgressState.
        SpeedTracker speed = new SpeedTracker();
        // Captures this TransferTask, so listeners receive it rather than the DownloadJob the
        // callback is handed.
        TransferTask self = this;
        enqueue(new DownloadCallback() {
            @Override
            public void taskStart(DownloadJob task) {
                l.taskStart(self);
            }

            @Override
            public void connectStart(DownloadJob task, int blockIndex, Map<String, List<String>> headers) {
                l.connectStart(self, blockIndex, headers);
            }

            @Override
            public void connectEnd(DownloadJob task, int blockIndex, int code, Map<String, List<String>> headers) {
                l.connectEnd(self, blockIndex, code, headers);
            }

            @Override
            public void infoReady(DownloadJob task, DownloadInfo info, boolean fromBreakpoint, ListenerAssist.Model model) {
                // Only the total length from DownloadInfo is carried into TaskInfo.
                l.infoReady(self, new TaskInfo(info.getTotalLength()), fromBreakpoint, model);
            }

            @Override
            public void progressBlock(DownloadJob task, int blockIndex, long offset, ProgressState state) {
                l.progressBlock(self, blockIndex, offset, speed);
            }

            @Override
            public void progress(DownloadJob task, long offset, ProgressState state) {
                l.progress(self, offset, speed);
            }

            @Override
            public void blockEnd(DownloadJob task, int blockIndex, BlockInfo info, ProgressState state) {
                l.blockEnd(self, blockIndex, info, speed);
            }

            @Override
            public void taskEnd(DownloadJob task, FinishCause cause, Exception e, ProgressState state) {
                // The mapping goes by constant name: every FinishCause constant needs an EndCause
                // constant with the same name, or valueOf throws IllegalArgumentException.
                l.taskEnd(self, EndCause.valueOf(cause.name()), e, speed);
            }
        });
    }

    public static class Builder {
        private final DownloadJob.Builder b;

        public Builder(String url, File dir) {
            b = new DownloadJob.Builder(url, dir);
        }

        public Builder setFilename(String name) {
            b.setFileName(name);
            return this;
        }

        /** Progress is told for every block read. */
        public Builder setProgressInterval(int millis) {
            return this;
        }

        /** Steps are always told on the main thread. */
        public Builder setCallbackOnMainThread(boolean onMain) {
            return this;
        }

        public Builder setOverwrite(boolean overwrite) {
            b.setOverwrite(overwrite);
            return this;
        }

        public TransferTask build() {
            return new TransferTask(b);
        }
    }
}
