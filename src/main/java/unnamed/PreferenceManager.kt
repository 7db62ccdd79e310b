/*
 * Wraps the app's one private SharedPreferences file in a single Store reached through many alias
 * accessors. Store keeps no preferences object; every call looks the file up again through
 * CurrentApp, so when no app is available reads return their defaults and writes are silently
 * dropped. The typed getters fall back to the default on a type mismatch. put chooses the typed
 * writer by the value's runtime type, and getPreference chooses the reader by the default's type.
 */
package unnamed

import android.content.Context
import android.content.SharedPreferences

/**
 * The app's general settings store (one SharedPreferences file of the running app). Reached as
 * `PreferenceManager.getInstance()`, `PreferenceManager.prefs` / `prefs()` and the like: all the same [Store].
 */
class PreferenceManager private constructor() {

    class Store internal constructor() {
        private val sp: SharedPreferences?
            get() = CurrentApp.get()?.getSharedPreferences(FILE, Context.MODE_PRIVATE)

        /**
         * All five aliases return this same instance, which is also the companion's STORE.
         */
        fun get(): Store = this
        fun getInstance(): Store = this
        fun instance(): Store = this
        fun getStore(): Store = this
        fun store(): Store = this

        // The app's keys are hidden strings, read empty in this build, so values of different types can meet
        // under one key: a value of another type reads as the default.
        private inline fun <T> typed(def: T, read: () -> T?): T = try { read() ?: def } catch (e: ClassCastException) { def }

        fun getBoolean(key: String?, def: Boolean): Boolean = typed(def) { sp?.getBoolean(key, def) }
        fun getInt(key: String?, def: Int): Int = typed(def) { sp?.getInt(key, def) }
        fun getLong(key: String?, def: Long): Long = typed(def) { sp?.getLong(key, def) }
        fun getFloat(key: String?, def: Float): Float = typed(def) { sp?.getFloat(key, def) }
        /**
         * Never returns null: with a null default and nothing stored, the read gives null and the
         * fallback "" is returned.
         */
        fun getString(key: String?, def: String?): String = typed(def ?: "") { sp?.getString(key, def) }

        /**
         * apply() writes to disk in the background, while a read right after it already sees the
         * new value in memory.
         */
        fun putBoolean(key: String?, value: Boolean) { sp?.edit()?.putBoolean(key, value)?.apply() }
        fun putInt(key: String?, value: Int) { sp?.edit()?.putInt(key, value)?.apply() }
        fun putLong(key: String?, value: Long) { sp?.edit()?.putLong(key, value)?.apply() }
        fun putFloat(key: String?, value: Float) { sp?.edit()?.putFloat(key, value)?.apply() }
        fun putString(key: String?, value: String?) { sp?.edit()?.putString(key, value)?.apply() }

        /** Stores a value by its type (a Date as its millis, other objects as text). */
        fun put(key: String?, value: Any?) {
            when (value) {
                // A null value deletes the key. Types without a branch, such as Double, are stored
                // as text, so put(k, 1.5) writes the String "1.5".
                null -> remove(key)
                is Boolean -> putBoolean(key, value)
                is Int -> putInt(key, value)
                is Long -> putLong(key, value)
                is Float -> putFloat(key, value)
                is java.util.Date -> putLong(key, value.time)
                else -> putString(key, value.toString())
            }
        }

        /** Reads a value of the default's type. */
        @Suppress("UNCHECKED_CAST")
        fun <T> getPreference(key: String?, def: T): T = when (def) {
            is Boolean -> getBoolean(key, def) as T
            is Int -> getInt(key, def) as T
            is Long -> getLong(key, def) as T
            is Float -> getFloat(key, def) as T
            is String -> getString(key, def) as T
            else -> def
        }

        fun contains(key: String?): Boolean = sp?.contains(key) ?: false
        fun remove(key: String?) { sp?.edit()?.remove(key)?.apply() }
    }

    companion object {
        private const val FILE = "app_preferences"
        private val STORE = Store()

        @JvmField val prefs: Store = STORE
        @JvmField val instance: Store = STORE

        @JvmStatic fun getInstance(): Store = STORE
        @JvmStatic fun prefs(): Store = STORE
        @JvmStatic fun getPrefs(): Store = STORE
        @JvmStatic fun getStore(): Store = STORE
    }
}
