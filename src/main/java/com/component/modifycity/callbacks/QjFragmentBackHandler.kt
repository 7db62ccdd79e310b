package com.component.modifycity.callbacks

/**
 * @desc   : fragment 返回事件拦截处理
 */
interface QjFragmentBackHandler {

    /**
     * true:处理事件 false：不处理事件
     */
    fun onBackPressed(): Boolean
}
