/*
 * Connects this module to the app's lifecycle setup by adding one delegate to the app-level
 * lifecycle list. The activity and fragment lifecycle hooks and the global options builder are
 * left as no-ops.
 */
package com.module.meteorogram.app

import android.app.Application
import android.content.Context
import androidx.fragment.app.FragmentManager
import unnamed.AppConfigModule
import unnamed.AppLifecycle2
import unnamed.AppLifecycleDelegate
import unnamed.GlobalConfigBuilderHolder

//配置app生命周期，将AppLifecycleDelegate实现类添加进生命周期队列
class QjGlobalConfiguration : AppConfigModule {

    /**
     * Each call appends a delegate, so calling it twice with the same list adds two delegates.
     */
    override fun injectAppLifecycle(context: Context, lifecycles: MutableList<AppLifecycle2>) {
        lifecycles.add(AppLifecycleDelegate()) //添加AppLifecycleDelegate的实现类
    }

    /**
     * This list is a read-only List, so this hook could not add callbacks to it as declared.
     */
    override fun injectActivityLifecycle(
        context: Context,
        lifecycles: List<Application.ActivityLifecycleCallbacks>
    ) {
    }

    override fun injectFragmentLifecycle(
        context: Context,
        lifecycles: MutableList<FragmentManager.FragmentLifecycleCallbacks>
    ) {
    }

    override fun applyOptions(context: Context, builder: GlobalConfigBuilderHolder.GlobalConfigBuilder) {
    }
}
