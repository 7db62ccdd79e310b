/*
 * Registers this module with the app's startup configuration by adding one startup hook to the
 * lifecycle list it is given; the global options and the activity and fragment callbacks are left
 * unchanged.
 */
package com.module.livinindex.app

import android.app.Application
import android.content.Context
import androidx.fragment.app.FragmentManager
import unnamed.AppConfigModule
import unnamed.AppLifecycle2
import unnamed.AppStartupHook
import unnamed.GlobalConfig

class QjGlobalConfiguration : AppConfigModule {

    override fun injectAppLifecycle(context: Context, lifecycles: MutableList<AppLifecycle2>) {
        // This appends to the list instead of replacing it, so any entries already in the list are
        // kept.
        lifecycles.add(AppStartupHook())
    }

    override fun applyOptions(context: Context, builder: GlobalConfig.Builder) {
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
