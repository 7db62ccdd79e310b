package unnamed

import android.app.Application
import android.content.Context

class AppLifecycleCallbacksImpl : AppLifecycleCallbacks {
    override fun attachBaseContext(base: Context) {
    }

    override fun onCreate(application: Application) {
    }

    override fun onTerminate(application: Application) {
    }
}
