/*
 * Seven mutable nullable String fields, each null until a caller assigns it; the class has no
 * logic or checks of its own.
 */
package com.module.core.pay.bean

/** A complaint as it is sent to the server, with the device facts the complaint page adds. */
class QjComplainBean {
    var machineVersion: String? = null
    var machineType: String? = null
    var resolvingPower: String? = null
    var manufacture: String? = null
    var positionInfo: String? = null
    var networkType: String? = null
    var content: String? = null
}
