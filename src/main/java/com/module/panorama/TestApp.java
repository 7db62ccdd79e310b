/*
 * Application class for the panorama module that keeps static handles to itself and its context.
 * On creation it runs event reporting, app initialization and service registration, then preloads
 * panorama data through QjPanoramaService.
 */
package com.module.panorama;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.jess.arms.base.BaseApplication;
import com.service.panorama.QjPanoramaService;

import java.util.ArrayList;
import java.util.List;

import unnamed.AppInitializer;
import unnamed.ServiceLocator;
import unnamed.StringDecoder;
import unnamed.EventReporter2;

public class TestApp extends BaseApplication {

    public static Context appContext;
    public final static String tag = StringDecoder.decode(new byte[] {}, new byte[] {});
    public static String processName = "";

    public static Application app = null;

    /**
     * Fills appContext lazily from app; if app is still null, the resulting exception is swallowed
     * and null is returned.
     */
    public static Context getContext() {
        try {
            if (null == appContext) {
                appContext = app.getApplicationContext();
            }
        } catch (Exception e) {
            // ignored, the cached context is returned as it is
        }
        return appContext;
    }

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Set here, before onCreate runs, so getContext can resolve a context during early
        // initialization.
        this.app = this;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        EventReporter2.reportEvents();
        AppInitializer.obtain().init(this);
        ServiceLocator.init(TestApp.this);

        // The service is looked up only after ServiceLocator.init has received this application
        // two lines above.
        ServiceLocator.getInstance().getService(QjPanoramaService.class).preloadPanorama(this);
    }

    /**
     * Bound to the main looper, so runnables posted to it run on the UI thread.
     */
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    public static List<Class<?>> activityClasses = new ArrayList<>(3);

}
