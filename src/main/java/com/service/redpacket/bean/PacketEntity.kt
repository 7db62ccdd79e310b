/*
 * Holds three mutable integers, money, receive and multi, each defaulting to 0.
 */
package com.service.redpacket.bean

import unnamed.StringDecoder

data class PacketEntity(var money: Int = 0, var receive: Int = 0, var multi: Int = 0) {
    /**
     * Only a receive value of exactly 1 counts; 0 and every other value mean not received.
     */
    fun hasReceived(): Boolean = this.receive == 1

    override fun toString(): String {
        return StringDecoder.decode(byteArrayOf(), byteArrayOf()) + "$money" +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + "$receive" +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + "$multi" +
                ")"
    }
}
