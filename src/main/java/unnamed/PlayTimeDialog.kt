/*
 * Wraps a 24-hour TimePickerDialog and passes the chosen time, formatted, to button1.
 */
package unnamed

import android.app.Activity
import android.app.TimePickerDialog
import java.util.Locale

/** Asks for the time ("HH:mm") of the timed voice broadcast, starting at [current]; [button1] gets the choice. */
class PlayTimeDialog(activity: Activity, current: String?, private val button1: (String) -> Unit) {
    private val dialog: TimePickerDialog

    init {
        val parts = current?.split(":")
        // Bad or out-of-range parts fall back to defaults: "25:30" opens at 07:30, "8" at 08:00,
        // and null at 07:00.
        val hour = parts?.getOrNull(0)?.trim()?.toIntOrNull()?.takeIf { it in 0..23 } ?: 7
        val minute = parts?.getOrNull(1)?.trim()?.toIntOrNull()?.takeIf { it in 0..59 } ?: 0
        dialog = TimePickerDialog(activity, { _, h, m -> button1(format(h, m)) }, hour, minute, true)
    }

    fun show() = dialog.show()

    fun dismiss() = dialog.dismiss()

    companion object {
        @JvmStatic
        fun format(hour: Int, minute: Int): String = String.format(Locale.US, "%02d:%02d", hour, minute)
    }
}
