/*
 * Gives static access to one named MMKV store through the SharedPreferences interface. Each call
 * to getPrefs asks MMKV for that store again, and getEditor and putString3 go through getPrefs.
 */
package unnamed

import android.content.Context
import android.content.SharedPreferences
import com.tencent.mmkv.MMKV
import kotlin.jvm.JvmStatic

/**
 * <p>
 *     SharedPreferences 管理：设置获取普通数据
 * </p>
 **/
 class PrefsHolder {
    companion object {
        private val PREFS_NAME = StringDecoder.decode(byteArrayOf(), byteArrayOf())

        /**
         * 获取 SharedPreferences
         */
        fun getPrefs(): SharedPreferences {
            return MMKV.mmkvWithID(StringDecoder.decode(byteArrayOf(), byteArrayOf()), Context.MODE_PRIVATE)
        }


        fun getEditor(): SharedPreferences.Editor {
            return getPrefs().edit()
        }


        @JvmStatic
        fun putString3(key: String?, value: String?) {
            getEditor().putString(key, value)
        }


        @JvmStatic
        fun getString3(key: String?): String? {
            // Starts as "" so that a failed read returns the empty text and never null. A missing
            // key also yields "". Appending "" turns a null key into the text "null" before the
            // lookup.
            var value: String? = ""
            try {
                value = getPrefs()
                    .getString(
                        key +
                                "",
                        ""
                    )
            } catch (e: Exception) {
                e.printStackTrace()
            }

            return value
        }


    }
}
