/*
 * Holds process-wide statics for the application. attachBaseContext stores the instance, and
 * getContext later fills appContext from it on first use. The posting helpers all share one
 * Handler bound to the main looper, so their runnables run on the UI thread.
 */
package com.pridenor.weather.app;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.jess.arms.base.BaseApplication;

import java.util.ArrayList;
import java.util.List;

import unnamed.StringDecoder;

/**
 * <pre>
 *     desc   : 入口
 * </pre>
 */
public class QjMainApp extends BaseApplication {
    public static Context appContext;
    public static final String appKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static String channel = "";
    public static Application application = null;
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    public static List<Class<?>> activityClasses = new ArrayList<>(3);

    /**
     * 在主线程中执行runnable
     */
    public static void postOnMainThread(Runnable runnable) {
        // A null runnable is silently ignored.
        if (null != mainHandler && runnable != null) {
            mainHandler.post(runnable);
        }

    }

    public static void postDelayed(Runnable runnable, long delayMillis) {
        // postDelayed is only an alias that forwards to postOnMainThreadDelayed.
        postOnMainThreadDelayed(runnable, delayMillis);
    }

    public static void postOnMainThreadDelayed(Runnable runnable, long delayMillis) {
        if (null != mainHandler && runnable != null) {
            mainHandler.postDelayed(runnable, delayMillis);
        }
    }



    /**
     * @desc：获取上下文
     */
    public static Context getContext() {

        // If this is called before attachBaseContext has run, application is null. The
        // NullPointerException is swallowed and null is returned, and the next call tries again.
        try {
            if (appContext == null) {
                appContext = application.getApplicationContext();
            }
        } catch (Exception e) {

        }
        return appContext;

    }


    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // This is set right after the base context is attached, so getContext works from this
        // point on.
        application = this;

    }
}
