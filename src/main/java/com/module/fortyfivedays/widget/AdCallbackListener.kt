/*
 * Receives the result of an ad requested by QjFortyFiveDaysItemView and updates that view's state.
 * For the interstitial position, a successful load replaces any open dialog with a new one. An
 * error clears the dialog and the request flag, then opens the next page without an ad. A rewarded
 * video opens the page only if the completion callback arrived before the close callback.
 */
package com.module.fortyfivedays.widget

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import com.comm.ads.lib.bean.OsAdCommModel
import com.comm.common_res.entity.HomeDay45AdClickEvent
import org.simple.eventbus.EventBus
import unnamed.AdInteractionDialog
import unnamed.AdListener

class AdCallbackListener(
    private val adPosition: String,
    private val owner: QjFortyFiveDaysItemView,
    private val context: Context
) : AdListener {

    /**
     * Set by onAdVideoComplete and read in onAdClose. goToDetail creates a new listener for each
     * request, so this starts false every time and is never reset.
     */
    private var videoCompleted = false

    override fun onAdSuccess(result: OsAdCommModel<*>?) {
        // Only interstitial results are shown as a dialog here. For any other position, only the
        // request flag below is cleared.
        if (TextUtils.equals(adPosition, owner.interactionAdPosition)) {
            val adView = result?.getAdView()
            // The previous dialog is dismissed first so that two dialogs never stack.
            owner.interactionDialogXt?.dismiss()
            if (null != adView) {
                owner.interactionDialogXt =
                    AdInteractionDialog(context as Activity, adView, result)
                owner.interactionDialogXt?.show()
            }
        }
        // Cleared for every position so that the next tap can start a new request.
        owner.isRequestAd = false
    }

    override fun onAdExposed(commAdModel: OsAdCommModel<*>?) {
        // 可选实现
    }

    override fun onAdClicked(commAdModel: OsAdCommModel<*>?) {
        // 可选实现
    }

    override fun onAdError(result: OsAdCommModel<*>?, code: Int, msg: String?) {
        owner.interactionDialogXt?.dismiss()
        owner.isRequestAd = false
        owner.turnToNextPage()
    }

    /**
     * 激励视频播放完毕
     */
    override fun onAdVideoComplete(p0: OsAdCommModel<*>?) {
        videoCompleted = true
    }

    /**
     * 激励视频关闭、插屏广告关闭
     */
    override fun onAdClose(p0: OsAdCommModel<*>?) {
        owner.interactionDialogXt?.dismiss()
        // Closing before the video finished only dismisses the dialog, and the user stays on this
        // card.
        if (videoCompleted) {
            owner.saveSuccessTime()
            owner.turnToNextPage()
            // Every registered item view receives this event in onAdCloseListener and refreshes
            // its label.
            EventBus.getDefault().post(HomeDay45AdClickEvent(true))
        }
    }
}
