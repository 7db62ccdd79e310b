package com.service.user.event

import unnamed.StringDecoder

data class QjMapPaySuccessEvent(
        var orderNo: String? = null
) {
    /** The paid order's number (as Kotlin callers ask for it). */
    @JvmName("orderNumber")
    fun getOrderNo(): String? = orderNo

    override fun toString(): String {
        return StringDecoder.decode(byteArrayOf(), byteArrayOf()) + orderNo + ")"
    }
}
