package unnamed

import android.app.Application

/** The lucky-draw module's part in the application's life: the module starts nothing of its own at create. */
class LuckDrawAppLifecycle : AppLifecycle2 {
    override fun onCreate(application: Application) {
    }
}
