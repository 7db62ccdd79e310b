/*
 * Runs a two-step coupon ad flow on a FragmentActivity. requestAd stores the activity and callback
 * on one shared controller and loads an ad for a decoded position; on success, a full-screen
 * dialog shows the ad view together with an exit-tip view. Confirming in that tip dismisses the
 * dialog, shows a toast and loads a second ad into the same dialog slot with no tip listener,
 * while cancelling dismisses and reports success. The nested listeners are static classes that act
 * on the singleton controller's activity and dialog fields, so a later request replaces the state
 * that earlier listeners see.
 */
package unnamed

import android.view.View
import androidx.fragment.app.FragmentActivity
import com.comm.ads.lib.bean.OsAdCommModel
import com.comm.ads.lib.bean.OsAdRequestParams
import com.component.statistic.helper.QjStatisticHelper
import com.gnweather.fuqi.R
import com.pridenor.main.main.helper.QjFullInteractionDialogCoupons
import com.pridenor.main.main.view.QjCouponsAdTipExitView
import com.service.user.QjUserService

object CouponsAdManager {

    private val controller: CouponsAdController = CouponsAdController()

    @JvmStatic
    fun requestAd(activity: FragmentActivity, callback: CouponsAdController.Callback) {
        controller.requestAd(activity, callback)
    }

    class CouponsAdController {

        /**
         * Set by requestAd and read by loadExitAd and both listeners; it stays null until the
         * first request.
         */
        private var activity: FragmentActivity? = null
        private var callback: Callback? = null
        /**
         * The dialog on screen; each successful load dismisses the previous dialog before
         * replacing this field.
         */
        private var couponsDialog: QjFullInteractionDialogCoupons? = null

        fun requestAd(activity: FragmentActivity, callback: Callback) {
            this.activity = activity
            this.callback = callback
            val requestParams = OsAdRequestParams()
            requestParams.setActivity(activity)
                .setAdPosition(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            AdLoadHelper.getInstance()
                .loadAd(requestParams, RequestAdListener(callback))
        }

        /**
         * Called only from onConfirm, after requestAd has already set activity.
         */
        private fun loadExitAd() {
            val requestParams = OsAdRequestParams()
            requestParams.setActivity(activity)
                .setAdPosition(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            AdLoadHelper.getInstance()
                .loadAd(requestParams, ExitAdListener())
        }

        /**
         * Swallows exceptions from dismiss, so callers can go on to notify their callback.
         */
        private fun dismissDialog() {
            try {
                if (couponsDialog != null && couponsDialog!!.isShowing) {
                    couponsDialog?.dismiss()
                }
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        }

        private fun openUserPage() {
            ServiceLocator.getInstance()
                .getService(QjUserService::class.java)!!
                .openUserPage(activity)
        }

        class RequestAdListener(private val callback: Callback?) : AdLoadListener {

            override fun onAdSuccess(model: OsAdCommModel<*>?) {
                // Stops silently when the activity or model is missing, the ad has no view or the
                // activity is destroyed; the callback is not told.
                if (controller.activity == null || model == null) {
                    return
                }
                val adView = model.adView ?: return
                if (controller.activity!!.isDestroyed) {
                    return
                }
                try {
                    // If dismissing the old dialog throws, the flow ends as if the user had
                    // cancelled: success is reported and no new dialog is shown.
                    if (null != controller.couponsDialog && null != controller.couponsDialog && controller.couponsDialog!!.isShowing) controller.couponsDialog?.dismiss()
                } catch (e: Exception) {
                    e.printStackTrace()
                    controller.dismissDialog()
                    callback?.onSuccess()
                    return
                }
                // ExitClickListener gets this listener's callback, so a cancel reports to the
                // requester, while a confirm leads to the exit ad instead.
                val listener = ExitClickListener(callback)
                val dialogView: View = QjCouponsAdTipExitView(controller.activity!!, listener)
                controller.couponsDialog = QjFullInteractionDialogCoupons(controller.activity!!, adView, dialogView)
                controller.couponsDialog?.show()
            }

            /**
             * A load failure reports onFailure, whereas closing the ad only dismisses the dialog
             * and reports nothing.
             */
            override fun onAdError(adCommModel: OsAdCommModel<*>?, i: Int, s: String?) {
                controller.dismissDialog()
                callback?.onFailure()
            }

            override fun onAdClose(adCommModel: OsAdCommModel<*>) {
                controller.dismissDialog()
            }

            override fun onAdClicked(adCommModel: OsAdCommModel<*>?) {
            }

            override fun onAdExposed(adCommModel: OsAdCommModel<*>) {
                QjStatisticHelper.huaFeiEntryShow(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            }

            class ExitClickListener(private val callback: Callback?) : QjCouponsAdTipExitView.ExitListener {

                /**
                 * Confirm never calls the callback; the flow continues with loadExitAd, whose
                 * listener reports nothing.
                 */
                override fun onConfirm() {
                    QjStatisticHelper.huaFeiEntryClick(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    controller.dismissDialog()
                    ToastHelper.getInstance()
                        .show(
                            controller.activity,
                            R.mipmap.icon_toast_huafei_get
                        )
                    controller.loadExitAd()
                }

                override fun onCancel() {
                    controller.dismissDialog()
                    callback?.onSuccess()
                    QjStatisticHelper.huaFeiEntryClick(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                }
            }
        }

        /**
         * Runs the same checks and dismiss-then-show sequence as RequestAdListener, but holds no
         * callback, passes a null exit listener to the tip view and ignores load errors.
         */
        class ExitAdListener : AdLoadListener {

            override fun onAdSuccess(model: OsAdCommModel<*>?) {
                if (controller.activity == null || model == null || model.adView == null) {
                    return
                }
                if (controller.activity!!.isDestroyed) {
                    return
                }
                try {
                    if (null != controller.couponsDialog && controller.couponsDialog!!.isShowing) controller.couponsDialog?.dismiss()
                } catch (e: Exception) {
                    e.printStackTrace()
                    controller.dismissDialog()
                    return
                }
                val dialogView: View = QjCouponsAdTipExitView(controller.activity!!, null)
                controller.couponsDialog = QjFullInteractionDialogCoupons(controller.activity!!, model.adView, dialogView)
                controller.couponsDialog?.show()
            }

            override fun onAdError(adCommModel: OsAdCommModel<*>?, i: Int, s: String?) {
            }

            override fun onAdClose(adCommModel: OsAdCommModel<*>) {
                controller.dismissDialog()
            }

            override fun onAdClicked(adCommModel: OsAdCommModel<*>?) {
            }

            override fun onAdExposed(adCommModel: OsAdCommModel<*>) {
            }
        }

        /**
         * onSuccess follows a cancel or a failed dismiss; onFailure only follows a load error on
         * the first ad.
         */
        interface Callback {
            fun onSuccess()
            fun onFailure()
        }

        /** The main page's name for [Callback]. */
        interface Callback2 : Callback
    }
}
