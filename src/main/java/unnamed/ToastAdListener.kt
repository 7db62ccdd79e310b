/*
 * Paired with AdLoadTask, this listener shows the loaded ad in a dialog and settles the task's
 * continuation. Unlike the other listeners, a click does not end the wait by itself. It shows a
 * toast, then waits in the application scope for a second ad from PayAdHelper, and completes the
 * task only when that returns true. Error resumes with false and close resumes with true.
 */
package unnamed

import android.util.Log
import com.comm.ads.lib.bean.OsAdCommModel
import com.comm.widget.dialog.FullInteractionDialogLife
import com.component.statistic.helper.QjStatisticHelper
import com.gnweather.fuqi.R
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref

class ToastAdListener(
    private val dialogRef: Ref.ObjectRef<FullInteractionDialogLife?>,
    private val payAdHelper:PayAdHelper,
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
        }
    }

    override fun onAdClicked(model: OsAdCommModel<*>?) {
        ToastHelper.getInstance().show(payAdHelper.getActivity(), R.mipmap.icon_toast_huafei_get)
        // 只有在 showSimpleAdAwait 返回 true 时才结束等待并关闭弹窗
        CoroutineLauncher.launch(AppScopes.appScope, DispatcherProvider.getDispatcher()) {
            // On false the continuation stays pending and the dialog stays open until close or
            // error settles them.
            if (payAdHelper.showSimpleAdAwait()) {
                AppTaskManager.getInstance().completeTask(payAdHelper.getActivity())
                if (continuation.isActive) continuation.resume(true)
                dialogRef.element?.dismiss()
            }
        }
        QjStatisticHelper.huaFeiEntryClick(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        )
    }

    override fun onAdClose(model: OsAdCommModel<*>?) {
        // Close resumes with true and reports no click, unlike the other listeners.
        if (continuation.isActive) continuation.resume(true)
        model?.let {
            val state = AdManager5.getInstance().getAdState(it.adPosition)
            DialogExitAnimator.dismissAnimated(dialogRef.element, payAdHelper.getActivity(), state)
        } ?: dialogRef.element?.dismiss()
    }

    override fun onAdExposed(model: OsAdCommModel<*>?) {
        Log.e(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + model?.adPosition
        )
        QjStatisticHelper.huaFeiEntryShow(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    }
}
