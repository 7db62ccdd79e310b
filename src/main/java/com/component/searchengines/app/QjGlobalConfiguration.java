/*
 * Configuration module that the app framework reads to collect options and lifecycle hooks for
 * this component. Only the application lifecycle list is extended, with one QjAppLifecyclesImpl;
 * global options and activity and fragment callbacks are left unchanged.
 */
package com.component.searchengines.app;

import android.app.Application;
import android.content.Context;

import androidx.fragment.app.FragmentManager;

import java.util.List;

import unnamed.AppConfigModule;
import unnamed.AppLifecycle2;
import unnamed.GlobalConfigBuilderHolder;

public final class QjGlobalConfiguration implements AppConfigModule {
    @Override
    public void applyOptions(Context context, GlobalConfigBuilderHolder.GlobalConfigBuilder builder) {

    }

    @Override
    public void injectAppLifecycle(Context context, List<AppLifecycle2> lifecycles) {
        // 向 Application 的生命周期中注入一些操作
        lifecycles.add(new QjAppLifecyclesImpl());
    }

    @Override
    public void injectActivityLifecycle(Context context, List<Application.ActivityLifecycleCallbacks> lifecycles) {

    }

    @Override
    public void injectFragmentLifecycle(Context context, List<FragmentManager.FragmentLifecycleCallbacks> lifecycles) {

    }
}
