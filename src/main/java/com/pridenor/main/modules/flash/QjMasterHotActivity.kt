/*
 * Shows a full-screen start page with date, almanac, weather and a countdown, then moves to the
 * main screen when the countdown completes, when the user taps next, or through the ad flow.
 * initMaster builds the view state, starts a countdown with hidden seconds, preloads an
 * interstitial and asks for location; the location result restarts the countdown with visible
 * seconds. initMasterRequest fires the calendar, realtime-weather and hour-focus requests, whose
 * callbacks fill the bound views. loadAd tries an interaction ad first and otherwise falls back to
 * the interstitial, with mainRunnable posted on the handler as a timeout. destroy tears down the
 * container, pending handler work, the timer and the ad dialog.
 */
package com.pridenor.main.modules.flash

import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.AnimationUtils
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.alibaba.android.arouter.facade.annotation.Route
import com.bytedance.applog.tracker.Tracker
import com.comm.common_res.entity.CalendarBean
import com.component.statistic.base.QjStatistic
import com.component.statistic.helper.QjStatisticHelper
import com.functions.locationservice.bean.OsLocationCityInfo
import com.gnweather.fuqi.R
import com.pridenor.main.app.QjMainApp
import com.pridenor.main.databinding.QjActivityMasterBinding
import com.pridenor.main.modules.flash.vm.MasterModel
import java.util.Calendar
import java.util.Date
import java.util.Random
import unnamed.AdManager3
import unnamed.AnglingSiteInfo
import unnamed.AppConfig
import unnamed.AppScope
import unnamed.AreaCodeCallback
import unnamed.CalendarInfoCallback
import unnamed.CountDownHelper
import unnamed.CoroutineLauncher
import unnamed.DateFormatUtils
import unnamed.DateRangeUtils
import unnamed.DispatcherProvider
import unnamed.FocusCallback
import unnamed.ImageLoader
import unnamed.InteractionAdLoader
import unnamed.InterstitialAdLoader
import unnamed.KvStorage
import unnamed.LocationPopupHelper
import unnamed.LocationCheckCallback as LocationResultCallback
import unnamed.LogUtils2
import unnamed.MmkvStore3
import unnamed.ResultCallback
import unnamed.SplashCallback
import unnamed.StringDecoder
import unnamed.TimeFormatter
import unnamed.WeatherRequestHelper

@Route(path = "/main/MasterHotActivity")
class QjMasterHotActivity : QjAbsBaseActivity<QjActivityMasterBinding>() {
    /**
     * Countdown that feeds MasterTimerListener. It is replaced each time initTimerAndStart runs,
     * stopped by the next button and released in destroy.
     */
    private var mTimerHelper: CountDownHelper? = null
    /**
     * Created anew on every calendar request, and only that request uses it.
     */
    private var model: MasterModel? = null
    val mTime = 5000
    /**
     * Tears down views, handler work, the countdown and the ad dialog; binding must still be
     * non-null at this point.
     */
    override fun destroy() {
        if (binding!!.masterContainer != null) {
            binding!!.masterContainer.removeAllViews()
        }
        // Removing every pending message also drops a mainRunnable posted by loadRichAd, so no
        // delayed navigation fires after teardown.
        if (mHandler != null) {
            mHandler!!.removeCallbacksAndMessages(null)
        }
        if (mTimerHelper != null) {
            mTimerHelper!!.release()
        }
        if (adHelper != null) {
            adHelper!!.dismissDialog()
        }
    }

    public override fun currentPageId(): String {
        return StringDecoder.decode(byteArrayOf(), byteArrayOf())
    }

    /**
     * Assigned in initPreLoadAd just before being passed to InterstitialAdLoader, so any use must
     * come after that call.
     */
    private lateinit var adCallback: SplashCallback

    /**
     * Holds the latest interaction-ad result from loadAd, whether or not the load succeeded.
     */
    var loadZyyAdPojo: InteractionAdLoader.LoadResult? = null
    /**
     * Interstitial loader built in initPreLoadAd; loadRichAd shows it and destroy dismisses its
     * dialog.
     */
    var adHelper: InterstitialAdLoader? = null
    private fun initPreLoadAd() {
        // When the ad flow decides to navigate, both fallback runnables are cancelled so only one
        // route to the main screen remains. canJump is set before startMainActivityByAd only when
        // the navigation is direct.
        adCallback = object : SplashCallback {
            override fun navigateToMain(direct: Boolean) {
                mHandler.removeCallbacks(mainRunnable)
                QjMainApp.removeMainCallback(mAdCloseRunnable)
                if (direct) {
                    canJump = true
                    startMainActivityByAd()
                }
            }

            override fun onFinished() {}
        }
        adHelper = InterstitialAdLoader(
            this, StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            adCallback
        )
        // Preloads when the placement is not yet ready or when AppConfig reports ads disabled;
        // otherwise nothing is preloaded here.
        if (!AdManager3.getInstance().isAdReady(StringDecoder.decode(byteArrayOf(), byteArrayOf())) || !AppConfig.isAdEnabled()) {
            adHelper?.preloadAd()
        }
    }

