/*
 * Handles download requests and file-open requests on the IntentService worker thread.
 * onHandleIntent sends an intent whose action equals ACTION_DOWNLOAD to downloadFile, and any
 * other intent to startDownload with its path extra. downloadFile either reports the task as
 * running, opens the finished file, or starts the task with a listener that drives a
 * DownloadNotifier. Toasts are posted to the main looper.
 */
package com.pridenor.main.down;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.URLUtil;

import unnamed.DownloadProgressListener;
import unnamed.FileOpenHelper;
import unnamed.StringDecoder;
import unnamed.ToastUtils;

/**
 * 下载服务
 */
public class QjDownIntentService extends IntentService {

    public static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String EXTRA_FLAG = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String ACTION_DOWNLOAD = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String EXTRA_URL = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String EXTRA_FILE_PATH = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String EXTRA_FILE_NAME = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String EXTRA_TITLE = StringDecoder.decode(new byte[]{}, new byte[]{});

    public QjDownIntentService() {
        // IntentService uses this decoded name for its worker thread.
        super(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * A static bridge for the anonymous listener that calls startDownload on the given instance.
     */
    public static void startFromService(QjDownIntentService downIntentService, Context context, String path) {
        downIntentService.startDownload(context, path);
    }

    /**
     * Opens the file at path through FileOpenHelper and downloads nothing; an empty path does
     * nothing.
     */
    public final void startDownload(Context context, String path) {
        if (TextUtils.isEmpty(path)) return;
        Log.d(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
        FileOpenHelper.getInstance().openFile(context, path);
    }

    public final void downloadFile(final String url, String fileName, String title) {
        if (TextUtils.isEmpty(url))
            return;
        // URLUtil guesses the file name from the url, with no Content-Disposition and a decoded
        // MIME type.
        if (TextUtils.isEmpty(fileName))
            fileName = URLUtil.guessFileName(url, "",
                    StringDecoder.decode(new byte[]{}, new byte[]{}));

        final DownloadTask task = new DownloadTask.TaskBuilder(this, url)
            .setFileName(fileName)
            .build();

        if (task.hasStarted()) {
            //已在下载中
            Log.d(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
            showToast(this, StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else if (task.isCompleted()) {
            //已下载完成
            Log.d(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
            // The file is already downloaded, so it is opened instead of being fetched again.
            startDownload(getApplicationContext(), task.getPath2());
        } else {
            //启动新的下载
            showToast(this, StringDecoder.decode(new byte[]{}, new byte[]{}));
            final DownloadNotifier notificationBuilder = new DownloadNotifier.NotifierBuilder(getApplication())
                    .setFileName(fileName)
                    .build();
            // Each download gets its own progress notification id; a failure later allocates
            // another, for example 2000 for progress and 2001 for the failure.
            final int notifyId = DownloadNotifier.allocateId();
            task.start(new DownloadProgressListener() {

                @Override
                public void progress(long currentOffset, long totalLength) {
                    Log.d(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + currentOffset + StringDecoder.decode(new byte[]{}, new byte[]{}) + totalLength);
                    // Both lengths are narrowed to int for the notification's progress bar.
                    notificationBuilder.updateProgress(notifyId, (int) totalLength, (int) currentOffset);
                }

                @Override
                public void taskEnd(boolean isCompleted) {
                    Log.d(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                    // On success the file is opened and the notification is reposted as
                    // dismissable with the path attached; on failure it is replaced by a
                    // notification whose tap resends the url.
                    if (isCompleted) {
                        QjDownIntentService.startFromService(QjDownIntentService.this, getApplicationContext(), task.getPath2());
                        notificationBuilder.showPaused(notifyId, task.getPath2());
                    } else {
                        notificationBuilder.showFailure(notifyId, url);
                    }

                }

                @Override
                public void taskStart() {
                    Log.d(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                }

            });
        }

    }

    public final void showToast(Context context, final String msg) {
        // A Toast needs a thread with a Looper, so the message is posted to the main looper rather
        // than shown from the worker thread.
        final Handler handler = new Handler(Looper.getMainLooper());
        handler.post(new Runnable() {
            @Override
            public void run() {
                ToastUtils.showCenter(msg);
            }
        });
    }

    @Override
    public void onHandleIntent(Intent intent) {
        // A null intent is ignored.
        if (intent != null) {
            final String action = intent.getAction();
            if (ACTION_DOWNLOAD.equals(action)) {
                downloadFile(intent.getStringExtra(EXTRA_URL), intent.getStringExtra(EXTRA_FILE_NAME), intent.getStringExtra(EXTRA_TITLE));
            } else {
                // Any other action, including none, is treated as a request to open an already
                // downloaded file.
                String path = intent.getStringExtra(EXTRA_FILE_PATH);
                if (!TextUtils.isEmpty(path))
                    startDownload(this,path);
            }

        }
    }
}
