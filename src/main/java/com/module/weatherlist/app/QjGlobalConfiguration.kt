/*
 * Adds one app lifecycle listener to the framework configuration and leaves the activity, fragment
 * and global option hooks empty.
 */
package com.module.weatherlist.app

import android.app.Application
import android.content.Context
import androidx.fragment.app.FragmentManager
import unnamed.AppConfigModule
import unnamed.AppLifecycle2
import unnamed.AppLifecycleListener2
import unnamed.GlobalConfigBuilderHolder

class QjGlobalConfiguration : AppConfigModule {
    override fun injectAppLifecycle(context: Context, lifecycles: MutableList<AppLifecycle2>) {
        // This appends to the caller's list, so every call adds one more AppLifecycleListener2.
        lifecycles.add(AppLifecycleListener2())
    }

    override fun injectActivityLifecycle(
        context: Context,
        lifecycles: List<Application.ActivityLifecycleCallbacks>
    ) {

    }

    override fun injectFragmentLifecycle(
        context: Context,
        lifecycles: List<FragmentManager.FragmentLifecycleCallbacks>
    ) {}

    override fun applyOptions(context: Context, builder: GlobalConfigBuilderHolder.GlobalConfigBuilder) {

    }
}
