/*
 * Holds one city or scenic area parsed by Gson, with codes for itself and its parent, a follow
 * flag, and integer type and tag fields.
 */
package com.component.modifycity.entitys

import com.google.gson.annotations.SerializedName

/**
 * @desc   : 城市实体
 */
class QjAreaEntity {
    var name: String? = null
    var areaCode: String? = null
    var isHasAttentioned = false
    /**
     * Gson reads cityType and areaCodeParent by these annotated JSON names; the other fields use
     * their own names.
     */
    @SerializedName("cityType")
    var cityType = 0

    @SerializedName("areaCodeParent")
    var parentAreaCode: String? = null
    var cityTag = 0



    /**
     * 城市标记
     */
    interface CITY_TAG {

        /**
         * Tag values 1 to 3, compared as plain ints.
         */
        companion object {
            /**
             * 热门城市
             */
            const val HOT_CITY = 1
            /**
             * 热门景点
             */
            const val HOT_SCENE = 2
            /**
             * 海外城市
             */
            const val FOREIGN_HOT_CITY = 3
        }
    }

}
