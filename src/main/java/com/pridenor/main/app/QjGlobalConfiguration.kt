/*
 * Supplies the framework's configuration hooks, where only the app-lifecycle hook acts by adding
 * one DefaultAppLifecycle; builder options and activity and fragment callbacks are left as they
 * are.
 */
package com.pridenor.main.app

import android.app.Application
import android.content.Context

import androidx.fragment.app.FragmentManager

import unnamed.AppConfigModule
import unnamed.AppLifecycle2
import unnamed.DefaultAppLifecycle
import unnamed.GlobalConfigBuilderHolder

/**
 * 全局配置类
 */
class QjGlobalConfiguration : AppConfigModule {

    override fun applyOptions(context: Context, builder: GlobalConfigBuilderHolder.GlobalConfigBuilder) {

    }

    override fun injectAppLifecycle(context: Context, lifecycles: MutableList<AppLifecycle2?>) {
        //向框架注入一个 App 的生命周期回调
        lifecycles.add(DefaultAppLifecycle())
    }

    /**
     * These lists are typed as read-only List, so callbacks cannot be added through them here.
     */
    override fun injectActivityLifecycle(
        context: Context,
        lifecycles: List<Application.ActivityLifecycleCallbacks>
    ) {

    }

    override fun injectFragmentLifecycle(
        context: Context,
        lifecycles: List<FragmentManager.FragmentLifecycleCallbacks>
    ) {

    }
}