    override fun isRequestPartConfig(): Boolean {
        return false //不需要请求局部配置
    }

    override fun startNextMasterActivity() {}
    /**
     * Runs on the main dispatcher, so the result handling below may touch views and the lifecycle.
     */
    public override fun loadAd() {
        CoroutineLauncher.launch(
            AppScope,
            DispatcherProvider.mainDispatcher()
        ) {
            // 广告数据的请求
            val loadResult = InteractionAdLoader.loadInteractionAd(
                this@QjMasterHotActivity,
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )
            loadZyyAdPojo = loadResult
            // A successful load navigates only when ads are enabled; any other outcome falls
            // through to the interstitial path.
            if (loadResult.success && AppConfig.isAdEnabled()) {
                startMainActivityByAd()
            } else {
                val hasAd = AdManager3.getInstance().isAdReady(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                if (!hasAd) {
                    // With no ready ad, the interaction result's dialog is dismissed whenever the
                    // activity pauses.
                    lifecycle.addObserver(object :
                        LifecycleObserver {
                        @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
                        fun onPause() {
                            if (loadResult.dialog != null) {
                                loadResult.dialog!!.dismiss()
                            }
                        }
                    })
                }
                loadRichAd()
            }
        }
    }

    private fun loadRichAd() {
        LogUtils2.logInfo(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))

        // The placement's request timeout becomes the delay for the mainRunnable fallback posted
        // below, and navigateToMain removes that runnable if the ad flow finishes first.
        val requestTimeout = AdManager3.getInstance().getRequestTimeout(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        LogUtils2.logDetail(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()) + requestTimeout)

        // 超时后进入主页
        mHandler.postDelayedRunnable(mainRunnable, requestTimeout.toLong())
        // The interstitial is shown only after the fallback is scheduled, so the timeout is
        // already pending while the ad is on screen.
        if (adHelper != null) {
            adHelper?.showAd()
        }
    }

    /**
     * Parent requests run first, then the three requests whose callbacks fill the date, almanac,
     * weather and focus views.
     */
    override fun initMasterRequest() {
        super.initMasterRequest()
        requestFestivalsAndYiJi()
        requestRealtimeData()
        requestHourFocus()
    }

    /**
     * initTimerAndStart(false) starts a countdown without visible seconds. initPermissions comes
     * last because its result calls initTimerAndStart(true) to replace that countdown.
     */
    override fun initMaster() {
        super.initMaster()
        initMasterBg()
        initWeather()
        initTimerAndStart(false)
        initNext()
        initPreLoadAd()

        //请求定位权限
        initPermissions()
    }

