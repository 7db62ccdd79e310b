/*
 * Ad list entry fixed at itemType 1, built from an id plus either a name and request source or a
 * ready ad view.
 */
package com.module.weathernews.bean

import android.view.View

import com.chad.library.adapter.base.entity.MultiItemEntity

class QjInfoStreamAd : MultiItemEntity, Comparable<QjInfoStreamAd> {
    var adView : View? = null
    var adContent : String? = null
    var itemId = 0
    var isShowBottomLine = true
    override val itemType = 1
    var isRefresh = true
    var id: String? = null
    var requestSource: String? = null

    // 构造函数
    constructor(adId: Int, name: String?, requestSource: String?) {
        this.itemId = adId
        this.id = name
        this.requestSource = requestSource
    }

    /**
     * Sorts in ascending itemId order. For example, ids 3 and 7 give -4, so the ad with id 3 comes
     * first.
     */
    override fun compareTo(other: QjInfoStreamAd): Int { // 重写compareTo方法
        return itemId - other.itemId
    }

    constructor(adId: Int, view: View?) {
        itemId = adId
        adView = view
    }
}
