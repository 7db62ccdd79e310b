/*
 * Wraps one DownloadTask built from a context, an address and a file name, and relays the task's
 * callbacks to a DownloadListener. Builder collects the values, and build() creates the task at
 * once. start() runs the task, pause() and resume() stop it and run it again, and the status
 * getters ask the task directly.
 */
package com.pridenor.weather.tools.down;

import android.content.Context;

import unnamed.DownloadCallback;
import unnamed.DownloadListener;

/** One file download of the download service: a DownloadTask under its address and file name, its steps told to a DownloadListener. */
public class DownloadHelper {
    private final DownloadTask task;
    /**
     * start() keeps it so that resume() can run the task again with the same listener; it is null
     * until the first start.
     */
    private DownloadListener listener;

    private DownloadHelper(Builder b) {
        task = new DownloadTask.TaskBuilder(b.context, b.url).setFileName(b.fileName).build();
    }

    public boolean isDownloading() {
        return task.isRunning();
    }

    public boolean isDownloaded() {
        return task.isCompleted();
    }

    public String getFilePath() {
        return task.getFilePath();
    }

    public void start(DownloadListener l) {
        listener = l;
        task.start(new DownloadCallback() {
            @Override
            public void taskStart() {
                l.taskStart();
            }

            @Override
            public void progress(long currentOffset, long totalLength) {
                l.progress(currentOffset, totalLength);
            }

            @Override
            public void onFinished(boolean success) {
                // Every finish, successful or not, reaches the listener as taskEnd with the
                // success flag.
                l.taskEnd(success);
            }

            @Override
            public void onCanceled() {
                // A cancel reaches the listener as taskPause, not as taskEnd.
                l.taskPause();
            }
        });
    }

    public void pause() {
        task.pause();
    }

    public void resume() {
        // Does nothing before the first start(); otherwise it hands the task a fresh callback that
        // wraps the stored listener.
        if (listener != null) start(listener);
    }

    public static class Builder {
        final Context context;
        final String url;
        String fileName;

        public Builder(Context context, String url) {
            this.context = context;
            this.url = url;
        }

        public Builder setFileName(String fileName) {
            this.fileName = fileName;
            return this;
        }

        public DownloadHelper build() {
            return new DownloadHelper(this);
        }
    }
}
