/*
 * Holds the single event-type constant, decoded once when the companion initializes.
 */
package com.component.statistic.constant

import unnamed.StringDecoder

/**
 *    desc   : 事件类型
 */
interface QjEventType {

    companion object {
        @JvmField
        val ADVERT_TYPE: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    }
}
