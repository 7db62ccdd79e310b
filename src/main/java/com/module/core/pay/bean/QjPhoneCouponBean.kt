/*
 * Holds one coupon record; every field is mutable and defaults to null or zero, so an empty
 * instance can be built.
 */
package com.module.core.pay.bean

data class QjPhoneCouponBean(
    var couponDesc: String? = null,
    var couponId: Int = 0,
    var couponName: String? = null,
    var id: Int = 0,
    var price: Float = 0.0f,
    var receive: Int = 0,
    var usePrice: Float = 0.0f,
    var couponNo: String? = null,
    var couponNum: Int = 0
)