    private fun requestFestivalsAndYiJi() {
        model = MasterModel(application)
        model!!.requestCalendarInfo(object : CalendarInfoCallback {
            override fun onCalendarInfo(mCalendarInfo: CalendarBean?) {
                // A null result leaves every date and almanac view at its layout default.
                if (mCalendarInfo == null) {
                    return
                }
                try {
                    val c = Calendar.getInstance()
                    c.timeInMillis = mCalendarInfo.startTime
                    // Calendar.MONTH is zero-based, hence the +1: a month index of 2 shows as 3 in
                    // the year.month.day text.
                    binding!!.masterDate.text = "" + c[Calendar.YEAR] + "." + (c[Calendar.MONTH] + 1) + "." + c[Calendar.DAY_OF_MONTH]
                    binding!!.masterWeek.text = DateFormatUtils.getWeekText(c)
                    // A day count of zero means the holiday falls on the start date itself, so
                    // only its name is shown and the day counter is hidden.
                    if (mCalendarInfo.nextHolidayDay == 0) {
                        binding!!.masterFestival.text = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                        binding!!.masterDay.visibility = View.GONE
                        binding!!.masterCount.visibility = View.GONE
                        binding!!.masterHoliday.visibility = View.VISIBLE
                        binding!!.masterHoliday.text = mCalendarInfo.nextHoliday.toString()
                    } else {
                        // Otherwise the holiday name goes into masterFestival and the remaining
                        // days into masterDay.
                        binding!!.masterFestival.text = "" + mCalendarInfo.nextHoliday + StringDecoder.decode(byteArrayOf(), byteArrayOf())
                        binding!!.masterDay.text = mCalendarInfo.nextHolidayDay.toString()
                        binding!!.masterCount.visibility = View.VISIBLE
                        binding!!.masterCount.visibility = View.VISIBLE
                        binding!!.masterHoliday.visibility = View.GONE
                    }
                    binding!!.masterLunar.text = DateFormatUtils.getLunarDate(
                        Date(
                            mCalendarInfo.startTime
                        )
                    ) + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + TimeFormatter.format(mCalendarInfo.startTime)
                    if (mCalendarInfo.suitList.isEmpty() || mCalendarInfo.suitList.size == 0) {
                        binding!!.masterYiTextview.text = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    } else {
                        val yi = StringBuffer()
                        // Items are appended with a trailing space until adding the next one would
                        // push the length past 11. For example, 'ab', 'cde', 'fghijk' give 'ab '
                        // (3), then 'ab cde ' (7), and 7+6=13 stops the loop.
                        for (item in mCalendarInfo.suitList) {
                            if (yi.length + item.length > 11) {
                                break
                            }
                            yi.append(item).append(" ")
                        }
                        // Dropping the last character removes the trailing space, so the example
                        // shows 'ab cde'.
                        binding!!.masterYiTextview.text = yi.substring(0, yi.length - 1)
                    }
                    if (mCalendarInfo.avoid.isEmpty() || mCalendarInfo.avoid.size == 0) {
                        binding!!.masterJiTextview.text = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    } else {
                        val ji = StringBuffer()
                        // Applies the same 11-character packing as the suitable list, this time to
                        // the avoid list.
                        for (item in mCalendarInfo.avoid) {
                            if (ji.length + item.length > 11) {
                                break
                            }
                            ji.append(item).append(" ")
                        }
                        binding!!.masterJiTextview.text = ji.substring(0, ji.length - 1)
                    }
                } catch (ignore: Exception) {
                    // Any failure while filling views is only logged, and fields not yet reached
                    // keep their previous text.
                    ignore.printStackTrace()
                }
            }
        })
    }

    override fun resume() {
        // Paired with pause to bracket the page-view statistic for this page.
        QjStatistic.onViewPageStart(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    }

    override fun pause() {
        QjStatistic.onViewPageEnd(StringDecoder.decode(byteArrayOf(), byteArrayOf()), "")
    }

    override fun isFlashHot(): Boolean {
        return true
    }

    override fun isMaster(): Boolean {
        return true
    }

    /**
     * 初始化计时器
     *
     * @param blnShow 是否显示倒计时
     */
    private fun initTimerAndStart(blnShow: Boolean) {
        // The countdown length comes from AppConfig. When the seconds are hidden, the first start
        // argument is fixed at 10000 instead of that value.
        val timer = AppConfig.countdownMillis()
        // A new helper replaces the field on each call, so destroy and the next button act only on
        // the latest one.
        mTimerHelper = CountDownHelper("")
        mTimerHelper!!.start(if (blnShow) timer else 10000L, timer, MasterTimerListener(blnShow, this))
    }

    private fun initNext() {
        // Clearing first means a repeated call restarts the button animation rather than layering
        // a second one.
        binding!!.masterNextImg1.clearAnimation()
        val hyperspaceJumpAnimation =
            AnimationUtils.loadAnimation(this, R.anim.qj_master_button)
        hyperspaceJumpAnimation.interpolator = AccelerateDecelerateInterpolator()
        binding!!.masterNextImg1.startAnimation(hyperspaceJumpAnimation)
    }

    /**
     * 请求定位权限
     */
    private fun initPermissions() {
        LocationPopupHelper
            .requestLocation(this, object : LocationResultCallback {
                override fun onLocationResult(hasLocation: Boolean, locationCityInfo: OsLocationCityInfo?) {
                    LogUtils2.logMessage(
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()) + hasLocation
                    )
                    val areaCode = locationCityInfo
                    // The area code is requested only when a location was obtained; the timer
                    // restarts with visible seconds either way.
                    if (hasLocation) {
                        //请求城市的AreaCode
                        requestAreaCode(areaCode)
                    }
                    initTimerAndStart(true) //重新初始化计时器
                }
            })
    }

