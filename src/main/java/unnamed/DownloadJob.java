/*
 * Downloads one address into one file on a shared background executor, reporting each step to a
 * DownloadCallback through a main-thread Handler. enqueue claims the target path in
 * DownloadStatusUtil, so no two enqueued jobs write the same file at once. run then streams the
 * body into a ".part" sibling and swaps it in at the end. Every way out of run goes through
 * finish, which releases the claim before taskEnd is posted. stop only raises a flag that the copy
 * loop checks.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * One file download: from its address into a folder, written to a part file and renamed when complete, with its
 * steps told to a {@link DownloadCallback} on the main thread.
 */
public class DownloadJob {
    private static final ExecutorService EXECUTOR = ThreadPoolFactory.newExecutor("download");
    /**
     * Bound to the main looper, so every callback runs on the main thread in the order it was
     * posted.
     */
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final String url;
    private final File file;
    private final boolean overwrite;
    private final int threadCount;
    private final boolean callbackProgress;
    /**
     * Volatile because stop may be called on any thread while the worker reads the flag in the
     * copy loop.
     */
    private volatile boolean stopped;

    DownloadJob(Builder b) {
        this.url = b.url;
        // A null or empty name falls back to "download", e.g. dir /x with no name gives
        // /x/download.
        this.file = new File(b.dir, b.fileName == null || b.fileName.isEmpty() ? "download" : b.fileName);
        this.overwrite = b.overwrite;
        this.threadCount = b.threadCount;
        this.callbackProgress = b.callbackProgress;
    }

    public String getUrl() {
        return url;
    }

    public File getFile() {
        return file;
    }

    public int getThreadCount() {
        return threadCount;
    }

    /** Stops a running download: it ends as CANCELED and leaves no part file. */
    public void stop() {
        stopped = true;
    }

    public void enqueue(DownloadCallback callback) {
        // Clears an earlier stop, so the same job object can be enqueued again.
        stopped = false;
        // The claim is keyed by absolute path. If another job already holds it, this one ends at
        // once as SAME_TASK_BUSY without touching the file, and the other job's claim stays in
        // place.
        if (!DownloadStatusUtil.markRunning(this, true)) {
            post(() -> callback.taskEnd(this, FinishCause.SAME_TASK_BUSY, null, new ProgressState()));
            return;
        }
        EXECUTOR.execute(() -> run(callback));
    }

    private void post(Runnable r) {
        MAIN.post(r);
    }

    private void run(DownloadCallback callback) {
        ProgressState state = new ProgressState();
        post(() -> callback.taskStart(this));
        // e.g. app.apk is written as app.apk.part, so a half-written file never sits at the final
        // path, which DownloadStatusUtil reads as COMPLETED.
        File part = new File(file.getPath() + ".part");
        try {
            // An existing file is kept and reported COMPLETED without any request unless overwrite
            // was set.
            if (file.isFile() && !overwrite) {
                finish(callback, FinishCause.COMPLETED, null, state);
                return;
            }
            File dir = file.getParentFile();
            if (dir != null && !dir.isDirectory() && !dir.mkdirs()) {
                throw new java.io.IOException("no folder " + dir);
            }
            Map<String, List<String>> requestHeaders = new HashMap<>();
            post(() -> callback.connectStart(this, 0, requestHeaders));
            OkHttpClient client = HttpClientHolder.getInstance().getClient();
            // try-with-resources closes the response on every path, the error paths included.
            try (Response response = client.newCall(new Request.Builder().url(url).build()).execute()) {
                int code = response.code();
                Map<String, List<String>> headers = response.headers().toMultimap();
                post(() -> callback.connectEnd(this, 0, code, headers));
                ResponseBody body = response.body();
                if (!response.isSuccessful() || body == null) {
                    throw new java.io.IOException("answer " + code);
                }
                // contentLength is -1 when the server sends no length, and that value becomes the
                // total here.
                DownloadInfo info = new DownloadInfo(body.contentLength());
                ListenerAssist.Model model = new ListenerAssist.Model(info);
                post(() -> callback.infoReady(this, info, false, model));
                byte[] buffer = new byte[16 * 1024];
                long done = 0;
                try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(part)) {
                    int n;
                    while ((n = in.read(buffer)) > 0) {
                        // Checked after each read, so a stop takes effect within one buffer. The
                        // exception is caught below and reported as CANCELED because the flag is
                        // set.
                        if (stopped) {
                            throw new java.io.InterruptedIOException("stopped");
                        }
                        out.write(buffer, 0, n);
                        done += n;
                        state.add(n);
                        // done keeps changing, so it is copied into an effectively final local for
                        // the lambdas. state is one shared object, so a callback sees whatever it
                        // holds when the main thread runs it.
                        long offset = done;
                        // Each read of up to 16 KiB posts two messages, so a 1 MiB body means at
                        // least 128 main-thread messages.
                        post(() -> callback.progressBlock(this, 0, offset, state));
                        post(() -> callback.progress(this, offset, state));
                    }
                }
                // The old file is removed first because renameTo may not replace an existing
                // target. Failing here ends the job as ERROR.
                if (file.exists() && !file.delete()) {
                    throw new java.io.IOException("file busy " + file);
                }
                if (!part.renameTo(file)) {
                    throw new java.io.IOException("not renamed " + part);
                }
                // The single block's offset is set only after the rename, so blockEnd reports the
                // bytes of a file already in place.
                BlockInfo block = info.getBlock(0);
                block.setCurrentOffset(done);
                post(() -> callback.blockEnd(this, 0, block, state));
                finish(callback, FinishCause.COMPLETED, null, state);
            }
        } catch (Exception e) {
            // Any failure removes the part file. The job counts as CANCELED only when stop was
            // called, whatever the exception was.
            part.delete();
            finish(callback, stopped ? FinishCause.CANCELED : FinishCause.ERROR, e, state);
        }
    }

    private void finish(DownloadCallback callback, FinishCause cause, Exception e, ProgressState state) {
        // Released before taskEnd is posted, so a taskEnd handler can enqueue the same file again
        // without getting SAME_TASK_BUSY.
        DownloadStatusUtil.markRunning(this, false);
        post(() -> callback.taskEnd(this, cause, e, state));
    }

    /**
     * Collects the settings for one job. The defaults are one thread, progress callbacks on, and
     * no overwrite.
     */
    public static class Builder {
        final String url;
        final File dir;
        String fileName;
        int threadCount = 1;
        boolean callbackProgress = true;
        boolean overwrite;

        public Builder(String url, File dir) {
            this.url = url;
            this.dir = dir;
        }

        public Builder setFileName(String fileName) {
            this.fileName = fileName;
            return this;
        }

        public Builder setThreadCount(int threadCount) {
            this.threadCount = threadCount;
            return this;
        }

        public Builder setCallbackProgress(boolean callbackProgress) {
            this.callbackProgress = callbackProgress;
            return this;
        }

        public Builder setOverwrite(boolean overwrite) {
            this.overwrite = overwrite;
            return this;
        }

        public DownloadJob build() {
            return new DownloadJob(this);
        }
    }
}
