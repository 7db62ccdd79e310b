/*
 * Runs ads and recharge dialogs as suspend functions that each produce one Boolean. Each function
 * builds OsAdRequestParams from the activity and an ad position, then passes a nested listener
 * that holds the continuation to AdManager5.requestAd. The listener resumes it with false on an ad
 * error, or with true after a payment event, a detail click or the user service's close-finished
 * callback. Dialog listeners share one Ref.ObjectRef with their click and payment listeners, so
 * whichever path finishes first can dismiss the dialog. Each resume checks isActive, so a later
 * callback after the first result or a cancellation is ignored.
 */
package unnamed

import android.graphics.Paint
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bytedance.applog.tracker.Tracker
import com.comm.ads.lib.bean.OsAdCommModel
import com.comm.ads.lib.bean.OsAdRequestParams
import com.comm.common_sdk.layoutmanager.OsGridSpaceItemDecoration
import com.comm.widget.dialog.BaseBottomDialogLife
import com.comm.widget.dialog.BaseCenterDialogLife
import com.comm.widget.dialog.FullInteractionDialogLife
import com.component.statistic.helper.QjStatisticHelper
import com.gnweather.fuqi.R
import com.pridenor.weather.app.QjMainApp
import com.pridenor.weather.helper.ad.adapter.OsConponPriceItemAdapter
import com.service.user.QjUserCallbackService
import com.service.user.QjUserService
import com.service.user.bean.QjCommodityBean
import com.service.user.bean.QjPayExtraBean
import com.service.user.bean.QjPriceBean
import com.service.user.event.QjPayEvent
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Holds the activity that every ad request and dialog is built on; the nested listeners get the
 * activity and the lazy user services back through this instance.
 */
