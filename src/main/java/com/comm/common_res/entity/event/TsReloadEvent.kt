/*
 * Carries one reload flag, set from the constructor and mutable afterward.
 */
package com.comm.common_res.entity.event

class TsReloadEvent(isReload: Boolean) {
    var isReload = false

    init {
        this.isReload = isReload
    }
}
