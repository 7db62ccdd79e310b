/*
 * Registers one AppLifecycle into the application lifecycle list handed in by the configuration
 * framework; the other three hooks leave their builder and callback lists untouched.
 */
package com.module.surrounding.app

import android.app.Application
import android.content.Context

import androidx.fragment.app.FragmentManager

import unnamed.AppConfigModule
import unnamed.AppLifecycle
import unnamed.AppLifecycles
import unnamed.GlobalConfig

class QjGlobalConfiguration : AppConfigModule {

    override fun injectAppLifecycle(context: Context, lifecycles: MutableList<AppLifecycles>) {
        // A new instance is appended on every call, so calling this twice adds two entries.
        lifecycles.add(AppLifecycle())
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
