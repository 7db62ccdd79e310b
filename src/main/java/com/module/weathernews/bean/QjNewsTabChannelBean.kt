/*
 * Tab channel record holding names, codes, source, sort order, version, status and delFlag, each
 * defaulting to 0 or null.
 */
package com.module.weathernews.bean

class QjNewsTabChannelBean {
    var description: String? = null
    var delFlag = 0
    var id = 0
    var sourceName: String? = null
    var sort = 0
    var tabName: String? = null
    var version = 0
    var tabCode: String? = null
    var codeName: String? = null
    var source: String? = null
    var status = 0
}
