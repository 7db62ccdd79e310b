/*
 * Maps a URL to a file in the download directory and reads its state from the file system: a
 * non-empty file means done, and a sibling with .tmp appended means in progress. Builder takes the
 * name from setFileName, or else from the URL.
 */
package com.functions.libary.download;

import android.content.Context;
import android.text.TextUtils;

import java.io.File;

/**
 * 一个下载文件的状态: 文件放在应用的下载目录 (外部缓存目录, 没有时用内部缓存目录);
 * 文件已在即为下载完成, 旁边有未完成的 .tmp 文件即为下载中
 */
public class DownloadTask {
    private final File file;

    private DownloadTask(File file) {
        this.file = file;
    }

    /**
     * The external cache is null when shared storage is unavailable, which is why the internal
     * cache is the fallback.
     */
    public static File getDownloadDir(Context context) {
        File dir = context.getExternalCacheDir();
        return dir == null ? context.getCacheDir() : dir;
    }

    public String getFilePath() {
        return file.getPath();
    }

    public boolean isCompleted() {
        return file.isFile() && file.length() > 0;
    }

    public boolean isDownloading() {
        return !isCompleted() && new File(file.getPath() + ".tmp").exists();
    }

    public static class Builder {
        private final Context context;
        private final String url;
        private String fileName;

        public Builder(Context context, String url) {
            this.context = context;
            this.url = url == null ? "" : url;
        }

        public Builder setFileName(String fileName) {
            this.fileName = fileName;
            return this;
        }

        public DownloadTask build() {
            String name = fileName;
            if (TextUtils.isEmpty(name)) {
                int slash = url.lastIndexOf('/');
                // The name is the text after the last slash, so a/b/c.mp4 gives c.mp4. With no
                // slash, or a trailing slash, it falls back to the URL's hash code.
                name = slash >= 0 && slash < url.length() - 1 ? url.substring(slash + 1) : String.valueOf(url.hashCode());
            }
            return new DownloadTask(new File(getDownloadDir(context), name));
        }
    }
}
