/*
 * Runs a discount flow from one activity. loadCommodityAndShowAd queries a commodity and then
 * loads an ad, whose HuafeiAdListener shows the pay dialog and takes payments. showPhonePopup
 * shows a separate phone-number dialog, whose confirm button PhoneTextWatcher enables. The user
 * service is looked up on first use and shared with the listener for both pay and handlePayResult.
 */
package unnamed

import android.view.View
import android.widget.TextView
import androidx.activity.ComponentActivity
import com.bytedance.applog.tracker.Tracker
import com.comm.ads.lib.bean.OsAdRequestParams
import com.comm.common_sdk.widget.PhoneLimitEditText
import com.comm.widget.dialog.BaseCenterDialogLife
import com.component.statistic.helper.QjUserPayStatisticHelper
import com.gnweather.fuqi.R
import com.service.user.QjUserService
import com.service.user.bean.QjCommodityBean
import kotlin.jvm.internal.Ref

/**
 * 话费优惠弹框与支付流程
 */
class HuafeiPayPopup(val activity: ComponentActivity) {

    /**
     * The lookup is deferred until first access; callers reach userService through ?., so payment
     * steps are skipped when it is null.
     */
    private val userServiceLazy = lazy {
        ServiceLocator.getInstance().getService(QjUserService::class.java)
    }

    val userService get() = userServiceLazy.value

    /**
     * 从首个配置块的条目中筛选出前缀匹配的条目，返回其对应的值列表
     */
    fun parseYywList(yywList: List<AdDurationItem>?): List<String> {
        val result = ArrayList<String>()
        // Only the first block is read, and null or empty input or a null first block gives an
        // empty list. Each entry needs a second value starting with the decoded prefix and a
        // non-null first value. For example, pairs (a, match), (null, match) and (b, other) give
        // [a].
        if (yywList.isNullOrEmpty()) return result
        for (page in yywList.first()?.pairs ?: return result) {
            val description = page.second ?: continue
            if (!description.startsWith(StringDecoder.decode(byteArrayOf(), byteArrayOf()))) continue
            result.add(page.first ?: continue)
        }
        return result
    }

    fun loadCommodityAndShowAd(adPosition: String, finishCallback: AdFinishCallback?) {

        PayApi.queryCommodity(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()), object : ResultCallback {
                override fun onResult(commodityBean: QjCommodityBean?) {
                    commodityBean?.let { commodity ->

                        val dialogRef = Ref.ObjectRef<BaseCenterDialogLife?>().apply {
                            element = null
                        }

                        val req = OsAdRequestParams()
                        req.setActivity(activity).setAdPosition(adPosition)
                        AdLibHelper.getInstance()
                            .loadAd(req, HuafeiAdListener(this@HuafeiPayPopup, dialogRef, adPosition, finishCallback, commodity))
                    } ?: run {
                        // With no commodity, no ad is requested and the caller is told the flow
                        // has finished.
                        finishCallback?.onFinish()
                    }
                }

            })
    }

    fun showPhonePopup() {
        val popup = BaseCenterDialogLife(activity, R.layout.qj_dialog_29new_phone)
        val rootView = popup.getDialogView() // root view

        // Confirm has no click handler at first; the watcher attaches one once the typed number
        // matches.
        val etPhone = rootView.findViewById<PhoneLimitEditText?>(R.id.etPhone)!!
        val vConfirm = rootView.findViewById<TextView?>(R.id.vConfirm)!!
        val watcher = PhoneTextWatcher(vConfirm, popup)
        etPhone.addTextChangedListener(watcher)


        rootView.findViewById<View?>(R.id.vClose)!!.setOnClickListener {
            Tracker.onClick(it)
            popup.dismiss()
        }

        AdViewHelper.attach(
            activity,
            rootView.findViewById<View?>(R.id.rl1)!!,
        )

        // Outside taps and cancel are disabled, so vClose or confirm closes this dialog.
        popup.setTouchOutside(false)
        popup.setCancel(false)
        popup.show()
        // 话费已到账弹框曝光
        QjUserPayStatisticHelper.huafeiPaidSuccessPopShow()
    }
}
