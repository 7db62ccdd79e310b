/*
 * Holds three nullable maps from String keys to QjFestival lists, each null until set.
 */
package com.module.fortyfivedays.mvp.entity

class QjFestivals {
    var l: Map<String, List<QjFestival>>? = null
    var s: Map<String, List<QjFestival>>? = null
    var w: Map<String, List<QjFestival>>? = null
}
