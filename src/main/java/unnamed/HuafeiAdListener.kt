/*
 * Runs a pay flow driven by ad callbacks. When an ad loads, an eligibility check decides whether
 * showPayDialog builds a dialog around the ad view, with payment-channel rows and a 60-second
 * countdown. When the ad is clicked, the first price with a matching sellOut is picked, coupons
 * are fetched, and pay is called with the first coupon; onPayEvent then closes everything and
 * hands the result to the user service. The dialog holder and the two icon fields are shared
 * state: showPayDialog fills them, and onAdClose, onCouponsLoaded and onPayEvent read them later.
 */
package unnamed

import android.os.CountDownTimer
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.bytedance.applog.tracker.Tracker
import com.comm.ads.lib.bean.OsAdCommModel
import com.comm.widget.dialog.BaseCenterDialogLife
import com.component.statistic.helper.QjStatisticHelper
import com.component.statistic.helper.QjUserPayStatisticHelper
import com.gnweather.fuqi.R
import com.service.user.bean.QjCommodityBean
import com.service.user.bean.QjCouponBean
import com.service.user.bean.QjPayExtraBean
import com.service.user.bean.QjPriceBean
import com.service.user.event.QjPayEvent
import kotlin.jvm.internal.Ref

/**
 * Receives the callbacks for one ad load; dialogRef starts empty and gets the dialog once it is
 * built, so later callbacks can dismiss it.
 */
