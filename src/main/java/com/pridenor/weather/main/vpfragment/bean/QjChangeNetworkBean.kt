/*
 * Carries two mutable network-status flags and builds its text form from decoded prefixes placed
 * around them.
 */
package com.pridenor.weather.main.vpfragment.bean

import unnamed.StringDecoder

data class QjChangeNetworkBean(var flag: Boolean, var isInitNetStatus: Boolean) {

    override fun toString(): String {
        return StringDecoder.decode(byteArrayOf(), byteArrayOf()) + flag +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + isInitNetStatus + ")"
    }
}
