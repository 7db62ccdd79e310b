/*
 * The listener keeps the context used to open the settings screen. It also keeps the
 * LocationHelper whose request it repeats, or whose listener it tells about the failure.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.provider.Settings

/** The buttons of LocationHelper's "location failed" dialog: try again, open the location settings, or give up. */
open class LocationDialogListener(private val context: Context, private val helper: LocationHelper) {
    open fun clickRetry() {
        helper.requestLocation()
    }

    open fun clickOpenSetting() {
        try {
            // FLAG_ACTIVITY_NEW_TASK lets the settings screen start from a context that is not an
            // activity.
            context.startActivity(
                Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            )
        } catch (e: Exception) {
            // If no screen handles the intent, the exception is printed rather than thrown.
            e.printStackTrace()
        }
    }

    open fun clickCancel() {
        // With no listener set, nobody is told of the failure.
        helper.listener?.onLocationFailed()
    }
}
