/*
 * Receives the user's cancel or confirm choice from a two-button dialog.
 */
package com.component.modifycity.callbacks

/**
 * @desc   : 选择回调
 */
interface QjChooseCallback {

    fun clickCancel()

    fun clickConfirm()

}
