package com.jess.arms.base;

import android.app.Application;
import android.content.Context;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import unnamed.AppComponent;

/**
 * 应用的 Application 基类: 保存全局上下文和 MVP 的全局组件; {@link #c()} 决定当前进程是否做完整的初始化
 */
public class BaseApplication extends Application {
    private static BaseApplication sInstance;
    private AppComponent appComponent;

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

    /**
     * 全局组件: 应用本身和整个运行期保存的对象
     */
    public synchronized AppComponent getAppComponent() {
        if (appComponent == null) {
            appComponent = new Component(this);
        }
        return appComponent;
    }

    public static Context getContext() {
        return sInstance == null ? null : sInstance.getApplicationContext();
    }

    public static BaseApplication getInstance() {
        return sInstance;
    }

    private static final class Component implements AppComponent {
        private final Application application;
        private final Map<String, Object> extras = new ConcurrentHashMap<>();

        Component(Application application) {
            this.application = application;
        }

        @Override
        public Application application() {
            return application;
        }

        @Override
        public Map<String, Object> extras() {
            return extras;
        }

        @Override
        public void inject(Object delegate) {
        }
    }
}
