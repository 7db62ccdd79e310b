/*
 * Runs the launch screen: it shows a random background, keeps a daily launch record, fills the
 * weather and calendar views, and opens the main screen when a countdown ends or an ad flow
 * finishes. It overrides hook methods of QjAbsBaseActivity: initMaster builds the views, the
 * timer, the ad helper and the location check, and initMasterRequest starts the data requests. The
 * timer, the ad helper and the shared mHandler hold the pending jumps to the main screen. The skip
 * button, the ad callback and destroy cancel or release these so that navigation does not run
 * again after one path has taken it.
 */
package com.pridenor.main.modules.flash

import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.Animation
import android.view.animation.AnimationUtils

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

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

import java.util.Calendar
import java.util.Date
import java.util.Random

import unnamed.AdManager3
import unnamed.AnglingSiteInfo
import unnamed.AppConfig
import unnamed.AppScope
import unnamed.AreaCodeCallback
import unnamed.CalendarCallback
import unnamed.CoroutineLauncher
import unnamed.DateFormatUtils
import unnamed.DateRangeUtils
import unnamed.DispatcherProvider
import unnamed.HourFocusCallback as FocusCallback
import unnamed.ImageLoader
import unnamed.InteractionAdLoader
import unnamed.InterstitialAdLoader
import unnamed.KvStorage
import unnamed.LocationCheckCallback as LocationCallback
import unnamed.LocationPopupHelper
import unnamed.LogUtils2
import unnamed.MmkvStore3
import unnamed.ResultCallback
import unnamed.SplashCallback
import unnamed.StringDecoder
import unnamed.TimeFormatter
import unnamed.TimerHelper
import unnamed.WeatherManager

/**
 * 闪屏/启动页
 */
@Route(path = "/main/MasterActivity")
class QjMasterActivity : QjAbsBaseActivity<QjActivityMasterBinding>() {

    val mTime = 5000


    /**
     * 倒计时控制类
     */
    private var mTimerHelper: TimerHelper? = null


    /**
     * 数据控制类
     */
    private var model: MasterModel? = null

    /**
     * 广告控制类
     */
    var adHelper: InterstitialAdLoader? = null

    /**
     * 荣耀广告返回的结果
     */
    var loadZyyAdPojo: InteractionAdLoader.LoadResult? = null




    /**
     * Fixed flags the base class reads: false here, and false from isRequestPartConfig, while
     * isMaster returns true.
     */
    override fun isFlashHot(): Boolean {
        return false
    }

    override fun isRequestPartConfig(): Boolean {
        return false
    }

    /**
     * The page id is built by StringDecoder, the same way this class builds all its other labels
     * and keys.
     */
    override fun currentPageId(): String {
        return StringDecoder.decode(byteArrayOf(), byteArrayOf())
    }


    override fun isMaster(): Boolean {
        return true
    }


    /**
     * Random().nextInt(7) gives 0 to 6, and that number is appended to a name prefix to look up a
     * drawable. For example, a 3 looks up the prefixed name ending in 3.
     */
    private fun initMasterBg() {
        //随机获取背景图
        try {
            val randomNum = Random().nextInt(7)
            var drawable: Int =
                resources.getIdentifier(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + randomNum,
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()), packageName)
            // getIdentifier returns 0 when no resource has that name, so a missing image falls
            // back to os_master_bg_0.
            if (drawable <= 0) {
                drawable = R.mipmap.os_master_bg_0
            }
            ImageLoader.loadResource(this, binding!!.masterImage, drawable)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Pulses the next button forever: each 500 ms cycle restarts from the beginning. Any animation
     * already on the view is cleared before the new one starts.
     */
    private fun initNext() {
        //添加闪屏动画
        binding!!.masterNextImg1.clearAnimation()
        val animation = AnimationUtils.loadAnimation(this, R.anim.qj_master_button)
        animation.setDuration(500)
        animation.interpolator = AccelerateDecelerateInterpolator()
        animation.repeatMode = Animation.RESTART
        animation.repeatCount = Animation.INFINITE
        binding!!.masterNextImg1.startAnimation(animation)
    }

    private fun initPermissions() {
        //请求定位权限
        LocationPopupHelper.checkLocation(this, object : LocationCallback {
            // The countdown starts here whether or not a location was found. It replaces the
            // hidden 10-second timer from initMaster with a visible one.
            override fun onLocationResult(hasLocation: Boolean, locationCityInfo: OsLocationCityInfo?) {
                //获取定位信息 请求数据
                LogUtils2.logger.info(StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()) + hasLocation)
                // The area code is requested only with a location. Without one, the weather views
                // stay in whatever state the initMasterRequest requests left them.
                if (hasLocation) {
                    //获取天气数据
                    requestAreaCode(locationCityInfo)
                }
                //内容加载好后，进入倒计时
                initTimerAndStart(true)
            }
        })
    }

