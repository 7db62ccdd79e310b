package unnamed

import android.util.Log

/** Debug log lines of the ad/operating-slot helpers. */
object LoggerHolder {
    @JvmStatic
    fun d(tag: String?, msg: String?) {
        Log.d(tag ?: "", msg ?: "")
    }
}
