package unnamed

import android.app.Dialog

/** Buttons of an activity (campaign) dialog: confirm, cancel, close. All optional. */
interface ActivityListener {
    fun onConfirm(dialog: Dialog) {}
    fun onCancel(dialog: Dialog) {}
    fun onClose(dialog: Dialog) {}
}