class PayAdHelper(
    val mActivity: FragmentActivity,
    val mCallback: AdPopupCallback
) {
    // The activity under the name the pay dialogs' listeners read
    private val activity: FragmentActivity get() = mActivity

    /**
     * Converts the configured seconds for a position to milliseconds, for example 5 becomes 5000;
     * a position with no config gives 0, and a config whose seconds is null throws from the
     * non-null assertion.
     */
    fun getIntervalMillis(position: String): Long {
        val config = AdManager5.getInstance().getAdInfo(position)
        val timeSec = if (config == null) 0 else config.seconds!!
        return (timeSec * 1000).toLong()
    }

    /**
     * Returns true only when the ad's video reached completion before the ad closed; an ad error
     * returns false, and a successful load alone doesn't resume.
     */
    suspend fun showSimpleAd(): Boolean = suspendCancellableCoroutine { cont ->
        val params = OsAdRequestParams().apply {
            setActivity(mActivity)
            setAdPosition(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        }

        AdManager5.getInstance().requestAd(params, AdResultCallback(cont))
    }

    /**
     * videoCompleted is written by onAdVideoComplete and read by onAdClose, so the result depends
     * on the completion callback arriving before the close.
     */
    class AdResultCallback(private val continuation: CancellableContinuation<Boolean>) : AdListener {
        private var videoCompleted = false

        override fun onAdSuccess(model: OsAdCommModel<*>) {
        }

        override fun onAdError(adCommModel: OsAdCommModel<*>, errorCode: Int, errorMessage: String) {
            // The guard keeps a late error, after close has already resumed or the caller was
            // cancelled, from resuming a second time.
            if (continuation.isActive) {
                continuation.resume(false)
            }
        }

        override fun onAdExposed(adCommModel: OsAdCommModel<*>) {
        }

        override fun onAdClicked(adCommModel: OsAdCommModel<*>) {
        }

        override fun onAdClose(adCommModel: OsAdCommModel<*>) {
            if (continuation.isActive) {
                // For example, a user who watches to the end and then closes gets true, and one
                // who closes early gets false.
                continuation.resume(videoCompleted)
            }
        }

        override fun onAdVideoComplete(model: OsAdCommModel<*>) {
            videoCompleted = true
        }
    }

    companion object {
        /**
         * A single flag in the companion, so every PayAdHelper instance in the process reads and
         * writes the same value.
         */
        var adShowing: Boolean = false

        // The weather page's names for the same flag
        fun setFeatureEnabled(enabled: Boolean) { adShowing = enabled }
        fun isFeatureEnabled(): Boolean = adShowing
    }

    /**
     * Shows a bottom dialog with a price grid around the loaded ad; the result is false on ad
     * error and true after a payment event or after the close flow finishes.
     */
    suspend fun showCommodityDialog(commodityBean: QjCommodityBean): Boolean =
        suspendCancellableCoroutine { cont ->
            val s = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            // The ref starts empty and is filled in onAdSuccess; the pay button and payment
            // callback receive the same ref so they can dismiss the dialog that was created later.
            val dialogRef = Ref.ObjectRef<BaseBottomDialogLife?>()
            val params = OsAdRequestParams().apply {
                setActivity(mActivity)
                setAdPosition(s)
            }

            AdManager5.getInstance().requestAd(
                params,
                BottomDialogAdListener(dialogRef, this@PayAdHelper, commodityBean, cont)
            )
        }

    /**
     * Resolved on first use and may be null; every caller goes through a safe call, so a missing
     * service skips that action instead of failing.
     */
    val userService: QjUserService? by lazy { UserServiceProvider.instance() }

    val userCallbackService: QjUserCallbackService? by lazy { UserCallbackServiceProvider.instance() }

    /**
     * The continuation and an empty dialog ref go to RechargeAdListener, which owns when and how
     * this call resumes.
     */
    suspend fun showFullInteractionDialog(position: String): Boolean = suspendCancellableCoroutine { cont ->
        val dialogRef = Ref.ObjectRef<FullInteractionDialogLife?>()
        val params = OsAdRequestParams().apply {
            setActivity(mActivity)
            setAdPosition(position)
        }

        AdManager5.getInstance().requestAd(
            params,
            RechargeAdListener(dialogRef, this@PayAdHelper, cont)
        )
    }

    /**
     * withPhone picks both the ad position and the dialog style in CenterDialogAdListener: phone
     * row shown, phone number checked before paying, and different margins.
     */
    suspend fun showCenterPhoneDialog(commodityBean: QjCommodityBean, withPhone: Boolean): Boolean =
        suspendCancellableCoroutine { cont ->
            val elementContent = if (withPhone) {
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            } else {
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            }

            // element stays null until onAdSuccess assigns the dialog, so later users reach it
            // through safe calls.
            val dialogRef = Ref.ObjectRef<BaseCenterDialogLife>()
            val params = OsAdRequestParams().apply {
                setActivity(mActivity)
                setAdPosition(elementContent)
            }

            AdManager5.getInstance().requestAd(
                params,
                CenterDialogAdListener(dialogRef, this@PayAdHelper, withPhone, cont, commodityBean)
            )
        }

    /**
     * The ad is requested at position, while elementContent and the commodity are passed on to
     * CommodityAdListener for its own use.
     */
    suspend fun showFullInteractionDialogWithContent(
        position: String,
        elementContent: String,
        commodityBean: QjCommodityBean,
    ): Boolean = suspendCancellableCoroutine { cont ->
        val params = OsAdRequestParams().apply {
            setActivity(mActivity)
            setAdPosition(position)
        }

        val dialogRef = Ref.ObjectRef<FullInteractionDialogLife?>()
        AdManager5.getInstance().requestAd(
            params,
            CommodityAdListener(dialogRef, this@PayAdHelper, elementContent, cont, commodityBean)
        )
    }

    /**
     * Used as the user service's close-finished callback for the bottom dialog; it turns that
     * finish into a true result.
     */
    class DialogFinishCallback(private val continuation: CancellableContinuation<Boolean>) : AdFinishCallback {
        override fun onFinish() {
            if (continuation.isActive) {
                continuation.resume(true)
            }
        }
    }

    class PriceSelectListener : PriceSelectCallback {
        override fun onPriceSelected(priceBean: QjPriceBean) {
        }
    }

    /**
     * Same request shape as the other full-interaction calls, with UserAdListener deciding the
     * result.
     */
    suspend fun showFullInteraction(position: String): Boolean = suspendCancellableCoroutine { cont ->
        val params = OsAdRequestParams().apply {
            setActivity(mActivity)
            setAdPosition(position)
        }

        val dialogRef = Ref.ObjectRef<FullInteractionDialogLife?>()
        AdManager5.getInstance().requestAd(
            params,
            UserAdListener(dialogRef, this@PayAdHelper, cont)
        )
    }

    /**
     * Resumes false at once when the fixed position has no config. Otherwise it posts AdLoadTask
     * on the main thread after the configured seconds times 1000, for example 3 becomes 3000 ms,
     * and leaves the continuation to that task.
     */
    suspend fun showCountdownAd(): Boolean = suspendCancellableCoroutine { cont ->
        val config = AdManager5.getInstance().getAdInfo(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        if (config == null) {
            if (cont.isActive) {
                cont.resume(false)
            }
            return@suspendCancellableCoroutine
        }

        val l = (config.seconds!! * 1000).toLong()
        if (l >= 0L) {
            QjMainApp.postOnMainThreadDelayed(AdLoadTask(cont, this@PayAdHelper), l)
        }
    }

    /**
     * Starts a commodity list fetch; the callback gets an empty job ref and the caller's
     * JobCallback, so any job it creates is stored there.
     */
    fun startJob(jobCallback: JobCallback) {
        val jobRef = Ref.ObjectRef<CoroutineJob?>()
        CommodityListFetcher.fetchCommodities(
            CommodityListCallback(jobRef, jobCallback, this@PayAdHelper)
        )
    }

    /**
     * Updates three text views from the time left until a fixed endTime, not from the timer's own
     * tick value, so the display follows the wall clock.
     */
    class CountDownUpdater(
        private val endTime: Long,
        private val minutesView: android.widget.TextView,
        private val secondView: android.widget.TextView,
        private val millisecondView: android.widget.TextView,
    ) : CountDownTimer2.TimerListener {
        override fun onTick(cooldownMs: Long) {
            val remaining = endTime - System.currentTimeMillis()
            if (remaining > 0) {
                // Integer division drops the fraction, for example 90500 ms left is formatted as
                // 90 seconds.
                val timeModel = TimeFormatter2.formatDuration(remaining / 1000)
                minutesView.text = timeModel.minutes
                secondView.text = timeModel.second
                millisecondView.text = timeModel.millisecond
            } else {
                // When endTime has passed, all three views get fixed text on every later tick.
                minutesView.text = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                secondView.text = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                millisecondView.text = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            }
        }

        override fun onComplete(adPosition: String) {
        }
    }

    /**
     * Records the click with Tracker before opening the user page, and does nothing more when the
     * service is absent.
     */
    class UserServiceClickListener(private val helper: PayAdHelper) : android.view.View.OnClickListener {
        override fun onClick(v: android.view.View?) {
            Tracker.onClick(v)
            val service = helper.userService
            service?.openUserPage(helper.mActivity)
        }
    }

    /**
     * Same pattern as UserServiceClickListener, but opens the callback page.
     */
    class UserCallbackClickListener(private val helper: PayAdHelper) : android.view.View.OnClickListener {
        override fun onClick(v: android.view.View?) {
            Tracker.onClick(v)
            val service = helper.userCallbackService
            service?.openCallbackPage(helper.mActivity)
        }
    }

    /**
     * Reports the statistic only when the view gains focus; losing focus is passed to Tracker
     * alone.
     */
    object FocusStatListener : android.view.View.OnFocusChangeListener {
        override fun onFocusChange(v: android.view.View?, hasFocus: Boolean) {
            Tracker.onFocusChange(v, hasFocus)
            if (hasFocus) {
                QjStatisticHelper.huaFeiEntryClick(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                )
            }
        }
    }

    /**
     * Pay button of the bottom dialog: it reads the typed phone number, picks the price and starts
     * payment with a PayEventCallback that will end the suspended call.
     */
    class PayButtonClickListener(
        private val phoneInput: android.widget.EditText,
        private val commodity: QjCommodityBean,
        private val helper: PayAdHelper,
        private val continuation: CancellableContinuation<Boolean>,
        private val dialogRef: Ref.ObjectRef<BaseBottomDialogLife?>,
    ) : android.view.View.OnClickListener {
        override fun onClick(v: android.view.View?) {
            Tracker.onClick(v)
            // Spaces are stripped, for example "123 4567" becomes "1234567".
            val phoneNumber = phoneInput.editableText.toString().replace(" ", "")

            // Takes the first price whose sellOut matches the fixed value; when none matches, the
            // click returns before paying and the dialog stays open.
            val bean = commodity.commodityPriceList.find {
                it.sellOut == StringDecoder.decode(byteArrayOf(), byteArrayOf())
            } ?: return

            val extra = QjPayExtraBean(phoneNumber)

            // The pay channel comes from the same user service; the fixed value 2 is passed
            // through unchanged.
            helper.userService?.startPay(
                helper.mActivity,
                helper.userService?.getPayChannel(helper.mActivity),
                bean,
                extra,
                2,
                PayEventCallback(continuation, dialogRef, helper, bean, extra)
            )

            QjStatisticHelper.huaFeiEntryClick(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )
        }
    }

    /**
     * Bottom-dialog payment result: any event counts as a true result, because the event isn't
     * inspected before resuming.
     */
    class PayEventCallback(
        private val continuation: CancellableContinuation<Boolean>,
        private val dialogRef: Ref.ObjectRef<BaseBottomDialogLife?>,
        private val helper: PayAdHelper,
        private val priceBean: QjPriceBean,
        private val extra: QjPayExtraBean,
    ) : PayEventListener {
        override fun onPayEvent(event: QjPayEvent) {
            // The resume comes before the dismiss and before the service handles the result, so
            // the caller is unblocked even if those later steps throw.
            if (continuation.isActive) {
                continuation.resume(true)
            }
            dialogRef.element?.dismiss()

            helper.userService?.handlePayResult(helper.mActivity, event, priceBean, extra)
        }
    }



    /**
     * Builds the centered dialog around the ad view. Unlike the bottom dialog, clicking the ad
     * itself acts as the pay action, and the phone row is checked only in phone style.
     */
    class CenterDialogAdListener(
        val dialogRef: Ref.ObjectRef<BaseCenterDialogLife>,
        val payAdHelper: PayAdHelper,
        private val isPhoneStyle: Boolean,
        val continuation: ResumableContinuation<Boolean>,
        val commodity: QjCommodityBean,
    ) : AdListener {

        /**
         * Kept as a field because onAdSuccess creates the view and onAdClicked reads it later.
         */
        var phoneInput: EditText? = null

        override fun onAdSuccess(ad: OsAdCommModel<*>?) {
            if (null == ad) return
            val adView = ad.adView
            // Without an ad view no dialog is created and phoneInput stays null.
            if (null != adView) {
                dialogRef.element = BaseCenterDialogLife(payAdHelper.activity, R.layout.dialog_home_huafei_29_new)
                val dialogView = dialogRef.element!!.dialogView
                val container: ViewGroup = dialogView.findViewById(R.id.adContainer)
                container.addView(adView)

                val tvDetail = dialogView.findViewById<TextView>(R.id.tvDetail)
                tvDetail.paint.flags = Paint.UNDERLINE_TEXT_FLAG
                tvDetail.setOnClickListener(
                    DetailClickListener(payAdHelper, continuation, dialogRef)
                )

                // Margins follow the style: phone style uses dp_5 below the detail link and dp_446
                // above the animation, the other style dp_30 and dp_421, which fits whether the
                // phone row is visible.
                setBottomMargin(
                    tvDetail,
                    getContextDimenPixelOffset(
                        payAdHelper.activity,
                        if (isPhoneStyle) R.dimen.dp_5 else R.dimen.dp_30
                    )
                )

                setTopMargin(
                    dialogView.findViewById(R.id.lottieView),
                    getContextDimenPixelOffset(
                        payAdHelper.activity,
                        if (isPhoneStyle) R.dimen.dp_446 else R.dimen.dp_421
                    )
                )

                phoneInput = dialogView.findViewById(R.id.etPhone)
                phoneInput!!.onFocusChangeListener = FocusHighlightListener

                dialogView.findViewById<View>(R.id.llPhone).isVisible = isPhoneStyle

                // Outside taps and back don't close the dialog, so it ends only through ad close,
                // the detail link or a payment.
                dialogRef.element?.setTouchOutside(false)
                dialogRef.element?.setCancel(false)
                dialogRef.element?.show()

                QjStatisticHelper.huaFeiEntryShow(
                    if (isPhoneStyle) {
                        StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    } else {
                        StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    }
                )
            }
        }

        /**
         * The raw text has spaces stripped before checking and is then used as the pay extra.
         */
        override fun onAdClicked(model: OsAdCommModel<*>?) {
            val rawPhone = phoneInput?.editableText.toString().replace(" ", "")
            // The pattern check runs only in phone style; a failure shows a toast and returns
            // without paying, so the user can correct the number.
            if (isPhoneStyle && !PatternMatcher.matchesPrimaryPattern(rawPhone)) {
                ToastUtils2.showShortCenteredToast(
                    StringDecoder.decode(
                        byteArrayOf(),
                        byteArrayOf()
                    )
                )
                return
            }

            // Same price rule as the bottom dialog: the first price with the matching sellOut, or
            // no payment.
            val selectedPrice =
                commodity.commodityPriceList.find {
                    it.sellOut == StringDecoder.decode(
                        byteArrayOf(),
                        byteArrayOf()
                    )
                } ?: return

            val extra = QjPayExtraBean(rawPhone)
            // Unlike the bottom dialog, the second argument comes from getTicketId rather than
            // getPayChannel.
            payAdHelper.userService?.startPay(
                payAdHelper.activity,
                payAdHelper.userService?.getTicketId(payAdHelper.activity),
                selectedPrice,
                extra,
                2,
                PayResultListener(continuation, dialogRef, payAdHelper, selectedPrice, extra)
            )

            QjStatisticHelper.huaFeiEntryClick(
                if (isPhoneStyle) {
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                } else {
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                },
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )
        }

        /**
         * With a model, the dialog is dismissed with an animation chosen from the ad state of that
         * position; without one it is dismissed plainly. In both cases the user service then runs
         * its close flow and AdFinishListener resumes true when that flow finishes.
         */
        override fun onAdClose(model: OsAdCommModel<*>?) {
            if (model != null) {
                payAdHelper.activity.let {
                    val adState = AdManager5.instance.getAdState(model.adPosition)
                    DialogExitAnimator.dismissAnimated(dialogRef.element, it, adState)
                }
            } else {
                dialogRef.element?.dismiss()
            }
            payAdHelper.userService?.handleAdClose(payAdHelper.activity, StringDecoder.decode(byteArrayOf(), byteArrayOf()), AdFinishListener(continuation))

            QjStatisticHelper.huaFeiEntryClick(
                if (isPhoneStyle) {
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                } else {
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                },
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )
        }

        override fun onAdError(model: OsAdCommModel<*>?, code: Int, msg: String?) {
            if (continuation.isActive) {
                // resumeWith(Result.success(false)) has the same effect as resume(false).
                continuation.resumeWith(Result.success(false))
            }
        }

        /**
         * Only logs the exposed position; exposure doesn't affect the result.
         */
        override fun onAdExposed(model: OsAdCommModel<*>?) {
            Log.e(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()) + model?.adPosition)
        }
    }

    /**
     * Builds the bottom dialog: ad view, phone input, rule and service links, pay button,
     * countdown and price grid, then shows it as non-cancelable.
     */
    class BottomDialogAdListener(
        val dialogRef: Ref.ObjectRef<BaseBottomDialogLife?>,
        val payAdHelper: PayAdHelper,
        val commodity: QjCommodityBean,
        val continuation: ResumableContinuation<Boolean>,
    ) : AdListener {

        override fun onAdSuccess(ad: OsAdCommModel<*>?) {
            if (null == ad) return
            val adView = ad.adView
            if (null != adView) {
                dialogRef.element = BaseBottomDialogLife(payAdHelper.activity, R.layout.dialog_home_huafei_29_bottom)
                val dialogView = dialogRef.element!!.dialogView
                dialogView.findViewById<ViewGroup>(R.id.adContainer).addView(adView)

                // The phone input is created here and handed to PayButtonClickListener, which
                // reads it at click time.
                val phoneInput = dialogView.findViewById<EditText>(R.id.etPhone)
                phoneInput.onFocusChangeListener = FocusStatListener
                dialogView.findViewById<View>(R.id.vRule).setOnClickListener(
                    UserCallbackClickListener(payAdHelper)
                )
                dialogView.findViewById<View>(R.id.vService).setOnClickListener(
                    UserServiceClickListener(payAdHelper)
                )

                // 支付按钮点击事件
                dialogView.findViewById<View>(R.id.paycoupon_now_pay).setOnClickListener(
                    PayButtonClickListener(
                        phoneInput,
                        commodity,
                        payAdHelper,
                        continuation,
                        dialogRef
                    )
                )

                // 倒计时
                val endTime = System.currentTimeMillis() + AppConfig.acdtMillis
                val tvMin = dialogView.findViewById<TextView>(R.id.paycoupon_endtime_minute)
                val tvSec = dialogView.findViewById<TextView>(R.id.paycoupon_endtime_second)
                val tvMs = dialogView.findViewById<TextView>(R.id.paycoupon_endtime_millisecond)
                // The timer runs for 100000 ms with 10 ms ticks, while the digits come from
                // endTime, so if AppConfig.acdtMillis is shorter the views show the fixed end text
                // until the timer stops.
                CountDownTimer2("").start(100000L, 10L, CountDownUpdater(endTime, tvMin, tvSec, tvMs))

                // 价格列表
                val recyclerView = dialogView.findViewById<RecyclerView>(R.id.recyclerView)
                // Three columns, with the same span count passed to the spacing decoration so its
                // gaps line up with the grid.
                recyclerView.layoutManager = GridLayoutManager(payAdHelper.activity, 3)
                recyclerView.overScrollMode = View.OVER_SCROLL_NEVER

                recyclerView.addItemDecoration(
                    OsGridSpaceItemDecoration(
                        3,
                        getContextDimenPixelOffset(payAdHelper.activity, R.dimen.dp_5),
                        getContextDimenPixelOffset(payAdHelper.activity, R.dimen.dp_4)
                    )
                )

                // The adapter lists commodity.commodityPriceList; the pay button looks up its
                // price in that same list by sellOut.
                val adapter = OsConponPriceItemAdapter(commodity.commodityPriceList)
                adapter.setItemCallback(PriceSelectListener())
                recyclerView.adapter = adapter

                // Not cancelable by outside touch or back, so closing goes through the ad close or
                // a payment.
                dialogRef.element?.setTouchOutside(false)
                dialogRef.element?.setCancel(false)
                dialogRef.element?.show()

                QjStatisticHelper.huaFeiEntryShow(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            }
        }

        /**
         * Clicking the ad does nothing here; payment starts only from the pay button.
         */
        override fun onAdClicked(model: OsAdCommModel<*>?) {}

        /**
         * Same close sequence as the center dialog, but DialogFinishCallback resumes true when the
         * service's close flow finishes.
         */
        override fun onAdClose(model: OsAdCommModel<*>?) {
            if (model != null) {
                payAdHelper.activity.let {
                    val adState = AdManager5.instance.getAdState(model.adPosition)
                    DialogExitAnimator.dismissAnimated(dialogRef.element, it, adState)
                }
            } else {
                dialogRef.element?.dismiss()
            }
            payAdHelper.userService?.handleAdClose(payAdHelper.activity, StringDecoder.decode(byteArrayOf(), byteArrayOf()), DialogFinishCallback(continuation))
            QjStatisticHelper.huaFeiEntryClick(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        }

        override fun onAdError(model: OsAdCommModel<*>?, code: Int, msg: String?) {
            if (continuation.isActive) {
                continuation.resumeWith(Result.success(false))
            }
        }

        override fun onAdExposed(model: OsAdCommModel<*>?) {
            Log.e(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()) + model?.adPosition)
        }
    }

    /**
     * Opening the detail page ends the center dialog's call with true and then dismisses the
     * dialog.
     */
    class DetailClickListener(
        val payAdHelper: PayAdHelper,
        val continuation: ResumableContinuation<Boolean>,
        val dialogRef: Ref.ObjectRef<BaseCenterDialogLife>
    ) :
        View.OnClickListener {
        override fun onClick(v: View?) {
            Tracker.onClick(v)
            payAdHelper.userService?.openDetail(payAdHelper.activity, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            if (continuation.isActive) {
                continuation.resumeWith(Result.success(true))
            }
            dialogRef.element?.dismiss()
        }
    }

    /**
     * Same behaviour as FocusStatListener, as a separate object attached to the center dialog's
     * phone input.
     */
    object FocusHighlightListener : View.OnFocusChangeListener {
        override fun onFocusChange(
            v: View?,
            hasFocus: Boolean
        ) {
            Tracker.onFocusChange(v, hasFocus)
            if (hasFocus) {
                QjStatisticHelper.huaFeiEntryClick(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            }
        }
    }

    /**
     * Resumes true when the user service reports its close flow finished; it is the center
     * dialog's counterpart of DialogFinishCallback.
     */
    class AdFinishListener(private val continuation: ResumableContinuation<Boolean>) : AdFinishCallback {
        override fun onFinish() {
            if (continuation.isActive) {
                continuation.resumeWith(Result.success(true))
            }
        }
    }

    /**
     * Center-dialog payment result: resume true, dismiss, then let the user service handle the
     * event with the chosen price and extra.
     */
    class PayResultListener(
        private val continuation: ResumableContinuation<Boolean>,
        val dialogRef: Ref.ObjectRef<BaseCenterDialogLife>,
        val payAdHelper: PayAdHelper,
        val priceBean: QjPriceBean,
        val extraBean: QjPayExtraBean,
    ) :
        PayEventListener {
        override fun onPayResult(event: QjPayEvent) {
            // As in PayEventCallback, resuming first unblocks the caller regardless of what the
            // event reports.
            if (continuation.isActive) {
                continuation.resumeWith(Result.success(true))
            }
            dialogRef.element?.dismiss()
            payAdHelper.userService?.handlePayResult(payAdHelper.activity, event, priceBean, extraBean)
        }
    }
}
