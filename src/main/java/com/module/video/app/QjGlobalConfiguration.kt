/*
 * Plugs the video module into the app framework as a config module: of its four hooks only the
 * app-lifecycle one acts, appending an AppLifecycleListener to the list the framework passes in.
 * The options, activity and fragment hooks leave their arguments untouched.
 */
package com.module.video.app

import android.app.Application
import android.content.Context
import androidx.fragment.app.FragmentManager
import unnamed.AppConfigModule
import unnamed.AppLifecycle2
import unnamed.AppLifecycleListener
import unnamed.GlobalConfigBuilderHolder

class QjGlobalConfiguration : AppConfigModule {

    /**
     * Empty, so the builder keeps whatever values it already holds.
     */
    override fun applyOptions(context: Context, builder: GlobalConfigBuilderHolder.GlobalConfigBuilder) {
    }

    override fun injectAppLifecycle(
        context: Context,
        lifecycles: MutableList<AppLifecycle2>
    ) {
        //向框架中注册 App 的生命周期
        lifecycles.add(AppLifecycleListener())
    }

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
