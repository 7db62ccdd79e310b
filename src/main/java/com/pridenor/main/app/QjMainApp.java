/*
 * Acts as the Application entry point and decides, by process name, how much startup work each
 * process does. attachBaseContext stores the instance and applies ReflectionBypass only in the
 * main process, whose name equals the package name. onCreate then sets up the service locator, the
 * key-value store and initForProcess for the main process or a process whose name ends with a
 * decoded suffix. Heavier SDK setup runs only when a stored boolean flag is true. Static fields
 * share the channel, context, application and a main-thread Handler with the rest of the app.
 * onTerminate releases resources in the main process only.
 */
package com.pridenor.main.app;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.gnweather.fuqi.R;
import com.jess.arms.base.BaseApplication;
import com.pridenor.main.helper.QjDemoHelper;
import com.service.getui.GetuiSeverDelegate;
import com.service.panorama.QjPanoramaService;

import unnamed.AdManager3;
import unnamed.AppInitializer;
import unnamed.AppInitializer2;
import unnamed.BootstrapHelper;
import unnamed.ChannelHelper;
import unnamed.ChannelUtils;
import unnamed.EventTracker;
import unnamed.KeyValueStore2;
import unnamed.Logger;
import unnamed.ProcessNameHelper;
import unnamed.ReflectionBypass;
import unnamed.ResourceReleaser;
import unnamed.SdkBootstrap;
import unnamed.ServiceLocator;
import unnamed.ShareFacade;
import unnamed.StringDecoder;
import unnamed.TaskRunner;
import unnamed.ToastUtils;

/**
 * App 入口
 */
public class QjMainApp extends BaseApplication {
    /**
     * Cache for getChannel(); an empty value means the channel has not been read yet.
     */
    public static String channel = "";
    public static Context appContext;
    public static boolean initDone = false;
    public final static String configKey = StringDecoder.decode(
            new byte[]{},
            new byte[]{});
    public static String cachedId = "";
    public static Application application = null;
    /**
     * Bound to the main looper, so runnables posted through postDelayed run on the UI thread
     * whichever thread posts them.
     */
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());

    static {
        // Runs once, when the class loads, before attachBaseContext or onCreate.
        BootstrapHelper.init();
    }

    public static String getChannel() {
        // When readChannel() returns empty, nothing is cached, and the next call reads the channel
        // again.
        if (TextUtils.isEmpty(channel)) {
            channel = ChannelUtils.readChannel();
        }
        return channel;
    }

    public static void postDelayed(Runnable runnable, long time) {
        // A null runnable is ignored rather than passed to the Handler.
        if (null != mainHandler && runnable != null) {
            mainHandler.postDelayed(runnable, time);
        }
    }

    public static Context getContext() {
        // application is set only in the main process. In any other process where appContext is
        // still null, the call throws a NullPointerException, which is swallowed, and the method
        // returns null.
        try {
            if (appContext == null) {
                appContext = application.getApplicationContext();
            }
        } catch (Exception e) {

        }
        return appContext;
    }

    public static void removeMainCallback(Runnable runnable) {
        if (null != mainHandler && runnable != null) {
            mainHandler.removeCallbacks(runnable);
        }
    }

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        String pn = ProcessNameHelper.logProcessName();
        // Only the main process keeps the static application reference and applies the reflection
        // bypass.
        if (TextUtils.equals(pn, getPackageName())) {
            application = this;
            ReflectionBypass.applyBypass();
        }
    }

    @Override
    public boolean shouldInitProcess() {
        String processName = ProcessNameHelper.logProcessName();
        // A null or empty process name opts the process out of initialization.
        if (TextUtils.isEmpty(processName)) {
            return false;
        }
        return processName.equals(getPackageName()) || processName.endsWith(
                StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}));
    }

    public final void initForProcess(Context context, String processName) {
        // These steps are main-process only. appContext is set first so getContext() works for the
        // initializers that follow. The bare getChannel() call fills the cache, so the call passed
        // to record() returns the cached value.
        if (TextUtils.equals(processName, getPackageName())) {
            appContext = getApplicationContext();
            AppInitializer.obtain().init(this);
            AdManager3.getInstance().requestAdConfig();
            ShareFacade.getInstance().initUmeng(this);
            getChannel();
            ChannelHelper.record(context, StringDecoder.decode(new byte[]{}, new byte[]{}), getChannel());
        }
        // Runs for every process that reaches initForProcess, main or not.
        SdkBootstrap.prepare(getApplicationContext(), processName);
    }

    public final boolean isMainProcess(String pn) {
        // Null or empty names count as not main.
        if (TextUtils.isEmpty(pn)) {
            return false;
        }
        return pn.equals(getPackageName());
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Logger.setDebug(true);
        String pn = ProcessNameHelper.logProcessName();
        boolean isMainProcess = isMainProcess(pn);
        try {
            // pn may be null here, so it is checked before endsWith is called.
            if (isMainProcess || (pn != null && pn.endsWith(
                    StringDecoder.decode(
                            new byte[]{},
                            new byte[]{})))) {
                // The locator must be initialized before the getService calls further down.
                ServiceLocator.init(this);
                ToastUtils.view = R.layout.qj_weather_common_toast_view;

                KeyValueStore2.init(this);
                Context context = getApplicationContext();
                initForProcess(context, pn);

                // The flag defaults to false, so while it is absent or unset the statistics,
                // panorama, push and app initialization below are all skipped.
                if (KeyValueStore2.getPreferences().getBoolean(StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}), false)) {
                    if (isMainProcess) {
                        // initStatistic receives the static application, which is non-null only in
                        // the main process, hence the extra check.
                        AppInitializer2.getInstance().initStatistic(application);
                    }
                    ServiceLocator.get().getService(QjPanoramaService.class).preloadPanorama(this);
                    //个推
                    ServiceLocator.get().getService(GetuiSeverDelegate.class).initGetui(this);

                    AppInitializer2.getInstance().initApp(this);
                    QjDemoHelper.loadLibrary();
                }
            }
        } catch (Exception e) {
            // Any failure inside the block is printed, and startup continues with the calls below.
            e.printStackTrace();
        }
        // These two calls sit outside the try and the process check, so they run in every process.
        TaskRunner.run();
        EventTracker.track("");
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
        String pn = ProcessNameHelper.logProcessName();
        boolean isMainProcess = isMainProcess(pn);
        // Android does not call onTerminate on production devices, so this release path runs only
        // in emulated environments.
        if (isMainProcess) {
            ResourceReleaser.getInstance().release();
        }
    }
}
