/*
 * Wraps one DownloadJob. configure resolves the target directory and file name and builds the job,
 * and start runs it while turning the job's callbacks into DownloadProgressListener calls. When
 * configure gets an empty url or a null context, task stays null, so hasStarted and isCompleted
 * report false and start does nothing. TaskBuilder gathers the constructor's arguments.
 */
package com.pridenor.main.down;

import android.content.Context;
import android.text.TextUtils;

import java.io.File;
import java.util.List;
import java.util.Map;

import unnamed.BlockInfo;
import unnamed.DownloadCallback;
import unnamed.DownloadInfo;
import unnamed.DownloadJob;
import unnamed.DownloadProgressListener;
import unnamed.DownloadStatusUtil;
import unnamed.FinishCause;
import unnamed.ListenerAssist;
import unnamed.ProgressState;
import unnamed.StringDecoder;

/**
 * 下载任务封装
 */

public class DownloadTask {

    /**
     * configure stores this field, but start uses the listener passed to it rather than this
     * field.
     */
    public DownloadProgressListener listener = null;

    public DownloadJob task = null;

    public DownloadTask(Context context,
                 String url,
                 String directory,
                 String fileName,
                 boolean overwrite,
                 DownloadProgressListener listener) {
        configure(context, url, directory, fileName, overwrite, listener);
    }

    public final void configure(Context context,
                           String url,
                           String directory,
                           String fileName,
                           boolean overwrite,
                           DownloadProgressListener listener) {
        // The listener is stored before the early return, so it is kept even when no job is built.
        this.listener = listener;
        //url空或context为空  时返回
        if (TextUtils.isEmpty(url) || context == null) return;
        //文件保存路径
        File downloadDir = TextUtils.isEmpty(directory)
                ? getDownloadDir(context)
                : new File(directory);
        //获取文件名
        if (TextUtils.isEmpty(fileName)) {
            // Without a file name, the name is cut from the url at the last occurrence of the
            // decoded separator, keeping the separator itself. The url must contain that
            // separator, since an index of -1 makes substring throw.
            final int index = url.lastIndexOf(StringDecoder.decode(new byte[]{}, new byte[]{}));
            fileName = url.substring(index);
            // If the name is still empty, the current time in milliseconds plus a decoded suffix
            // is used.
            if (TextUtils.isEmpty(fileName))
                fileName = System.currentTimeMillis() + StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        // Every task gets the same thread count of 16 and callbackProgress false; only the
        // directory, file name and overwrite flag vary.
        task = new DownloadJob.Builder(url, downloadDir)
                .setFileName(fileName) //设置文件名
                .setThreadCount(16)
                .setCallbackProgress(false)
                .setOverwrite(overwrite)
                .build();
    }
    /**
     * The external cache directory is preferred; when getExternalCacheDir returns null, as it does
     * when shared storage is unavailable, the internal cache is used.
     */
    public static File getDownloadDir(Context context) {
        final File newDir=context.getExternalCacheDir();
        if (newDir==null){
            return  context.getCacheDir();
        }

        return newDir;
    }

    /**
     * Requires a built task: if configure returned early, task is null and this throws a
     * NullPointerException.
     */
    public String getPath2() {
        return task.getFile().getPath();
    }

    public boolean hasStarted() {
        return task == null ? false : DownloadStatusUtil.isStarted(task);
    }

    /**
     * 判断是否下载完成了
     */
    public boolean isCompleted() {
        return task == null ? false : DownloadStatusUtil.getStatus(task) == DownloadStatusUtil.Status.COMPLETED;
    }

    public void start(final DownloadProgressListener listener) {
        if (task == null)
            return;
        // An already COMPLETED job is not enqueued again; the listener gets taskStart and then
        // taskEnd(true) at once, on the calling thread.
        final DownloadStatusUtil.Status actual = DownloadStatusUtil.getStatus(task);
        if (actual == DownloadStatusUtil.Status.COMPLETED) {
            //已下载完成
            if (listener != null) {
                listener.taskStart();
                listener.taskEnd(true);
            }
            return;
        }
        task.enqueue(new DownloadCallback() {
            // infoReady fills this in; progress calls that arrive before it report a total of 0.
            private long totalLength = 0;

            @Override
            public void taskStart(DownloadJob task) {
                if (listener != null) {
                    listener.taskStart();
                }
            }

            @Override
            public void connectStart(DownloadJob task, int blockIndex, Map<String, List<String>> responseHeaderFields) {

            }

            @Override
            public void infoReady(DownloadJob task, DownloadInfo info, boolean fromBreakpoint, ListenerAssist.Model model) {
                totalLength = info.getTotalLength();
            }

            @Override
            public void connectEnd(DownloadJob task, int blockIndex, int responseCode, Map<String, List<String>> responseHeaderFields) {

            }

            @Override
            public void progressBlock(DownloadJob task, int blockIndex, long increaseBytes, ProgressState cause) {

            }

            @Override
            public void progress(DownloadJob task, long increaseBytes, ProgressState cause) {
                if (listener != null) {
                    // Forwards this callback's byte increase, not a running offset, paired with
                    // the total from infoReady.
                    listener.progress(increaseBytes, totalLength);
                }
            }

            @Override
            public void blockEnd(DownloadJob task, int blockIndex, BlockInfo info, ProgressState cause) {

            }

            @Override
            public void taskEnd(DownloadJob task, FinishCause cause, Exception realCause, ProgressState model) {
                if (listener != null) {
                    // Only FinishCause.COMPLETED counts as success; any other cause is reported as
                    // failure.
                    listener.taskEnd(cause == FinishCause.COMPLETED);
                }
            }
        });
    }

    /**
     * 构建者 Builder 模式
     */
    public static class TaskBuilder {

        public final String url;
        public final Context context;
        public String directory;
        public String fileName;
        public boolean overwrite = false;
        public DownloadProgressListener listener;

        public TaskBuilder(Context context, String url) {
            this.url = url;
            this.context = context;
        }

        public TaskBuilder setFileName(String fileName) {
            this.fileName = fileName;
            return this;
        }

        public DownloadTask build() {
            return new DownloadTask(context, url, directory, fileName, overwrite, listener);
        }
    }

}
