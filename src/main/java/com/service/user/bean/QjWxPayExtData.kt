/*
 * Holds an order number and a payment request code; toString joins decoded labels with both
 * values.
 */
package com.service.user.bean

import unnamed.StringDecoder

data class QjWxPayExtData(var orderNo: String? = null,
                          var payRequestCode: Int = 0 ){
    override fun toString(): String {
        return StringDecoder.decode(byteArrayOf(), byteArrayOf()) + orderNo +
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + payRequestCode + ")"
    }
}
