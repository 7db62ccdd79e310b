package unnamed

/** The user's font size choice (standard or big), kept in the app's settings. */
class BigFontManager private constructor() {

    val isBigFont: Boolean
        get() = PreferenceManager.getInstance().getBoolean(KEY, false)

    fun setBigFont(big: Boolean) {
        PreferenceManager.getInstance().putBoolean(KEY, big)
    }

    /** Name of the chosen mode. */
    val modeName: String
        get() = if (isBigFont) "big" else "standard"

    companion object {
        private const val KEY = "big_font_mode"
        private val INSTANCE = BigFontManager()

        @JvmStatic fun getInstance(): BigFontManager = INSTANCE
    }
}
