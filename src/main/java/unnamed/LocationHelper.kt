/*
 * Wraps a location-service delegate for one activity and turns its status callbacks into loading
 * and error dialogs and LocationListener calls. requestLocation fetches the delegate lazily and
 * hands it one shared LocationResultCallback, which reports back through onLocationStatus. A
 * running status shows the loading dialog. Any other status dismisses that dialog and then either
 * reports success or, after an optional error dialog, reports failure. Context and hosts are held
 * weakly, so dialog and request steps return quietly once they are gone.
 */
package unnamed

import android.app.Dialog
import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.functions.locationservice.bean.LocationStatus
import com.functions.locationservice.bean.OsLocationCityInfo
import com.functions.locationservice.service.OsLocationServerDelegate
import java.lang.ref.WeakReference

class LocationHelper @JvmOverloads constructor(
    activity: FragmentActivity,
    showLocationErrorDialog: Boolean = true,
    locationListener: LocationListener
) {

    private var locationServer: OsLocationServerDelegate? = null //定位功能代理类
    private var errorDialog: Dialog? = null
    private var progressDialog: Dialog? = null
    private var runningDialog: Dialog? = null

    private var showErrorDialog = true

    @get:JvmName("lazyLocationCallback")
    private val locationCallback by lazy {
        LocationResultCallback(this)
    }

    private var canShowDialogs = true
    private var contextRef: WeakReference<Context>? = null
    private var activityRef: WeakReference<FragmentActivity>? = null
    private var fragmentRef: WeakReference<Fragment>? = null
    internal var listener: LocationListener? = locationListener

    interface LocationListener {
        fun onLocationSuccess(locationCityInfo: OsLocationCityInfo?)
        fun onLocationFailed()
        fun onLocationReset()
    }

    init {
        // The activity serves as both the request host and the dialog context.
        this.activityRef = WeakReference(activity)
        this.contextRef = WeakReference(activity)
        this.showErrorDialog = showLocationErrorDialog
    }


    /**
     * LocationResultCallback invokes this for each delegate result, and cityInfo is forwarded only
     * on success.
     */
    internal fun onLocationStatus(status: LocationStatus?, cityInfo: OsLocationCityInfo?) {
        if (status == LocationStatus.LOCATION_RUNNING) {
            // 正在定位
            showRunningDialog()
        } else {
            dismissRunningDialog()
            if (status == LocationStatus.LOCATION_SUCCESS) {
                listener?.onLocationSuccess(cityInfo)
            } else {
                // Any status other than running or success, null included, is treated as a failure
                // here.
                if (showErrorDialog) {
                    showErrorDialogIfNeeded()
                }
                listener?.onLocationFailed()
            }
        }
    }


    fun dismissDialogs() {
        dismissDialog(runningDialog)
        dismissDialog(errorDialog)
        dismissDialog(progressDialog)
    }

    private fun dismissDialog(dialog: Dialog?) {
        // Exceptions from dismiss are printed and swallowed, so dismissDialogs still goes on to
        // the remaining dialogs.
        if (null != dialog) {
            try {
                dialog.dismiss()
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
    }

    private fun dismissRunningDialog() {
        dismissDialog(runningDialog)
    }

    private fun getLocationServer(): OsLocationServerDelegate? {
        if (locationServer == null) {
            // The delegate's own location dialog is switched off, since this class shows its own
            // running and error dialogs.
            locationServer = ServiceProvider.getInstance().getService(OsLocationServerDelegate::class.java)
            locationServer?.setShowLocationDialog(false)
        }
        return locationServer
    }

    private fun getLocationCallback(): LocationResultCallback {
        return locationCallback
    }

    fun showRunningDialog() {
        try {
            val context = contextRef?.get() ?: return
            if (!canShowDialogs) {
                return
            }
            runningDialog = LocationDialogs.showLoadingDialog(context)
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    fun showErrorDialogIfNeeded() {
        try {
            val context = contextRef?.get() ?: return
            // An error dialog already on screen is left in place rather than stacked, so repeated
            // failures show a single dialog.
            if (null != errorDialog && errorDialog?.isShowing == true) {
                return
            }
            if (!canShowDialogs) {
                return
            }
            errorDialog = LocationDialogs.showErrorDialog(context, LocationDialogListener(context, this@LocationHelper))
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    fun requestLocation() {
        // 发起定位，优先使用Fragment，否则使用Activity
        LogHelper.logger.info(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        )
        val locationServer = getLocationServer()
        try {
            // A live fragment reference takes priority, otherwise the activity is used, and a
            // collected activity drops the request. When the delegate is null, the safe calls make
            // either branch do nothing.
            fragmentRef?.get()?.let {
                locationServer?.requestLocationByFragment(it , getLocationCallback() )
            } ?: let {
                val activity = activityRef?.get() ?: return
                locationServer?.requestLocationByActivity(activity, getLocationCallback())
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

}
