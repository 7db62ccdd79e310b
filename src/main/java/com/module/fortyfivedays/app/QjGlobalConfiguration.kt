/*
 * Gives the module's global configuration hook its one effect: the application lifecycle callback
 * adds an AppLifecycle4. The options, activity and fragment callbacks do nothing.
 */
package com.module.fortyfivedays.app

import android.app.Application
import android.content.Context
import androidx.fragment.app.FragmentManager
import unnamed.AppConfigModule
import unnamed.AppLifecycle2
import unnamed.AppLifecycle4
import unnamed.GlobalConfigBuilderHolder

/**
 * 此类用于全局配置
 */
class QjGlobalConfiguration : AppConfigModule {

    override fun applyOptions(context: Context, builder: GlobalConfigBuilderHolder.GlobalConfigBuilder) {
    }

    override fun injectAppLifecycle(context: Context, lifecycles: MutableList<AppLifecycle2>) {

        //给予module app生命周期
        lifecycles.add(AppLifecycle4())
    }

    override fun injectActivityLifecycle(
        context: Context,
        lifecycles: List<Application.ActivityLifecycleCallbacks>,
    ) {
    }

    override fun injectFragmentLifecycle(
        context: Context,
        lifecycles: List<FragmentManager.FragmentLifecycleCallbacks>,
    ) {
    }

}
