/*
 * Registers this module's hooks with the app configuration. Only the app-level lifecycle list
 * gains an entry, while the global config builder and the activity and fragment lifecycle lists
 * are left unchanged.
 */
package com.module.core.user.app

import android.app.Application
import android.content.Context
import androidx.fragment.app.FragmentManager
import unnamed.AppLifecycle2
import unnamed.AppLifecycleCallbacks
import unnamed.AppConfigModule
import unnamed.GlobalConfigBuilderHolder.GlobalConfigBuilder

class QjGlobalConfiguration : AppConfigModule {

    override fun injectAppLifecycle(context: Context, lifecycles: MutableList<AppLifecycle2>) {
        // A fresh instance is added on each call.
        lifecycles.add(AppLifecycleCallbacks())
    }

    override fun applyOptions(context: Context, builder: GlobalConfigBuilder) {

    }

    override fun injectActivityLifecycle(context: Context, lifecycles: List<Application.ActivityLifecycleCallbacks>) {

    }

    override fun injectFragmentLifecycle(context: Context, lifecycles: List<FragmentManager.FragmentLifecycleCallbacks>) {

    }

}
