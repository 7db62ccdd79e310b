/*
 * Holds red-packet state and works out from it whether receiving is allowed now. hasPaid reads
 * paidFlag, hasNextToReceive combines it with surplusCount, and enableReceive also requires
 * nextReceiveTime to be no later than timestamp. Since timestamp defaults to 0, enableReceive
 * compares against the time last passed to setTimestamp, or 0 if none was.
 */
package com.service.redpacket.bean

import unnamed.StringDecoder

/**
 * Only configId lacks a default; exchangeRatio starts at 0.1.
 */
data class RedPacketPojo(
    var currentMoney: Float = 0f,
    var surplusCount: Int = 0,
    var nextReceiveTime: Long = 0,
    var dailyMoney: Int = 0,
    var nextMoney: Int = 0,
    var receiveInfo: List<PacketEntity>? = null,
    var configId: Int,
    var paidFlag: Int = 0,
    var backgroundImage: String? = null,
    var paidFree: Int = 0,
    var paidMulti: Int = 0,
    var exchangeMin: Int = 0,
    var paidExchangeMin: Int = 0,
    var exchangeRatio: Double = 0.1,
    var timestamp: Long = 0
    ) {

    /**
     * Only a paidFlag of exactly 1 counts as paid.
     */
    fun hasPaid(): Boolean = paidFlag == 1

    /** The config id (as RedPacketRequests reads it). */
    @JvmName("configIdValue")
    fun getConfigId(): Int = configId

    /** The server's time of this answer (as Kotlin callers set it). */
    @JvmName("updateTimestamp")
    fun setTimestamp(time: Long) {
        timestamp = time
    }

    /**
     * Example: unpaid with surplusCount 3, nextReceiveTime 500 and timestamp 600 gives true;
     * surplusCount 2 or timestamp 400 gives false.
     */
    fun enableReceive(): Boolean = hasNextToReceive() && nextReceiveTime <= timestamp

    // Paid users may receive while any count remains; others need more than two left
    fun hasNextToReceive(): Boolean = hasPaid() && surplusCount > 0 || !hasPaid() && surplusCount > 2

    /**
     * Joins decoded text pieces with every field in declaration order, closing with a parenthesis.
     */
    override fun toString(): String {
        return StringDecoder.decode(byteArrayOf(), byteArrayOf()) + "$currentMoney" +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + "$surplusCount" +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + "$nextReceiveTime" +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + "$dailyMoney" +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + "$nextMoney" +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + "$receiveInfo" +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + "$configId" +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + "$paidFlag" +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + "$backgroundImage" +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + "$paidFree" +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + "$paidMulti" +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + "$exchangeMin" +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + "$paidExchangeMin" +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + "$exchangeRatio" +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + "$timestamp" +
                ")"
    }
}
