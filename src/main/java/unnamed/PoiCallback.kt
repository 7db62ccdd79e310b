/*
 * fail is required, and onSuccess forwards to onPoiListLoaded, so either of those two may be
 * overridden.
 */
package unnamed

import com.service.panorama.pojo.QjBaiduPoiPojo

/** Result of loading scenic spots (points of interest). */
interface PoiCallback {
    fun fail()

    fun onPoiListLoaded(dataList: List<QjBaiduPoiPojo>) {}

    fun onSuccess(list: List<QjBaiduPoiPojo>) {
        onPoiListLoaded(list)
    }
}
