/*
 * Connects this module to the app's global configuration. The only hook that does anything adds a
 * new AppLifecycle3 to the application lifecycle list. The options, activity and fragment hooks
 * are left empty.
 */
package com.module.voicenew.app

import android.app.Application
import android.content.Context

import androidx.fragment.app.FragmentManager

import unnamed.AppConfigModule
import unnamed.AppLifecycle2
import unnamed.AppLifecycle3
import unnamed.GlobalConfigBuilderHolder

/**
 * Module configuration: registers this module's application lifecycle.
 */
class QjGlobalConfiguration : AppConfigModule {
    override fun applyOptions(context: Context, builder: GlobalConfigBuilderHolder.GlobalConfigBuilder) {}
    override fun injectAppLifecycle(context: Context, lifecycles: MutableList<AppLifecycle2>) {
        lifecycles.add(AppLifecycle3())
    }

    override fun injectActivityLifecycle(context: Context, lifecycles: List<Application.ActivityLifecycleCallbacks>) {}
    override fun injectFragmentLifecycle(context: Context, lifecycles: List<FragmentManager.FragmentLifecycleCallbacks>) {}
}
