/*
 * Loads the native library msaoaidsec and caches success in a static flag, so later calls return
 * true without loading again. Any failure is caught, and the call returns false and retries next
 * time.
 */
package com.pridenor.main.helper;

/**
 * 设备标识（OAID）安全库的加载：库只在真机包里，找不到时不影响启动。
 */
public class QjDemoHelper {

    private static boolean loaded;

    public static boolean loadLibrary() {
        if (loaded) {
            return true;
        }
        try {
            System.loadLibrary("msaoaidsec");
            loaded = true;
        } catch (Throwable e) {
            loaded = false;
        }
        return loaded;
    }
}
