/*
 * Runs the home-screen red packet popup: startRedPacketFlow fetches a red packet, decides from its
 * state and a stored skip flag whether to show it, and reports a Boolean to the callback.
 * showAdAndAwait turns the callback-based ad request into a suspending call. It waits the
 * configured delay, then shows the returned ad view inside a centered dialog. Clicking that ad
 * starts a second ad through requestAdAndAwait, whose result gates the skip-status request and the
 * actual red packet receipt. Every resume is guarded by isActive, so only the first outcome counts
 * and later listener calls cannot resume the continuation twice.
 */
package unnamed

import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.airbnb.lottie.LottieAnimationView
import com.comm.ads.lib.bean.OsAdCommModel
import com.comm.ads.lib.bean.OsAdRequestParams
import com.comm.widget.dialog.BaseCenterDialogLife
import com.component.statistic.helper.QjRedPacketStatisticHelper
import com.gnweather.fuqi.R
import com.pridenor.weather.app.QjMainApp
import com.service.redpacket.QjRedPacketService
import com.service.redpacket.bean.RedPacketPojo
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Needs a FragmentActivity for ad requests, dialogs and toasts; mCallback receives the popup
 * outcome from startRedPacketFlow.
 */
class RedPacketAdHelper(val mActivity: FragmentActivity, val mCallback: AdPopupCallback) {

    /**
     * The service is looked up on the first read of service, not at construction, and that
     * possibly null value is cached for later reads.
     */
    private val serviceLazy = lazy { ServiceLocator.getInstance().get(QjRedPacketService::class.java) }

    val service: QjRedPacketService?
        get() = serviceLazy.value

    /**
     * True only when the model and its first yyw entry exist and that entry's state is non-zero;
     * for example, state 2 gives true, while a null model, an empty list or a null state all fall
     * back to 0 and give false.
     */
    fun OsAdCommModel<*>?.hasValidYyw() =
        (this?.yywList?.getOrNull(0)?.state ?: 0) != 0

    /**
     * Returns the first yyw entry's code, or 0 when the model, list, entry or code is missing.
     */
    fun OsAdCommModel<*>?.getYywCode() =
        this?.yywList?.getOrNull(0)?.code ?: 0

