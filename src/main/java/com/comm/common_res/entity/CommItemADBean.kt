/*
 * A list entry for an ad slot that reports its ad position, two optional extra positions and a
 * view type through the overridden CommItemBean getters. The view type is simply adType, which
 * defaults to TYPE_AD_FIRST. The companion holds the int codes callers pass as adType: 666 to 678
 * for thirteen TYPE_AD slots and 881 to 887 for the TYPE_YYW group.
 */
package com.comm.common_res.entity

data class CommItemADBean(var adPositon: String, val adType: Int = TYPE_AD_FIRST) :
    CommItemBean() {

    /**
     * These codes are mutable vars, and a default argument is read on each construction, so
     * reassigning TYPE_AD_FIRST changes the adType of beads built later without one.
     */
    companion object {
        /**
         * AD广告类型
         */
        @JvmField
        var TYPE_AD_FIRST = 666//1
        @JvmField
        var TYPE_AD_SECOND = 667//2
        @JvmField
        var TYPE_AD_THIRD = 668//3
        @JvmField
        var TYPE_AD_FOURTH = 669//4
        @JvmField
        var TYPE_AD_FIFTH = 670//5
        @JvmField
        var TYPE_AD_SIX = 671//6
        @JvmField
        var TYPE_AD_SEVEN = 672//7
        @JvmField
        var TYPE_AD_EIGHT = 673//8
        @JvmField
        var TYPE_AD_NINE = 674//9
        @JvmField
        var TYPE_AD_TEN = 675//10

        @JvmField
        var TYPE_AD_ELEVEN = 676//11
        @JvmField
        var TYPE_AD_TWELVE = 677//12
        @JvmField
        var TYPE_AD_THIRTEEN = 678//13

        @JvmField
        var TYPE_YYW_FIRST = 881
        @JvmField
        var TYPE_YYW_SECOND = 882
        @JvmField
        var TYPE_YYW_THIRD = 883
        @JvmField
        var TYPE_YYW_FOURTH = 884
        @JvmField
        var TYPE_YYW_FIFTH = 885
        @JvmField
        var TYPE_YYW_SIX = 886
        @JvmField
        var TYPE_YYW_SEVEN = 887
    }

    /**
     * Both stay null until a caller sets them, and getAdPosDouble1/2 hand them back unchanged.
     */
    var adPositionDouble1:String? = null
    var adPositionDouble2:String? = null

    override fun getAdPosDouble1():String? {
        return adPositionDouble1
    }

    override fun getAdPosDouble2():String? {
        return adPositionDouble2
    }

    override fun getAdPosition(): String {
        return adPositon
    }
    /**
     * Each distinct adType therefore acts as its own view type for whatever reads getViewType().
     */
    override fun getViewType(): Int {
        return adType
    }
}
