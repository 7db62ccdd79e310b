/*
 * Ad callbacks for a full-screen interaction dialog that hold a suspended caller until the ad
 * outcome is known. A successful load builds and shows the dialog and stores it in the shared
 * dialogRef, so later callbacks can dismiss it. Clicks and closes resume with true; errors and a
 * missing view resume with false. Every resume first checks isActive.
 */
package unnamed

import com.comm.ads.lib.bean.OsAdCommModel
import com.comm.widget.dialog.FullInteractionDialogLife
import com.component.statistic.helper.QjShoppingStatisticHelper
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref

class DialogAdListener(
    private val dialogRef: Ref.ObjectRef<FullInteractionDialogLife>,
    private val helper: LuckDrawHelper,
    private val continuation: ResumableContinuation<Boolean>
) : AdListener {
    override fun onAdExposed(model: OsAdCommModel<*>?) = Unit

    override fun onAdClicked(model: OsAdCommModel<*>?) {
        QjShoppingStatisticHelper.goodsEntryPopupClick(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            ""
        )

        // Dismisses only a dialog that is still showing; dialogRef stays null if onAdSuccess never
        // created one.
        if (dialogRef.element?.isShowing == true) dialogRef.element?.dismiss()
        if (continuation.isActive) continuation.resume(true)
    }

    override fun onAdClose(model: OsAdCommModel<*>?) {
        QjShoppingStatisticHelper.goodsEntryPopupClick(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            ""
        )
        if (model != null) {
            // The configured value for this ad position is parsed as the exit-animation argument:
            // "300" gives 300, while null or non-numeric text falls back to 0.
            val positionValue = AdPositionConfig.getInstance().getPositionValue(model.getAdPosition())
            DialogExitAnimator.dismissAnimated(dialogRef.element, helper.activity, positionValue?.toIntOrNull() ?: 0)
        } else {
            if (dialogRef.element?.isShowing == true) dialogRef.element?.dismiss()
        }
        if (continuation.isActive) continuation.resume(true)
    }

    override fun onAdError(model: OsAdCommModel<*>?, errorCode: Int, errorMsg: String?) {
        if (continuation.isActive) {
            continuation.resume(false)
        }
        if (dialogRef.element?.isShowing == true) {
            dialogRef.element?.dismiss()
        }
    }

    override fun onAdSuccess(model: OsAdCommModel<*>?) {
        if (model == null) {
            if (continuation.isActive) continuation.resume(false)
            return
        }
        val adView = model.getAdView()
        // With no view the wait ends with false; with a view the continuation is left pending
        // until a click, close or error arrives.
        if (adView == null && continuation.isActive) continuation.resume(false)
        adView?.let {
            dialogRef.element = FullInteractionDialogLife(helper.activity, it)
            dialogRef.element?.show()
            AdViewHelper.instance.bind(helper.activity, it)
            QjShoppingStatisticHelper.goodsEntryPopupShow(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        }
    }
}
