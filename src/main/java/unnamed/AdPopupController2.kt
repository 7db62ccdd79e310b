/*
 * Waits a configured delay, then requests a popup ad and reports through callback whether the ad
 * ended in a click or close (true) or an error (false). launchAdCheck runs in AppScope on the
 * dispatcher from DispatcherProvider.io(). It reads the position's delay via computeDelayMillis,
 * suspends for it, then suspends again in showAdAndAwait. The listener there opens the dialog in
 * onAdSuccess and keeps it so the later callbacks can dismiss it. Only onAdClicked, onAdClose and
 * onAdError resume the continuation, so a shown ad keeps the coroutine waiting until one of them
 * fires.
 */
package unnamed

import androidx.fragment.app.FragmentActivity
import com.comm.ads.lib.bean.OsAdCommModel
import com.comm.ads.lib.bean.OsAdRequestParams
import com.comm.widget.dialog.FullInteractionDialogLife
import com.component.statistic.helper.QjSelfAdStatisticHelper
import kotlinx.coroutines.delay
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

/**
 * 首页时段弹窗控制器：按配置延迟后展示广告弹窗，并把是否展示成功回调给调用方
 */
class AdPopupController2(
    val activity: FragmentActivity,
    val callback: AdPopupCallback
) {

    @Suppress("SpellCheckingInspection", "UnsafeCallOnNullableType")
    private fun computeDelayMillis(position: String): Long {
        // A null result means the position has no ad info; the delay is then 0 and the popup is
        // requested at once.
        val f = AdManager5.getInstance().getAdInfo(position)
        // Converts seconds to milliseconds, e.g. a delaySeconds of 3 gives 3 * 1000 = 3000 ms.
        return if (null == f) {
            0L
        } else (f.delaySeconds!! * 1000).toLong()
    }

    /**
     * 显示广告弹窗：点击或关闭广告后返回true，广告出错时返回false
     */
    private suspend fun showAdAndAwait(): Boolean {
        // Cancelling the launching coroutine ends this suspension; the isActive checks below then
        // keep late listener callbacks from resuming it.
        return suspendCancellableCoroutine { continuation ->
            val params = OsAdRequestParams()
                .setActivity(activity)
                .setAdPosition(m62.a(byteArrayOf(), byteArrayOf()))

            AdManager5.getInstance().requestAd(params, object : AdListener {
                // Set only in onAdSuccess when the model carries a view, so it stays null for an
                // error before any view or a model without one.
                private var dialog: AdContentDialog? = null

                override fun onAdSuccess(model: OsAdCommModel<*>?) {
                    // A null model shows nothing and does not resume, so the coroutine keeps
                    // waiting for a later callback.
                    model ?: return
                    val view = model.adView
                    if (view != null) {
                        dialog = com.comm.widget.dialog.FullInteractionDialogLife(activity, view)
                        dialog?.show()
                        AdViewHelper.bindAdView(activity, view)
                    }
                    // Reported for every non-null model, whether or not it carried a view.
                    QjSelfAdStatisticHelper.homeSelfadPopupShow(m62.a(byteArrayOf(), byteArrayOf()))
                }

                override fun onAdExposed(model: OsAdCommModel<*>?) {}

                override fun onAdClicked(model: OsAdCommModel<*>?) {
                    QjSelfAdStatisticHelper.homeSelfadPopupClick(
                        m62.a(byteArrayOf(), byteArrayOf()),
                        m62.a(byteArrayOf(), byteArrayOf())
                    )
                    if (dialog?.isShowing == true) {
                        dialog?.dismiss()
                    }
                    // A continuation may be resumed only once; without this guard a close after a
                    // click, or a callback after cancellation, would throw IllegalStateException.
                    if (continuation.isActive) {
                        continuation.resume(true)
                    }

                }

                override fun onAdClose(model: OsAdCommModel<*>?) {
                    QjSelfAdStatisticHelper.homeSelfadPopupClick(
                        m62.a(byteArrayOf(), byteArrayOf()),
                        m62.a(byteArrayOf(), byteArrayOf())
                    )
                    if (dialog?.isShowing == true) {
                        dialog?.dismiss()
                    }
                    if (continuation.isActive) {
                        continuation.resume(true)
                    }

                }

                override fun onAdError(
                    model: OsAdCommModel<*>?,
                    code: Int,
                    msg: String?
                ) {
                    if (dialog?.isShowing == true) {
                        dialog?.dismiss()
                    }
                    if (continuation.isActive) {
                        // False travels back through launchAdCheck as callback.onResult(false).
                        continuation.resume(false)
                    }
                }
            })
        }
    }

    /**
     * callback.onResult is called from this coroutine rather than from the listener, so it runs on
     * whatever thread this coroutine resumes on.
     */
    fun launchAdCheck() = CoroutineLauncher.launch(AppScope.scope, DispatcherProvider.io()) {
        val delayMillis = computeDelayMillis(m62.a(byteArrayOf(), byteArrayOf()))
        // With no ad info the delay is 0 and returns immediately.
        delay(delayMillis)
        val shown = showAdAndAwait()
        if (shown) {
            callback.onResult(true)
        } else {
            callback.onResult(false)
        }
    }

}
