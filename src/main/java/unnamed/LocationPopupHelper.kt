/*
 * Decides whether to show one of three location-permission prompts and runs the chosen prompt,
 * then starts a location request once the user comes back from settings. Each shouldShow check
 * needs its config flag to be on and a permission to be missing, and it is throttled by a
 * timestamp kept in preferences. The show methods write that timestamp before they display, send
 * the dialog's generic events to CallbackDispatcher, and report failures through the
 * LocationCallback as onResult(false). requestLocation keeps at most one LocationHelper in the
 * companion, saves a successful fix to AreaInfoStore and UserSession, and reports it as
 * onResult(true, location).
 */
package unnamed

import android.view.View
import androidx.fragment.app.FragmentActivity
import com.component.statistic.helper.QjStatisticHelper
import com.functions.locationservice.bean.OsLocationCityInfo
import unnamed.LocationCheckCallback as LocationCallback

class LocationPopupHelper {

    /**
     * All state and entry points live in this companion, so the stored helper is shared by every
     * caller in the process.
     */
    companion object Companion {
        private val key: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        /**
         * Holds the LocationHelper of the latest requestLocation call. Each new request replaces
         * it, after dismissing the dialogs of the one it replaces.
         */
        private var locationHelper: LocationHelper? = null

        fun currentHelper(): LocationHelper? = locationHelper

        fun storeHelper(helper: LocationHelper?) {
            locationHelper = helper
        }

        /**
         * Returns true only when the config flag is on, at least one of the two checked
         * permissions is missing, and the throttle allows it. The throttle allows it when no
         * timestamp is stored yet, or when DateHelper reports that the configured interval has
         * passed since the stored time.
         */
        fun shouldShowFirst(fragmentActivity: FragmentActivity): Boolean {
            if (!AppConfig.isAosld()) return false
            // Nothing to ask when both location permissions are already granted
            if (PermissionChecker.getInstance()
                    .hasPermission(fragmentActivity, StringDecoder.decode(byteArrayOf(), byteArrayOf())) &&
                PermissionChecker.getInstance()
                    .hasPermission(fragmentActivity, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            ) return false
            val lastShown = PreferenceManager.getInstance()
                .getLong(StringDecoder.decode(byteArrayOf(), byteArrayOf()), 0L)
            // A stored 0 means no timestamp has been written, because 0L is also the default that
            // getLong returns. So the first call after install shows the dialog without any
            // interval check.
            if (lastShown == 0L) return true
            val interval = AppConfig.getApidl292()
            // Arguments are the current time, the last display time and the interval from
            // AppConfig. How the interval is measured is left to DateHelper.
            return DateHelper.isIntervalPassed(System.currentTimeMillis(), lastShown, interval)
        }

        /**
         * Uses the same gating as shouldShowFirst, but with its own config flag and interval
         * getter, and it checks only a single permission.
         */
        fun shouldShowSecond(fragmentActivity: FragmentActivity): Boolean {
            if (!AppConfig.isAospd()) return false
            if (PermissionChecker.getInstance()
                    .hasPermission(fragmentActivity, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            ) return false
            val lastShown = PreferenceManager.getInstance()
                .getLong(StringDecoder.decode(byteArrayOf(), byteArrayOf()), 0L)
            if (lastShown == 0L) return true
            val interval = AppConfig.getApdid2()
            return DateHelper.isIntervalPassed(System.currentTimeMillis(), lastShown, interval)
        }

        /**
         * Third variant of the same gate, with its own flag, permission check, stored timestamp
         * and interval getter.
         */
        fun shouldShowThird(fragmentActivity: FragmentActivity): Boolean {
            if (!AppConfig.isAossd()) return false
            if (PermissionChecker.getInstance()
                    .hasPermission(fragmentActivity, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            ) return false
            val lastShown = PreferenceManager.getInstance()
                .getLong(StringDecoder.decode(byteArrayOf(), byteArrayOf()), 0L)
            if (lastShown == 0L) return true
            val interval = AppConfig.getAsdid2()
            return DateHelper.isIntervalPassed(System.currentTimeMillis(), lastShown, interval)
        }

        /** Locates at once when the location permission is granted, otherwise asks for it first. */
        fun checkLocation(fragmentActivity: FragmentActivity, callback: LocationCallback) {
            // Only ACCESS_COARSE_LOCATION is checked here. If it is already held, no prompt is
            // considered and the location request starts at once.
            if (PermissionChecker.getInstance()
                    .hasPermission(fragmentActivity, android.Manifest.permission.ACCESS_COARSE_LOCATION)
            ) {
                requestLocation(fragmentActivity, callback)
            } else {
                showPermissionFlow(fragmentActivity, callback)
            }
        }

        /**
         * The first prompt whose check passes is shown and the rest are skipped. When all three
         * checks fail, the callback gets onResult(false) at once. Changing the order of the
         * branches changes which prompt wins when more than one is allowed.
         */
        fun showPermissionFlow(fragmentActivity: FragmentActivity, callback: LocationCallback) {
            when {
                shouldShowFirst(fragmentActivity) -> showFirstDialog(fragmentActivity, callback)
                shouldShowSecond(fragmentActivity) -> showSecondDialog(fragmentActivity, callback)
                shouldShowThird(fragmentActivity) -> showThirdDialog(fragmentActivity, callback)
                else -> callback.onResult(false)
            }
        }

        /**
         * The time is written before the dialog is displayed, so the throttle in the shouldShow
         * checks applies even if the dialog is then dismissed without any choice.
         */
        private fun showFirstDialog(fragmentActivity: FragmentActivity, callback: LocationCallback?) {
            PreferenceManager.getInstance()
                .putLong(StringDecoder.decode(byteArrayOf(), byteArrayOf()), System.currentTimeMillis())

            // The anonymous PermissionCallback2 passes itself to CallbackDispatcher for the allow,
            // deny-all, rationale and request-result events. Denied and permanently denied
            // outcomes end the flow with onResult(false).
            PermissionDialogs.showFirstDialog(fragmentActivity, object : PermissionCallback2 {
                override fun onAllowed() {
                    CallbackDispatcher.allowAll(this)
                }

                override fun onAllDenied() {
                    CallbackDispatcher.denyAll(this)
                }

                override fun onDenied(list: List<String>?) {
                    callback?.let { it.onResult(false) }
                }

                override fun onPermanentlyDenied(list: List<String>?) {
                    callback?.let { it.onResult(false) }
                }

                // A positive click is counted first. It then goes on to the retry dialog only when
                // the AppConfig.isAoldd flag is on, and otherwise ends with onResult(false).
                override fun onPositiveClick(view: View?) {
                    QjStatisticHelper.dialogClick(
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    )
                    if (AppConfig.isAoldd()) {
                        retryDialog(Companion, fragmentActivity, callback)
                    } else {
                        callback?.let { it.onResult(false) }
                    }
                }

                // Only the click statistic is recorded here, and the callback is not called from
                // this handler.
                override fun onNegativeClick(view: View?) {
                    QjStatisticHelper.dialogClick(
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    )
                }

                // Coming back from settings starts a location request. The result then reaches the
                // callback through requestLocation's listener.
                override fun onSettingsReturn() {
                    requestFromDialog(Companion, fragmentActivity, callback)
                }

                override fun onRationale(list: List<String>?) {
                    CallbackDispatcher.rationale(this, list)
                }

                override fun onRequestResult(success: Boolean) {
                    CallbackDispatcher.requestResult(this, success)
                }
            })
            // The show statistic is sent after PermissionDialogs.showFirstDialog returns, so it is
            // counted once for each call of this method.
            QjStatisticHelper.dialogShow(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )
        }

        /**
         * Forwards to requestLocation on the companion it is given. The dialog callbacks pass
         * Companion here.
         */
        private fun requestFromDialog(helper: Companion, fragmentActivity: FragmentActivity, callback: LocationCallback?) {
            helper.requestLocation(fragmentActivity, callback)
        }

        /**
         * Forwards to showRetryDialog on the companion it is given.
         */
        private fun retryDialog(helper: Companion, fragmentActivity: FragmentActivity, callback: LocationCallback?) {
            helper.showRetryDialog(fragmentActivity, callback)
        }

        /**
         * Unlike the three main dialogs, this one writes no timestamp, so showing it does not
         * affect any shouldShow throttle.
         */
        private fun showRetryDialog(fragmentActivity: FragmentActivity, callback: LocationCallback?) {
            PermissionDialogs.showRetryDialog(fragmentActivity, object : PermissionCallback2 {
                override fun onAllowed() {
                    CallbackDispatcher.allowAll(this)
                }

                override fun onAllDenied() {
                    CallbackDispatcher.denyAll(this)
                }

                override fun onDenied(list: List<String>?) {
                    callback?.let { it.onResult(false) }
                }

                override fun onPermanentlyDenied(list: List<String>?) {
                    callback?.let { it.onResult(false) }
                }

                // On a positive click the callback hears onResult(false) first, and only then is
                // the click statistic sent.
                override fun onPositiveClick(view: View?) {
                    callback?.let { it.onResult(false) }
                    QjStatisticHelper.dialogClick(
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    )
                }

                override fun onNegativeClick(view: View?) {
                    QjStatisticHelper.dialogClick(
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    )
                }

                // Coming back from settings starts a location request, the same as in the first
                // dialog.
                override fun onSettingsReturn() {
                    requestFromDialog(Companion, fragmentActivity, callback)
                }

                override fun onRationale(list: List<String>?) {
                    CallbackDispatcher.rationale(this, list)
                }

                override fun onRequestResult(success: Boolean) {
                    CallbackDispatcher.requestResult(this, success)
                }
            })
            QjStatisticHelper.dialogShow(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )
        }

        /**
         * Writes its timestamp and sends its statistics the same way as showFirstDialog. It
         * differs in that a positive click ends at once with onResult(false) and has no retry
         * step.
         */
        private fun showSecondDialog(fragmentActivity: FragmentActivity, callback: LocationCallback?) {
            PreferenceManager.getInstance()
                .putLong(StringDecoder.decode(byteArrayOf(), byteArrayOf()), System.currentTimeMillis())

            PermissionDialogs.showSecondDialog(fragmentActivity, object : PermissionCallback2 {
                override fun onAllowed() {
                    CallbackDispatcher.allowAll(this)
                }

                override fun onAllDenied() {
                    CallbackDispatcher.denyAll(this)
                }

                override fun onDenied(list: List<String>?) {
                    callback?.let { it.onResult(false) }
                }

                override fun onPermanentlyDenied(list: List<String>?) {
                    callback?.let { it.onResult(false) }
                }

                override fun onPositiveClick(view: View?) {
                    callback?.let { it.onResult(false) }
                    QjStatisticHelper.dialogClick(
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    )
                }

                override fun onNegativeClick(view: View?) {
                    QjStatisticHelper.dialogClick(
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    )
                }

                // Coming back from settings here only reports onResult(false); no location request
                // is started.
                override fun onSettingsReturn() {
                    callback?.let { it.onResult(false) }
                }

                override fun onRationale(list: List<String>?) {
                    CallbackDispatcher.rationale(this, list)
                }

                override fun onRequestResult(success: Boolean) {
                    CallbackDispatcher.requestResult(this, success)
                }
            })
            QjStatisticHelper.dialogShow(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )
        }

        /**
         * Public, unlike the first two dialogs, and it takes a non-null callback. The handlers
         * still use safe calls on it, which makes no difference for a non-null value. Its
         * behaviour otherwise matches showSecondDialog.
         */
        fun showThirdDialog(fragmentActivity: FragmentActivity, callback: LocationCallback) {
            PreferenceManager.getInstance()
                .putLong(StringDecoder.decode(byteArrayOf(), byteArrayOf()), System.currentTimeMillis())

            PermissionDialogs.showThirdDialog(fragmentActivity, object : PermissionCallback2 {
                override fun onAllowed() {
                    CallbackDispatcher.allowAll(this)
                }

                override fun onAllDenied() {
                    CallbackDispatcher.denyAll(this)
                }

                override fun onDenied(list: List<String>?) {
                    callback?.let { it.onResult(false) }
                }

                override fun onPermanentlyDenied(list: List<String>?) {
                    callback?.let { it.onResult(false) }
                }

                override fun onPositiveClick(view: View?) {
                    callback?.let { it.onResult(false) }
                    QjStatisticHelper.dialogClick(
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    )
                }

                override fun onNegativeClick(view: View?) {
                    QjStatisticHelper.dialogClick(
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    )
                }

                override fun onSettingsReturn() {
                    callback?.let { it.onResult(false) }
                }

                override fun onRationale(list: List<String>?) {
                    CallbackDispatcher.rationale(this, list)
                }

                override fun onRequestResult(success: Boolean) {
                    CallbackDispatcher.requestResult(this, success)
                }
            })
            QjStatisticHelper.dialogShow(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )
        }

        /**
         * Steps must run in this order: dismiss the old helper's dialogs, store the new helper,
         * then start it through currentHelper(). The second LocationHelper argument is passed as
         * false.
         */
        fun requestLocation(fragmentActivity: FragmentActivity, callback: LocationCallback?) {
            currentHelper()?.dismissDialogs()
            storeHelper(
                LocationHelper(fragmentActivity, false, object : LocationHelper.LocationListener {
                    // On success the location is flagged with setReset(true) and a timestamp is
                    // written. Longitude, latitude, address and district then go to AreaInfoStore,
                    // and the coordinates also go to UserSession. A null location passes null to
                    // each store.
                    override fun onLocationSuccess(location: OsLocationCityInfo?) {
                        LogUtils.info(
                            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                            StringDecoder.decode(byteArrayOf(), byteArrayOf())
                        )
                        location?.setReset(true)
                        PreferenceManager.getInstance()
                            .putLong(StringDecoder.decode(byteArrayOf(), byteArrayOf()), System.currentTimeMillis())
                        AreaInfoStore.saveLongitude(location?.getLongitude())
                        AreaInfoStore.saveLatitude(location?.getLatitude())
                        AreaInfoStore.saveAddress(location?.getAddress())
                        AreaInfoStore.saveDistrict(location?.getDistrict())
                        UserSession.getInstance().setLatitude(location?.getLatitude())
                        UserSession.getInstance().setLongitude(location?.getLongitude())
                        // This is the only place that calls the two-argument onResult, which
                        // passes the location along with true.
                        callback?.onResult(true, location)
                    }

                    // Reset notifications from LocationHelper are ignored, so the callback hears
                    // nothing for them.
                    override fun onLocationReset() {}

                    // On failure a log line is written, the callback gets onResult(false), and
                    // then a short centered toast is shown.
                    override fun onLocationFailed() {
                        LogUtils.info(
                            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                            StringDecoder.decode(byteArrayOf(), byteArrayOf())
                        )
                        callback?.let { it.onResult(false) }
                        ToastUtils.showShortCenteredToast(
                            StringDecoder.decode(byteArrayOf(), byteArrayOf())
                        )
                    }
                })
            )
            // Runs on the helper stored just above, so it starts the listener built in this call.
            currentHelper()?.requestLocation()
        }
    }
}
