/*
 * Hook set for a module-based app configuration: the host calls each method with a context and a
 * shared list, and this class's one contribution is an AppLifecycleImpl.
 */
package com.module.fishing.app;

import android.app.Application;
import android.content.Context;

import androidx.fragment.app.FragmentManager;

import java.util.List;

import unnamed.AppConfigModule;
import unnamed.AppLifecycle2;
import unnamed.AppLifecycleImpl;
import unnamed.GlobalConfigBuilderHolder;

/**
 * Registers this module's app lifecycle; all other options are left untouched.
 */
public final class QjGlobalConfiguration implements AppConfigModule {

    @Override
    public void applyOptions(final Context context, final GlobalConfigBuilderHolder.GlobalConfigBuilder builder) {
    }

    @Override
    public void injectAppLifecycle(final Context context, final List<AppLifecycle2> lifecycles) {
        // Appends to the host's list instead of replacing it, so lifecycles added by other modules
        // stay in place; each call creates a new instance.
        lifecycles.add(new AppLifecycleImpl());
    }

    @Override
    public void injectActivityLifecycle(final Context context, final List<Application.ActivityLifecycleCallbacks> lifecycles) {
    }

    @Override
    public void injectFragmentLifecycle(final Context context, final List<FragmentManager.FragmentLifecycleCallbacks> lifecycles) {
    }
}
