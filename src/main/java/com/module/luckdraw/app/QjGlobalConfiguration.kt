/*
 * Registers the luck-draw module with the app's global configuration. Its only effect is to add a
 * LuckDrawAppLifecycle to the application lifecycle list.
 */
package com.module.luckdraw.app

import android.app.Application
import android.content.Context
import androidx.fragment.app.FragmentManager
import unnamed.AppConfigModule
import unnamed.AppLifecycle2
import unnamed.GlobalConfigBuilderHolder
import unnamed.LuckDrawAppLifecycle

class QjGlobalConfiguration : AppConfigModule {
    /**
     * The options, activity and fragment hooks are left empty, so this module changes nothing
     * there.
     */
    override fun applyOptions(context: Context, builder: GlobalConfigBuilderHolder.GlobalConfigBuilder) {}
    override fun injectAppLifecycle(context: Context, lifecycles: MutableList<AppLifecycle2>) {
        // Appended to the list the caller passes in.
        lifecycles.add(LuckDrawAppLifecycle())
    }

    override fun injectActivityLifecycle(context: Context, lifecycles: List<Application.ActivityLifecycleCallbacks>) {}
    override fun injectFragmentLifecycle(context: Context, lifecycles: List<FragmentManager.FragmentLifecycleCallbacks>) {}

}
