/*
 * A configuration module whose only effect is adding a DefaultAppLifecycle to the application
 * lifecycle list. The options, activity and fragment hooks leave their builder and lists
 * unchanged.
 */
package com.module.suggestions.app;

import android.app.Application;
import android.content.Context;

import androidx.fragment.app.FragmentManager;

import java.util.List;

import unnamed.AppConfigModule;
import unnamed.AppLifecycle2;
import unnamed.DefaultAppLifecycle;
import unnamed.GlobalConfigBuilderHolder.GlobalConfigBuilder;

public final class QjGlobalConfiguration implements AppConfigModule {
    @Override
    public void applyOptions(Context context, GlobalConfigBuilder builder) {
    }

    /**
     * This appends rather than replaces, so lifecycles already in the list keep their place and
     * run alongside the new one.
     */
    @Override
    public void injectAppLifecycle(Context context, List<AppLifecycle2> lifecycles) {
        //向 {@link Application} 的生命周期中注入一些自定义逻辑
        lifecycles.add(new DefaultAppLifecycle());
    }

    @Override
    public void injectActivityLifecycle(Context context, List<Application.ActivityLifecycleCallbacks> lifecycles) {
    }

    @Override
    public void injectFragmentLifecycle(Context context, List<FragmentManager.FragmentLifecycleCallbacks> lifecycles) {
    }
}
