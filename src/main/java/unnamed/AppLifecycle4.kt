/*
 * Implements AppLifecycle2 with empty hooks, so attach, create and terminate do nothing.
 */
package unnamed

import android.app.Application
import android.content.Context

class AppLifecycle4 : AppLifecycle2 {
    // 无需处理
    override fun attachBaseContext(base: Context) {
    }

    override fun onCreate(application: Application) {
    }

    override fun onTerminate(application: Application) {
    }
}
