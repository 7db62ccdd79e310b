/*
 * Wraps one MMKV instance, opened on first use under storeId, behind static typed read and write
 * helpers; the key names are kept in the companion for callers. Every read and write goes through
 * getStore, which opens the instance once and reuses it after that. A missing key reads as a fixed
 * default: empty string, 0, false, or the caller's default for longs.
 */
package unnamed

import com.tencent.mmkv.MMKV
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic

class MmkvStore3 {
    companion object {
        val storeId: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        val firstKey: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        val secondKey: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        val thirdKey: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        val fourthKey: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        val fifthKey: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        val sixthKey: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        val seventhKey: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())

        @JvmField

        val eighthKey: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())

        @JvmField

        val ninthKey: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())

        /**
         * Cached instance, null until getStore first runs.
         */
        private var store: MMKV? = null

        @JvmStatic
        fun writeString(key: String, value: String?) {
            getStore().putString(key, value)
        }

        @JvmStatic
        fun readString(key: String?): String? {
            // A missing key returns the default "" rather than null.
            return getStore().getString(key, "")
        }

        @JvmStatic
        fun writeInt(key: String, value: Int) {
            getStore().putInt(key, value)
        }

        @JvmStatic
        fun readInt(key: String?): Int = getStore().getInt(key, 0)

        @JvmStatic
        fun writeLong(key: String, value: Long) {
            getStore().putLong(key, value)
        }

        @JvmStatic
        fun readLong(key: String?, def: Long): Long = getStore().getLong(key, def)

        @JvmStatic
        fun writeBoolean(key: String, value: Boolean) {
            getStore().putBoolean(key, value)
        }

        @JvmStatic
        fun readBoolean(key: String?): Boolean? = getStore().getBoolean(key, false)

        /**
         * MMKV has to be initialized before the first call here, because mmkvWithID needs an
         * initialized library.
         */
        fun getStore(): MMKV {
            if (store == null) {
                store = MMKV.mmkvWithID(storeId, 0)
            }
            return store!!
        }
    }
}
