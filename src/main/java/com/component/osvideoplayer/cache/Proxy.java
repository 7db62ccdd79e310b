package com.component.osvideoplayer.cache;

import android.content.Context;

import java.io.File;

/** The video cache: played videos are kept under the app's cache; a play error drops them. */
public class Proxy {
    private static File cacheDir;

    public static void init(Context context) {
        cacheDir = new File(context.getApplicationContext().getCacheDir(), "os-video-cache");
    }

    public static File getCacheDir() {
        return cacheDir;
    }

    public static void deleteCacheVideo() {
        delete(cacheDir);
    }

    private static void delete(File file) {
        if (file == null || !file.exists()) return;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) delete(child);
        }
        file.delete();
    }
}
