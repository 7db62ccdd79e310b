/*
 * Keeps one shared SurroundingServiceHolder that forwards surrounding-place requests and list
 * lookups to a QjSurroundingService created on first use. A request flows from the companion's
 * requestSurrounding through instance to the service. When the service resolves to null, loads do
 * nothing and getSurroundingList returns null.
 */
package unnamed

import com.service.surrounding.QjSurroundingService
import com.service.surrounding.bean.QjSurroundingEntity

class SurroundingServiceHolder {

    companion object {
        @JvmField
        var instance: SurroundingServiceHolder = SingletonHolder.getInstance()

        /** The places around an area (none asked when the area is unknown). */
        fun requestSurrounding(areaCode: String?, callback: SurroundingCallback) {
            // When the area code is null or empty, the callback is never invoked.
            if (!areaCode.isNullOrEmpty()) instance.loadSurrounding(areaCode, callback)
        }
    }

    object SingletonHolder {
        private val surroundingInstance = SurroundingServiceHolder()
        fun getInstance(): SurroundingServiceHolder {
            return surroundingInstance
        }
    }

    /**
     * The initializer runs at most once per holder, on first access, under lazy's default
     * synchronized mode.
     */
    private val surroundingService = lazy(SurroundingServiceInitializer)

    fun getSurroundingService(): QjSurroundingService? {
        return surroundingService.value
    }

    fun loadSurrounding(areaCode: String, surroundingCallback: SurroundingCallback) {
        getSurroundingService()?.loadSurrounding(areaCode, surroundingCallback)
    }

    fun getSurroundingList(areaCode: String?): List<QjSurroundingEntity>? {
        return getSurroundingService()?.getSurroundingList(areaCode)
    }
}
