/*
 * Holds eight nullable String properties, each null until it is set.
 */
package com.module.fortyfivedays.mvp.entity

class QjFestival {
    var j: String? = null
    var k: String? = null
    var l: String? = null
    var p: String? = null
    var r: String? = null
    var t: String? = null
    var v: String? = null
    var y: String? = null
}
