/*
 * Drives a chain of popup ads for one activity and reports each outcome to a single
 * AdPopupCallback. start2 stores the activity and callback in this singleton, checks whether the
 * huafei ads are ready, and schedules a vote ad after a configured delay. Each request goes
 * through AdManager5 with an AdListener whose callbacks show the ad view in an AdContentDialog,
 * log statistics, dismiss dialogs, chain to reward ad requests or grant rewards through
 * QjUserService. The huafei flows share adDialog and the stored adView, which flipViews animates
 * between, while the vote flow uses secondAdDialog. Both flows report to the same callback, so it
 * can receive several results.
 */
package unnamed

import android.animation.Animator
import android.animation.ObjectAnimator
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.comm.ads.lib.bean.OsAdCommModel
import com.comm.ads.lib.bean.OsAdRequestParams
import com.component.statistic.helper.QjRankingStatisticHelper
import com.component.statistic.helper.QjStatisticHelper
import com.gnweather.fuqi.R
import com.pridenor.weather.app.QjMainApp
import com.service.user.QjUserService

/**
 * Every field is shared by all listeners, so a second start2 call redirects any in-flight
 * callbacks to the new activity and callback.
 */
class AdDialogManager {

    /**
     * Tag passed to LogUtils2 by the flip animation listeners and by grantReward.
     */
    private var logTag = StringDecoder.decode(
        byteArrayOf(),
        byteArrayOf()
    )

    /**
     * Stays null until start2 runs; request params, dialog construction, toasts and reward
     * requests all read it, so start2 must come before any load.
     */
    private var activity: FragmentActivity? = null
    /**
     * Dialog used by both huafei flows; a dialog created by loadHuafeiDoubleAd can be reused by
     * loadHuafeiAd's flip path if it is still showing.
     */
    private var adDialog: AdContentDialog? = null
    /**
     * Dialog used only by the vote ad flow, so it never clashes with adDialog.
     */
    private var secondAdDialog: AdContentDialog? = null
    /**
     * Receives false when an ad fails or is not ready and true when a flow finishes; it may be
     * called more than once per start2.
     */
    private var callback: AdPopupCallback? = null

    companion object {
        /**
         * Every access returns the one object built in InstanceHolder, so state persists across
         * callers.
         */
        @JvmStatic
        val instance: AdDialogManager
            get() = InstanceHolder.getInstance()
    }

    /**
     * Stores activity and callback first because checkHuafeiAd and scheduleVoteAd read them; the
     * vote ad is only scheduled here, while the huafei request starts immediately.
     */
    fun start2(activity: FragmentActivity, callback: AdPopupCallback?) {
        this.activity = activity
        this.callback = callback
        checkHuafeiAd()
        scheduleVoteAd()
        RankingServiceHolder.start(activity)
    }

    /**
     * Continues only if at least one of the two decoded positions is ready; if neither is, it
     * reports false and makes no request.
     */
    private fun checkHuafeiAd() {
        if (!AdManager5.getInstance().isAdReady(
                StringDecoder.decode(
                    byteArrayOf(),
                    byteArrayOf()
                )
            )
            && !AdManager5.getInstance().isAdReady(
                StringDecoder.decode(
                    byteArrayOf(),
                    byteArrayOf()
                )
            )
        ) {
            callback?.onResult(false)
            return
        }

        loadHuafeiDoubleAd()
    }

    /**
     * Does nothing if AdManager5 has no config for the decoded position; otherwise it posts
     * loadVoteAd to the main thread after the configured delay.
     */
    private fun scheduleVoteAd() {
        val adConfig = AdManager5.getInstance().getAdInfo(
            StringDecoder.decode(
                byteArrayOf(),
                byteArrayOf()
            )
        )
        if (adConfig != null) {
            var sdInterval = adConfig.delaySeconds()!!
            // Seconds become milliseconds, e.g. 3 gives 3000 ms; the multiplication is done in Int
            // before widening to Long.
            val millis = (sdInterval.toInt() * 1000).toLong()

            // A negative configured delay skips the vote ad entirely, while zero posts it with no
            // delay.
            if (millis >= 0) {
                QjMainApp.postOnMainThreadDelayed({ loadVoteAd() }, millis)
            }
        }
    }

