/*
 * Turns a callback-based ad load into a suspending call that finishes with a LoadResult. The
 * request is built from the activity and position and sent through AdManager3, and the anonymous
 * AdListener then decides the outcome. A load that yields a view shows it in a full-screen
 * interaction dialog, and the coroutine resumes only when that ad closes or errors. A null model,
 * a missing view or an error resume it with success false. Exposure, click and close callbacks
 * also report statistics chosen by the position string.
 */
package unnamed

import android.app.Dialog
import androidx.fragment.app.FragmentActivity
import com.comm.ads.lib.bean.OsAdCommModel
import com.comm.ads.lib.bean.OsAdRequestParams
import com.comm.widget.dialog.FullInteractionDialogLife
import com.component.statistic.helper.QjStatisticHelper
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref

class InteractionAdLoader {
    /**
     * success is true only when a shown ad closes; dialog is the shown dialog, or null when none
     * was created.
     */
    data class LoadResult(val success: Boolean, val dialog: Dialog?)
    companion object {
        suspend fun loadInteractionAd(mActivity: FragmentActivity, position: String) =
            suspendCancellableCoroutine<LoadResult> { continuation ->
                val ref = Ref.ObjectRef<FullInteractionDialogLife>()
                val adRequestParams = OsAdRequestParams()
                adRequestParams.setActivity(mActivity)
                    .setAdPosition(position)
                AdManager3.getInstance().loadAd(adRequestParams, object : AdListener {
                    override fun onAdSuccess(model: OsAdCommModel<*>?) {
                        if (model == null) {
                            // Each resume is guarded by isActive because a continuation may be
                            // resumed once only: a second resume would throw, and the coroutine
                            // may already be cancelled.
                            if (continuation.isActive) {
                                continuation.resume(LoadResult(false, ref.element))
                            }
                            return
                        }
                        val bindView = model.getAdView()
                        // With no view nothing is shown, so the caller is released now with
                        // failure; when a view exists the coroutine stays suspended until
                        // onAdClose or onAdError.
                        if (bindView == null && continuation.isActive) {
                            continuation.resume(LoadResult(false, ref.element))
                        }
                        bindView?.let {
                            ref.element = FullInteractionDialogLife(mActivity, bindView)
                            ref.element?.show()
                        }
                    }
                    override fun onAdExposed(model: OsAdCommModel<*>?) {
                        Logger.logger.debug(
                            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + model?.adPosition
                        )
                        // The position decides whether the start or the steward self-ad show
                        // counter is recorded; a position matching no branch records nothing.
                        when (position) {
                            StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> {
                                QjStatisticHelper.startSelfadShow()
                            }

                            StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> {
                                QjStatisticHelper.stewardSelfadShow()
                            }

                            StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> {
                                QjStatisticHelper.stewardSelfadShow()
                            }

                            StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> {
                                QjStatisticHelper.startSelfadShow()
                            }
                        }

                    }

                    override fun onAdClose(model: OsAdCommModel<*>?) {
                        if (continuation.isActive){
                            // Resumes first, so the caller gets success true and the dialog before
                            // any statistic is reported.
                            continuation.resume(LoadResult(true,ref.element))
                        }
                        // Maps the close click way to a label: 1 and 2 get their own labels, and
                        // any other value, including 0 when the model is null, gets the default
                        // label.
                        val clickWay: String = when (model?.getCloseClickWay() ?: 0) {
                            1 -> StringDecoder.decode(byteArrayOf(), byteArrayOf())
                            2 -> StringDecoder.decode(byteArrayOf(), byteArrayOf())
                            else -> StringDecoder.decode(byteArrayOf(), byteArrayOf())
                        }
                        when (position) {
                            StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> {
                                QjStatisticHelper.startSelfadClick(clickWay)
                            }

                            StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> {
                                QjStatisticHelper.stewardSelfadClick(clickWay)
                            }

                            StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> {
                                QjStatisticHelper.stewardSelfadClick(clickWay)
                            }

                            StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> {
                                QjStatisticHelper.startSelfadClick(clickWay)
                            }
                        }
                    }

                    // Records a click with a fixed click-way label, separate from the one derived
                    // on close.
                    override fun onAdClicked(model: OsAdCommModel<*>?) {
                        when (position) {
                            StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> {
                                QjStatisticHelper.startSelfadClick(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                            }

                            StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> {
                                QjStatisticHelper.stewardSelfadClick(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                            }

                            StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> {
                                QjStatisticHelper.stewardSelfadClick(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                            }

                            StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> {
                                QjStatisticHelper.startSelfadClick(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                            }
                        }
                    }

                    // Errors resume with failure, carrying the dialog if one was already shown;
                    // the code and message are not used.
                    override fun onAdError(model: OsAdCommModel<*>?, code: Int, msg: String?) {
                        if (continuation.isActive){
                            continuation.resume(LoadResult(false,ref.element))
                        }
                    }
                })
            }
    }
}
