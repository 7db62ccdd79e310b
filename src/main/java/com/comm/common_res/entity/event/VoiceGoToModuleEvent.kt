/*
 * Carries the module name a voice search asks to open; setModuleName can replace it.
 */
package com.comm.common_res.entity.event

/**
 * 语音搜索跳转模块发起事件
 */
class VoiceGoToModuleEvent(moduleName: String) {

    private var moduleName: String

    init {
        this.moduleName = moduleName
    }

    fun getModuleName(): String {
        return moduleName
    }

    fun setModuleName(moduleName: String) {
        this.moduleName = moduleName
    }
}
