package unnamed

/**
 * Flags kept across starts: whether the app is visible (AppVisibilityManager), whether the hot start is switched
 * off, and the city list refresh that the city services ask for.
 */
object ConfigManager2 {
    private const val STORE = "config_flags"
    private val visibleKey = StringDecoder.decode(byteArrayOf(), byteArrayOf()) + "app_visible"

    private fun prefs() = AppContextHolder.getInstance().getApplication()?.getSharedPreferences(STORE, 0)

    fun saveBoolean(value: Boolean, key: String) {
        prefs()?.edit()?.putBoolean(key.ifEmpty { visibleKey }, value)?.apply()
    }

    fun readBoolean(key: String): Boolean = prefs()?.getBoolean(key.ifEmpty { visibleKey }, false) ?: false

    /** Whether the hot start is switched off (not the visible flag: that one is set on each return to the front). */
    fun isEnabled(): Boolean = readBoolean("hot_start_off")

    var refreshCount = 0
        private set

    @JvmStatic
    fun refresh() {
        refreshCount++
    }

    /** The Java callers' `ConfigManager2.Companion`. */
    @JvmField
    val Companion = this
}
