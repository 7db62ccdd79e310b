/*
 * Recommended areas split into hot domestic cities, scenic spots and overseas cities, each
 * possibly null.
 */
package com.component.modifycity.entitys

class QjRecommendAreaResponseEntity {
    /**
     * 热门城市
     */
    var internal: List<QjAreaEntity>? = null

    /**
     * 热門景区
     */
    var scenic: List<QjAreaEntity>? = null

    /**
     * 海外城市
     */
    var foreign: List<QjAreaEntity>? = null


}