    private fun requestHourFocus(){
        WeatherRequestHelper.getInstance().requestHourFocus(this, true,
            object : FocusCallback{
                // Fills masterFocus on success; onFailed leaves the text as it was.
                override fun onSuccess(resultContent: String) {
                    binding!!
                        .masterFocus.text = resultContent
                }
                override fun onFailed() {

                }

            })
    }
    /**
     * 请求实况数据
     */
    private fun requestRealtimeData() {
        WeatherRequestHelper.getInstance().requestRealtimeData(
            this,
            object : ResultCallback {
                override fun onSuccess(baseInfo: AnglingSiteInfo) {
                    try {
                        // Success shows the weather block and hides the welcome view; onFailed
                        // does the reverse.
                        binding?.masterWeatherClyt?.visibility = View.VISIBLE
                        binding?.masterWelcome?.visibility = View.GONE

                        binding!!.masterWeatherAddress.text = baseInfo.address
                        binding!!.masterWeatherSkycon.setImageDrawable(baseInfo.skyconDrawable)
                        binding!!.masterWeatherDesc.text =
                            "${baseInfo.weatherText} ${baseInfo.temperatureText}"
                        // The location marker is visible only when the result is located.
                        if (baseInfo.isLocated) {
                            binding!!.masterWeatherLocation.visibility =
                                View.VISIBLE
                        } else {
                            binding!!.masterWeatherLocation.visibility = View.GONE
                        }
                    } catch (ignore: Exception) {
                        ignore.printStackTrace()
                    }
                }

                override fun onFailed() {
                    binding?.masterWeatherClyt?.visibility = View.GONE
                    binding?.masterWelcome?.visibility = View.VISIBLE
                }
            })
    }

    /**
     * 请求城市的 AreaCode
     *
     * @param areaCodeBean
     */
    private fun requestAreaCode(areaCodeBean: OsLocationCityInfo?) {
        WeatherRequestHelper.getInstance()
            .requestAreaCode(this, areaCodeBean,
                object : AreaCodeCallback {
                    // Realtime data is refreshed on both outcomes, but the hour focus only after
                    // the area code was obtained.
                    override fun onFinish(success: Boolean) {
                        if (success) { //AreaCode请求成功
                            requestRealtimeData() //请求实时信息
                            requestHourFocus()
                        }else {
                            requestRealtimeData() //请求实时信息
                        }
                    }
                })
    }

    private fun initWeather() {
        //清除缓存
        var version = MmkvStore3.readInt(MmkvStore3.keyLastVersion)
        // Defaults to now, so a first launch with no stored time counts as the same day and clears
        // nothing.
        val time: Long =
            MmkvStore3.readLong(MmkvStore3.keyFirstLaunch, System.currentTimeMillis())
        // 跨天时更新计数并清除缓存
        if (!DateRangeUtils.isSameDay(time, System.currentTimeMillis())
        ) {
            // Wraps after 29: a stored 29 becomes 30 here and is reset to 0 below.
            version++
            if (version > 29) {
                version = 0
            }
            MmkvStore3.writeInt(MmkvStore3.keyLastVersion, version)
            KvStorage.clearStorage()
        }
        // The launch time is written on every start, so the day comparison always looks back to
        // the previous start.
        MmkvStore3.writeLong(
            MmkvStore3.keyFirstLaunch,
            System.currentTimeMillis()
        )

        // The next button records the click, stops the countdown and goes straight to the main
        // screen, skipping the remaining wait.
        binding!!.masterNextClyt.setOnClickListener { v->
            Tracker.onClick(v)
            QjStatisticHelper.nextClick(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )
            if (mTimerHelper != null && mTimerHelper != null) {
                mTimerHelper!!.stop()
            }
            startMainActivity()
        }
    }

    private fun initMasterBg() {
        try {
            //初始化背景图
            val index = Random().nextInt(15)
            // Random().nextInt(15) picks 0..14, which is appended to a name prefix to look up a
            // resource. getIdentifier returns 0 when no such resource exists, and the check below
            // then falls back to os_master_bg_0.
            var resId = resources.getIdentifier(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + index,
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                packageName
            )
            if (resId <= 0) {
                resId = R.mipmap.os_master_bg_0
            }
            ImageLoader.load(this, binding!!.masterImage, resId)
        } catch (ignore: Exception) {
            ignore.printStackTrace()
        }
    }
}