    /**
     * 进入应用后手动点击跳过10秒
     * 进入应用后自动跳过
     */
    private fun initTimerAndStart(showCountDown: Boolean) {
        // AppConfig.getAssc2() is converted to Long and used in milliseconds, the same unit as the
        // 10000L fallback.
        val adTime: Long = AppConfig.getAssc2().toLong()
        //开始计时器判断逻辑
        //进来首先加载。当加载数据是刷新时间+倒计时
        mTimerHelper?.release()
        // Any earlier helper is released before it is replaced, so only the newest helper's
        // callback drives the screen.
        mTimerHelper = TimerHelper("")
        mTimerHelper?.start(
            if (showCountDown) adTime else 10000L,
            adTime,
            CountdownCallback(showCountDown, this)
        )

    }

    /**
     * Despite its name, this only keeps the daily launch record and wires the skip button; it
     * makes no weather request.
     */
    private fun initWeather() {
        val lastVersionKey = MmkvStore3.keyLastVersion
        var lastVersion: Int = MmkvStore3.readInt(lastVersionKey)
        val lastFirstLaunchKey = MmkvStore3.keyFirstLaunch
        // The default is the current time, so on a first launch the same-day check passes and
        // nothing is reset.
        val lastTimestamp: Long =
            MmkvStore3.readLong(lastFirstLaunchKey, System.currentTimeMillis())
        //判断时间是否同一天
        if (!DateRangeUtils.dateHelper.isSameDay(lastTimestamp, System.currentTimeMillis())) {
            // Once per new day, the stored counter wraps in the range 0 to 29 and KvStorage is
            // cleared. A stored 5 becomes 6, and a stored 29 becomes 30, which is above 29, so 0
            // is written.
            MmkvStore3.writeInt(lastVersionKey, if (++lastVersion > 29) 0 else lastVersion)
            KvStorage.clearStorage()
        }
        // This is written on every launch, so the next launch compares against this launch and not
        // against the first one ever.
        MmkvStore3.writeLong(lastFirstLaunchKey, System.currentTimeMillis())

        //点击事件
        binding!!.masterNextClyt.setOnClickListener(View.OnClickListener { view: View? ->
            Tracker.onClick(view)
            QjStatisticHelper.nextClick(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )
            // The countdown is cancelled before jumping, because CountdownCallback.onComplete also
            // calls startMainActivity.
            if (mTimerHelper != null) {
                mTimerHelper!!.cancel()
            }
            //跳过
            startMainActivity()
        })
    }


    private fun requestAreaCode(locationCityInfo: OsLocationCityInfo?) {
        WeatherManager.getInstance().fetchAreaCode(this, locationCityInfo, object : AreaCodeCallback {
            override fun onFinish(success: Boolean) {
                // Realtime weather is requested either way. The hourly rain text is requested only
                // after the area code succeeds.
                if (success) {
                    //获取成功请求天气,拿到城市，定位城市的key，定位成功以后刷新天气请求数据
                    requestRealtimeData()
                    requestHourFocus()
                } else {
                    requestRealtimeData()
                }
            }
        })
    }

