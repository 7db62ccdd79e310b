/*
 * Holds a big-font setting, read from preferences when the single instance is built. setBigFont
 * saves the new value, updates the field and restarts the app. The restart finishes every tracked
 * activity and launches a named activity.
 */
package unnamed

import android.content.Intent

class BigFontManager {

    /**
     * Read once at construction; after that, only setBigFont changes it.
     */
    private var bigFont: Boolean = PreferenceManager.getInstance().getBoolean(
        StringDecoder.decode(
            byteArrayOf(),
            byteArrayOf()
        ),
        false
    )

    fun getModeName(): String =
        if (bigFont) StringDecoder.decode(
            byteArrayOf(),
            byteArrayOf()
        ) else StringDecoder.decode(
            byteArrayOf(),
            byteArrayOf()
        )

    fun isBigFont(): Boolean = bigFont

    fun restartApp() {
        ActivityTracker.getInstance().finishAllActivities()
        val intent = Intent().apply {
            setClassName(
                SdkInitializer.context.packageName,
                StringDecoder.decode(
                    byteArrayOf(),
                    byteArrayOf()
                )
            )
            // Starts the activity in a new task, which Android requires when the calling context
            // is not an activity.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
        }
        SdkInitializer.context.startActivity(intent)
    }

    fun setBigFont(isBigFont: Boolean) {
        PreferenceManager.getInstance().putBoolean(
            StringDecoder.decode(
                byteArrayOf(),
                byteArrayOf()
            ),
            isBigFont
        )
        // Updated before the restart so that getModeName and isBigFont reflect the new choice.
        this.bigFont = isBigFont
        restartApp()
    }

    companion object {
        private var instance: BigFontManager? = null

        @Synchronized
        fun getInstance(): BigFontManager = ensureInstance()!!

        fun ensureInstance(): BigFontManager? {
            if (instance == null) {
                instance = BigFontManager()
            }
            return instance
        }
    }
}
