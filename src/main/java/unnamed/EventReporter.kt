/*
 * Logs through android.util.Log. report writes at info level under the fixed tag, and each Logger
 * warns under its own tag.
 */
package unnamed

import android.util.Log

/** The app's log: warnings and reports under a tag. */
object EventReporter {
    private const val TAG = "EventReporter"

    class Logger(private val tag: String) {
        fun warn(message: String?) {
            Log.w(tag, message ?: "")
        }
    }

    @JvmStatic
    fun getLogger(tag: String?): Logger = Logger(tag ?: TAG)

    @JvmStatic
    fun report(message: String?) {
        Log.i(TAG, message ?: "")
    }
}
