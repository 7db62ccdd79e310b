/*
 * A splash screen that sizes a default image, then loads a remote splash picture over it. It first
 * loads an interaction ad and, unless that ad succeeded and isAstan holds, goes on to request a
 * splash ad. The splash ad request runs against a timeout posted on mHandler. Each ad callback
 * cancels that timeout, or a five-second close task on QjMainApp, before moving on through
 * startMainActivityByAd. The base class calls loadAd, requestSplashImage, pause, resume and
 * destroy.
 */
package com.pridenor.main.modules.flash

import android.content.Intent
import android.text.TextUtils
import com.alibaba.android.arouter.facade.annotation.Route
import com.bumptech.glide.Glide
import com.comm.ads.lib.bean.OsAdCommModel
import com.comm.ads.lib.bean.OsAdRequestParams
import com.component.statistic.base.QjStatistic
import com.gnweather.fuqi.R
import com.pridenor.main.app.QjMainApp
import com.pridenor.main.databinding.QjActivityFlashBinding
import com.pridenor.main.modules.flash.entitys.QjSplashEntity
import unnamed.AdEventListener
import unnamed.AppStatusUtils
import unnamed.ConfigManager
import unnamed.DensityUtil
import unnamed.DispatcherProvider
import unnamed.GlideDefaults
import unnamed.ImageRequestOptions
import unnamed.InteractionAdLoader
import unnamed.LaunchScope
import unnamed.QjLogUtils
import unnamed.RequestConfig
import unnamed.SplashListener
import unnamed.StringDecoder
import unnamed.ZyyAdManager
import unnamed.launch

@Route(path = "/main/FlashHotActivity")
class QjFlashHotActivity : QjAbsBaseActivity<QjActivityFlashBinding>() {

    /**
     * Stays null until the coroutine in loadAd assigns it. onAdExposed reads it later to dismiss
     * its dialog.
     */
    var loadZyyAdPojo: InteractionAdLoader.LoadResult? = null

    override fun isMaster(): Boolean  = false

    override fun isFlashHot(): Boolean = true

    override fun isRequestPartConfig(): Boolean = true

    override fun currentPageId(): String = StringDecoder.decode(byteArrayOf(),
        byteArrayOf())

    /**
     * Empties both containers and asks mHandler to drop all pending callbacks and messages, so the
     * posted timeout cannot run after teardown.
     */
    override fun destroy() {
        binding.splashContainer?.removeAllViews()
        binding.flSloganLayout?.removeAllViews()
        mHandler?.removeCallbacksAndMessages(null)
    }


    override fun loadAd() {
        // Runs on the main dispatcher, so the lifecycle and binding work after the load happens on
        // the main thread.
        LaunchScope.launch(DispatcherProvider.main()) {
            loadZyyAdPojo = InteractionAdLoader.loadInteractionAd(
                this@QjFlashHotActivity, StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )
            // loadZyyAdPojo was assigned just above, so the !! reads that fresh result. Success
            // plus isAstan skips the splash ad entirely.
            if (loadZyyAdPojo!!.success && AppStatusUtils.isAstan()) {
                startMainActivityByAd()
            } else {
                // The lifecycle observer is added only when the manager reports the ad not ready.
                // loadRichAd runs in this branch either way.
                if (!ZyyAdManager.getInstance().isAdReady(StringDecoder.decode(byteArrayOf(), byteArrayOf()))) {
                    lifecycle.addObserver(LoadAdLifecycleObserver(loadZyyAdPojo!!))
                }
                loadRichAd()

            }
        }
    }

    /**
     * Ends the page statistic that resume starts, so the two calls pair up per visible period.
     */
    override fun pause() {
        QjStatistic.onViewPageEnd(StringDecoder.decode(byteArrayOf(), byteArrayOf()), "")

    }

