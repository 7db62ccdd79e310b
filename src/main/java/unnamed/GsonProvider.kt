/*
 * Finds the app component for any context through its application context. A BaseApplication gives
 * its own component; any other application gets it from AppComponentProvider.
 */
package unnamed

import android.content.Context
import com.jess.arms.base.BaseApplication

/** Hands out the app-wide component (which also holds the app's Gson) of a context's application. */
class GsonProvider private constructor() {
    companion object {
        @JvmStatic
        fun obtainComponent(context: Context): AppComponent {
            val app = context.applicationContext
            val component = if (app is BaseApplication) app.appComponent else AppComponentProvider.forContext(context).component()
            // A null component from either source fails here with IllegalStateException instead of
            // reaching the caller.
            return checkNotNull(component) { "the application holds no app component" }
        }
    }
}
