/*
 * Carries whether the settings animation was switched on or off.
 */
package com.comm.common_res.entity.event

/**
 * 设置动画打开关闭事件
 */
class TsSettingsAnimEvent(isOpen: Boolean) {
    var isOpen = true

    init {
        this.isOpen = isOpen
    }
}
