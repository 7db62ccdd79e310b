package com.service.user.event

import unnamed.StringDecoder

data class QjMapPaySuccessEvent(
        var orderNo: String? = null
) {
    override fun toString(): String {
        return StringDecoder.decode(byteArrayOf(), byteArrayOf()) + orderNo + ")"
    }
}
