/*
 * Wraps a TransferTask that downloads a URL into a file and reports start, progress and end
 * through a DownloadCallback; it also serves as a holder for a DownloadNotifier used by the
 * download service. TaskBuilder creates the download form: initTask picks the directory and file
 * name and builds the task, start enqueues it with a listener, and pause, isRunning, isCompleted
 * and reattachListener act on that same task. Builder creates the notification form, which has no
 * TransferTask, so there isRunning and isCompleted return false and start and pause() do nothing.
 * Its pause, resume, update, showError, showFailed and cancel overloads forward to the notifier
 * only when setNotify(true) was given.
 */
package com.pridenor.weather.tools.down;

import android.content.Context;
import android.text.TextUtils;

import java.io.File;
import java.util.List;
import java.util.Map;

import unnamed.BlockInfo;
import unnamed.DownloadCallback;
import unnamed.EndCause;
import unnamed.ListenerAssist;
import unnamed.SpeedTracker;
import unnamed.StringDecoder;
import unnamed.TaskInfo;
import unnamed.TaskStatusHelper;
import unnamed.TransferListener;
import unnamed.TransferTask;

public class DownloadTask {
    private DownloadCallback listener;
    private TransferTask task;
    /**
     * Listener created by the latest start call, kept so that reattachListener can enqueue it
     * again; it stays null until start runs on a task that is not yet complete.
     */
    private TransferListener taskListener;

    public static class TaskBuilder {
        final Context context;
        String dir;
        String fileName;
        DownloadCallback listener;
        boolean overwrite = false;
        final String url;

        public TaskBuilder(Context context2, String str) {
            this.url = str;
            this.context = context2;
        }

        public TaskBuilder setFileName(String str) {
            this.fileName = str;
            return this;
        }

        public DownloadTask build() {
            return new DownloadTask(this.context, this.url, this.dir, this.fileName, this.overwrite, this.listener);
        }
    }

    private DownloadTask(Context context, String str, String str2, String str3, boolean z, DownloadCallback callback) {
        initTask(context, str, str2, str3, z, callback);
    }

    /**
     * Prefers the external cache directory, and falls back to the internal cache when
     * getExternalCacheDir returns null because shared storage is unavailable.
     */
    public static File getDownloadDir(Context context) {
        File externalCacheDir = context.getExternalCacheDir();
        return (externalCacheDir == null) ? context.getCacheDir() : externalCacheDir;
    }

    public void pause() {
        TransferTask transferTask = this.task;
        if (transferTask != null) {
            transferTask.stop();
        }
    }

    public boolean isCompleted() {
        TransferTask transferTask = this.task;
        return transferTask != null && TaskStatusHelper.getStatus(transferTask) == TaskStatusHelper.Status.COMPLETED;
    }

    /**
     * Events go to the callback given here, not to the one from TaskBuilder. If the task's status
     * is already COMPLETED, nothing is enqueued: the callback gets taskStart and then
     * onFinished(true) right away. With no task, the method returns without calling the callback.
     */
    public void start(final DownloadCallback callback) {
        TransferTask transferTask = this.task;
        if (transferTask != null) {
            if (TaskStatusHelper.getStatus(transferTask) == TaskStatusHelper.Status.COMPLETED) {
                if (callback != null) {
                    callback.taskStart();
                    callback.onFinished(true);
                    return;
                }
                return;
            }
            TransferListener transferListener = new TransferListener() {
                // Total size reported once the task info is ready
                private long totalLength;

                @Override
                public void taskStart(TransferTask transferTask) {
                    DownloadCallback cb = callback;
                    if (cb != null) {
                        cb.taskStart();
                    }
                }

                @Override
                public void connectStart(TransferTask transferTask, int i, Map<String, List<String>> map) {
                }

                @Override
                public void infoReady(TransferTask transferTask, TaskInfo taskInfo, boolean z, ListenerAssist.Model model) {
                    this.totalLength = taskInfo.getTotalLength();
                }

                @Override
                public void connectEnd(TransferTask transferTask, int i, int i2, Map<String, List<String>> map) {
                }

                @Override
                public void progressBlock(TransferTask transferTask, int i, long j, SpeedTracker speed) {
                }

                @Override
                public void progress(TransferTask transferTask, long j, SpeedTracker speed) {
                    DownloadCallback cb = callback;
                    if (cb != null) {
                        // Reports bytes so far with the total saved by infoReady; before that
                        // callback runs, the total reported is still 0.
                        cb.progress(j, this.totalLength);
                    }
                }

                @Override
                public void blockEnd(TransferTask transferTask, int i, BlockInfo blockInfo, SpeedTracker speed) {
                }

                @Override
                public void taskEnd(TransferTask transferTask, EndCause cause, Exception exc, SpeedTracker speed) {
                    DownloadCallback cb = callback;
                    // End causes map to three outcomes: COMPLETED gives onFinished(true), CANCELED
                    // gives onCanceled, and any other cause gives onFinished(false); a null cause
                    // reports nothing.
                    if (cb != null && cause != null) {
                        if (cause == EndCause.COMPLETED) {
                            cb.onFinished(true);
                        } else if (cause == EndCause.CANCELED) {
                            cb.onCanceled();
                        } else {
                            cb.onFinished(false);
                        }
                    }
                }
            };

            // Stored before enqueue so that reattachListener reuses this exact listener object.
            this.taskListener = transferListener;
            this.task.enqueue(transferListener);
        }
    }

