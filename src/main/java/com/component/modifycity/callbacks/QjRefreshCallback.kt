/*
 * Lets a refresh task tell its caller, through complete(), that it finished.
 */
package com.component.modifycity.callbacks

/**
 * @desc   : 刷新回调
 */
interface QjRefreshCallback {

    fun complete()

}