    override fun requestSplashImage() {
        super.requestSplashImage()
        // Width is set to the screen width and height keeps a 375:557 ratio. For example, 1080 px
        // wide gives 1080 * 557 / 375 = 1604 px after integer division.
        val layoutParams = binding.ivDefaultSplash.layoutParams
        layoutParams.width = DensityUtil.getScreenWidth(this)
        layoutParams.height = layoutParams.width * 557 / 375
        binding.ivDefaultSplash.layoutParams = layoutParams
        ConfigManager.getInstance().requestSplash(this, object :
            SplashListener {
            override fun onSplashLoaded(codeEntity: QjSplashEntity) {
                QjLogUtils.d(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()) + codeEntity)
                // With no URL, the placeholder or the image already shown stays in place.
                if (TextUtils.isEmpty(codeEntity.getImageUrl())) {
                    return
                }
                // Cross-fades the remote image in over the default background. Any exception is
                // only printed, so a bad load does not stop the splash flow.
                try {
                    Glide.with(this@QjFlashHotActivity).load(codeEntity.getImageUrl())
                        .listener(
                            ImageLoadListener(
                                this@QjFlashHotActivity
                            )
                        )
                        .transition(RequestConfig().crossFade())
                        .apply(
                            ImageRequestOptions()
                                .placeholder(
                                    R.mipmap.
                                    qj_splash_default_bg
                                )
                        )
                        .diskCacheStrategy(GlideDefaults.CACHE_STRATEGY)
                        .into(binding.ivDefaultSplash)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            // Failure is ignored, and the sized default image remains.
            override fun onSplashFailed() {}
        })
    }

    override fun resume() {
        QjStatistic.onViewPageStart(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    }

    /**
     * Opens QjMasterHotActivity with no transition animation and finishes this screen, so Back
     * does not return here.
     */
    override fun startNextMasterActivity() {
        val intent = Intent(this, QjMasterHotActivity::class.java)
        startActivity(intent)
        overridePendingTransition(R.anim.qj_enter_exit_anim_no, R.anim.qj_enter_exit_anim_no)
        finish()
    }

    /**
     * 加载广告
     */
    private fun loadRichAd() {

        QjLogUtils.d(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        // The manager's timeout is treated as milliseconds. mainRunnable is posted after that
        // delay as a fallback if no ad callback arrives first.
        val maxTime = ZyyAdManager.getInstance().getRequestTimeout(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        QjLogUtils.w(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()) + maxTime)
        mHandler.postDelayedTask(mainRunnable, maxTime.toLong())

        val mOsAdRequestParams = OsAdRequestParams().
            setActivity(this@QjFlashHotActivity)?.
            setDoubleSplash(true)?.
            setAdContainer(binding.flAdsLayout)?.
            setAdPosition(StringDecoder.decode(byteArrayOf(), byteArrayOf()))?.
            setAdPosition2(StringDecoder.decode(byteArrayOf(), byteArrayOf()))

        ZyyAdManager.getInstance().loadAd(mOsAdRequestParams, object : AdEventListener {
            // The model is logged only when present. The fallback and close tasks are then
            // cancelled before moving on.
            override fun onAdError(model: OsAdCommModel<*>?, error: Int, message: String?) {
                if (model != null) {
                    QjLogUtils.d(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()) + error + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + message + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + model)
                }
                mHandler.removeCallbacks(mainRunnable)
                QjMainApp.removeMainCallback(mAdCloseRunnable)
                startMainActivityByAd()
            }

            // A success cancels the fallback. With a model and a container, mAdCloseRunnable is
            // scheduled 5000 ms later, otherwise the flow moves on at once.
            override fun onAdSuccess(model: OsAdCommModel<*>?) {
                QjLogUtils.i(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                mHandler.removeCallbacks(mainRunnable)

                if (model != null) {
                    if (binding.flAdsLayout == null) {
                        startMainActivityByAd()
                        return
                    }
                    QjMainApp.postDelayed(mAdCloseRunnable, 1000 * 5L)

                } else {
                    startMainActivityByAd()
                }
            }

            // Once the ad is shown, both pending tasks are cancelled, and any dialog from the
            // interaction ad result is dismissed.
            override fun onAdExposed(model: OsAdCommModel<*>?) {
                QjLogUtils.i(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                mHandler.removeCallbacks(mainRunnable)
                QjMainApp.removeMainCallback(mAdCloseRunnable)
                loadZyyAdPojo?.dialog?.dismiss()
            }

            // canJump is set before startMainActivityByAd so that call sees the ad as finished.
            override fun onAdClose(model: OsAdCommModel<*>?) {
                QjLogUtils.i(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                QjMainApp.removeMainCallback(mAdCloseRunnable)
                canJump = true
                startMainActivityByAd()
            }

            // A click is only logged, and navigation waits for the close callback.
            override fun onAdClicked(model: OsAdCommModel<*>?) {
                QjLogUtils.i(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            }
        })
    }

}
