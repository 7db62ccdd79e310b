/*
 * Shows a popup ad after a configured delay and reports the outcome through the callback.
 * showAdPopup launches a coroutine on the app-wide scope that first waits the delay looked up for
 * an ad position, then suspends in awaitAdResult until the ad listener resumes it. The listener
 * keeps the dialog it opened so that error, click and close can dismiss it before resuming. Each
 * resume is guarded by isActive, so only the first outcome counts. The boolean from awaitAdResult
 * is handed straight to callback.onResult.
 */
package unnamed

import android.view.View
import androidx.fragment.app.FragmentActivity
import com.comm.ads.lib.bean.OsAdCommModel
import com.comm.ads.lib.bean.OsAdRequestParams
import com.comm.widget.dialog.FullInteractionDialogLife
import com.component.statistic.helper.QjSelfAdStatisticHelper
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

/**
 * The activity is used both for the ad request and as the owner of the popup dialog.
 */
class AdPopupController(
    val activity: FragmentActivity,
    val callback: AdPopupCallback,
) {
    /**
     * Returns the Job so the caller can cancel it; cancelling during the delay or while awaiting
     * the ad ends the coroutine before callback.onResult runs.
     */
    fun showAdPopup(): Job = AppScope.scope.launch(DispatcherProvider.dispatcher()) {
        val delayMillis = resolveDelayMillis(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        delay(delayMillis)

        val adSuccess = awaitAdResult()
        if (adSuccess) {
            callback.onResult(true)
        } else {
            callback.onResult(false)
        }
    }

    /**
     * Converts the configured delay from seconds to milliseconds, e.g. delaySeconds 3 gives 3000;
     * with no ad info for the position there is no wait, and delaySeconds is expected to be
     * non-null whenever ad info exists.
     */
    private fun resolveDelayMillis(position: String): Long {
        val adInfo = AdRequestManager.getInstance().getAdInfo(position)
        return if (adInfo == null) 0L else (adInfo.delaySeconds!! * 1000).toLong()
    }

    /**
     * Suspends until a listener callback resumes it: false for a null model, a missing ad view or
     * an error, and true for a click or a close.
     */
    private suspend fun awaitAdResult(): Boolean = suspendCancellableCoroutine { continuation ->
        val osAdRequestParams = OsAdRequestParams()
        osAdRequestParams.setActivity(activity)
            .setAdPosition(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        AdRequestManager.getInstance().requestAd(
            osAdRequestParams,
            object : AdListener {
                private var dialog: AdContentDialog? = null

                override fun onAdSuccess(model: OsAdCommModel<*>?) {
                    if (model == null) {
                        if (continuation.isActive) {
                            continuation.resume(false)
                        }
                        return
                    }
                    // When a view arrives, the coroutine stays suspended while the dialog is
                    // shown, and the result comes later from a click, a close or an error.
                    val view: View? = model.adView
                    if (view != null) {
                        val adDialog = FullInteractionDialogLife(activity, view)
                        dialog = adDialog
                        adDialog.show()
                        AdViewHelper.instance.bindAdView(activity, view)
                    } else if (continuation.isActive) {
                        continuation.resume(false)
                    }

                    // The show statistic is sent whether or not a view was present.
                    QjSelfAdStatisticHelper.homeSelfadPopupShow(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                }

                override fun onAdError(model: OsAdCommModel<*>?, code: Int, msg: String?) {
                    val activeDialog = dialog
                    // The dialog is still null if the error comes before any view was shown, so
                    // dismissal is skipped in that case.
                    if (activeDialog != null && activeDialog.isShowing) {
                        activeDialog.dismiss()
                    }
                    // The isActive check keeps the continuation from being resumed twice, which
                    // suspendCancellableCoroutine rejects, and from being resumed after
                    // cancellation.
                    if (continuation.isActive) {
                        continuation.resume(false)
                    }
                }

                override fun onAdClicked(model: OsAdCommModel<*>?) {
                    QjSelfAdStatisticHelper.homeSelfadPopupClick(
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    )
                    val activeDialog = dialog
                    if (activeDialog != null && activeDialog.isShowing) {
                        activeDialog.dismiss()
                    }
                    if (continuation.isActive) {
                        continuation.resume(true)
                    }
                }

                // A close is handled the same way as a click: the same click statistic is sent and
                // the result is true.
                override fun onAdClose(model: OsAdCommModel<*>?) {
                    QjSelfAdStatisticHelper.homeSelfadPopupClick(
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    )
                    val activeDialog = dialog
                    if (activeDialog != null && activeDialog.isShowing) {
                        activeDialog.dismiss()
                    }
                    if (continuation.isActive) {
                        continuation.resume(true)
                    }
                }

                override fun onAdExposed(model: OsAdCommModel<*>?) {
                    // no-op
                }
            }
        )
    }
}
