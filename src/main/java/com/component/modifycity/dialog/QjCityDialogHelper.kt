/*
 * Builds and shows city-related BaseDialogs from static helpers that Java can call directly. Each
 * helper inflates its layout and borrows the Activity window when the context is an Activity. It
 * then wires the yes or no buttons, shows the dialog and returns it so the caller can dismiss it
 * later. A null context throws at once through the non-null assertion.
 */
package com.component.modifycity.dialog

import android.app.Activity
import android.content.Context
import com.component.modifycity.callbacks.QjChooseCallback
import com.gnweather.fuqi.R
import kotlin.jvm.JvmStatic
import unnamed.BaseDialog

/**
 * @desc   : 城市弹框
 */
class QjCityDialogHelper {

    companion object {

        @JvmStatic
        fun showDeleteDefaultCityConfirmDialog(context: Context?, callbackXt: QjChooseCallback?): BaseDialog? {
            val dialog = BaseDialog(context!!, R.layout.qj_delete_default_city_confirm_dialog)
            if (context is Activity) {
                dialog.setWindow(context.getWindow())
            }
            // Without a callback, no click listeners are set on yes or no here. When there is one,
            // each button closes the dialog before reporting the choice.
            if (callbackXt != null) {
                dialog.setOnClickListener(R.id.yes) { view ->
                    dialog.dismiss()
                    callbackXt.clickConfirm()
                }
                dialog.setOnClickListener(R.id.no) { view ->
                    dialog.dismiss()
                    callbackXt.clickCancel()
                }
            }
            dialog.show()
            return dialog
        }

        @JvmStatic
        fun showAddCityDialog(context: Context?): BaseDialog {
            val dialog = BaseDialog(context!!, R.layout.qj_dialog_add_city)
            if (context is Activity) {
                dialog.setWindow(context.getWindow())
            }
            // Outside touches are ignored, so yes is the on-screen way to close it.
            dialog.setTouchOutside(false)
            dialog.setOnClickListener(R.id.yes) { v ->
                dialog.dismiss()
            }
            dialog.show()
            return dialog
        }
    }


}
