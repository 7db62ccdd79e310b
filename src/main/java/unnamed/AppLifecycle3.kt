/*
 * Implements the AppLifecycle2 hooks as empty methods, so attach, create and terminate do nothing.
 */
package unnamed

import android.app.Application
import android.content.Context

/**
 * 模块的生命周期，空实现
 */
class AppLifecycle3 : AppLifecycle2{
    override fun attachBaseContext(base: Context) {}

    override fun onCreate(application: Application) {}

    override fun onTerminate(application: Application) {}
}
