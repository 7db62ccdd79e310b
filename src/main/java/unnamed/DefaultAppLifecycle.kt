/*
 * Implements AppLifecycle2 with only onCreate, which hands the Application to ServiceLocator.init.
 */
package unnamed

import android.app.Application

/** The app's own part of the application's life: at create, the service registry (routes and providers) starts. */
class DefaultAppLifecycle : AppLifecycle2 {
    override fun onCreate(application: Application) {
        ServiceLocator.init(application)
    }
}
