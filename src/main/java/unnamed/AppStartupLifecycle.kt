/*
 * Implements the lifecycle hook with an empty onCreate, leaving attach and terminate as the
 * defaults.
 */
package unnamed

import android.app.Application

/** The news module's part in the application's start: its tab store reads the app's settings, nothing to prepare. */
class AppStartupLifecycle : AppLifecycle2 {
    override fun onCreate(application: Application) {
    }
}
