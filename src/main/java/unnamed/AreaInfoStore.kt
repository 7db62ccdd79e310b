/*
 * Persists area and location strings in one lazily opened MMKV store, under keys built once from
 * StringDecoder output, plus a few keys decoded on each call. Many public names are aliases. For
 * example, writeKeyG, saveLongitude, readKeyG, readLongitude and readFirstKey all use the one
 * longitude key, so a value written under one name is read under the others. Readers return ""
 * when nothing was written.
 */
package unnamed

import android.text.TextUtils
import com.tencent.mmkv.MMKV

class AreaInfoStore {
    companion object {
        /**
         * Id of the MMKV instance that getOrCreateStore opens; every key below lives in that one
         * store.
         */
        private val storeId = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        private val spareKey = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        private val areaInfoKey = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        private val parentAreaKey = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        private val areaDetailKey = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        private val areaKey = StringDecoder.decode(byteArrayOf(), byteArrayOf())

        /**
         * Cached store, null until the first getOrCreateStore call or after updateStore(null).
         */
        private var store: MMKV? = null

        @JvmStatic
        fun writeArea(info: String?) {
            // Unlike the save methods below, the write methods pass info through as given, with no
            // mapping of null to "".
            getOrCreateStore().putString(areaKey, info)
        }

        @JvmStatic
        fun readArea(): String? {
            // The "" default is what callers get when the key was never written.
            return getOrCreateStore().getString(areaKey, "")
        }

        @JvmStatic
        fun writeAreaInfo(info: String?) {
            getOrCreateStore().putString(areaInfoKey, info)
        }

        @JvmStatic
        fun readAreaInfo(): String? {
            return getOrCreateStore().getString(areaInfoKey, "")
        }

        @JvmStatic
        fun writeAreaDetail(info: String?) {
            getOrCreateStore().putString(areaDetailKey, info)
        }

        @JvmStatic
        fun readAreaDetail(): String? {
            return getOrCreateStore().getString(areaDetailKey, "")
        }

        @JvmStatic
        fun writeParentArea(info: String?) {
            getOrCreateStore().putString(parentAreaKey, info)
        }

        @JvmStatic
        fun readParentArea(): String? {
            return getOrCreateStore().getString(parentAreaKey, "")
        }

        @JvmStatic
        fun writeCustomValue(info: String?) {
            // The key is decoded anew on each call rather than held in a field; readCustomValue
            // builds it with the same decode arguments.
            getOrCreateStore().putString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), info)
        }

        @JvmStatic
        fun readCustomValue(): String? {
            return getOrCreateStore().getString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), "")
        }

        @JvmStatic
        fun writeExtraValue(info: String?) {
            getOrCreateStore().putString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), info)
        }

        @JvmStatic
        fun readExtraValue(): String? {
            return getOrCreateStore().getString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), "")
        }

        /**
         * A fixed suffix is appended to each decoded prefix to form the four location keys.
         */
        private val longitudeKey = StringDecoder.decode(byteArrayOf(), byteArrayOf()) + "lng"
        private val latitudeKey = StringDecoder.decode(byteArrayOf(), byteArrayOf()) + "lat"
        private val addressKey = StringDecoder.decode(byteArrayOf(), byteArrayOf()) + "address"
        private val districtKey = StringDecoder.decode(byteArrayOf(), byteArrayOf()) + "district"

        /** The last located place: longitude, latitude, address (city) and district. */
        @JvmStatic
        fun saveLongitude(value: String?) {
            // A null value is stored as "", so readers of this key see the same "" as before any
            // location was saved.
            getOrCreateStore().putString(longitudeKey, value ?: "")
        }

        @JvmStatic
        fun saveLatitude(value: String?) {
            getOrCreateStore().putString(latitudeKey, value ?: "")
        }

        @JvmStatic
        fun saveAddress(value: String?) {
            getOrCreateStore().putString(addressKey, value ?: "")
        }

        @JvmStatic
        fun saveDistrict(value: String?) {
            getOrCreateStore().putString(districtKey, value ?: "")
        }

        /** The shown city's place under the home page's names. */
        @JvmStatic fun setAreaCode(value: String?) = saveAreaCode(value)
        /**
         * setDistrict shares its key with saveDistrict and writeKeyE. setDetailAddress writes the
         * area detail key that readAreaDetail reads, and setCity writes the address key that
         * readLocationCity and readKeyB read.
         */
        @JvmStatic fun setDistrict(value: String?) = saveDistrict(value)
        @JvmStatic fun setDetailAddress(value: String?) = writeAreaDetail(value)
        @JvmStatic fun setCity(value: String?) = saveAddress(value)

        /**
         * The `?: ""` turns a null from the Java getString into "", so this and the other readKey
         * methods never return null.
         */
        @JvmStatic
        fun readKeyF(): String = getOrCreateStore().getString(latitudeKey, "") ?: ""

        @JvmStatic
        fun readKeyG(): String = getOrCreateStore().getString(longitudeKey, "") ?: ""

        @JvmStatic
        fun readLocationCity(): String = getOrCreateStore().getString(addressKey, "") ?: ""

        @JvmStatic
        fun readLocationDistrict(): String = getOrCreateStore().getString(districtKey, "") ?: ""

        /**
         * Written by saveAreaCode, setAreaCode and writeKeyC; read by readKeyC and readKeyD.
         */
        private val areaCodeKey = StringDecoder.decode(byteArrayOf(), byteArrayOf()) + "areaCode"

        /** The located place under the names the pages use: G longitude, F latitude, B address, E district, C area code. */
        @JvmStatic
        fun writeKeyG(value: String?) = saveLongitude(value)

        @JvmStatic
        fun writeKeyF(value: String?) = saveLatitude(value)

        @JvmStatic
        fun writeKeyB(value: String?) = saveAddress(value)

        @JvmStatic
        fun writeKeyE(value: String?) = saveDistrict(value)

        @JvmStatic
        fun writeKeyC(value: String?) = saveAreaCode(value)

        @JvmStatic
        fun saveAreaCode(value: String?) {
            getOrCreateStore().putString(areaCodeKey, value ?: "")
        }

        @JvmStatic
        fun readKeyB(): String = readLocationCity()

        @JvmStatic
        fun readKeyE(): String = readLocationDistrict()

        /** The located place sent with a feedback: its address, else its district ("" before any location). */
        @JvmStatic
        fun getPositionInfo(): String = readKeyB().ifEmpty { readKeyE() }

        /** The located place's area code, as the web pages' area info reads it. */
        @JvmStatic
        fun readKeyD(): String = readKeyC()

        @JvmStatic
        fun readKeyC(): String = getOrCreateStore().getString(areaCodeKey, "") ?: ""

        fun getOrCreateStore(): MMKV {
            // Opens the store with mode 0 on first use and caches it through updateStore; MMKV has
            // to be initialized before this first call.
            if (peekStore() == null) {
                updateStore(MMKV.mmkvWithID(storeId, 0))
            }
            return peekStore()!!
        }

        fun peekStore(): MMKV? {
            return store
        }

        /**
         * Replacing or clearing the cache here makes the next getOrCreateStore use the new store,
         * or reopen the one named by storeId.
         */
        fun updateStore(mmkv: MMKV?) {
            store = mmkv
        }

        @JvmStatic
        fun readCombinedArea(): String {
            // Example: parent area "P" and area "A" give "P A". With the area empty the result is
            // just "P", or "" when no parent area was stored either.
            val provinceCounty = if (!TextUtils.isEmpty(readArea())) {
                readParentArea() + " " + readArea()
            } else {
                readParentArea() ?: ""
            }
            return provinceCounty
        }

        /** The located place's latitude and longitude (the names the weather models use). */
        @JvmStatic
        fun readLatitude(): String = readKeyF()

        @JvmStatic
        fun readLongitude(): String = readKeyG()

        /** The coordinates in the order the real-time call sends them: longitude, then latitude. */
        @JvmStatic
        fun readFirstKey(): String = readKeyG()

        /**
         * Together with readFirstKey, gives the pair as longitude then latitude; readLatitude and
         * readLongitude read the same two keys.
         */
        @JvmStatic
        fun readSecondKey(): String = readKeyF()
    }
}
