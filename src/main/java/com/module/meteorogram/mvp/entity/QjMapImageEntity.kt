/*
 * Plain holder of four nullable strings, exposed as public Java fields, all null until set.
 */
package com.module.meteorogram.mvp.entity

class QjMapImageEntity {
    @kotlin.jvm.JvmField
    var wns: String? = null

    @kotlin.jvm.JvmField
    var rhu: String? = null

    @kotlin.jvm.JvmField
    var tem: String? = null

    @kotlin.jvm.JvmField
    var time: String? = null
}
