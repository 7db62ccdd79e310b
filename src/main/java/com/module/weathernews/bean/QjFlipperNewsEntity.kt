/*
 * Payload for a looping list of news items: a loop interval plus the items, each carrying counters
 * and a raw tag that tagName turns into a label.
 */
package com.module.weathernews.bean

import android.text.TextUtils

import java.io.Serializable

import unnamed.StringDecoder

class QjFlipperNewsEntity : Serializable {
    var loopTime = 0
    var list: List<DataBean>? = null

    class DataBean {
        var id: String? = null
        var title: String? = null
        var url: String? = null
        var tag: String? = null
        var readNum: Long? = null
        var zanNum: Long? = null
        var shareNum: Long? = null

        /**
         * Compares tag against three decoded strings in turn and returns the string decoded for
         * the first match. An unmatched tag falls through to the final decoded default.
         */
        val tagName: String
            get() {
                if (TextUtils.equals(StringDecoder.decode(byteArrayOf(), byteArrayOf()), tag)) {
                    return StringDecoder.decode(byteArrayOf(), byteArrayOf())
                } else if (TextUtils.equals(StringDecoder.decode(byteArrayOf(), byteArrayOf()), tag)) {
                    return StringDecoder.decode(byteArrayOf(), byteArrayOf())
                } else if (TextUtils.equals(StringDecoder.decode(byteArrayOf(), byteArrayOf()), tag)) {
                    return StringDecoder.decode(byteArrayOf(), byteArrayOf())
                }
                return StringDecoder.decode(byteArrayOf(), byteArrayOf())
            }
    }
}
