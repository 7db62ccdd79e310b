/*
 * Registers this module with the global configuration. Only the application lifecycle hook acts,
 * adding one new AppLifecycleCallbacks to the supplied list. The options, activity and fragment
 * hooks leave their inputs untouched.
 */
package com.module.voicebroadcast.app

import android.app.Application
import android.content.Context
import androidx.fragment.app.FragmentManager
import unnamed.AppConfigModule
import unnamed.AppLifecycle2
import unnamed.AppLifecycleCallbacks
import unnamed.GlobalConfigBuilderHolder

class QjGlobalConfiguration : AppConfigModule {
    override fun applyOptions(context: Context, builder: GlobalConfigBuilderHolder.GlobalConfigBuilder) {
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

    override fun injectAppLifecycle(context: Context, lifecycles: MutableList<AppLifecycle2>) {
        lifecycles.add(AppLifecycleCallbacks())
    }
}
