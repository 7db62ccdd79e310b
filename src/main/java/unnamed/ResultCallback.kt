package unnamed

import com.service.user.bean.QjCommodityBean

interface ResultCallback {
    fun onSuccess(item: AnglingSiteInfo) {}
    fun onFailed() {}

    /** The answer of a commodity query (PayApi.queryCommodity): the commodity, or null when there is none. */
    fun onResult(commodityBean: QjCommodityBean?) = onCommodityLoaded(commodityBean)

    fun onCommodityLoaded(commodityBean: QjCommodityBean?) = onCommodity(commodityBean)

    fun onCommodity(commodityBean: QjCommodityBean?) {}
}
