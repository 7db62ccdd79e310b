/*
 * Handles a phone-recharge ad like the other listeners. The dialog reference filled on success is
 * dismissed on click or close; error resumes the waiting coroutine with false, and click or close
 * resume it with true. Two things differ: the show event is reported when the ad view is displayed
 * rather than on exposure, and a click opens an entry page keyed by a decoded string.
 */
package unnamed

import android.util.Log
import com.comm.ads.lib.bean.OsAdCommModel
import com.comm.widget.dialog.FullInteractionDialogLife
import com.component.statistic.helper.QjStatisticHelper
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref

/**
 * 话费充值广告监听
 *
 * 事件流：
 * - onAdSuccess → 弹出广告弹窗，同时上报展示事件
 * - onAdError → 广告加载失败，resume(false)
 * - onAdClicked → resume(true)，dismiss对话框，通过用户服务跳转，同时上报点击事件
 * - onAdClose → resume(true)，关闭对话框，同时上报点击事件
 * - onAdExposed → 广告曝光打日志
 */
class RechargeAdListener(
    private val dialogRef: Ref.ObjectRef<FullInteractionDialogLife?>,
    private val payAdHelper: PayAdHelper,
    private val continuation: ContinuationRef<Boolean>
) : AdEventListener {

    override fun onAdError(model: OsAdCommModel<*>?, code: Int, message: String?) {
        if (continuation.isActive) continuation.resume(false)
    }

    override fun onAdSuccess(model: OsAdCommModel<*>?) {
        model?.adView?.let { view ->
            dialogRef.element = FullInteractionDialogLife(payAdHelper.getActivity(), view)
            dialogRef.element?.show()
            DialogViewStyler.styleAdView(payAdHelper.getActivity(), view)
            // Reported only when an ad view exists, so a success without a view records no show.
            QjStatisticHelper.huaFeiEntryShow(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        }
    }

    override fun onAdClicked(model: OsAdCommModel<*>?) {
        if (continuation.isActive) continuation.resume(true)
        dialogRef.element?.dismiss()
        payAdHelper.getUserService()?.openEntryPage(
            payAdHelper.getActivity(),
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        )
        QjStatisticHelper.huaFeiEntryClick(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        )
    }

    override fun onAdClose(model: OsAdCommModel<*>?) {
        // Close counts as success, the same as a click.
        if (continuation.isActive) continuation.resume(true)
        model?.let {
            val state = AdManager5.getInstance().getAdState(it.adPosition)
            DialogExitAnimator.dismissAnimated(dialogRef.element, payAdHelper.getActivity(), state)
        } ?: dialogRef.element?.dismiss()
        QjStatisticHelper.huaFeiEntryClick(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        )
    }

    override fun onAdExposed(model: OsAdCommModel<*>?) {
        // Exposure only logs; with a null model the text null is appended to the message.
        Log.e(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + model?.adPosition
        )
    }
}
