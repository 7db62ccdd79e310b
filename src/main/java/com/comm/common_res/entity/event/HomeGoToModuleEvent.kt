/*
 * Carries the module name the home bottom navigation asks for; setModuleName can replace it later.
 */
package com.comm.common_res.entity.event

/**
 * 首页底部导航发起事件
 */
class HomeGoToModuleEvent(moduleName: String) {

    private var moduleName = ""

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