    /**
     * A result is written into masterFocus; a failure leaves the current text in place.
     */
    private fun requestHourFocus() {
        //请求当前城市小时级降雨
        WeatherManager.getInstance().fetchHourFocus(this, true, object : FocusCallback {
            override fun onSuccess(focus: String?) {
                binding!!.masterFocus.setText(focus)
            }

            override fun onFailed() {
            }
        })
    }

    /**
     * initMasterRequest also calls this and requestHourFocus, so the same views can be filled more
     * than once, and each call overwrites the last.
     */
    private fun requestRealtimeData() {
        //请求当前位置天气
        WeatherManager.getInstance().fetchRealtimeData(this, object : ResultCallback {
            override fun onSuccess(model: AnglingSiteInfo) {
                //成功展示，地址，温度
                try {
                    // On success the weather block replaces the welcome block; onFailed swaps them
                    // back.
                    binding?.masterWeatherClyt?.visibility = View.VISIBLE
                    binding?.masterWelcome?.visibility = View.GONE
                    binding!!.masterWeatherAddress.setText(model.getAddress())
                    binding!!.masterWeatherSkycon.setImageDrawable(model.getSkycon())
                    binding!!.masterWeatherDesc.setText(
                        "${model.getTemperature()} ${model.getWeatherDesc()}"
                    )
                    // The location marker is shown only when the model says the place was located.
                    if (model.isLocated) {
                        binding!!.masterWeatherLocation.visibility = View.VISIBLE
                    } else {
                        binding!!.masterWeatherLocation.visibility = View.GONE
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            override fun onFailed() {
                //失败隐藏天气模块
                binding?.masterWeatherClyt?.visibility = View.GONE
                binding?.masterWelcome?.visibility = View.VISIBLE
            }
        })
    }

    /**
     * A new MasterModel is created on every call and kept in the model field. A null result
     * returns early and leaves the date and calendar views untouched.
     */
    private fun requestFestivalsAndYiJi() {
        //请求节日活动，和每日宜忌
        model = MasterModel(application)
        model!!.requestCalendarInfo(object : CalendarCallback {
            override fun onCalendarResult(calendarInfo: CalendarBean?) {
                if (calendarInfo == null) {
                    return
                }
                try {
                    val calendar: Calendar = Calendar.getInstance()
                    calendar.setTimeInMillis(calendarInfo.startTime)
                    // Calendar.MONTH counts from zero, so +1 gives the month people expect: index
                    // 2 shows as 3.
                    binding!!.masterDate.setText(
                        "" + calendar.get(Calendar.YEAR) + "." +
                                (calendar.get(Calendar.MONTH) + 1) + "." + calendar.get(
                            Calendar.DAY_OF_MONTH
                        )
                    )
                    binding!!.masterWeek.setText(DateFormatUtils.formatWeek(calendar))
                    // A day count of 0 shows the holiday name alone in masterHoliday and hides the
                    // count views. Any other value shows the name with a suffix and the number of
                    // days in masterDay.
                    if (calendarInfo.nextHolidayDay == 0) {
                        binding!!.masterFestival.setText(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                        binding!!.masterDay.visibility = View.GONE
                        binding!!.masterCount.visibility = View.GONE
                        binding!!.masterHoliday.visibility = View.VISIBLE
                        binding!!.masterHoliday.setText(calendarInfo.nextHoliday.toString())
                    } else {
                        //判断天数大于0
                        binding!!.masterFestival.setText(
                            calendarInfo.nextHoliday.toString() + StringDecoder.decode(byteArrayOf(), byteArrayOf())
                        )
                        binding!!.masterDay.setText(calendarInfo.nextHolidayDay.toString())
                        binding!!.masterCount.visibility = View.VISIBLE
                        binding!!.masterCount.visibility = View.VISIBLE
                        binding!!.masterHoliday.visibility = View.GONE
                    }
                    //阴历与设置当前通知节假日时间
                    binding!!.masterLunar.setText(DateFormatUtils.formatLunarDate(Date(calendarInfo.startTime)) +
                            StringDecoder.decode(byteArrayOf(), byteArrayOf()) +
                            TimeFormatter.formatTime(calendarInfo.startTime))

                    //设置宜忌
                    var yi: String
                    if (calendarInfo.suitList.isEmpty() || calendarInfo.suitList.size == 0) {
                        binding!!.masterYiTextview.setText(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    } else {


                        //按长度截取
                        val yiStringBuffer = StringBuffer()
                        // Items are added in order until the next one would push the text past 11
                        // characters, counting the trailing spaces. For example, with AB, CDE and
                        // FGHIJ: "AB " has length 3, adding CDE gives 7, and 7 + 5 = 12 is over
                        // 11, so the loop stops. Later, shorter items are not tried.
                        for (s in calendarInfo.suitList) {
                            if (yiStringBuffer.length + s.length > 11) {
                                break
                            }
                            yiStringBuffer.append(s)
                            yiStringBuffer.append(" ")
                        }
                        // Drops the last trailing space, so "AB CDE " becomes "AB CDE".
                        yi = yiStringBuffer.substring(0, yiStringBuffer.length - 1)
                        binding!!.masterYiTextview.setText(yi)
                    }
                    var ji: String
                    // The avoid list is cut with the same 11-character rule used for suitList.
                    if (calendarInfo.avoid.isEmpty() || calendarInfo.avoid.size == 0) {
                        binding!!.masterJiTextview.setText(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    } else {
                        val jiStringBuffer = StringBuffer()
                        for (s in calendarInfo.avoid) {
                            if (jiStringBuffer.length + s.length > 11) {
                                break
                            }
                            jiStringBuffer.append(s)
                            jiStringBuffer.append(" ")
                        }
                        ji = jiStringBuffer.substring(0, jiStringBuffer.length - 1)
                        binding!!.masterJiTextview.setText(ji)
                    }
                } catch (e: Exception) {
                    // A failure part-way leaves the views filled only up to that point.
                    e.printStackTrace()
                }
            }
        })
    }


    override fun loadAd() {
        // Runs on the main dispatcher of AppScope.scope. The load result is kept in loadZyyAdPojo
        // before any branch is taken.
        CoroutineLauncher.launch(AppScope.scope, DispatcherProvider.main()) {
            //开始加载广告
            val pojo = InteractionAdLoader.loadInteractionAd(
                this@QjMasterActivity,
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )
            loadZyyAdPojo = pojo
            //zyy加载广告
            if (pojo.success && AppConfig.isAstenOff()) { //荣耀广告加载成功，并且开关打开
                startMainActivityByAd()
                return@launch
            }
            //加载capp广告
            if (!AdManager3.getInstance()
                    .isAdReady(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            ) {
                //加载失败
                lifecycle.addObserver(object : LifecycleObserver {
                    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
                    fun onPause() {
                        pojo.dialog?.dismiss()
                    }
                })
            }
            loadRichAd()
        }
    }

    /**
     * Posts mainRunnable as a fallback after the placement's request timeout, then asks adHelper
     * to show its ad. The navigateToMain callback removes that fallback.
     */
    private fun loadRichAd() {
        LogUtils2.logger.debug(StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        val timeOut: Long = AdManager3.getInstance()
            .getRequestTimeout(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        LogUtils2.logger.warn(StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + timeOut)
        // 防止页面停留过长
        mHandler.postDelayedRunnable(mainRunnable, timeOut)
        adHelper?.showAd()
    }

    private var adCallback: SplashCallback? = null
    private fun initPreLoadAd() {
        // Removes both pending fallback runnables first, so a timeout cannot navigate a second
        // time. Only a true goToMain sets canJump and leaves; false just cancels the fallbacks.
        adCallback = object : SplashCallback {
            override fun navigateToMain(goToMain: Boolean) {
                mHandler.removeCallbacks(mainRunnable)
                QjMainApp.removeMainCallback(mAdCloseRunnable)
                if (goToMain) {
                    canJump = true
                    startMainActivityByAd()
                }
            }

            override fun onFinished() {}
        }
        // adHelper exists only after this runs; before that, loadRichAd's safe call to showAd does
        // nothing.
        adHelper = InterstitialAdLoader(
            this,
            StringDecoder.decode(byteArrayOf(), byteArrayOf()), adCallback
        )


        //没有开启关屏广告，或者当前没有广告，就去加载
        if (!AdManager3.getInstance()
                .isAdReady(StringDecoder.decode(byteArrayOf(), byteArrayOf())) || !AppConfig.isAstenOff()
        ) {
            //去加载
            adHelper?.preloadAd()
        }
    }

    override fun startNextMasterActivity() {
    }

    /**
     * Order of setup: background, daily record and skip button, hidden 10-second countdown, button
     * animation, ad helper, and last the location check, which restarts the countdown in visible
     * form.
     */
    override fun initMaster() {
        super.initMaster()
        //初始化背景图
        initMasterBg()

        initWeather()

        //启动倒计时，
        initTimerAndStart(false)

        //初始化动画
        initNext()

        //初始化广告
        initPreLoadAd()

        //权限判断，初始化定位
        initPermissions()
    }


    /**
     * The calendar request runs only when AppConfig.isAosyj() is true. Otherwise the date and
     * weekday come from the device clock, and the good-and-bad-days block is hidden.
     */
    override fun initMasterRequest() {
        super.initMasterRequest()
        if (AppConfig.isAosyj()) {
            binding!!.masterYijiClyt.visibility = View.VISIBLE
            requestFestivalsAndYiJi()
        } else {
            val calendar: Calendar = Calendar.getInstance()
            binding!!.masterDate.setText(
                "" + calendar.get(Calendar.YEAR) + "."
                        + (calendar.get(Calendar.MONTH) + 1) + "." + calendar.get(
                    Calendar.DAY_OF_MONTH
                )
            )
            binding!!.masterWeek.setText(DateFormatUtils.formatWeek(calendar))
            binding!!.masterYijiClyt.visibility = View.GONE
        }
        //请求天气数据
        requestRealtimeData()

        //请求当前城市小时级降雨
        requestHourFocus()
    }

    /**
     * removeCallbacksAndMessages(null) clears every pending runnable on mHandler, mainRunnable
     * included. The timer is released and the ad dialog is dismissed.
     */
    override fun destroy() {
        //移除子View
        binding!!.masterContainer?.removeAllViews()
        //移除handler的runnable
        mHandler?.removeCallbacksAndMessages(null)

        if (mTimerHelper != null) {
            mTimerHelper!!.release()
        }

        if (adHelper != null) {
            adHelper!!.dismissDialog()
        }

    }

    /**
     * Ends the page view that resume started, using the same decoded page key.
     */
    override fun pause() {
        QjStatistic.onViewPageEnd(StringDecoder.decode(byteArrayOf(), byteArrayOf()), "")
    }

    override fun resume() {
        QjStatistic.onViewPageStart(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    }

    /**
     * Holds a strong reference to the activity for as long as the timer keeps this callback.
     */
    class CountdownCallback(
        private val showCountDown: Boolean,
        private val activity: QjMasterActivity
    ) : TimerHelper.TimerCallback {
        /**
         * The countdown text is updated only in visible mode, but the clock in masterTime is
         * refreshed on every tick.
         */
        override fun onTick(time: Long) {
            if (showCountDown) {
                activity.binding!!.masterNextTimer.setText(StringDecoder.decode(byteArrayOf(), byteArrayOf()) +
                        time + StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            }
            activity.binding!!.masterTime.setText(
                DateFormatUtils.getDateFormat(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    .format(Date())
            )
        }

        /**
         * adPosition is not used; finishing the countdown always opens the main screen.
         */
        override fun onComplete(adPosition: String) {
            activity.startMainActivity()
        }
    }
}
