/*
 * Connects a fragment to the location service and turns its status reports into dialogs and
 * listener calls. requestLocation hands a lazily built callback to the delegate. Answers come back
 * through forwardStatus into onLocationStatus, which either shows a running dialog or dismisses it
 * and then reports success or shows a failure dialog. The fragment and context are held weakly, so
 * calls made after they are collected quietly do nothing.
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

class LocationDialogHelper(fragment: Fragment, listener: LocationListener){
    interface LocationListener {
        fun onSuccess(info: OsLocationCityInfo?)
        fun onFailure()
        fun onCancel()
        fun onStatusChanged(status: String)
    }

    /**
     * When false, showRunningDialog and showFailureDialog return early, but listener calls still
     * happen.
     */
    private var enabled = true
    private var progressDialog: Dialog?=null
    private var runningDialog: Dialog?=null
    private var failureDialog: Dialog?=null
    private var fragmentRef: WeakReference<Fragment>?=null
    private var activityRef: WeakReference<FragmentActivity>?=null
    private var contextRef: WeakReference<Context>?=null
    private var listener: LocationListener ?=null
    private var delegate: OsLocationServerDelegate?=null
    private val callbackAdapter: LocationCallback by lazy {
        CallbackFactory(this)
    }

    init {
        fragmentRef=WeakReference<Fragment>(fragment)
        val activity=fragment.activity
        if (activity!=null){
            // The context is captured only here, so if the fragment is not yet attached, this
            // helper never shows a dialog.
            contextRef=WeakReference<Context>(activity)
        }
        this.listener=listener
    }

    fun setEnabled(isEnabled: Boolean) {
        enabled = isEnabled
    }

    fun isLocating(): Boolean {
        // Returns false when no delegate is available or it has no result yet.
        val status = getDelegate()?.getLocationResult()?.locationStatus
        return status == LocationStatus.LOCATION_RUNNING
    }

    fun checkLocationPermission(fragment: Fragment): Boolean {
        return try {
            PermissionHelper2.instance()
                .check(fragment,
                m62.a(byteArrayOf(), byteArrayOf()))
        } catch (e: Exception) {
            e.printStackTrace()
            // A failed check is treated as having no permission.
            false
        }
    }

    fun hasLocationPermission(fragment: Fragment): Boolean = checkLocationPermission(fragment)

    fun dismissAllDialogs() {
        dismissDialog(runningDialog)
        // Each dismissal goes through dismissDialog, so one failing dialog does not stop the
        // others; the fields keep their references afterward.
        dismissDialog(failureDialog)
        dismissDialog(progressDialog)
    }

    fun showRunningDialog() {
        try {
            val context = contextRef?.get() ?:return
            if (!enabled) return
            runningDialog = DialogHelper.showLocationLoadingDialog(context)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun showFailureDialog() {
        try {
            val context = contextRef?.get() ?: return
            // Prevents stacking a second failure dialog while one is still visible.
            if (failureDialog?.isShowing == true) return
            if (!enabled) return
            val mDismiss = DialogDismissListener(context,this)
            failureDialog = DialogHelper.showLocationFailureDialog(context, mDismiss)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun dismissDialog(dialog: Dialog?) {
        try {
            dialog?.dismiss()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun dismissRunningDialog() {
        dismissDialog(runningDialog)
    }

    fun requestLocation() {
        val delegate = getDelegate()
        try {
            // The fragment takes precedence; the activity is only used when no fragment is held
            val fragment = fragmentRef?.get()
            if (fragment != null) {
                delegate?.requestLocationWithFragment(fragment, callbackAdapter)
            } else {
                val activity = activityRef?.get()
                if (activity != null) {
                    delegate?.requestLocationWithActivity(activity, callbackAdapter)
                }
            }
        } catch (e: Exception) {
            // A failing request is only printed, and the listener hears nothing in that case.
            e.printStackTrace()
        }
    }

    fun onLocationStatus(status: LocationStatus?, info: OsLocationCityInfo?) {
        if (status == LocationStatus.LOCATION_RUNNING) {
            showRunningDialog()
        } else {
            dismissRunningDialog()
            // Any status other than LOCATION_SUCCESS, including null, counts as a failure: the
            // failure dialog is shown and then onFailure is called.
            when (status) {
                LocationStatus.LOCATION_SUCCESS -> listener?.onSuccess(info)
                else -> {
                    showFailureDialog()
                    listener?.onFailure()
                }
            }
        }
    }

    companion object {
        /** The location service's answer, handed to the helper that asked (LocationCallback). */
        @JvmStatic
        fun forwardStatus(helper: LocationDialogHelper, status: LocationStatus?, cityInfo: OsLocationCityInfo?) {
            helper.onLocationStatus(status, cityInfo)
        }
    }

    private fun getDelegate(): OsLocationServerDelegate? {
        if (delegate == null) {
            // The delegate is fetched and setShowDialog(false) is applied only on first success,
            // and the dialogs here are driven by onLocationStatus instead. If the locator returns
            // null, the next call tries again.
            delegate = ServiceLocator.instance().get(OsLocationServerDelegate::class.java)
            delegate?.setShowDialog(false)
        }
        return delegate
    }
}
