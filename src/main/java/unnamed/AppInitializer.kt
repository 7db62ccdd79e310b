/*
 * Keeps one process-wide initializer that, given the first non-null context, stores its
 * application context and registers it with AppContextHolder. It then sets up the image loader,
 * locale and preferences, in that order. getInstance builds the instance lazily with
 * double-checked locking on the class, and obtain returns that same instance. After init
 * completes, later calls return at once; getContext and context stay null until then.
 */
package unnamed

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context

class AppInitializer private constructor() {

    private var appContext: Context? = null

    companion object {
        @SuppressLint("StaticFieldLeak")
        @Volatile private var instance: AppInitializer? = null
        private var initialized = false

        @JvmStatic
        fun getInstance(): AppInitializer {
            if (instance == null) {
                synchronized(AppInitializer::class.java) {
                    if (instance == null) {
                        instance = AppInitializer()
                    }
                }
            }
            return instance!!
        }

        @JvmStatic
        fun obtain(): AppInitializer = getInstance()
    }

    fun init(context: Context?) {
        if (context == null || initialized) return
        appContext = context.applicationContext
        // The application context must be an Application. Otherwise the cast throws before
        // initialized is set, so a later init can try again.
        AppContextHolder.getInstance().setApplication(appContext as Application)
        AppImageLoader.initialize(AppComponentProvider.forContext(appContext).component())
        LocaleHelper.apply(context)
        AppPreferenceManager.setup(context)
        initialized = true
    }

    fun getContext(): Context? = appContext

    /** The application context, for Kotlin callers that read it as a property. */
    val context: Context?
        @JvmName("context") get() = appContext
}