    /**
     * Requests a huafei ad that either flips into an already showing adDialog or opens a new one;
     * it is reached from the double ad's close handler.
     */
    private fun loadHuafeiAd() {
        val adRequestParams = OsAdRequestParams()
        adRequestParams.setActivity(activity).setAdPosition(
            StringDecoder.decode(
                byteArrayOf(),
                byteArrayOf()
            )
        )
        AdManager5.getInstance().requestAd(adRequestParams, object : AdListener {
            override fun onAdError(model: OsAdCommModel<*>?, i: Int, s: String?) {
                dismissAdDialog()
                callback?.onResult(false)
            }

            override fun onAdExposed(adCommModel: OsAdCommModel<*>?) {
                QjStatisticHelper.huaFeiEntryShow(
                    StringDecoder.decode(
                        byteArrayOf(),
                        byteArrayOf()
                    )
                )
            }

            override fun onAdSuccess(model: OsAdCommModel<*>?) {
                // Ignores success if start2 never set an activity or the model is missing, and
                // also if the model has no view.
                if (activity == null || model == null) return

                val adView = model.getAdView() ?: return

                val currentActivity = activity
                if (currentActivity != null && !currentActivity.isDestroyed) {
                    try {
                        // If the double ad dialog is still open, the new view is added without
                        // clearing the old content, then flipped in over 500 ms.
                        if (adDialog != null && adDialog!!.isShowing) {
                            adDialog?.setAdContentViewWithoutRemoveAll(adView)
                            // The old view is the one stored by setAdView in loadHuafeiDoubleAd;
                            // this method never stores its own view.
                            flipViews(this@AdDialogManager.getAdView(), adView, 500)
                        } else {
                            adDialog = AdContentDialog(activity!!, adView)
                            adDialog?.show()
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }

            override fun onAdClicked(adCommModel: OsAdCommModel<*>?) {
                dismissAdDialog()
                // After a click, the dialog is closed, a toast is shown, and a reward ad is
                // requested; the reward is granted by loadRewardAdFallback's listener.
                ToastHelper.getInstance().show(activity, R.mipmap.icon_toast_huafei_double)
                loadRewardAdFallback()
                QjStatisticHelper.huaFeiEntryClick(
                    StringDecoder.decode(
                        byteArrayOf(),
                        byteArrayOf()
                    ), StringDecoder.decode(
                        byteArrayOf(),
                        byteArrayOf()
                    )
                )
            }

            override fun onAdClose(adCommModel: OsAdCommModel<*>?) {
                if (adCommModel != null) {
                    val adPosition = adCommModel.getAdPosition()
                    val adState = AdManager5.getInstance().getAdState(
                        adPosition
                    )

                    // With a model, the dialog is dismissed through DialogExitAnimator using the
                    // ad state for that position; without one, it is dismissed directly.
                    DialogExitAnimator.dismissAnimated(this@AdDialogManager.adDialog, activity, adState)
                } else {
                    dismissAdDialog()
                }
                // Close always reports true, whichever dismissal path ran.
                callback?.onResult(true)

                QjStatisticHelper.huaFeiEntryClick(
                    StringDecoder.decode(
                        byteArrayOf(),
                        byteArrayOf()
                    ),
                    StringDecoder.decode(
                        byteArrayOf(),
                        byteArrayOf()
                    )
                )

            }

        })
    }

    /**
     * Returns the view last stored by setAdView, which is null until the double ad has shown once.
     */
    fun getAdView(): View? {
        return adView
    }

    private var adView: View? = null


    fun setAdView(f: View?) {
        this.adView = f
    }

    /**
     * Requests the huafei double ad, which is the first step of the huafei flow; its click and
     * close handlers decide between a reward ad, a direct reward or the follow-up loadHuafeiAd.
     */
    private fun loadHuafeiDoubleAd() {
        val adRequestParams = OsAdRequestParams()
        adRequestParams.setActivity(activity).setAdPosition(
            StringDecoder.decode(
                byteArrayOf(),
                byteArrayOf()
            )
        )
        AdManager5.getInstance().requestAd(adRequestParams, object : AdListener {

            override fun onAdError(adCommModel: OsAdCommModel<*>?, i: Int, str: String?) {
                dismissAdDialog()
                callback?.onResult(false)
            }

            override fun onAdClicked(adCommModel: OsAdCommModel<*>?) {
                dismissAdDialog()
                // When the decoded position is ready, a click leads to a reward ad via
                // loadRewardAd; otherwise the reward is granted at once and true is reported.
                if (AdManager5.getInstance().isAdReady(
                        StringDecoder.decode(
                            byteArrayOf(),
                            byteArrayOf()
                        )
                    )
                ) {
                    QjStatisticHelper.huaFeiEntryClick(
                        StringDecoder.decode(
                            byteArrayOf(),
                            byteArrayOf()
                        ), StringDecoder.decode(
                            byteArrayOf(),
                            byteArrayOf()
                        )
                    )
                    ToastHelper.getInstance().show(activity, R.mipmap.icon_toast_huafei_double)
                    loadRewardAd()
                } else {
                    QjStatisticHelper.huaFeiEntryClick(
                        StringDecoder.decode(
                            byteArrayOf(),
                            byteArrayOf()
                        ), StringDecoder.decode(
                            byteArrayOf(),
                            byteArrayOf()
                        )
                    )

                    // Granted without hasDouble, so grantReward writes no preferences and only
                    // requests the type 1 reward.
                    grantReward(1)
                    callback?.onResult(true)
                }
            }

            override fun onAdExposed(adCommModel: OsAdCommModel<*>?) {
                if (AdManager5.getInstance().isAdReady(
                        StringDecoder.decode(
                            byteArrayOf(),
                            byteArrayOf()
                        )
                    )
                ) {
                    QjStatisticHelper.huaFeiEntryShow(
                        StringDecoder.decode(
                            byteArrayOf(),
                            byteArrayOf()
                        )
                    )
                } else {
                    QjStatisticHelper.huaFeiEntryShow(
                        StringDecoder.decode(
                            byteArrayOf(),
                            byteArrayOf()
                        )
                    )
                }
            }

            // Closes any showing adDialog before opening a new one; if dismissal throws, it
            // reports true and returns without showing this ad.
            override fun onAdSuccess(model: OsAdCommModel<*>?) {
                if (activity == null || model == null) return

                val adView = model.getAdView() ?: return

                val currentActivity = activity
                if (currentActivity != null && !currentActivity.isDestroyed) {
                    try {
                        if (adDialog != null && adDialog!!.isShowing) {
                            adDialog!!.dismiss()
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        callback?.onResult(true)
                        return
                    }

                    // Create and show the huafei double ad
                    adDialog = AdContentDialog(activity!!, adView)
                    // Stored so that a later loadHuafeiAd success can use this view as the
                    // outgoing side of the flip.
                    this@AdDialogManager.setAdView(adView)
                    adDialog?.show()
                    AdViewHelper.onAdViewShown(activity!!, adView)
                }
            }

            // If the decoded position is ready, the flow ends here with true; otherwise it may
            // continue to a second huafei ad.
            override fun onAdClose(adCommModel: OsAdCommModel<*>?) {
                if (AdManager5.getInstance().isAdReady(
                        StringDecoder.decode(
                            byteArrayOf(),
                            byteArrayOf()
                        )
                    )
                ) {
                    QjStatisticHelper.huaFeiEntryClick(
                        StringDecoder.decode(
                            byteArrayOf(),
                            byteArrayOf()
                        ), StringDecoder.decode(
                            byteArrayOf(),
                            byteArrayOf()
                        )
                    )
                    dismissAdDialog()
                    callback?.onResult(true)
                } else {
                    QjStatisticHelper.huaFeiEntryClick(
                        StringDecoder.decode(
                            byteArrayOf(),
                            byteArrayOf()
                        ), StringDecoder.decode(
                            byteArrayOf(),
                            byteArrayOf()
                        )
                    )

                    // Only when both decoded positions are ready does it chain to loadHuafeiAd,
                    // leaving adDialog open so the flip path can find it showing; otherwise it
                    // dismisses and reports true.
                    if (AdManager5.getInstance().isAdReady(
                            StringDecoder.decode(
                                byteArrayOf(),
                                byteArrayOf()
                            )
                        )
                        && AdManager5.getInstance().isAdReady(
                            StringDecoder.decode(
                                byteArrayOf(),
                                byteArrayOf()
                            )
                        )
                    ) {
                        loadHuafeiAd()
                    } else {
                        dismissAdDialog()
                        callback?.onResult(true)
                    }
                }
            }
        })
    }

    /**
     * Runs after the delay set up by scheduleVoteAd; errors, clicks and closes all dismiss
     * secondAdDialog before reporting.
     */
    private fun loadVoteAd() {
        val adRequestParams = OsAdRequestParams()
        adRequestParams.setActivity(activity).setAdPosition(
            StringDecoder.decode(
                byteArrayOf(),
                byteArrayOf()
            )
        )
        AdManager5.getInstance().requestAd(adRequestParams, object : AdListener {
            override fun onAdError(adCommModel: OsAdCommModel<*>?, i: Int, str: String?) {
                dismissSecondDialog()
                callback?.onResult(false)
            }

            override fun onAdClicked(adCommModel: OsAdCommModel<*>?) {
                dismissSecondDialog()
                QjRankingStatisticHelper.voteEntryClick(
                    StringDecoder.decode(
                        byteArrayOf(),
                        byteArrayOf()
                    ), StringDecoder.decode(
                        byteArrayOf(),
                        byteArrayOf()
                    )
                )
                callback?.onResult(true)
            }

            override fun onAdExposed(adCommModel: OsAdCommModel<*>?) {
                QjRankingStatisticHelper.voteEntryShow(
                    StringDecoder.decode(
                        byteArrayOf(),
                        byteArrayOf()
                    )
                )
            }

            // Mirrors the double ad's success handler but with secondAdDialog, so a new vote ad
            // replaces any vote dialog already showing.
            override fun onAdSuccess(model: OsAdCommModel<*>?) {
                if (activity == null || model == null) return

                val adView = model.getAdView() ?: return

                val currentActivity = activity
                if (currentActivity != null && !currentActivity.isDestroyed) {
                    try {
                        if (secondAdDialog != null && secondAdDialog!!.isShowing) {
                            secondAdDialog!!.dismiss()
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        callback?.onResult(true)
                        return
                    }

                    // Create and show the vote ad
                    secondAdDialog = AdContentDialog(activity!!, adView)
                    secondAdDialog?.show()
                    AdViewHelper.onAdViewShown(activity!!, adView)
                }
            }

            override fun onAdClose(adCommModel: OsAdCommModel<*>?) {
                QjRankingStatisticHelper.voteEntryClick(
                    StringDecoder.decode(
                        byteArrayOf(),
                        byteArrayOf()
                    ), StringDecoder.decode(
                        byteArrayOf(),
                        byteArrayOf()
                    )
                )
                dismissSecondDialog()
                callback?.onResult(true)
            }
        })
    }

    /**
     * Only error and close do anything: an error still grants the type 1 reward but reports false,
     * and a close grants it with hasDouble true and reports true.
     */
    private fun loadRewardAd() {
        val adRequestParams = OsAdRequestParams()
        adRequestParams.setActivity(activity).setAdPosition(
            StringDecoder.decode(
                byteArrayOf(),
                byteArrayOf()
            )
        )
        AdManager5.getInstance().requestAd(adRequestParams, object : AdListener {
            override fun onAdError(adCommModel: OsAdCommModel<*>?, i: Int, str: String?) {
                grantReward(1)
                callback?.onResult(false)
            }

            override fun onAdClicked(adCommModel: OsAdCommModel<*>?) {

            }

            override fun onAdExposed(adCommModel: OsAdCommModel<*>?) {

            }

            override fun onAdSuccess(model: OsAdCommModel<*>?) {

            }

            override fun onAdClose(adCommModel: OsAdCommModel<*>?) {
                grantReward(1, true)
                callback?.onResult(true)
            }
        })
    }

    /**
     * Starts the incoming half of the flip and makes the new view visible at the same moment,
     * because flipViews hid it as the animation began.
     */
    private fun playFlipAnimation(
        v2InAnimatorX: ObjectAnimator,
        time: Long,
        finalNewView: View?
    ) {
        v2InAnimatorX.setDuration(time).start()
        if (finalNewView != null) {
            finalNewView.visibility = View.VISIBLE
        }
    }


    /**
     * Dismissal errors are printed and swallowed, so callers can call this whether or not the
     * dialog exists or is showing.
     */
    fun dismissAdDialog() {
        try {
            if (adDialog != null && adDialog!!.isShowing) {
                adDialog!!.dismiss()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun dismissSecondDialog() {
        try {
            if (secondAdDialog != null && secondAdDialog!!.isShowing) {
                secondAdDialog!!.dismiss()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Plays a two-step flip: the old view turns from 0 to 90 on a decoded property, then the new
     * view turns from -90 to 0. With time 500, the second step starts at 450 ms, so the two halves
     * overlap by 50 ms.
     */
    private fun flipViews(oldView: View?, newView: View?, time: Long) {
        if (oldView != null) {
            oldView.visibility = View.VISIBLE
        }
        if (newView != null) {
            newView.visibility = View.GONE
        }
        val scale: Float
        // Both views pivot on half the old view's width, e.g. width 600 gives 300; a null oldView
        // throws here.
        val centerX = (oldView?.width?.toFloat()?.div(2f))!!

        fun checkNull(): Float? {
            val displayDensity =
                activity?.run { this.resources }?.run { this.displayMetrics }?.run { this.density }
            return displayDensity
        }

        // Camera distance is the screen density times 10000, e.g. density 3 gives 30000; it needs
        // a non-null activity.
        scale = checkNull()!! * 10000
        val v1OutAnimator = ObjectAnimator.ofFloat(
            oldView,
            StringDecoder.decode(
                byteArrayOf(),
                byteArrayOf()
            ), *floatArrayOf(
                0f,
                90f
            )
        )
        oldView?.pivotX = centerX
        oldView?.cameraDistance = scale.toFloat()

        val v2InAnimatorX = ObjectAnimator.ofFloat(
            newView, StringDecoder.decode(
                byteArrayOf(),
                byteArrayOf()
            ), *floatArrayOf(
                -90f,
                0f
            )
        )
        // The new view uses the old view's centre as its pivot, so both halves turn around the
        // same axis.
        newView?.pivotX = centerX
        newView?.cameraDistance = scale.toFloat()

        v1OutAnimator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}

            override fun onAnimationEnd(animation: Animator) {
                // 第一个动画结束后，隐藏 oldView
                LogUtils2.logger.log(
                    this@AdDialogManager.logTag, StringDecoder.decode(
                        byteArrayOf(),
                        byteArrayOf()
                    )
                )
                // Hidden only when the outgoing rotation finishes, so it stays on screen until it
                // reaches 90.
                oldView?.setVisibility(View.GONE)
            }

            override fun onAnimationCancel(animation: Animator) {}

            override fun onAnimationRepeat(animation: Animator) {}
        })

        // 为 v2InAnimatorX 添加监听器
        v2InAnimatorX.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}

            override fun onAnimationEnd(animation: Animator) {
                // 第二个动画结束后，将 newView 设为弹窗内容
                LogUtils2.logger.log(
                    this@AdDialogManager.logTag, StringDecoder.decode(
                        byteArrayOf(),
                        byteArrayOf()
                    )
                )
                // The dialog content is replaced only after the incoming rotation ends; before
                // that both views live side by side via setAdContentViewWithoutRemoveAll.
                this@AdDialogManager.adDialog?.setAdContentView(newView)
            }

            override fun onAnimationCancel(animation: Animator) {}

            override fun onAnimationRepeat(animation: Animator) {}
        })

        // The first half starts now, and the second half is posted 50 ms before this one ends.
        v1OutAnimator.setDuration(time).start()

        val finalNewView = newView
        QjMainApp.postOnMainThreadDelayed(
            { playFlipAnimation(v2InAnimatorX, time, finalNewView) },
            time - 50
        )
    }

    /**
     * Logs the type and flag, then acts only for types 1 and 2; any other type is only logged.
     */
    private fun grantReward(type: Int, hasDouble: Boolean = false) {
        LogUtils2.logger.log(
            this@AdDialogManager.logTag, StringDecoder.decode(
                byteArrayOf(),
                byteArrayOf()
            ) + type + StringDecoder.decode(
                byteArrayOf(),
                byteArrayOf()
            ) + (hasDouble)
        )

        // For type 1 with hasDouble, the flag and the current time in milliseconds are saved under
        // decoded keys before requesting the reward; if QjUserService is not found, no reward is
        // requested.
        when (type) {
            1 -> {
                if (hasDouble) {
                    PreferenceManager.getPrefs().putBoolean(
                        StringDecoder.decode(
                            byteArrayOf(),
                            byteArrayOf()
                        ), hasDouble
                    )
                    PreferenceManager.getPrefs().putLong(
                        StringDecoder.decode(
                            byteArrayOf(),
                            byteArrayOf()
                        ), System.currentTimeMillis()
                    )
                }
                (ServiceLocator.getInstance()
                    .getService(QjUserService::class.java) as QjUserService?)?.requestReward(
                    activity,
                    type
                )
            }

            // Type 2 requests a direct reward, and no caller shown here passes it.
            2 -> {
                (ServiceLocator.getInstance()
                    .getService(QjUserService::class.java) as QjUserService?)?.requestDirectReward(activity)
            }
        }
    }

    /**
     * Requests the reward ad after a loadHuafeiAd click; error and close use the same reward and
     * callback behaviour as loadRewardAd.
     */
    private fun loadRewardAdFallback() {
        val adRequestParams = OsAdRequestParams()
        adRequestParams.setActivity(activity).setAdPosition(
            StringDecoder.decode(
                byteArrayOf(),
                byteArrayOf()
            )
        )
        AdManager5.getInstance().requestAd(adRequestParams, object : AdListener {
            override fun onAdError(adCommModel: OsAdCommModel<*>?, i: Int, str: String?) {
                grantReward(1)
                callback?.onResult(false)
            }

            override fun onAdClicked(adCommModel: OsAdCommModel<*>?) {
            }

            override fun onAdExposed(adCommModel: OsAdCommModel<*>?) {
            }

            override fun onAdSuccess(model: OsAdCommModel<*>?) {
            }

            override fun onAdClose(adCommModel: OsAdCommModel<*>?) {
                grantReward(1, true)
                callback?.onResult(true)
            }
        })
    }

    /**
     * Builds the single instance when the holder is first accessed, which happens on the first
     * read of instance.
     */
    private object InstanceHolder {
        private var instance: AdDialogManager =
            AdDialogManager()

        fun getInstance(): AdDialogManager {
            return instance
        }
    }
}
