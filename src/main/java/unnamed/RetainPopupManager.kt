/*
 * Loads ads through AdLibHelper for fixed ad positions. When a load succeeds, it places the ad
 * view into a retention dialog, a full-interaction dialog, the shared AdContentDialog, or a
 * caller-supplied container, and reports show and click events to the statistics helpers.
 * Retention dialogs come from createRetainDialog, whose confirm, cancel and close buttons dismiss
 * the dialog and then call a DialogActionListener. Two counter-modulo checks decide whether the
 * pay-page and pay-fail popups appear. Some ad callbacks start further loads: a click in
 * showInterstitialAd leads to showRewardAd and then showFullScreenAd, and a click in loadHuafeiAd
 * leads to loadRetainAd.
 */
package unnamed

import android.app.Activity
import android.app.Dialog
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.annotation.IdRes
import com.bytedance.applog.tracker.Tracker
import com.comm.ads.lib.bean.OsAdCommModel
import com.comm.ads.lib.bean.OsAdRequestParams
import com.comm.widget.dialog.BaseCenterDialogLife
import com.comm.widget.dialog.FullInteractionDialogLife
import com.component.statistic.helper.QjStatisticHelper
import com.component.statistic.helper.QjUserPayStatisticHelper
import com.gnweather.fuqi.R
import com.module.core.pay.activity.Qj29PayFailActivity
import com.module.core.pay.activity.QjPay19Activity

/**
 * One shared instance is reached through getInstance, so the dialog field below is shared by every
 * caller in the process.
 */
class RetainPopupManager {
    private var tag = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    /**
     * The AdContentDialog shown by showInterstitialAd or showFullScreenAd. Each new success
     * dismisses the previous one before replacing it. dismissCurrentDialog hides it but keeps the
     * reference.
     */
    private var dialog: AdContentDialog? = null

    companion object {
        /**
         * Holder idiom: SingletonHolder is initialized on first access, and JVM class
         * initialization creates the instance exactly once, without explicit locking.
         */
        @JvmStatic
        fun getInstance(): RetainPopupManager = SingletonHolder.instance
    }
    private object SingletonHolder {
        val instance = RetainPopupManager()
    }

    /**
     * Each method is called by the click handlers below only after they have dismissed the dialog,
     * so implementations receive a dialog that is already closing.
     */
    interface DialogActionListener {
        fun onConfirm(dialog: Dialog)
        fun onCancel(dialog: Dialog)
        fun onClose(dialog: Dialog)
    }

    /**
     * onGiftClaimed has an empty default, so implementers may ignore it. onCouponsReceived can
     * receive an empty list when the ad carries no matching pairs.
     */
    interface CouponCallback {
        fun onError()
        fun onClosed()
        fun onGiftClaimed(giftName: String?) {}
        fun onCouponsReceived(couponIds: List<String>)
    }

    /**
     * Only loadRetainAd calls onComplete, and only when its ad is clicked.
     */
    interface AdCallback {
        fun onComplete()
    }

    /**
     * loadCommodityAd calls onConfirmed when its ad is clicked, after dismissing its dialog.
     */
    interface CommodityCallback {
        fun onConfirmed()
    }

