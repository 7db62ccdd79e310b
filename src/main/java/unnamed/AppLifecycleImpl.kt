/*
 * Implements the lifecycle hook with an empty onCreate and the inherited empty defaults.
 */
package unnamed

import android.app.Application

/** The angling module's part in the application's life: nothing to set up at start. */
class AppLifecycleImpl : AppLifecycle2 {
    override fun onCreate(application: Application) {
    }
}
