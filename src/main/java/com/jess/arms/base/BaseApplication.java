/*
 * Keeps a static handle to the running Application and the app-wide component. Processes where
 * shouldInitProcess is true get an AppDelegate that receives attachBaseContext, onCreate and
 * onTerminate. Other processes skip it, and getAppComponent then builds its own Dagger component.
 */
package com.jess.arms.base;

import android.app.Application;
import android.content.Context;

import unnamed.AppComponent;
import unnamed.AppDelegate;
import unnamed.DaggerAppComponent;

/**
 * 应用的 Application 基类: 保存全局上下文和 MVP 的全局组件; {@link #shouldInitProcess()} 决定当前进程是否做完整的初始化
 */
public class BaseApplication extends Application {
    private static BaseApplication sInstance;
    private AppComponent appComponent;
    /** Runs the modules' configurations (manifest meta-data) and their lifecycles, for processes that initialise. */
    private AppDelegate appDelegate;

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Set this early so getContext works even before onCreate.
        sInstance = this;
        if (shouldInitProcess()) {
            appDelegate = new AppDelegate(base);
            appDelegate.attachBaseContext(base);
        }
    }

    /**
     * 当前进程是否需要初始化 (默认都需要, 子类按进程名判断)
     */
    public boolean shouldInitProcess() {
        return true;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        sInstance = this;
        // Null in processes that skipped initialisation.
        if (appDelegate != null) {
            appDelegate.onCreate(this);
        }
    }

    @Override
    public void onTerminate() {
        if (appDelegate != null) {
            appDelegate.onTerminate(this);
            appDelegate = null;
        }
        super.onTerminate();
    }

    /**
     * 全局组件: 应用本身和整个运行期保存的对象
     */
    public synchronized AppComponent getAppComponent() {
        // The delegate's component wins when it has one; otherwise one is built lazily, and
        // synchronized keeps concurrent first calls from building two.
        if (appDelegate != null && appDelegate.appComponent != null) {
            return appDelegate.getSource();
        }
        if (appComponent == null) {
            appComponent = DaggerAppComponent.builder().application(this).build();
        }
        return appComponent;
    }

    public static Context getContext() {
        // Null until attachBaseContext has run.
        return sInstance == null ? null : sInstance.getApplicationContext();
    }

    public static BaseApplication getInstance() {
        return sInstance;
    }
}
