package unnamed

import android.app.Application
import android.content.Context

class AppLifecycleCallbacks2 : AppLifecycle2 {
    override fun attachBaseContext(base: Context) {
        // 启动过程中上下文 base context
    }

    override fun onCreate(application: Application) {
        // application created
    }

    override fun onTerminate(application: Application) {
        // application been destroyed
    }
}
