package com.pridenor.weather.tools.down;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;
import android.webkit.URLUtil;

import androidx.annotation.NonNull;

import unnamed.ApkDownloadManager;
import unnamed.AdRequest2;
import unnamed.DownloadListener;
import unnamed.StringDecoder;
import unnamed.ToastUtils;

public class QjDownIntentService extends IntentService {

    public static final String LOG_TAG = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String ACTION_OPEN_FILE = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String ACTION_START = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String ACTION_CANCEL = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String ACTION_PAUSE = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String ACTION_RESUME = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String ACTION_PROGRESS = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String ACTION_ERROR = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String ACTION_FAILED = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String KEY_NOTIFY = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String KEY_SILENT = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String KEY_URL = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String KEY_UNUSED_1 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String KEY_NAME = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String KEY_PATH = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String KEY_UNUSED_2 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String KEY_UNUSED_3 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String KEY_UNUSED_4 = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final int MSG_OPEN_FILE = 0x01;
    private static final int MSG_START = 0x02;
    private static final int MSG_CANCEL = 0x03;
    private static final int MSG_PAUSE = 0x04;
    private static final int MSG_RESUME = 0x05;
    private static final int MSG_PROGRESS = 0x06;
    private static final int MSG_ERROR = 0x07;
    private static final int MSG_FAILED = 0x08;
    public static final SparseArray<DownloadTask> downloadTasks = new SparseArray<>();
    public static final SparseArray<DownloadHelper> downloadHelpers = new SparseArray<>();
    public Handler messageHandler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            int what = msg.what;
            Bundle b = msg.getData();
            if (MSG_START == what) {
                String downloadUrl = b.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                String name = b.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                String path = b.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                boolean notify = b.getBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
                boolean silent = b.getBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
                download(downloadUrl, name, path, notify, silent);
            } else if (MSG_CANCEL == what) {
                String downloadUrl = b.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                String name = b.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                String path = b.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                boolean notify = b.getBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
                boolean silent = b.getBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
                int taskId = b.getInt(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
                removeTask(taskId);
                download(downloadUrl, name, path, notify, silent);
            } else if (MSG_PAUSE == what) {
                int taskId = b.getInt(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
                DownloadTask task = downloadTasks.get(taskId);
                DownloadHelper helper = downloadHelpers.get(taskId);
                if (null == task)
                    return;
                if (null == helper)
                    return;
                helper.pause();
                task.pause(taskId);
            } else if (MSG_RESUME == what) {
                int taskId = b.getInt(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
                DownloadTask task = downloadTasks.get(taskId);
                DownloadHelper helper = downloadHelpers.get(taskId);
                if (null == task)
                    return;
                if (null == helper)
                    return;
                helper.resume();
                task.resume(taskId);
            } else if (MSG_PROGRESS == what) {
                int taskId = b.getInt(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
                long currentLength = b.getLong(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
                long totalLength = b.getLong(StringDecoder.decode(new byte[]{}, new byte[]{}), 100);
                DownloadTask task = downloadTasks.get(taskId);
                if (null == task)
                    return;
                task.update(taskId, (int) totalLength, (int) currentLength);
            } else if (MSG_ERROR == what) {
                int taskId = b.getInt(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
                String message = b.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                DownloadTask task = downloadTasks.get(taskId);
                if (null == task)
                    return;
                task.showError(taskId, message);
            } else if (MSG_FAILED == what) {
                int taskId = b.getInt(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
                String message = b.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                DownloadTask task = downloadTasks.get(taskId);
                if (null == task)
                    return;
                task.showFailed(taskId, message);
            } else if (MSG_OPEN_FILE == what) {
                String file = b.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                int taskId = b.getInt(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
                removeTask(taskId);
                boolean silent = b.getBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}));
                openFile(QjDownIntentService.this, file, silent);
            }
        }
    };

    public final void openFile(Context context, String path, boolean silent) {
        if (TextUtils.isEmpty(path))
            return;
        if (!silent)
            return;
        if (TextUtils.isEmpty(path))
            return;
        Log.d(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
        ApkDownloadManager.getInstance().installApk(context, path);

    }

    public static void startDownloadService(AdRequest2 request, boolean silent, boolean notify) {
        Intent intent = new Intent(request.getContext(), QjDownIntentService.class);
        intent.setAction(ACTION_START);
        Bundle bundle = new Bundle();
        bundle.putString(KEY_URL, request.getUrl());
        bundle.putBoolean(KEY_SILENT, silent);
        bundle.putBoolean(KEY_NOTIFY, notify);
        String name = request.getFileName();
        if (!TextUtils.isEmpty(name)) {
            bundle.putString(KEY_NAME, name);
        }
        String path = request.getFilePath();
        if (!TextUtils.isEmpty(path)) {
            bundle.putString(KEY_PATH, path);
        }
        intent.putExtras(bundle);
        try {
            request.getContext().startService(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public QjDownIntentService() {
        super(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public final void download(String downloadUrl, String name, String path, boolean notify, boolean silent) {
        if (TextUtils.isEmpty(downloadUrl))
            return;

        if (TextUtils.isEmpty(name)) {
            name = URLUtil.guessFileName(downloadUrl, "", StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        DownloadHelper helper = new DownloadHelper
                .Builder(this, downloadUrl)
                .setFileName(name)
                .build();
        if (helper.isDownloading()) {
            Log.d(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
            showToast(this, StringDecoder.decode(new byte[]{}, new byte[]{}), notify);
            return;
        } else if (helper.isDownloaded()) {
            Log.d(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
            openFile(getApplicationContext(), helper.getFilePath(), silent);
            return;
        }

        showToast(this, StringDecoder.decode(new byte[]{}, new byte[]{}), notify);
        DownloadTask task = new DownloadTask.Builder(getApplication()).setFileName(name).setNotify(notify).build();
        int taskId = DownloadTask.nextId();
        downloadTasks.append(taskId, task);
        downloadHelpers.append(taskId, helper);
        helper.start(new DownloadListener() {
            public float lastProgress = 0.f;

            @Override
            public void progress(long currentLength, long totalLength) {
                Log.d(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + currentLength + StringDecoder.decode(new byte[]{}, new byte[]{}) + totalLength);
                float progress = currentLength * 100.f / totalLength;
                // Only report progress once it has advanced by at least 10 percent
                if (progress < lastProgress + 10.f)
                    return;
                lastProgress = progress;
                Intent progressIntent = new Intent(QjDownIntentService.this, QjDownIntentService.class);
                progressIntent.setAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
                Bundle b = new Bundle();
                b.putLong(StringDecoder.decode(new byte[]{}, new byte[]{}), totalLength);
                b.putLong(StringDecoder.decode(new byte[]{}, new byte[]{}), currentLength);
                b.putInt(StringDecoder.decode(new byte[]{}, new byte[]{}), taskId);
                b.putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), notify);
                b.putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), silent);
                progressIntent.putExtras(b);
                try {
                    startService(progressIntent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void taskPause() {

            }

            @Override
            public void taskEnd(boolean success) {
                Log.d(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (success) {
                    openFile(getApplicationContext(), helper.getFilePath(), silent);

                    Intent checkIntent = new Intent(QjDownIntentService.this, QjDownIntentService.class);
                    checkIntent.setAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    Bundle b = new Bundle();
                    b.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), helper.getFilePath());
                    b.putInt(StringDecoder.decode(new byte[]{}, new byte[]{}), taskId);
                    b.putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), notify);
                    b.putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), silent);
                    checkIntent.putExtras(b);
                    try {
                        startService(checkIntent);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    Intent errorIntent = new Intent(QjDownIntentService.this, QjDownIntentService.class);
                    errorIntent.setAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    Bundle b = new Bundle();
                    b.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), downloadUrl);
                    b.putInt(StringDecoder.decode(new byte[]{}, new byte[]{}), taskId);
                    b.putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), notify);
                    b.putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), silent);
                    errorIntent.putExtras(b);
                    try {
                        startService(errorIntent);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void taskStart() {
                Log.d(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        });
    }

    public final void removeTask(int taskId) {
        DownloadTask oldTask = downloadTasks.get(taskId);
        if (null != oldTask) {
            oldTask.cancel(taskId);
        }
        downloadTasks.delete(taskId);
        downloadHelpers.delete(taskId);
    }

    public final void showToast(Context context, String message, boolean notify) {
        if (notify)
            return;
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(new Runnable() {
            @Override
            public void run() {
                ToastUtils.showCenter(message);
            }
        });
    }

    @Override
    public void onHandleIntent(Intent intent) {
        if (null != intent) {
            String action = intent.getAction();
            if (ACTION_START.equals(action)) {
                Message message = new Message();
                message.what = MSG_START;
                message.setData(intent.getExtras());
                messageHandler.sendMessage(message);

            } else if (ACTION_CANCEL.equals(action)) {
                Message message = new Message();
                message.what = MSG_CANCEL;
                message.setData(intent.getExtras());
                messageHandler.sendMessage(message);
            } else if (ACTION_PAUSE.equals(action)) {
                Message message = new Message();
                message.what = MSG_PAUSE;
                message.setData(intent.getExtras());
                messageHandler.sendMessage(message);
            } else if (ACTION_RESUME.equals(action)) {
                Message message = new Message();
                message.what = MSG_RESUME;
                message.setData(intent.getExtras());
                messageHandler.sendMessage(message);
            } else if (ACTION_PROGRESS.equals(action)) {
                Message message = new Message();
                message.what = MSG_PROGRESS;
                message.setData(intent.getExtras());
                messageHandler.sendMessage(message);
            } else if (ACTION_ERROR.equals(action)) {
                Message message = new Message();
                message.what = MSG_ERROR;
                message.setData(intent.getExtras());
                messageHandler.sendMessage(message);
            } else if (ACTION_FAILED.equals(action)) {
                Message message = new Message();
                message.what = MSG_FAILED;
                message.setData(intent.getExtras());
                messageHandler.sendMessage(message);
            } else if (ACTION_OPEN_FILE.equals(action)) {
                Message message = new Message();
                message.what = MSG_OPEN_FILE;
                message.setData(intent.getExtras());
                messageHandler.sendMessage(message);
            }
        }
    }
}