    // Listener for the second retain dialog: only reports clicks, cancel closes the activity
    private class RetainSecondDialogListener(private val activity: ComponentActivity) : DialogActionListener {
        override fun onConfirm(dialog: Dialog) {
            QjUserPayStatisticHelper.nineteenRetainPopupClick(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        }

        override fun onCancel(dialog: Dialog) {
            QjUserPayStatisticHelper.nineteenRetainPopupClick(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            // The retain dialog has already been dismissed by onCancelClicked before this runs, so
            // finishing the activity does not leave a visible dialog behind.
            activity.finish()
        }

        override fun onClose(dialog: Dialog) {
            QjUserPayStatisticHelper.nineteenRetainPopupClick(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        }
    }

    /**
     * Returns true when an ad load was started, not when a dialog was shown. The dialog appears
     * later in onAdSuccess, and only if the model has an ad view. The branches are tested in order
     * and the first match wins; the first also requires shouldShowPay19Popup. On false, nothing is
     * loaded and the callback is never called.
     */
    fun tryShowGiftDialog(activity: ComponentActivity, callback: CouponCallback?): Boolean {
        val flag: Boolean
        if (AdLibHelper.getInstance().isAdReady(StringDecoder.decode(byteArrayOf(), byteArrayOf())) && shouldShowPay19Popup()) {
            // Captured by the listener so that click and close can dismiss the dialog created
            // later in onAdSuccess. While it is still null, those dismiss calls do nothing.
            var dialogRef: BaseCenterDialogLife? = null
            val params = OsAdRequestParams()
            params.setActivity(activity).setAdPosition(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            AdLibHelper.getInstance().loadAd(params, object : AdListener {
                // This branch's dialog has no DialogActionListener, so its flow is driven only by
                // these ad events: a click passes on the gift name and a close finishes the
                // activity.
                override fun onAdClicked(model: OsAdCommModel<*>?) {
                    dialogRef?.dismiss()
                    QjUserPayStatisticHelper.nineteenRetainPopupClick(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    callback?.onGiftClaimed(model?.giftName)
                }

                override fun onAdClose(model: OsAdCommModel<*>?) {
                    dialogRef?.dismiss()
                    QjUserPayStatisticHelper.nineteenRetainPopupClick(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    activity.finish()
                }

                override fun onAdError(model: OsAdCommModel<*>?, errorCode: Int, msg: String?) {
                    callback?.onError()
                }

                override fun onAdSuccess(model: OsAdCommModel<*>?) {
                    model?.adView?.let { view ->
                        dialogRef = createRetainDialog(activity, null, R.layout.qj_dialog_199_retain3)
                        // Safe calls here: if the layout has no adContainer, the ad view is simply
                        // not attached, but the dialog stays shown and coupons are still reported.
                        dialogRef?.dialogView?.findViewById<ViewGroup>(R.id.adContainer)?.let { container ->
                            container.removeAllViews()
                            container.addView(view)
                        }
                        // Coupon ids are reported only after the dialog is on screen, from the
                        // first entry of the ad's yywList.
                        callback?.onCouponsReceived(collectCouponIds(model.yywList))
                        QjUserPayStatisticHelper.nineteenRetainPopupShow(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    }
                }

                override fun onAdExposed(model: OsAdCommModel<*>?) {}
            })
            flag = true
        } else if (AdLibHelper.getInstance().isAdReady(StringDecoder.decode(byteArrayOf(), byteArrayOf()))) {
            val params = OsAdRequestParams()
            params.setActivity(activity).setAdPosition(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            AdLibHelper.getInstance().loadAd(params, object : AdListener {
                override fun onAdClicked(model: OsAdCommModel<*>?) {}
                override fun onAdClose(model: OsAdCommModel<*>?) {}
                override fun onAdError(model: OsAdCommModel<*>?, errorCode: Int, msg: String?) {
                    callback?.onError()
                }

                override fun onAdSuccess(model: OsAdCommModel<*>?) {
                    model?.adView?.let { view ->
                        val dialogLife = createRetainDialog(activity, object : DialogActionListener {
                            override fun onConfirm(dialog: Dialog) {
                                QjUserPayStatisticHelper.nineteenRetainPopupClick(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                                callback?.onClosed()
                            }
                            override fun onCancel(dialog: Dialog) {
                                QjUserPayStatisticHelper.nineteenRetainPopupClick(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                                activity.finish()
                            }
                            override fun onClose(dialog: Dialog) {
                                QjUserPayStatisticHelper.nineteenRetainPopupClick(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                                callback?.onClosed()
                            }
                        }, R.layout.qj_dialog_199_retain)
                        // The findViewById result is used without a null check, so this layout
                        // must contain adContainer.
                        dialogLife.dialogView.findViewById<ViewGroup>(R.id.adContainer).let{container ->
                            container.removeAllViews()
                            container.addView(view)
                        }
                        callback?.onCouponsReceived(collectCouponIds(model.yywList))
                        QjUserPayStatisticHelper.nineteenRetainPopupShow(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    }
                }

                override fun onAdExposed(model: OsAdCommModel<*>?) {}
            })
            flag = true
        } else if (AdLibHelper.getInstance().isAdReady(StringDecoder.decode(byteArrayOf(), byteArrayOf()))) {
            val params = OsAdRequestParams()
            params.setActivity(activity).setAdPosition(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            AdLibHelper.getInstance().loadAd(params, object : AdListener {
                override fun onAdClicked(model: OsAdCommModel<*>?) {}
                override fun onAdClose(model: OsAdCommModel<*>?) {}
                override fun onAdError(model: OsAdCommModel<*>?, errorCode: Int, msg: String?) {
                    callback?.onError()
                }

                override fun onAdSuccess(model: OsAdCommModel<*>?) {
                    model?.adView?.let { view ->
                        val dialogLife = createRetainDialog(activity, RetainSecondDialogListener(activity), R.layout.qj_dialog_199_retain2)
                        dialogLife.dialogView.findViewById<ViewGroup>(R.id.adContainer).let { container ->
                            container.removeAllViews()
                            container.addView(view)
                        }
                        QjUserPayStatisticHelper.nineteenRetainPopupShow(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    }
                }

                override fun onAdExposed(model: OsAdCommModel<*>?) {}
            })
            flag = true
        } else {
            // No ad is ready, so no load is started and the caller must handle the false result
            // itself.
            flag = false
        }
        return flag
    }

    /**
     * Exceptions from dismiss, such as those raised after the window is gone, are printed and
     * swallowed. The field is not cleared, so a later call checks isShowing again.
     */
    fun dismissCurrentDialog() {
        try {
            dialog?.let { if (it.isShowing) it.dismiss() }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * A stored page counter is tested against the configured divisor. A divisor of 0 disables the
     * popup and also avoids a modulo-by-zero ArithmeticException. With abso2 = 3, counts 0, 3 and
     * 6 give true and counts 4 and 5 give false. A missing counter defaults to 0, so the popup
     * shows the first time whenever abso2 is nonzero.
     */
    fun shouldShowPay19Popup(): Boolean {
        val abso2 = AppConfig.getAbso2()
        val showCount = AppPrefs2.getInstance().getInt(QjPay19Activity.KEY_PAY_PAGE_ACTIVITY, 0)
        return if (abso2 == 0) false else showCount % abso2 == 0
    }

    /**
     * Same rule for the pay-fail page, but the counter defaults to 1. With apso2 = 2 and no stored
     * value, 1 % 2 = 1 gives false; with a stored 2 it gives true. With apso2 = 1, every count
     * gives true.
     */
    fun shouldShowPayFailPopup(): Boolean {
        val apso2 = AppConfig.getApso2()
        val failCount = AppPrefs2.getInstance().getInt(Qj29PayFailActivity.KEY_PAYFAIL_PAGE_ACTIVITY, 1)
        return if (apso2 == 0) false else failCount % apso2 == 0
    }

    /**
     * Only the first item's pairs are inspected. A null or empty list, a null first item, or null
     * pairs all return an empty list. A pair contributes its first value only when its second
     * value is non-null and starts with the decoded prefix and its first value is non-null. With
     * prefix P, the pairs (a, Pq), (b, null) and (null, P1) yield [a].
     */
    private fun collectCouponIds(yywList: List<AdDurationItem?>?): List<String> {
        val couponIds = ArrayList<String>()
        if (!yywList.isNullOrEmpty()) {
            val pairs = yywList[0]?.pairs
            if (pairs != null) {
                for (pair in pairs) {
                    val second = pair.second
                    if (second != null && second.startsWith(StringDecoder.decode(byteArrayOf(), byteArrayOf()))) {
                        pair.first?.let { couponIds.add(it) }
                    }
                }
            }
        }
        return couponIds
    }

    /**
     * Only a click reaches the callback. Success, close and error are ignored, and the loaded ad
     * view is not attached anywhere here.
     */
    fun loadRetainAd(activity: ComponentActivity, callBack: AdCallback?) {
        val params = OsAdRequestParams()
        params.setActivity(activity).setAdPosition(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        AdLibHelper.getInstance().loadAd(params, object : AdListener {
            override fun onAdClicked(model: OsAdCommModel<*>?) {
                callBack?.onComplete()
            }

            override fun onAdClose(model: OsAdCommModel<*>?) {}

            override fun onAdError(model: OsAdCommModel<*>?, errorCode: Int, msg: String?) {}

            override fun onAdSuccess(model: OsAdCommModel<*>?) {}

            override fun onAdExposed(model: OsAdCommModel<*>?) {}
        })
    }

    /**
     * On success, the ad view is wrapped in a FullInteractionDialogLife, shown and then styled. A
     * click dismisses it, shows a toast and chains to loadRetainAd. A close only dismisses it. An
     * error is logged only when a message is present.
     */
    fun loadHuafeiAd(activity: ComponentActivity, callBack: AdCallback?) {
        var dialogRef: FullInteractionDialogLife? = null
        val params = OsAdRequestParams()
        params.setActivity(activity).setAdPosition(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        AdLibHelper.getInstance().loadAd(params, object : AdListener {
            override fun onAdClicked(model: OsAdCommModel<*>?) {
                dialogRef?.dismiss()
                // The same callback is passed on, so onComplete fires only when the second,
                // chained ad is clicked.
                loadRetainAd(activity, callBack)
                ToastHelper.getInstance().show(activity, R.mipmap.icon_toast_huafei_get)
                QjStatisticHelper.huafeiPopupClick(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            }

            override fun onAdClose(model: OsAdCommModel<*>?) {
                dialogRef?.dismiss()
                QjStatisticHelper.huafeiPopupClick(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            }

            override fun onAdError(model: OsAdCommModel<*>?, errorCode: Int, msg: String?) {
                msg?.let { Log.e(StringDecoder.decode(byteArrayOf(), byteArrayOf()), it) }
            }

            override fun onAdSuccess(model: OsAdCommModel<*>?) {
                model?.adView?.let { view ->
                    dialogRef = FullInteractionDialogLife(activity, view)
                    dialogRef?.show()
                    DialogViewStyler.applyStyle(activity, view)
                    QjStatisticHelper.huafeiPopupShow(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                }
            }

            override fun onAdExposed(model: OsAdCommModel<*>?) {}
        })
    }

    /**
     * commodityType is compared with one decoded constant to choose between two ad positions. The
     * same comparison is repeated in each callback to choose the statistics label, so the load
     * position and the reported label always come from the same match.
     */
    fun loadCommodityAd(activity: ComponentActivity, commodityType: String, callBack: CommodityCallback?) {
        val type = if (StringDecoder.decode(byteArrayOf(), byteArrayOf()) == commodityType) StringDecoder.decode(byteArrayOf(), byteArrayOf()) else StringDecoder.decode(byteArrayOf(), byteArrayOf())
        var dialogRef: FullInteractionDialogLife? = null
        val params = OsAdRequestParams()
        params.setActivity(activity).setAdPosition(type)
        AdLibHelper.getInstance().loadAd(params, object : AdListener {
            override fun onAdClicked(model: OsAdCommModel<*>?) {
                dialogRef?.dismiss()
                // The callback runs after the dialog is dismissed, so it cannot see the ad dialog
                // still on screen.
                callBack?.onConfirmed()
                val adPos = if (StringDecoder.decode(byteArrayOf(), byteArrayOf()) == commodityType) StringDecoder.decode(byteArrayOf(), byteArrayOf()) else StringDecoder.decode(byteArrayOf(), byteArrayOf())
                QjStatisticHelper.huafeiPopupClick(adPos, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            }

            override fun onAdClose(model: OsAdCommModel<*>?) {
                dialogRef?.dismiss()
                val adPos = if (StringDecoder.decode(byteArrayOf(), byteArrayOf()) == commodityType) StringDecoder.decode(byteArrayOf(), byteArrayOf()) else StringDecoder.decode(byteArrayOf(), byteArrayOf())
                QjStatisticHelper.huafeiPopupClick(adPos, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            }

            override fun onAdError(model: OsAdCommModel<*>?, errorCode: Int, msg: String?) {
                msg?.let { Log.e(StringDecoder.decode(byteArrayOf(), byteArrayOf()), it) }
            }

            override fun onAdSuccess(model: OsAdCommModel<*>?) {
                model?.adView?.let { view ->
                    dialogRef = FullInteractionDialogLife(activity, view)
                    dialogRef?.show()
                    DialogViewStyler.applyStyle(activity, view)
                    QjStatisticHelper.huafeiPopupShow(if (StringDecoder.decode(byteArrayOf(), byteArrayOf()) == commodityType) StringDecoder.decode(byteArrayOf(), byteArrayOf()) else StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                }
            }

            override fun onAdExposed(model: OsAdCommModel<*>?) {}
        })
    }

    /**
     * First step of a chain. On success, the shared dialog is replaced with this ad. A click
     * dismisses it, shows a toast and starts showRewardAd with the same callback. Close or error
     * dismisses it and ends with onClose.
     */
    fun showInterstitialAd(activity: Activity, callBack: GiftEventListener?) {
        val params = OsAdRequestParams()
        params.setActivity(activity).setAdPosition(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        AdLibHelper.getInstance().loadAd(params, object : AdListener {
            override fun onAdClicked(model: OsAdCommModel<*>?) {
                QjStatisticHelper.hfretainPopupClick(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                dismissCurrentDialog()
                ToastHelper.getInstance().show(activity, R.mipmap.icon_toast_huafei_double)
                showRewardAd(activity, callBack)
            }

            override fun onAdClose(model: OsAdCommModel<*>?) {
                QjStatisticHelper.hfretainPopupClick(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                dismissCurrentDialog()
                callBack?.onClose()
            }

            override fun onAdError(model: OsAdCommModel<*>?, errorCode: Int, msg: String?) {
                dismissCurrentDialog()
                callBack?.onClose()
            }

            override fun onAdSuccess(model: OsAdCommModel<*>?) {
                model?.adView?.let { adView ->
                    if (activity.isDestroyed) return
                    try {
                        // The old dialog is dismissed before the field is overwritten. Otherwise
                        // it would stay on screen with no reference left to dismiss it.
                        dialog?.let { if (it.isShowing) it.dismiss() }
                    } catch (ex: Exception) {
                        ex.printStackTrace()
                    }
                    dialog = AdContentDialog(activity, adView)
                    dialog?.show()
                    QjStatisticHelper.hfretainPopupShow(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                }
            }

            override fun onAdExposed(model: OsAdCommModel<*>?) {}
        })
    }

    /**
     * Last step of the interstitial-reward chain. Click, close and error each dismiss the shared
     * dialog and call onOpen, so the caller gets onOpen once for whichever of these happens.
     * Success shows the ad but reports no statistic.
     */
    fun showFullScreenAd(activity: Activity, callBack: GiftEventListener?) {
        val params = OsAdRequestParams()
        params.setActivity(activity).setAdPosition(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        AdLibHelper.getInstance().loadAd(params, object : AdListener {
            override fun onAdClicked(model: OsAdCommModel<*>?) {
                dismissCurrentDialog()
                callBack?.onOpen()
            }

            override fun onAdClose(model: OsAdCommModel<*>?) {
                dismissCurrentDialog()
                callBack?.onOpen()
            }

            override fun onAdError(model: OsAdCommModel<*>?, errorCode: Int, msg: String?) {
                dismissCurrentDialog()
                callBack?.onOpen()
            }

            override fun onAdSuccess(model: OsAdCommModel<*>?) {
                model?.adView?.let { adView ->
                    if (activity.isDestroyed) return
                    try {
                        dialog?.let { if (it.isShowing) it.dismiss() }
                    } catch (ex: Exception) {
                        ex.printStackTrace()
                    }
                    dialog = AdContentDialog(activity, adView)
                    dialog?.show()
                }
            }

            override fun onAdExposed(model: OsAdCommModel<*>?) {}
        })
    }

    /**
     * The container is shown only while it holds an ad. On error it is hidden but its previous
     * children are kept.
     */
    fun loadBannerAd(activity: Activity, viewGroup: ViewGroup) {
        val params = OsAdRequestParams()
        params.setActivity(activity).setAdPosition(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        AdLibHelper.getInstance().loadAd(params, object : AdListener {
            override fun onAdClicked(model: OsAdCommModel<*>?) {
                QjStatisticHelper.huafeiPageClick(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            }

            override fun onAdClose(model: OsAdCommModel<*>?) {}
            override fun onAdError(model: OsAdCommModel<*>?, errorCode: Int, msg: String?) {
                viewGroup.visibility = View.GONE
            }

            override fun onAdSuccess(model: OsAdCommModel<*>?) {
                model?.adView?.let { adView ->
                    viewGroup.visibility = View.VISIBLE
                    viewGroup.removeAllViews()
                    viewGroup.addView(adView)
                }
            }

            override fun onAdExposed(model: OsAdCommModel<*>?) {}
        })
    }

    /**
     * isGift bypasses the pay-fail counter gate. When neither holds, the container is hidden and
     * cleared and onClose is called synchronously, before this method returns.
     */
    fun showInlineAd(activity: Activity, callBack: GiftEventListener?, rootView: ViewGroup, isGift: Boolean) {
        if (isGift || shouldShowPayFailPopup()) {
            val params = OsAdRequestParams()
            params.setActivity(activity).setAdPosition(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            AdLibHelper.getInstance().loadAd(params, object : AdListener {
                override fun onAdClicked(model: OsAdCommModel<*>?) {}

                override fun onAdClose(model: OsAdCommModel<*>?) {
                    callBack?.onClose()
                }

                // The container is hidden and cleared on error so that no stale ad stays visible,
                // and the flow still ends through onClose.
                override fun onAdError(model: OsAdCommModel<*>?, errorCode: Int, msg: String?) {
                    rootView.visibility = View.GONE
                    rootView.removeAllViews()
                    callBack?.onClose()
                }

                override fun onAdSuccess(model: OsAdCommModel<*>?) {
                    model?.adView?.let { adView ->
                        if (activity.isDestroyed) return
                        rootView.visibility = View.VISIBLE
                        rootView.removeAllViews()
                        rootView.addView(adView)
                        // Called after the ad view is attached, carrying the model's gift name,
                        // which may be null.
                        callBack?.onGiftSelected(model.giftName)
                    }
                }

                override fun onAdExposed(model: OsAdCommModel<*>?) {}
            })
        } else {
            rootView.visibility = View.GONE
            rootView.removeAllViews()
            callBack?.onClose()
        }
    }

    /**
     * Middle step of the chain. Only closing the ad moves on: a boolean flag and the current time
     * are written to preferences, and then showFullScreenAd runs with the same callback. An error
     * ends with onClose, and success does nothing here.
     */
    fun showRewardAd(activity: Activity, callBack: GiftEventListener?) {
        val params = OsAdRequestParams()
        params.setActivity(activity).setAdPosition(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        AdLibHelper.getInstance().loadAd(params, object : AdListener {
            override fun onAdClicked(model: OsAdCommModel<*>?) {}
            override fun onAdClose(model: OsAdCommModel<*>?) {
                val prefs = PreferenceManager.getPrefs()
                prefs.store().putBoolean(StringDecoder.decode(byteArrayOf(), byteArrayOf()), true)
                prefs.store().putLong(StringDecoder.decode(byteArrayOf(), byteArrayOf()), System.currentTimeMillis())
                showFullScreenAd(activity, callBack)
            }

            override fun onAdError(model: OsAdCommModel<*>?, errorCode: Int, msg: String?) {
                callBack?.onClose()
            }

            override fun onAdSuccess(model: OsAdCommModel<*>?) {}
            override fun onAdExposed(model: OsAdCommModel<*>?) {}
        })
    }

    /**
     * Builds the dialog from the given layout, styles its root_view, and wires whichever of
     * tvConfirm, tvCancel and vClose exist; the safe calls skip any that are missing. It then
     * locks the dialog and shows it before returning, so callers receive a dialog that is already
     * visible.
     */
    fun createRetainDialog(activity: ComponentActivity, callback: DialogActionListener?, @IdRes resId: Int): BaseCenterDialogLife {
        val dialog = BaseCenterDialogLife(activity, resId)
        dialog.dialogView.let { view ->
            DialogViewStyler.applyStyle(activity, view.findViewById(R.id.root_view))
            view.findViewById<TextView>(R.id.tvConfirm)?.setOnClickListener { onConfirmClicked(dialog, callback, it) }
            view.findViewById<TextView>(R.id.tvCancel)?.setOnClickListener { onCancelClicked(dialog, callback, it) }
            view.findViewById<View>(R.id.vClose)?.setOnClickListener { onCloseClicked(dialog, callback, it) }
        }
        // Together these three calls block back presses and outside taps, so the dialog closes
        // only through its buttons or a direct dismiss call.
        dialog.setTouchOutside(false)
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        dialog.show()
        return dialog
    }

    /**
     * Each handler follows the same order: record the click with Tracker, dismiss the dialog, then
     * notify the listener. With a null listener, the button only closes the dialog.
     */
    private fun onConfirmClicked(dialog: BaseCenterDialogLife, callback: DialogActionListener?, view: View?) {
        Tracker.onClick(view)
        dialog.dismiss()
        callback?.onConfirm(dialog)
    }

    /**
     * Cancel follows the same order. The listener decides what cancelling means;
     * RetainSecondDialogListener, for example, finishes the activity.
     */
    private fun onCancelClicked(dialog: BaseCenterDialogLife, callback: DialogActionListener?, view: View?) {
        Tracker.onClick(view)
        dialog.dismiss()
        callback?.onCancel(dialog)
    }

    /**
     * The close icon uses the same sequence and routes to onClose, which the listeners above treat
     * separately from cancel.
     */
    private fun onCloseClicked(dialog: BaseCenterDialogLife, callback: DialogActionListener?, view: View?) {
        Tracker.onClick(view)
        dialog.dismiss()
        callback?.onClose(dialog)
    }
}
