/*
 * Runs the app's startup initialization on an IntentService worker thread instead of the caller's
 * thread. start() sends an intent carrying initAction, and onHandleIntent reacts only to that
 * action by calling initAll. initAll sets up Bugly crash reporting with the channel from
 * QjMainApp.getChannel(), then runs the AppInitializer2 process-SDK setup. Each step has its own
 * try block, so a failure in one does not stop the other.
 */
package com.pridenor.main.app;

import android.app.Application;
import android.app.IntentService;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.Nullable;

import com.tencent.bugly.crashreport.CrashReport;

import unnamed.AppInitializer2;
import unnamed.DeviceInfo;
import unnamed.StringDecoder;

/**
 * 初始化服务，在工作线程中完成应用程序初始化操作
 */
public class QjInitializeService extends IntentService {
    public static final String serviceTag = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String
            initAction = StringDecoder.decode(new byte[]{},
            new byte[]{});

    public QjInitializeService() {
        // IntentService uses the name passed to super to name its worker thread.
        super(StringDecoder.decode(new byte[]{},
                new byte[]{}));
    }

    public static void start(Context context) {
        // startService can throw, for example when background starts are restricted. The exception
        // is printed and swallowed, so the caller goes on and this initialization is skipped.
        try {
            Intent intent = new Intent(context, QjInitializeService.class);
            intent.setAction(initAction);
            context.startService(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //CrashReport初始化
    public final void initCrashReport(Application app) {
        // The strategy tags crash reports with the channel, app version and package name before
        // the SDK is started with it.
        CrashReport.UserStrategy strategy = new CrashReport.UserStrategy(app);
        strategy.setAppChannel(QjMainApp.getChannel());
        strategy.setAppVersion(DeviceInfo.getAppVersion());
        strategy.setAppPackageName(app.getPackageName());
        CrashReport.initCrashReport(app,
                StringDecoder.decode(new byte[]{},
                new byte[]{}), false, strategy);
    }

    public final void initSdk(Application app, String channel) {
        // Only the AppInitializer2 singleton does the work here; the application and channel
        // arguments are not read in this body.
        AppInitializer2.getInstance().initProcessSdk();
    }

    public final void initAll(Application app) {
        // Crash reporting is set up first, so failures in the SDK setup that follows can be
        // recorded.
        try {
            //腾讯bugly初始化
            initCrashReport(app);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // This step is in its own try block, so it still runs when crash-report setup throws.
        try {
            //各SDK初始化
            initSdk(app, QjMainApp.getChannel());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onHandleIntent(@Nullable Intent intent) {
        // A restarted IntentService can be handed a null intent, so the action is read only after
        // this check.
        if (intent != null) {
            final String action = intent.getAction();
            // Calling equals on the constant keeps this safe for an intent with no action.
            if (initAction.equals(action)) {
                initAll(getApplication());
            }
        }
    }
}