    public String getFilePath() {
        // Needs a task built by initTask; on an instance without one, task is null and this call
        // throws NullPointerException.
        return this.task.getFile().getPath();
    }

    /**
     * Leaves task null when the URL is empty or the context is null, and every later download call
     * then does nothing. The directory is str2 if given, otherwise getDownloadDir. The file name
     * is str3 if given; otherwise it is the URL from the last separator onward, including that
     * separator character. If that tail is empty, the name is the current time in milliseconds
     * plus a suffix.
     */
    public final void initTask(Context context, String str, String str2, String str3, boolean z, DownloadCallback callback) {
        this.listener = callback;
        if (!TextUtils.isEmpty(str) && context != null) {
            File externalCacheDir = TextUtils.isEmpty(str2) ? getDownloadDir(context) : new File(str2);
            // Without a file name, take the tail of the URL or fall back to a timestamp
            if (TextUtils.isEmpty(str3)) {
                String substring = str.substring(str.lastIndexOf(StringDecoder.decode(new byte[]{}, new byte[]{})));
                if (TextUtils.isEmpty(substring)) {
                    str3 = System.currentTimeMillis() + StringDecoder.decode(new byte[]{}, new byte[]{});
                } else {
                    str3 = substring;
                }
            }
            // The callback saved in listener above is not given to the task; only the listener
            // built in start receives its events.
            this.task = new TransferTask.Builder(str, externalCacheDir).setFilename(str3).setProgressInterval(16).setCallbackOnMainThread(false).setOverwrite(z).build();
        }
    }

    public boolean isRunning() {
        TransferTask transferTask = this.task;
        return transferTask != null && TaskStatusHelper.isRunning(transferTask);
    }

    /**
     * Enqueues the saved listener on the same task again; does nothing before start has made a
     * listener or when no task exists.
     */
    public void reattachListener() {
        TransferTask transferTask = this.task;
        if (transferTask != null && this.taskListener != null) {
            transferTask.enqueue(this.taskListener);
        }
    }

    // The download service's side of a task (QjDownIntentService): its notification under the task's id.
    private DownloadNotifier notifier;

    /**
     * Used only by Builder, so task and taskListener stay null on these instances.
     */
    private DownloadTask() {
    }

    /**
     * Draws from DownloadNotifier's counter, so task ids don't collide with the ids that
     * showCompleted allocates in the same process until the int counter wraps.
     */
    public static int nextId() {
        return DownloadNotifier.allocateId();
    }

    public void pause(int id) {
        if (notifier != null) notifier.showPaused(id);
    }

    public void resume(int id) {
        if (notifier != null) notifier.showDownloading(id);
    }

    /**
     * Passes total as the bar's max and current as its progress; update(3, 500, 125) draws the bar
     * at 125 of 500.
     */
    public void update(int id, int total, int current) {
        if (notifier != null) notifier.update(id, total, current);
    }

    /**
     * Calls the same notifier method as showFailed, so both produce the same failure notification.
     */
    public void showError(int id, String message) {
        if (notifier != null) notifier.showFailed(id, message);
    }

    public void showFailed(int id, String message) {
        if (notifier != null) notifier.showFailed(id, message);
    }

    /**
     * Only removes the notification under id; it does not stop any transfer.
     */
    public void cancel(int id) {
        if (notifier != null) notifier.cancelNotification(id);
    }

    /** A service-side task: with notify, its progress shows in a notification titled by the file name. */
    public static class Builder {
        final Context context;
        String fileName;
        boolean notify;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setFileName(String fileName) {
            this.fileName = fileName;
            return this;
        }

        public Builder setNotify(boolean notify) {
            this.notify = notify;
            return this;
        }

        /**
         * The notifier is created only when setNotify(true) was called, and creating it here runs
         * the manager lookup and channel setup at once; the file name becomes the notification
         * title. Without notify, every forwarding method is a no-op.
         */
        public DownloadTask build() {
            DownloadTask t = new DownloadTask();
            if (notify) t.notifier = new DownloadNotifier.Builder(context).setTitle(fileName).build();
            return t;
        }
    }
}