class HuafeiAdListener(
    private val popup: HuafeiPayPopup,
    private val dialogRef: Ref.ObjectRef<BaseCenterDialogLife?>,
    private val source: String,
    private val finishCallback: AdFinishCallback?,
    private val commodity: QjCommodityBean
) :
    AdListener {
    /**
     * Set by showPayDialog to icon views inside the dialog; until then both are null, and their
     * selected state decides which channel key onCouponsLoaded sends.
     */
    var weixinIcon: View? = null
    var alipayIcon: View? = null

    override fun onAdSuccess(model: OsAdCommModel<*>?) {
        // Without a model there is no ad view to place, so nothing is shown and finishCallback is
        // not called on this path.
        model ?: return
        (model.adView as View?)?.let { adContainerView ->

            VipRightsManager.showPopupIfEligible(popup = { unlocked ->
                showPayDialog(
                    dialogRef,
                    popup,
                    adContainerView,
                    this,
                    source,
                    finishCallback,
                    unlocked
                )
            }, yywListOf = popup.parseYywList(model.yywList))
        }
    }

    override fun onAdClose(model: OsAdCommModel<*>?) {
        // Closing ends the flow for the caller first, then removes the dialog.
        finishCallback?.onFinish()
        model?.let {
            // With a model, the dialog leaves through the animator using the ad's current status;
            // without one, it is dismissed directly, and only if it is still showing.
            val mAdStatus = AdLibHelper.getInstance().getAdStatus(it.adPosition)
            DialogExitAnimator.dismissAnimated(dialogRef.element, popup.activity, mAdStatus)
        } ?: run {
            dialogRef.element?.takeIf { it.isShowing }?.dismiss()
        }

        // source is the ad position given to loadCommodityAndShowAd; it is compared with two
        // decoded keys, and any other source records no close statistic.
        if (source == StringDecoder.decode(byteArrayOf(), byteArrayOf())) {
            // 话费入口点击
            QjStatisticHelper.huaFeiEntryClick(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        } else if (source == StringDecoder.decode(byteArrayOf(), byteArrayOf())) {
            // 反馈弹框点击
            QjUserPayStatisticHelper.feedbackPopupClick(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        }
    }

    override fun onAdClicked(model: OsAdCommModel<*>?) {

        // Taps inside the throttle window are dropped, so a quick double tap cannot start two
        // payments.
        if (ClickGuard.isThrottled()) {
            return
        }

        // Takes the first price whose sellOut equals the decoded key, so list order decides
        // between several matches; with no match the click ends silently.
        val bestDiscountPrice =
            commodity.commodityPriceList.firstOrNull { it.sellOut == StringDecoder.decode(byteArrayOf(), byteArrayOf()) }
        bestDiscountPrice ?: return

        // Payment waits for the coupon list; onCouponsLoaded continues only if it has at least one
        // coupon.
        VipRightsManager.refreshRightsSimple { coupon ->
            onCouponsLoaded(
                popup,
                this,
                bestDiscountPrice,
                source,
                finishCallback,
                dialogRef,
                coupon
            )
        }
    }

    override fun onAdError(model: OsAdCommModel<*>?, errorCode: Int, errorMsg: String?) {
        // A failed load only ends the flow, since no dialog exists yet to dismiss.
        finishCallback?.onFinish()
    }

    /**
     * These callbacks need no popup-specific handling and pass straight to the shared defaults
     * along with this listener.
     */
    override fun onAdAnimShowNext(model: OsAdCommModel<*>?) {
        AdListenerDefaults.onAdAnimShowNext(this, model)
    }

    override fun onAdNext(model: OsAdCommModel<*>?) {
        AdListenerDefaults.onAdNext(this, model)
    }

    override fun onAdVideoComplete(model: OsAdCommModel<*>?) {
        AdListenerDefaults.onAdVideoComplete(this, model)
    }

    override fun onAdExposed(model: OsAdCommModel<*>?) {
        // 曝光
        Log.e(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()) + model?.adPosition)
    }

    override fun onImageLoadEnd(model: OsAdCommModel<*>?) {
        AdListenerDefaults.onImageLoadEnd(this, model)
    }

    override fun onStartActivity(
        model: OsAdCommModel<*>?,
        extra1: String?,
        extra2: String?,
        extra3: String?
    ) {
        AdListenerDefaults.onStartActivity(this, model, extra1, extra2, extra3)
    }
}

/**
 * Pays for the chosen price using the first coupon; a null or empty list shows a centered toast
 * instead, and no payment or statistic follows.
 */
private fun onCouponsLoaded(
    popup: HuafeiPayPopup,
    adListener: HuafeiAdListener,
    bestDiscountPrice: QjPriceBean,
    source: String,
    finishCallback: AdFinishCallback?,
    dialogRef: Ref.ObjectRef<BaseCenterDialogLife?>,
    coupon: List<QjCouponBean>?
) {
    if (!coupon.isNullOrEmpty()) {
        // Only coupon[0] is used, and the same extraBean later reaches onPayEvent together with
        // the result.
        val extraBean = QjPayExtraBean(couponNo = coupon[0].couponNo)
        popup.userService?.pay(
            popup.activity,
            if ((adListener.weixinIcon?.isSelected == true)) StringDecoder.decode(
                byteArrayOf(),
                byteArrayOf()
            ) else StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            bestDiscountPrice,
            extraBean,
            2
        , object : PayEventListener {
            // Every pay event, whatever its outcome, is routed to onPayEvent.
            override fun onPayResult(event: QjPayEvent) = onPayEvent(finishCallback, dialogRef, popup, bestDiscountPrice, extraBean, event)
        })

        // 话费入口点击
        if (source == StringDecoder.decode(byteArrayOf(), byteArrayOf())) {
            // These statistics are recorded as soon as pay is called, not when its result arrives.
            QjStatisticHelper.huaFeiEntryClick(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        } else if (source == StringDecoder.decode(byteArrayOf(), byteArrayOf())) {
            // 反馈弹框点击
            QjUserPayStatisticHelper.feedbackPopupClick(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        }
    } else {
        ToastUtils2.showShortCenteredToast(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    }
}

/**
 * Shows the discount dialog when unlocked is true; otherwise it only signals finishCallback.
 */
private fun showPayDialog(
    dialogRef: Ref.ObjectRef<BaseCenterDialogLife?>,
    popup: HuafeiPayPopup,
    adContainerView: View,
    adListener: HuafeiAdListener,
    source: String,
    finishCallback: AdFinishCallback?,
    unlocked: Boolean
) {
    if (unlocked) {
        BaseCenterDialogLife(
            popup.activity,
            R.layout.qj_dialog_huafei_29_discounts
        ).apply {
            // Stored before any view setup, so onAdClose and onPayEvent can reach this dialog.
            dialogRef.element = this
            val rootView = this.getDialogView()

            // The ad view is moved into the dialog's container; each id looked up with !! must
            // exist in the layout, or the call throws.
            rootView.findViewById<ViewGroup?>(R.id.adContainer)!!
                .addView(adContainerView)

            val rlWeixin = rootView.findViewById<View?>(R.id.rlWeixin)!!
            val rlAlipay = rootView.findViewById<View?>(R.id.rlAlipay)!!
            val rlComingSoon = rootView.findViewById<View?>(R.id.rlComingSoon)!!

            adListener.weixinIcon = rootView.findViewById(R.id.ivWeixin)
            adListener.alipayIcon = rootView.findViewById(R.id.ivAlipay)

            // The two flags give four cases. Both off hides both rows, shows coming-soon and still
            // marks alipayIcon selected. One off hides that row, shows coming-soon and preselects
            // the other icon. Both on shows both rows, hides coming-soon and preselects weixin.
            // Example: isAosw false and isAosa true leaves only rlAlipay, with alipayIcon
            // selected.
            val enableWx = AppConfig.isAosw()
            val enableZfb = AppConfig.isAosa()

            if (!enableWx && !enableZfb) {
                rlWeixin.setVisibility(View.GONE)
                rlAlipay.setVisibility(View.GONE)
                rlComingSoon.setVisibility(View.VISIBLE)
                adListener.weixinIcon?.setSelected(false)
                adListener.alipayIcon?.setSelected(true)
            } else if (!enableWx) {
                rlWeixin.setVisibility(View.GONE)
                rlAlipay.setVisibility(View.VISIBLE)
                rlComingSoon.setVisibility(View.VISIBLE)
                adListener.weixinIcon?.setSelected(false)
                adListener.alipayIcon?.setSelected(true)
            } else if (!enableZfb) {
                rlWeixin.setVisibility(View.VISIBLE)
                rlAlipay.setVisibility(View.GONE)
                rlComingSoon.setVisibility(View.VISIBLE)
                adListener.weixinIcon?.setSelected(true)
                adListener.alipayIcon?.setSelected(false)
            } else {
                rlWeixin.setVisibility(View.VISIBLE)
                rlAlipay.setVisibility(View.VISIBLE)
                rlComingSoon.setVisibility(View.GONE)
                adListener.weixinIcon?.setSelected(true)
                adListener.alipayIcon?.setSelected(false)
            }

            // Row taps only switch which icon is selected; the choice is read later, when payment
            // starts.
            rlWeixin.setOnClickListener { view ->
                onWeixinClick(
                    adListener,
                    view
                )
            }
            rlAlipay.setOnClickListener { view ->
                onAlipayClick(
                    adListener,
                    view
                )
            }

            // 倒计时 60s
            val tvTime = rootView.findViewById<TextView?>(R.id.tvTime)!!
            // Counts down 60000 ms in 1000 ms steps, and each tick shows whole seconds left, for
            // example 42500 ms shows 42. onFinish is empty, so the dialog stays open when the
            // count reaches zero.
            object : CountDownTimer((60 * 1000).toLong(), 1000L) {

                override fun onTick(l: Long) {
                    tvTime.setText((l / 1000).toString())
                }

                override fun onFinish() {
                }
            }.start()

            // Outside taps and cancel are turned off, so the dialog is not closed by those
            // gestures.
            dialogRef.element?.setTouchOutside(false)
            dialogRef.element?.setCancel(false)
            dialogRef.element?.show()

            // 弹框曝光统计
            if (source == StringDecoder.decode(byteArrayOf(), byteArrayOf())) {
                QjStatisticHelper.huaFeiEntryShow(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            } else if (source == StringDecoder.decode(byteArrayOf(), byteArrayOf())) {
                QjUserPayStatisticHelper.feedbackPopupShow()
            }
        }
    } else {
        finishCallback?.onFinish()
    }
}

/**
 * Together with onAlipayClick, keeps exactly one of the two icons selected, provided both views
 * exist.
 */
private fun onWeixinClick(adListener: HuafeiAdListener, view1: View) {
    Tracker.onClick(view1)
    adListener.weixinIcon?.setSelected(true)
    adListener.alipayIcon?.setSelected(false)
}

private fun onAlipayClick(adListener: HuafeiAdListener, view1: View) {
    Tracker.onClick(view1)
    adListener.weixinIcon?.setSelected(false)
    adListener.alipayIcon?.setSelected(true)
}

private fun onPayEvent(
    finishCallback: AdFinishCallback?,
    dialogRef: Ref.ObjectRef<BaseCenterDialogLife?>,
    popup: HuafeiPayPopup,
    bestDiscountPrice: QjPriceBean,
    extraBean: QjPayExtraBean,
    event: QjPayEvent
) {
    // Any result ends the flow and closes the dialog; handlePayResult then gets the same price and
    // coupon extra that were used for pay.
    finishCallback?.onFinish()
    dialogRef.element?.dismiss()
    popup.userService?.handlePayResult(
        popup.activity,
        event,
        bestDiscountPrice,
        extraBean
    )
}
