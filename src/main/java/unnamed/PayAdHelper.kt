package unnamed

import android.graphics.Paint
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bytedance.applog.tracker.Tracker
import com.comm.ads.lib.bean.OsAdCommModel
import com.comm.common_sdk.layoutmanager.OsGridSpaceItemDecoration
import com.comm.widget.dialog.BaseBottomDialogLife
import com.comm.widget.dialog.BaseCenterDialogLife
import com.component.statistic.helper.QjStatisticHelper
import com.gnweather.fuqi.R
import com.pridenor.weather.helper.ad.adapter.OsConponPriceItemAdapter
import com.service.user.QjUserService
import com.service.user.bean.QjCommodityBean
import com.service.user.bean.QjPayExtraBean
import com.service.user.bean.QjPriceBean
import com.service.user.event.QjPayEvent
import kotlin.jvm.internal.Ref

class PayAdHelper(private val activity: FragmentActivity, private val userService: QjUserService?) {

    class CenterDialogAdListener(
        val dialogRef: Ref.ObjectRef<BaseCenterDialogLife>,
        val payAdHelper: PayAdHelper,
        private val isPhoneStyle: Boolean,
        val continuation: ResumableContinuation<Boolean>,
        val commodity: QjCommodityBean,
    ) : AdListener {

        var phoneInput: EditText? = null

        override fun onAdSuccess(ad: OsAdCommModel<*>?) {
            if (null == ad) return
            val adView = ad.adView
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

        override fun onAdClicked(model: OsAdCommModel<*>?) {
            val rawPhone = phoneInput?.editableText.toString().replace(" ", "")
            if (isPhoneStyle && !PatternMatcher.matchesPrimaryPattern(rawPhone)) {
                ToastUtils2.companion.showShortCenteredToast(
                    StringDecoder.decode(
                        byteArrayOf(),
                        byteArrayOf()
                    )
                )
                return
            }

            val selectedPrice =
                commodity.commodityPriceList.find {
                    it.sellOut == StringDecoder.decode(
                        byteArrayOf(),
                        byteArrayOf()
                    )
                } ?: return

            val extra = QjPayExtraBean(rawPhone)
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
                continuation.resumeWith(Result.success(false))
            }
        }

        override fun onAdExposed(model: OsAdCommModel<*>?) {
            Log.e(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()) + model?.adPosition)
        }
    }

    class BottomDialogAdListener(
        val dialogRef: Ref.ObjectRef<BaseBottomDialogLife>,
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
                CountDownTimer2("").start(100000L, 10L, CountdownTickListener(endTime, tvMin, tvSec, tvMs))

                // 价格列表
                val recyclerView = dialogView.findViewById<RecyclerView>(R.id.recyclerView)
                recyclerView.layoutManager = GridLayoutManager(payAdHelper.activity, 3)
                recyclerView.overScrollMode = View.OVER_SCROLL_NEVER

                recyclerView.addItemDecoration(
                    OsGridSpaceItemDecoration(
                        3,
                        getContextDimenPixelOffset(payAdHelper.activity, R.dimen.dp_5),
                        getContextDimenPixelOffset(payAdHelper.activity, R.dimen.dp_4)
                    )
                )

                val adapter = OsConponPriceItemAdapter(commodity.commodityPriceList)
                adapter.setItemCallback(PriceSelectListener())
                recyclerView.adapter = adapter

                dialogRef.element?.setTouchOutside(false)
                dialogRef.element?.setCancel(false)
                dialogRef.element?.show()

                QjStatisticHelper.huaFeiEntryShow(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            }
        }

        override fun onAdClicked(model: OsAdCommModel<*>?) {}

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

    class AdFinishListener(private val continuation: ResumableContinuation<Boolean>) : AdFinishCallback {
        override fun onFinish() {
            if (continuation.isActive) {
                continuation.resumeWith(Result.success(true))
            }
        }
    }

    class PayResultListener(
        private val continuation: ResumableContinuation<Boolean>,
        val dialogRef: Ref.ObjectRef<BaseCenterDialogLife>,
        val payAdHelper: PayAdHelper,
        val priceBean: QjPriceBean,
        val extraBean: QjPayExtraBean,
    ) :
        PayEventListener {
        override fun onPayResult(event: QjPayEvent) {
            if (continuation.isActive) {
                continuation.resumeWith(Result.success(true))
            }
            dialogRef.element?.dismiss()
            payAdHelper.userService?.handlePayResult(payAdHelper.activity, event, priceBean, extraBean)
        }
    }
}
