/*
 * Collects the attributes of one statistics event in mutable public fields and turns the non-empty
 * ones into a key-value map on request. Callers set the fields and then read events. The getter
 * copies each usable value into one map that the bean keeps, so values build up across reads
 * instead of being rebuilt each time.
 */
package com.component.statistic.bean

import android.text.TextUtils
import unnamed.StringDecoder

class QjEventBean {
    @JvmField
    var elementType: String? = null
    @JvmField
    var elementContent: String? = null
    @JvmField
    var eventCode: String? = null
    @JvmField
    var eventName: String? = null
    @JvmField
    var clickContent: String? = null
    @JvmField
    var elementPosition: String? = null
    @JvmField
    var pageId: String? = null
    @JvmField
    var pageTitle: String? = null
    @JvmField
    var source_from_page: String? = null
    @JvmField
    var goodName: String? = null
    @JvmField
    var pageName: String? = null
    @JvmField
    var sourceFrom: String? = null
    @JvmField
    var is0Yuan: String? = null
    @JvmField
    var isPrayPay: String? = null

    /**
     * Backing map that events returns. It is created once per bean and never cleared, so an entry
     * stays even after its field is later set to null or empty. A later non-empty value overwrites
     * the entry under the same key.
     */
    private val parameters = HashMap<String, Any>(5)

    /**
     * Each read checks eleven fields in a fixed order and puts a field only when TextUtils.isEmpty
     * is false, meaning it is non-null with length above zero. eventCode, eventName and
     * elementType are never put. The same map instance is returned each time, so callers share it
     * and can modify it.
     */
    val events: HashMap<String, Any>
        get() {
            if (!TextUtils.isEmpty(pageId)) {
                parameters[StringDecoder.decode(byteArrayOf(), byteArrayOf())] = pageId!!
            }
            if (!TextUtils.isEmpty(pageTitle)) {
                parameters[StringDecoder.decode(byteArrayOf(), byteArrayOf())] = pageTitle!!
            }
            if (!TextUtils.isEmpty(elementPosition)) {
                parameters[StringDecoder.decode(byteArrayOf(), byteArrayOf())] = elementPosition!!
            }
            if (!TextUtils.isEmpty(elementContent)) {
                parameters[StringDecoder.decode(byteArrayOf(), byteArrayOf())] = elementContent!!
            }

            if (!TextUtils.isEmpty(clickContent)) {
                parameters[StringDecoder.decode(byteArrayOf(), byteArrayOf())] = clickContent!!
            }
            if (!TextUtils.isEmpty(source_from_page)) {
                parameters[StringDecoder.decode(byteArrayOf(), byteArrayOf())] = source_from_page!!
            }
            if (!TextUtils.isEmpty(goodName)) {
                parameters[StringDecoder.decode(byteArrayOf(), byteArrayOf())] = goodName!!
            }
            if (!TextUtils.isEmpty(pageName)) {
                parameters[StringDecoder.decode(byteArrayOf(), byteArrayOf())] = pageName!!
            }
            if (!TextUtils.isEmpty(sourceFrom)) {
                parameters[StringDecoder.decode(byteArrayOf(), byteArrayOf())] = sourceFrom!!
            }
            if (!TextUtils.isEmpty(is0Yuan)) {
                parameters[StringDecoder.decode(byteArrayOf(), byteArrayOf())] = is0Yuan!!
            }
            if (!TextUtils.isEmpty(isPrayPay)) {
                parameters[StringDecoder.decode(byteArrayOf(), byteArrayOf())] = isPrayPay!!
            }
            return parameters
        }
}
