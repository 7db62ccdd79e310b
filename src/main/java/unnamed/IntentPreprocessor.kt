/*
 * Adds FLAG_ACTIVITY_NEW_TASK, which Android requires when an activity is started from a context
 * that is not an activity.
 */
package unnamed

import android.content.Intent

/** Readies an intent that is started from the application context: it opens in a new task. */
class IntentPreprocessor private constructor() {
    /**
     * addFlags changes the given intent itself and returns it, so the caller's own object carries
     * the flag too.
     */
    fun process(intent: Intent): Intent = intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

    companion object {
        @JvmStatic
        val instance = IntentPreprocessor()
    }
}
