/*
 * Wraps one paidFree integer, default 0, which toString prints after a decoded prefix.
 */
package com.service.redpacket.bean

import unnamed.StringDecoder

data class QjRedPacketConfig(var paidFree: Int = 0) {
    override fun toString(): String {
        return StringDecoder.decode(byteArrayOf(), byteArrayOf()) + "$paidFree" + ")"
    }
}
