/*
 * Mutable bean for one row of the panorama list: a spot's ids, place and coordinates, or an ad row
 * after setAd. Every row starts as COMMON with an empty ad position.
 */
package com.service.panorama.pojo

import com.comm.common_res.entity.ADInterface

/** A scenic spot (point of interest) of the panorama list; ad rows of the list use the same type. */
class QjBaiduPoiPojo : ADInterface {
    var scenicId: String? = null
    var scenicName: String? = null
    var pid: String? = null // 全景图的pid
    var heading: Double = 0.0
    var img: String? = null
    var url: String? = null
    var province: String? = null
    var city: String? = null
    var area: String? = null
    var lng: Double = 0.0
    var lat: Double = 0.0
    var albumData: Boolean = false
    var itemType: ItemType = ItemType.COMMON
    override var adPosition: String = ""
    override var refresh: Boolean = false

    /** The spot has a panorama to open when it names one. */
    fun hasPano(): Boolean = !pid.isNullOrEmpty()

    /** Turns this row into the ad row that [ad] describes. */
    fun setAd(ad: AdPojo): QjBaiduPoiPojo {
        // Only the type and the ad position change, and the spot fields stay. Returning this lets
        // a new row be built and converted in one expression.
        itemType = ad.itemType
        adPosition = ad.adPosition
        return this
    }

    enum class ItemType(val value: Int) {
        COMMON(0), AD1(1), AD2(2), AD3(3)
    }

    /** An ad row to insert at [index] of a loaded page. */
    class AdPojo(val itemType: ItemType, val adPosition: String, val index: Int)
}
