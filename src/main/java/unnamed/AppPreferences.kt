/*
 * A single instance that forwards string and boolean reads and writes to KeyValueStore2's shared
 * instance, fetched again on every call.
 */
package unnamed

/** The app's plain key-value settings (shown-once marks, switches), kept in [KeyValueStore2]. */
class AppPreferences private constructor() {
    fun getString(key: String?, def: String?): String? = KeyValueStore2.getInstance().getString(key, def)

    fun putString(key: String?, value: String?) = KeyValueStore2.getInstance().putString(key, value)

    fun getBoolean(key: String?, def: Boolean): Boolean = KeyValueStore2.getInstance().getBoolean(key, def)

    fun putBoolean(key: String?, value: Boolean) = KeyValueStore2.getInstance().putBoolean(key, value)

    /**
     * The nested object holds the only instance, created when Holder is first touched.
     */
    object Holder {
        val instance = AppPreferences()
    }

    companion object {
        /** Kotlin callers: `AppPreferences.prefs.instance`. */
        val prefs = Holder

        /**
         * Java callers reach the same Holder instance through this static method.
         */
        @JvmStatic
        fun getInstance(): AppPreferences = Holder.instance
    }
}
