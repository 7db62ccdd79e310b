/*
 * Plugs this module into the framework's configuration hooks, each of which receives a builder or
 * list from the caller. Only the app lifecycle hook contributes anything: one AppStartupLifecycle.
 * The builder, activity and fragment hooks leave their inputs untouched.
 */
package com.module.weathernews.app

import android.app.Application
import android.content.Context

import androidx.fragment.app.FragmentManager

import unnamed.AppConfigModule
import unnamed.AppLifecycle2
import unnamed.AppStartupLifecycle
import unnamed.GlobalConfigBuilderHolder

class QjGlobalConfiguration : AppConfigModule {

    /**
     * 向框架中注入一些 [AppLifecycle2] 的实现类
     */
    override fun injectAppLifecycle(context: Context, lifecycles: MutableList<AppLifecycle2>) {
        // Adds to the caller's mutable list in place. Nothing is returned, so the framework sees
        // the addition only through this same list.
        lifecycles.add(AppStartupLifecycle())
    }

    /**
     * 操作 [GlobalConfigBuilderHolder.GlobalConfigBuilder] 执行相关配置
     */
    override fun applyOptions(context: Context, builder: GlobalConfigBuilderHolder.GlobalConfigBuilder) {

    }

    /**
     * 向框架中注入一些 [Application.ActivityLifecycleCallbacks] 的实现
     */
    override fun injectActivityLifecycle(context: Context, lifecycles: List<Application.ActivityLifecycleCallbacks?>) {
    }

    /**
     * 向框架中注入一些 [FragmentManager.FragmentLifecycleCallbacks] 的实现
     */
    override fun injectFragmentLifecycle(context: Context, lifecycles: List<FragmentManager.FragmentLifecycleCallbacks?>) {

    }
}
