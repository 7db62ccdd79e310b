/*
 * Holds event-name strings that mirror the constant names in QjEventCode. Each is decoded once
 * when the companion is first initialized and exposed to Java as a static field through @JvmField.
 */
package com.component.statistic.constant

import unnamed.StringDecoder

/**
 *    desc   : 事件名
 */
interface QjEventName {

    /**
     * Every member here has a same-named member in QjEventCode, but not the reverse. Code that
     * looks up a name for each code cannot assume one exists for every code.
     */
    companion object {

        @JvmField
        val AD_REQUEST: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        @JvmField
        val AD_REQUEST_RESULT: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        @JvmField
        val AD_SHOW: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        @JvmField
        val AD_CLICK: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())


        @JvmField
        val APP_GRANT: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())



        @JvmField
        val MONITOR_START: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        @JvmField
        val MONITOR_END: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())

        @JvmField
        val PAGE_START: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        @JvmField
        val PAGE_END: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())


    }


}
