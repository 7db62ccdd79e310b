/*
 * Runs the launch screen's ad sequence and then hands off to QjMasterActivity. loadAd first loads
 * an interaction ad in a coroutine on the main dispatcher. If that load succeeds and
 * AppConfig.isAstan() is true, it jumps straight to startMainActivityByAd; otherwise loadRichAd
 * requests a second ad into flAdsLayout. loadRichAd posts mainRunnable after the ad request
 * timeout as a fallback, and the listener callbacks cancel it once the ad errors, is exposed or
 * succeeds. The interaction result is kept in loadZyyAdPojo so its dialog can be dismissed when
 * the second ad is exposed.
 */
package com.pridenor.main.modules.flash

import android.content.Intent
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.alibaba.android.arouter.facade.annotation.Route
import com.comm.ads.lib.bean.OsAdCommModel
import com.comm.ads.lib.bean.OsAdRequestParams
import com.component.statistic.base.QjStatistic
import com.gnweather.fuqi.R
import com.pridenor.main.app.QjMainApp
import com.pridenor.main.databinding.QjActivityFlashBinding
import unnamed.AdListener
import unnamed.AdManager3
import unnamed.AppConfig
import unnamed.AppScope
import unnamed.CoroutineLauncher
import unnamed.DensityUtils
import unnamed.DispatcherProvider
import unnamed.InteractionAdLoader
import unnamed.LogUtils2
import unnamed.StringDecoder

@Route(path = "/main/FlashActivity")
class QjFlashActivity : QjAbsBaseActivity<QjActivityFlashBinding>() {

    /**
     * Set inside loadAd's coroutine before loadRichAd starts; onAdExposed reads it to dismiss the
     * interaction dialog.
     */
    var loadZyyAdPojo: InteractionAdLoader.LoadResult? = null

    override fun isFlashHot(): Boolean {
        return false
    }

    override fun isRequestPartConfig(): Boolean {
        return true
    }

