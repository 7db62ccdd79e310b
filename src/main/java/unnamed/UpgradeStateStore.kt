/*
 * Keeps upgrade state in KeyValueStore under keys produced by StringDecoder: a status code, a
 * check time, a JSON list of RepeatTimeItem, cached text and several boolean flags. Status is also
 * cached in memory after its first read, so changes should go through setStatus. The other getters
 * read the store on every call. Callers reach the store through a synchronized singleton.
 */
package unnamed

import com.google.gson.reflect.TypeToken

class UpgradeStateStore {

    private var status: UpgradeStatus? = null

    fun getStatus(): UpgradeStatus? {
        // The store is read only once; later calls return the cached value even if the stored int
        // is changed elsewhere.
        if (status == null) {
            status = KeyValueStore.getInstance().getInt(StringDecoder.decode(byteArrayOf(), byteArrayOf()), 0).let {
                // Code 1 maps to NEW_VERSION and 2 to PRE_DOWNLOAD. The default 0, or any other
                // value, gives NO_VERSION, so a missing entry reads as NO_VERSION.
                when (it) {
                    1 -> UpgradeStatus.NEW_VERSION
                    2 -> UpgradeStatus.PRE_DOWNLOAD
                    else -> UpgradeStatus.NO_VERSION
                }
            }
        }
        return status
    }

    fun setStatus(checked: UpgradeStatus) {
        // Updating the in-memory value along with the store keeps later getStatus calls in step
        // with what was written.
        status = checked
        KeyValueStore.getInstance().putInt(StringDecoder.decode(byteArrayOf(), byteArrayOf()), checked.code)
    }

    private var time: String? = null

    fun setTime(time: String) {
        this.time = time
        KeyValueStore.getInstance().putString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), time)
    }

    private var upgradeList: List<RepeatTimeItem>? = null

    /**
     * The stored JSON is parsed on every call, and the TypeToken keeps the element type so items
     * come back as RepeatTimeItem; a parse exception yields null instead of propagating.
     */
    fun getUpgradeList(): List<RepeatTimeItem>? {
        val json = KeyValueStore.getInstance().getString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), "")
        return try {
            JsonHelper.fromJson(json, object : TypeToken<List<RepeatTimeItem>>() {}.type)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    fun setUpgradeList(list: List<RepeatTimeItem>) {
        upgradeList = list
        KeyValueStore.getInstance().putString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), JsonHelper.toJson(list))
    }


    fun getCachedText() = KeyValueStore.getInstance().getString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))

    /**是否已显示新版本
     */
    fun isNewVersionShow() = isNewVersionShown()

    fun isNewVersionShown() = KeyValueStore.getInstance().getBoolean(StringDecoder.decode(byteArrayOf(), byteArrayOf()), false)

    /**
     * 是否下载完成
     */
    fun isDownloadComplete() = KeyValueStore.getInstance().getBoolean(StringDecoder.decode(byteArrayOf(), byteArrayOf()), false)

    /**
     * Both entries are overwritten with empty text rather than removed.
     */
    fun clearCache() {
        KeyValueStore.getInstance().putString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), "")
        KeyValueStore.getInstance().putString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), "")
    }
    fun setOpened(isOpen: Boolean) {
        KeyValueStore.getInstance().putBoolean(StringDecoder.decode(byteArrayOf(), byteArrayOf()), isOpen)
    }

    fun markOpened() {
        KeyValueStore.getInstance().putBoolean(StringDecoder.decode(byteArrayOf(), byteArrayOf()), true)
    }

    companion object {
        private var instance: UpgradeStateStore? = null

        /**
         * Synchronization on the companion ensures that concurrent first calls create only one
         * store; ensureInstance and setInstance are private and are called only from here.
         */
        @Synchronized
        fun getInstance(): UpgradeStateStore {
            return ensureInstance()!!
        }

        private fun ensureInstance(): UpgradeStateStore? {
            if (instance == null) {
                setInstance(UpgradeStateStore())
            }
            return instance
        }
        private fun setInstance(instance: UpgradeStateStore) {
            Companion.instance = instance
        }
    }
}
