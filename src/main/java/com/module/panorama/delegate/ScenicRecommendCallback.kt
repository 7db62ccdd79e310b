/*
 * Forwards loaded POIs to the recommendation adapter by replacing its data, while a failed load
 * leaves the adapter unchanged.
 */
package com.module.panorama.delegate

import com.module.panorama.adapter.QjScenicRecommendAdapter
import com.service.panorama.pojo.QjBaiduPoiPojo
import unnamed.PoiCallback

class ScenicRecommendCallback(val adapter: QjScenicRecommendAdapter) : PoiCallback {
    override fun onPoiListLoaded(dataList: List<QjBaiduPoiPojo>) {
        adapter.setNewData(dataList)
    }

    override fun fail() {
    }
}
