package com.jess.arms.base;

import android.app.Application;
import android.content.Context;

/**
 * 应用的 Application 基类: 保存全局上下文; {@link #c()} 决定当前进程是否做完整的初始化
 */
public class BaseApplication extends Application {
    private static BaseApplication sInstance;

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        sInstance = this;
    }

    /**
     * 当前进程是否需要初始化 (默认都需要, 子类按进程名判断)
     */
    public boolean c() {
        return true;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        sInstance = this;
    }

    public static Context getContext() {
        return sInstance == null ? null : sInstance.getApplicationContext();
    }

    public static BaseApplication getInstance() {
        return sInstance;
    }
}
