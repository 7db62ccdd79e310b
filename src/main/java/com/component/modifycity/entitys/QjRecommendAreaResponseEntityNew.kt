/*
 * One recommendation group: a tag, its URL and its list of cities.
 */
package com.component.modifycity.entitys

class QjRecommendAreaResponseEntityNew {
    /**
     * 标签
     */
    var tag: String? = null

    /**
     * 标签url
     */
    var tagUrl: String? = null

    /**
     * 城市列表
     */
    var recommendCityList: List<QjAreaEntity>? = null


}
