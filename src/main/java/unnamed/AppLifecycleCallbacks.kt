/*
 * Implements the AppLifecycle2 hooks for attaching the base context, creation and termination,
 * leaving all three bodies empty so each call does nothing.
 */
package unnamed

import android.app.Application
import android.content.Context

class AppLifecycleCallbacks : AppLifecycle2 {

    override fun attachBaseContext(base: Context) {
        //No implementation.
    }

    override fun onCreate(application: Application) {
        //No implementation.
    }

    override fun onTerminate(application: Application) {
        //No implementation.
    }
}