    private suspend fun showAdAndAwait(
        adPosition: String,
        pojo: RedPacketPojo,
        receiveSkip: Boolean
    ): Boolean =
        suspendCancellableCoroutine { cont ->
            var redPacketStatisticsId = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            // No ad config for this position ends the call at once with false.
            val adInfo: AdConfig? = AdManager5.getInstance().getAdInfo(adPosition)
            if (adInfo == null) {
                if (cont.isActive) cont.resume(false)
            } else {
                var osDialog: BaseCenterDialogLife? = null
                // delaySeconds is converted to milliseconds, so 3 becomes 3000; the !! throws if
                // the config carries no delay.
                val d = (adInfo.delaySeconds!! * 1000).toLong()
                // A negative delay ends the call with false, while zero still goes through the
                // delayed post.
                if (d < 0) {
                    if (cont.isActive) cont.resume(false)
                    return@suspendCancellableCoroutine
                }

                QjMainApp.postOnMainThreadDelayed(
                    { //延迟加载广告
                        val adRequest = OsAdRequestParams()
                        adRequest.setActivity(mActivity).setAdPosition(adPosition)
                        AdManager5.getInstance().requestAd(adRequest, object : AdListener {

                            // Success only builds and shows the dialog and does not resume; the
                            // caller stays suspended until close, the click flow or an error.
                            override fun onAdSuccess(adCommModel: OsAdCommModel<*>?) {
                                val adView = adCommModel?.adView
                                if (adView == null) {
                                    if (cont.isActive) cont.resume(false)
                                    return
                                }
                                // osDialog is stored outside the listener so onAdClose and the
                                // click flow can dismiss it later.
                                osDialog = BaseCenterDialogLife(mActivity, R.layout.dialog_home_red_packet)

                                val dialogView = osDialog!!.dialogView
                                val adContainer = dialogView.findViewById<ViewGroup>(R.id.adContainer)
                                adContainer.addView(adView)
                                //播放背景动画
                                val lottieBg = dialogView.findViewById<LottieAnimationView>(R.id.lottieBg)
                                lottieBg.playLottieAnimation(48, StringDecoder.decode(byteArrayOf(), byteArrayOf()),  StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                                //设置下一个红包金额
                                tvNextMoney = dialogView.findViewById<TextView>(R.id.tvNextMoney)
                                tvNextMoney?.text = pojo.nextMoney.toString()
                                //获取金币视图
                                llNextMoney = dialogView.findViewById<ViewGroup>(R.id.llNextMoney)
                                // INVISIBLE rather than GONE keeps the coin row's layout space
                                // until onImageLoadEnd reveals it.
                                llNextMoney?.visibility = View.INVISIBLE
                                // With outside touch and cancel disabled, the dialog is meant to
                                // leave through the ad close or the claim path, which are where
                                // the continuation resumes.
                                osDialog?.setTouchOutside(false)
                                osDialog?.setCancel(false)
                                osDialog?.show()
                            }

                            // Set in onAdSuccess and read in onImageLoadEnd; if the image load
                            // ends before success has run, they are still null and the coin
                            // animation is skipped.
                            private var llNextMoney: ViewGroup? = null
                            private var tvNextMoney: TextView? = null

                            override fun onImageLoadEnd(adCommModel: OsAdCommModel<*>?) {
                                //延迟显示金币动画
                                if (llNextMoney != null) {
                                    // The reveal delay comes from the yyw list with a fallback
                                    // when absent; it is parsed with toLong, so a non-numeric
                                    // value throws.
                                    var time = YywHelper.getFirstValue(adCommModel?.yywList, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                                    if (time == null) time = StringDecoder.decode(byteArrayOf(), byteArrayOf())

                                    // The first value delays the reveal; the second value read
                                    // inside is passed to startViewAnimation along with the enter
                                    // animation.
                                    llNextMoney!!.postDelayed({
                                        // Checked again because the posted block runs after the
                                        // delay.
                                        if (llNextMoney != null) {
                                            llNextMoney!!.visibility = View.VISIBLE
                                            var t = YywHelper.getFirstValue(adCommModel?.yywList, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                                            if (t == null) t = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                                            llNextMoney!!.startViewAnimation(
                                                R.anim.os_dialog_enter_scale_anim,
                                                t!!.toLong()
                                            )
                                        }
                                    }, time!!.toLong())
                                }
                            }

                            // Resumes with true before dismissing; if the click flow already
                            // resumed, isActive is false and this resume is skipped.
                            override fun onAdClose(adCommModel: OsAdCommModel<*>?) {
                                if (cont.isActive) cont.resume(true)
                                if (adCommModel != null) {
                                    // With a model, the dismissal goes through the animator with
                                    // the ad state for that position; without one, the dialog is
                                    // dismissed directly.
                                    DialogExitAnimator.dismissAnimated(osDialog,mActivity,AdManager5.getInstance().getAdState(adCommModel.adPosition))
                                }else{
                                    osDialog?.dismiss()
                                }
                                // The click statistic uses the current statistics id and one of
                                // two labels chosen by hasValidYyw.
                                QjRedPacketStatisticHelper.redPacketPopupClick(
                                    redPacketStatisticsId,
                                    if (adCommModel.hasValidYyw()) StringDecoder.decode(byteArrayOf(), byteArrayOf()) else StringDecoder.decode(byteArrayOf(), byteArrayOf())
                                )
                            }

                            override fun onAdError(
                                adCommModel: OsAdCommModel<*>?,
                                code: Int,
                                message: String?
                            ) {
                                // Any ad error ends the call with false.
                                if (cont.isActive) cont.resume(false)
                            }

                            override fun onAdExposed(adCommModel: OsAdCommModel<*>?) {
                                Log.e(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()) + adCommModel?.adPosition)
                                if (adCommModel.hasValidYyw()) {
                                    // redPacketStatisticsId is shared with the close and click
                                    // handlers, so a replacement made at exposure is what they
                                    // report later.
                                    redPacketStatisticsId = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                                }
                                QjRedPacketStatisticHelper.redPacketPopupShow(redPacketStatisticsId)
                            }

                            override fun onAdClicked(adCommModel: OsAdCommModel<*>?) {
                              // The toast and the click statistic below run at once, while the
                              // launched coroutine continues independently on the application
                              // scope and main dispatcher.
                              ToastHelper.getInstance().show(mActivity, R.mipmap.icon_toast_red_packet_get)
                                CoroutineLauncher.launch(
                                    AppScope.scope,
                                    DispatcherProvider.main()
                                ) {
                                    // Only a true result from the second ad leads to the
                                    // skip-status request; on a true status the stored flag is
                                    // cleared, the packet is received with nextMoney, and the call
                                    // resumes with true.
                                    if (requestAdAndAwait()) {
                                        RedPacketRequests.requestSkipStatus(receiveSkip) { it ->
                                            if (it) {
                                                //广告领取结束：设置领取状态
                                                PreferenceManager.prefs.getStore().putBoolean(StringDecoder.decode(byteArrayOf(), byteArrayOf()), false)
                                                //领取红包
                                                service?.receiveRedPacket(mActivity,StringDecoder.decode(byteArrayOf(), byteArrayOf()), pojo.nextMoney)
                                                // Resuming here makes any later onAdClose resume a
                                                // no-op because the continuation is no longer
                                                // active.
                                                if (cont.isActive) cont.resume(true)
                                                osDialog?.dismiss()
                                            }
                                        }
                                    } else {
                                        // A false result from the second ad records a
                                        // receive-result statistic and leaves the dialog open.
                                        QjRedPacketStatisticHelper.redPacketReceiveResult(StringDecoder.decode(byteArrayOf(), byteArrayOf()), "")
                                    }
                                }
                                // Three labels are possible: valid yyw with code 1, valid yyw with
                                // another code, and no valid yyw.
                                QjRedPacketStatisticHelper.redPacketPopupClick(
                                    redPacketStatisticsId,
                                    if (adCommModel.hasValidYyw()) {
                                        if (adCommModel.getYywCode() == 1) StringDecoder.decode(byteArrayOf(), byteArrayOf()) else StringDecoder.decode(byteArrayOf(), byteArrayOf())
                                    } else {
                                        StringDecoder.decode(byteArrayOf(), byteArrayOf())
                                    }
                                )
                            }
                        })
                    }, d
                )
            }
        }

    /**
     * Resolves true on a click, or on a close after the video completed; for example, complete
     * then close gives true, while close before completion gives false. Because a click resumes
     * first, the adClicked check in onAdClose only applies if close arrives without a prior click.
     */
    private suspend fun requestAdAndAwait(): Boolean =
        suspendCancellableCoroutine { cont ->
            val adRequest = OsAdRequestParams()
            adRequest.setActivity(mActivity).setAdPosition(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            AdManager5.getInstance().requestAd(adRequest, object : AdListener {
                // Per-request flags for this listener instance, set by the video-complete and
                // click callbacks.
                var videoCompleted = false
                var adClicked = false
                override fun onAdClicked(adCommModel: OsAdCommModel<*>?) {
                    adClicked = true
                    if (cont.isActive) cont.resume(true)
                }

                override fun onAdClose(adCommModel: OsAdCommModel<*>?) {
                    if (cont.isActive) cont.resume(videoCompleted && !adClicked)
                }

                override fun onAdVideoComplete(adCommModel: OsAdCommModel<*>?) {
                    videoCompleted = true
                }

                override fun onAdError(
                    adCommModel: OsAdCommModel<*>?,
                    code: Int,
                    message: String?
                ) {
                    if (cont.isActive) cont.resume(false)
                }

                // Exposure and success do not affect the result; only click, close and error
                // resume.
                override fun onAdExposed(adCommModel: OsAdCommModel<*>?) {}
                override fun onAdSuccess(adCommModel: OsAdCommModel<*>?) {}
            })
        }

    /**
     * 领取首页红包流程
     */
    fun startRedPacketFlow() {
        // When AppConfig.isAohb() is false, the callback gets false and no red packet is
        // requested.
        if (!AppConfig.isAohb()) {
            mCallback.onResult(false)
            return
        }
        // A null pojo from the request reports false without showing anything.
        RedPacketRequests.requestRedPacket { pojo ->
            if (pojo != null) {
                // A coroutine is needed because showAdAndAwait suspends; the main dispatcher is
                // used because it builds views.
                CoroutineLauncher.launch(AppScope.scope, DispatcherProvider.main()) {
                    val receiveSkip =
                        PreferenceManager.prefs.getStore().getBoolean(StringDecoder.decode(byteArrayOf(), byteArrayOf()), false)
                    // Shows the popup when the packet can be received now, or when the stored skip
                    // flag is set and a next packet exists; for example, enableReceive false with
                    // receiveSkip true and hasNextToReceive true still shows it.
                    if (pojo.enableReceive() || (receiveSkip && pojo.hasNextToReceive())) {
                        val result = showAdAndAwait(StringDecoder.decode(byteArrayOf(), byteArrayOf()), pojo, receiveSkip)
                        // True comes from the ad close or a completed claim; false comes from a
                        // missing config, a negative delay, a missing ad view or an error.
                        mCallback.onResult(result)
                    } else {
                        mCallback.onResult(false)
                    }
                }
            } else {
                mCallback.onResult(false)
            }
        }
    }

    companion object
}