    override fun loadAd() {
        CoroutineLauncher.launch(AppScope.scope, DispatcherProvider.main(), null) {
            val load = InteractionAdLoader.loadInteractionAd(this@QjFlashActivity, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            loadZyyAdPojo = load
            // Both conditions must hold to skip the second ad; a successful load alone still falls
            // through to loadRichAd.
            if (load.success && AppConfig.isAstan()) {
                startMainActivityByAd()
            } else {
                // With no braces, only the observer registration depends on this readiness check;
                // loadRichAd runs on every path through this else branch.
                if (!AdManager3.getInstance().isAdReady(StringDecoder.decode(byteArrayOf(), byteArrayOf())))
                    // Dismiss the interaction ad dialog once the page goes to the background
                    lifecycle.addObserver(object : LifecycleObserver {
                        // The observer stays registered for the activity's lifetime, so every
                        // later pause dismisses the dialog again; the safe call makes a missing
                        // dialog a no-op.
                        @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
                        fun onPause() {
                            load.dialog?.dismiss()
                        }
                    })
                loadRichAd()
            }
        }

    }

    private fun loadRichAd() {
        var sTag = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        LogUtils2.logger.error(sTag, StringDecoder.decode(byteArrayOf(), byteArrayOf())
        )
        // Timeout is looked up per ad position and drives the fallback scheduled below.
        var timeOut: Long =
            AdManager3.getInstance().getRequestTimeout(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        LogUtils2.logger.debug(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()), 
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + timeOut
        )
        // Fallback if no listener callback removes mainRunnable before timeOut elapses.
        mHandler.postDelayedTask(mainRunnable, timeOut)
        // The setters are chained with safe calls, so if any of them returns null the whole params
        // expression becomes null.
        AdManager3.getInstance().loadAd(
            OsAdRequestParams().setActivity(this)?.setDoubleSplash(true)
                ?.setAdContainer(binding.flAdsLayout)
                ?.setAdPosition(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                ?.setAdPosition2(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            , object : AdListener {
                override fun onAdClicked(model: OsAdCommModel<*>?) {
                    LogUtils2.logger.info(
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()), 
                        StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    )
                }

                override fun onAdClose(model: OsAdCommModel<*>?) {
                    LogUtils2.logger.info(
                        StringDecoder.decode(
                            byteArrayOf(), byteArrayOf())
                        , 
                        StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    )
                    // Drops the pending close runnable posted by onAdSuccess, and sets canJump
                    // before startMainActivityByAd is called.
                    QjMainApp.removeMainCallback(mAdCloseRunnable)
                    canJump = true
                    startMainActivityByAd()
                }

                override fun onAdError(model: OsAdCommModel<*>?, errorCode: Int, errorMsg: String) {
                    // The error is logged only for a non-null model; the cleanup and navigation
                    // below run either way.
                    model?.let {
                        LogUtils2.logger.error(
                            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + errorCode
                                + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + errorMsg + 
                                    StringDecoder.decode(byteArrayOf(), byteArrayOf()) + it
                        )
                    }
                    mHandler.removeCallbacks(mainRunnable)
                    QjMainApp.removeMainCallback(mAdCloseRunnable)
                    startMainActivityByAd()
                }

                override fun onAdExposed(model: OsAdCommModel<*>?) {
                    LogUtils2.logger.info(
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    )
                    // Exposure cancels both pending runnables, so navigation then waits for
                    // onAdClose or onAdError.
                    mHandler.removeCallbacks(mainRunnable)
                    QjMainApp.removeMainCallback(mAdCloseRunnable)
                    loadZyyAdPojo?.dialog?.dismiss()
                }

                override fun onAdSuccess(model: OsAdCommModel<*>?) {
                    LogUtils2.logger.info(
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    )
                    mHandler.removeCallbacks(mainRunnable)
                    // A null model or a missing container navigates at once; otherwise
                    // mAdCloseRunnable is posted with a 5000L delay, and onAdClose, onAdError and
                    // onAdExposed all remove it.
                    if (model != null) {
                        if (binding.flAdsLayout == null) {
                            startMainActivityByAd()
                        } else {
                            QjMainApp.postDelayed(mAdCloseRunnable, 5000L)
                        }
                    } else {
                        startMainActivityByAd()
                    }
                }

            }
        )
    }

    /**
     * Page view start and end are reported from the resume and pause hooks.
     */
    override fun resume() {
        QjStatistic.onViewPageStart(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    }

    override fun pause() {
        QjStatistic.onViewPageEnd(StringDecoder.decode(byteArrayOf(), byteArrayOf()), "")
    }

    override fun destroy() {
        if (binding.splashContainer != null) {
            binding.splashContainer.removeAllViews()
        }
        if (binding.flSloganLayout != null) {
            binding.flSloganLayout.removeAllViews()
        }
        // A null token clears every pending post on mHandler, including the mainRunnable fallback.
        mHandler?.removeCallbacksAndMessages(null)
    }

    /**
     * Both sides use the no-animation transition, and finish removes this screen so back does not
     * return to it.
     */
    override fun startNextMasterActivity() {
        startActivity(Intent(this, QjMasterActivity::class.java))
        overridePendingTransition(R.anim.qj_enter_exit_anim_no, R.anim.qj_enter_exit_anim_no)
        finish()
    }

    override fun isMaster(): Boolean {
        return false
    }

    override fun requestSplashImage() {
        super.requestSplashImage()
        val layoutParams = binding.ivDefaultSplash.layoutParams
        layoutParams.width = DensityUtils.getScreenWidth(this)
        // Keeps a 375:557 width-to-height ratio at full screen width, for example 1080 wide gives
        // 557*1080/375 = 601560/375 = 1604 after integer division; multiplying first keeps that
        // precision.
        layoutParams.height = 557 * layoutParams.width / 375
        binding.ivDefaultSplash.layoutParams = layoutParams
    }

    override fun currentPageId(): String {
        return StringDecoder.decode(byteArrayOf(), byteArrayOf())
    }

}
