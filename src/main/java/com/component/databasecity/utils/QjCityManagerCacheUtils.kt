/*
 * Keeps two boolean flags about default followed cities in an MMKV instance, used through the
 * SharedPreferences interface. One flag records whether a default city is configured, and the
 * other records whether the user set one manually. Each save writes through the editor getter, and
 * each read looks the instance up again through the sharedPreferences getter. A read returns false
 * when nothing has been stored.
 */
package com.component.databasecity.utils

import android.content.SharedPreferences
import com.tencent.mmkv.MMKV
import unnamed.StringDecoder

/***
 * desc: 城市管理，本地缓存信息
 *  * 缓存用户是否设置过默认关注城市
 */

class QjCityManagerCacheUtils {

/***
 *  一、是否配置默认关注城市
 */

    companion object {
        // shareP 的文件名
        @JvmField
        val FILE_NAME = StringDecoder.decode(
            byteArrayOf(),
            byteArrayOf()
        )
        /**
         * This is a computed getter, not a stored field. Each access calls MMKV.mmkvWithID again,
         * so no instance is cached in this object.
         */
        private val sharedPreferences: SharedPreferences?
            get() = MMKV.mmkvWithID(
                StringDecoder.decode(
                    byteArrayOf(), byteArrayOf()
                ), 0
            )
        /**
         * The !! throws NullPointerException if the lookup yields null. Each access gets an editor
         * from a newly looked-up instance.
         */
        private val editor: SharedPreferences.Editor
            get() {
                val sharedPreferences = sharedPreferences
                val editor = sharedPreferences!!.edit()
                return editor
            }
        @JvmStatic
        fun saveDefaultAttentionCityFlag(flag: Boolean) {
            // Uses the editor getter, so each save gets its own editor rather than sharing one.
            editor.putBoolean(
                StringDecoder.decode(
                    byteArrayOf(), byteArrayOf()
                ), flag
            )
        }

        /**
         * Goes through the sharedPreferences getter on every read and falls back to false for a
         * missing key.
         */
        val defaultAttentionCityFlag: Boolean
            get() {
                val sharedPreferences = sharedPreferences
                return sharedPreferences!!.getBoolean(
                    StringDecoder.decode(
                        byteArrayOf(), byteArrayOf()
                    ), false
                )
            }

        /***
         *  二、用户是否配置过默认关注城市 ---------------
         */

        @JvmStatic
        fun saveUserManualSetDefaultCityFlag(flag: Boolean) {
            // Follows the same write path as saveDefaultAttentionCityFlag, using its own decoded
            // key.
            editor.putBoolean(
                StringDecoder.decode(
                    byteArrayOf(), byteArrayOf()
                ), flag
            )
        }

        @JvmStatic
        val userManualSetDefaultCityFlag: Boolean
            get() {
                val sharedPreferences = sharedPreferences
                return sharedPreferences!!.getBoolean(
                    StringDecoder.decode(
                        byteArrayOf(), byteArrayOf()
                    ), false
                )
            }
    }
}
