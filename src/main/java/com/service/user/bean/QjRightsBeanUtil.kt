/*
 * Reports shopping membership when, for any of three right types, the first list entry of that
 * type has status true; an empty list or no matching entry gives false.
 */
package com.service.user.bean

import unnamed.StringDecoder

/**
 * 是否是购物会员
 */
val List<QjRightsBean.RightDTO>.isShoppingVip: Boolean
    get() = this.firstOrNull { it.rightType == StringDecoder.decode(byteArrayOf(), byteArrayOf()) }?.status == true || this.firstOrNull {
        it.rightType == StringDecoder.decode(byteArrayOf(), byteArrayOf())
    }?.status == true || this.firstOrNull { it.rightType == StringDecoder.decode(byteArrayOf(), byteArrayOf()) }?.status == true
