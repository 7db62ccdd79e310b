/*
 * Implements the AppLifecycle2 hooks for context attach, creation and termination, each with an
 * empty body.
 */
package unnamed

import android.app.Application
import android.content.Context

class ApplicationLifecycle : AppLifecycle2 {
    override fun attachBaseContext(base: Context) {

    }

    override fun onCreate(application: Application) {

    }

    override fun onTerminate(application: Application) {

    }
}
