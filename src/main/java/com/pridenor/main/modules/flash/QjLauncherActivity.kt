/*
 * Runs the app's launch screen and moves it through a fixed startup chain to the next screen.
 * Nothing starts until the privacy agreement is accepted. Then a Lottie animation plays, and after
 * 2.5 seconds it requests remote config, waits for the user callback, initialises the ad SDK, and
 * opens either QjFlashActivity or QjMasterActivity, passing on the launch extras. The config and
 * ad SDK steps go on to the next step whether they succeed or fail, so an error in either one does
 * not stop startup.
 */
package com.pridenor.main.modules.flash

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.Window
import android.view.WindowManager
import com.comm.common_sdk.mvvm.activity.BaseBusinessActivity
import com.component.statistic.applog.QjAppLogUtil
import com.component.statistic.helper.QjAttributionStatisticHelper
import com.component.statistic.utils.QjStatisticCacheUtil
import com.pridenor.main.app.QjMainApp
import com.pridenor.main.databinding.QjActivityLauncherLayoutBinding
import unnamed.ConfigManager
import unnamed.AdManager3
import unnamed.DensityUtil
import unnamed.PrivacyAgreedListener
import unnamed.QjAppConstant
import unnamed.MainThreadHelper
import unnamed.StringDecoder
import unnamed.PerfTracker
import unnamed.DialogRouter
import unnamed.PrivacyAgreement
import unnamed.ErrorMessageHelper
import unnamed.ResultCallback3
import unnamed.AppConfig
import unnamed.ConfigCallback

class QjLauncherActivity : BaseBusinessActivity<QjActivityLauncherLayoutBinding>() {

    private val TAG = StringDecoder.decode(byteArrayOf(), byteArrayOf())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        PerfTracker.record(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        PerfTracker.record(TAG + StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        val controller = PrivacyAgreement
        // Both branches run the same animation and delayed start. If the privacy dialog is never
        // agreed to, the startup chain never begins.
        if (controller.isPrivacyAgreed()) {
            initAnim()
            // The 2500 ms delay gives the Lottie animation time to play before the config request
            // starts.
            MainThreadHelper.postDelayed({
                startFlashActivity()
            }, 2500)
        } else {
            controller.showPrivacyDialog(this, object : PrivacyAgreedListener {
                override fun onAgreed() {
                    initAnim()
                    MainThreadHelper.postDelayed({
                        startFlashActivity()
                    }, 2500)
                }
            })
        }
    }

    /**
     * requestWindowFeature only takes effect if it is called before content is set, so this relies
     * on preInit running before the layout is attached.
     */
    override fun preInit() {
        setEnalbeTranslation(false)
        initTheme()
    }

    private fun initTheme() {
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // If adding these flags throws, the error is only printed and the rest of the theme
            // setup still runs.
            try {
                window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION)
                window.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val attributes = window.attributes
            // The short-edges cutout mode lets the full-screen layout extend into the notch area
            // on API 28 and above.
            attributes.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            window.attributes = attributes
        }
    }

    override fun initView() {
        val layoutParams = binding.launcherDefaultSplash.layoutParams
        layoutParams.width = DensityUtil.getFullScreenWidth(this)
        // The height keeps a 375:557 ratio and uses integer division. For a width of 1080, 1080 *
        // 557 / 375 = 1604 (1604.16 truncated).
        layoutParams.height = layoutParams.width * 557 / 375
        binding.launcherDefaultSplash.layoutParams = layoutParams
    }

    private fun initAnim() {
        // The loading view is hidden only once the animation starts, so it stays visible while the
        // privacy dialog is shown.
        binding.launcherLoading.visibility = View.GONE
        binding.lottieAnim.playAnimation()
    }

    fun startFlashActivity() {
        QjAppConstant.fromFlashPage = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        QjAttributionStatisticHelper.disposeRequest(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        )
        QjStatisticCacheUtil.plusStartTimes()
        PerfTracker.record(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        // The catch covers a synchronous throw from requestConfig. Together with both callbacks,
        // it means every outcome reaches autoLogin, but only a successful config starts the perf
        // timer.
        try {
            ConfigManager.getInstance().requestConfig(this, object : ConfigCallback {
                override fun onConfigSuccess() {
                    PerfTracker.start(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    autoLogin()
                }

                override fun onConfigFailed(code: Int) {
                    autoLogin()
                }
            })
        } catch (e: Exception) {
            e.printStackTrace()
            autoLogin()
        }
    }

    fun autoLogin() {
        // When the id from QjAppLogUtil is empty, registering the user callback waits 500 ms.
        // Otherwise it happens at once, and the callback logic is the same either way.
        if (TextUtils.isEmpty(QjAppLogUtil.getBddid())) {
            QjMainApp.postDelayed({
                DialogRouter.addUserCallback { loginOk ->
                    if (loginOk) {
                        requestAdConfig()
                    } else {
                        // If login is not confirmed, this registers an observer that continues to
                        // requestAdConfig when it is notified.
                        DialogRouter.setUserObserver {
                            requestAdConfig()
                        }
                    }
                }
            }, 500)
        } else {
            DialogRouter.addUserCallback { loginOk ->
                if (loginOk) {
                    requestAdConfig()
                } else {
                    DialogRouter.setUserObserver {
                        requestAdConfig()
                    }
                }
            }
        }
    }

    fun requestAdConfig() {
        QjAttributionStatisticHelper.disposeRequest(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        )
        // The activity is passed as context here. Inside the callback object, however, `this`
        // refers to the ResultCallback3 instance, not the activity.
        AdManager3.getInstance()
            .initSdkWithCallback(this, StringDecoder.decode(byteArrayOf(), byteArrayOf()), object : ResultCallback3 {
                override fun onSuccess() {
                    ErrorMessageHelper.handleSuccess(this)
                    // Success and failure both call startActivity, so a failed ad SDK setup still
                    // leads to navigation.
                    startActivity()
                }

                override fun onFailed(code: Int, message: String?) {
                    ErrorMessageHelper.handleFailed(this, code, message)
                    startActivity()
                }
            })
    }

    fun startActivity() {
        // The next screen depends on AppConfig.isAoscc(). In both branches, the extras from the
        // launching intent are copied, the target is started, and the launcher is finished so it
        // leaves the back stack.
        if (AppConfig.isAoscc()) {
            val intent = intent
            val intent1 = Intent(this@QjLauncherActivity, QjFlashActivity::class.java)
            intent?.let {
                intent1.putExtras(it)
            }
            intent1.let {
                startActivity(intent1)
            }
            finish()
        } else {
            val intent = intent
            val intent1 = Intent(this@QjLauncherActivity, QjMasterActivity::class.java)
            intent?.let {
                intent1.putExtras(it)
            }
            intent1.let {
                startActivity(intent1)
            }
            finish()
        }
        // This still runs after finish(), because finish() only schedules the activity to close
        // and does not end the method.
        PerfTracker.start(TAG + StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    }
}
