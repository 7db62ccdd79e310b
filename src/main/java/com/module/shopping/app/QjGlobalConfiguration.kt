/*
 * Plugs the shopping module into the app framework's configuration hooks. Only the
 * application-level hook contributes anything: it adds one ApplicationLifecycle to the list the
 * framework passes in. The option, activity and fragment hooks leave their inputs untouched.
 */
package com.module.shopping.app

import android.app.Application
import android.content.Context

import androidx.fragment.app.FragmentManager

import unnamed.AppConfigModule
import unnamed.AppLifecycle2
import unnamed.ApplicationLifecycle
import unnamed.GlobalConfigBuilderHolder

/**
 * Application初始化
 */
class QjGlobalConfiguration : AppConfigModule {
    override fun applyOptions(context: Context, builder: GlobalConfigBuilderHolder.GlobalConfigBuilder) {}
    /**
     * Appends rather than replaces, so lifecycles already in the list from elsewhere stay
     * registered.
     */
    override fun injectAppLifecycle(context: Context, lifecycles: MutableList<AppLifecycle2>) {
        // 将ApplicationLifecycle注册到框架中, 以便框架管理ApplicationLifecycle的生命周期
        lifecycles.add(ApplicationLifecycle())
    }

    override fun injectActivityLifecycle(
        context: Context,
        lifecycles: MutableList<out Application.ActivityLifecycleCallbacks>
    ) {
    }

    override fun injectFragmentLifecycle(
        context: Context,
        lifecycles: MutableList<out FragmentManager.FragmentLifecycleCallbacks>
    ) {
    }
}
