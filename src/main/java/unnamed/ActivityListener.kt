/*
 * The three button callbacks and getActivity all have defaults, so an implementation fills in only
 * what its dialog uses. getActivity gives null unless it is overridden.
 */
package unnamed

import android.app.Dialog
import androidx.activity.ComponentActivity

/** Buttons of an activity (campaign) dialog: confirm, cancel, close. All optional. */
interface ActivityListener {
    fun onConfirm(dialog: Dialog) {}
    fun onCancel(dialog: Dialog) {}
    fun onClose(dialog: Dialog) {}

    /** The activity the task runs for, when the caller gives one. */
    fun getActivity(): ComponentActivity? = null
}
