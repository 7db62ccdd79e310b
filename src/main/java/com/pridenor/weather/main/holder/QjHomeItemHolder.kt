/*
 * Binds the home screen's top weather card, whose layout fills the content height, in a multi-type
 * list. bindData stores the bean's area code and real-time data, then either does a full bind or
 * handles each payload in turn. A full bind runs only when the bean's refresh flag is set, clears
 * that flag and loads ads. initData fills the temperature, sets click listeners, builds the
 * warning flipper and typhoon icon, and shows the voice guide. Satellite-tip timers run through
 * MessageHandlerHost, and an EventBus subscription registered in init can hide the voice tip dot.
 */
package com.pridenor.weather.main.holder

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.bytedance.applog.tracker.Tracker
import com.comm.common_res.holder.CommItemHolder
import com.component.statistic.helper.QjStatisticHelper
import com.gnweather.fuqi.R
import com.pridenor.weather.app.QjMainApp
import com.pridenor.weather.business.alertDetail.mvp.ui.activity.QjAlertWarnDetailActivity
import com.pridenor.weather.business.typhoon.mvp.ui.activity.QjTyphoonDetailActivity
import com.pridenor.weather.databinding.ItemHome24HourWarnBinding
import com.pridenor.weather.databinding.QjLayoutItemHomeBinding
import com.pridenor.weather.entitys.QjRealTimeWeatherBean
import com.pridenor.weather.entitys.push.QjWarnWeatherPushEntity
import com.pridenor.weather.main.adapter.QjMultiTypeAdapter.PayloadType
import com.pridenor.weather.main.bean.item.QjHomeItemBean
import kotlin.math.roundToInt
import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber
import org.simple.eventbus.ThreadMode
import unnamed.AdFlowManager
import unnamed.AirQualityCallback
import unnamed.AppConfig3
import unnamed.ClickThrottle2
import unnamed.DisplayHelper
import unnamed.ImageLoader
import unnamed.LottieHelper
import unnamed.LottieImageController
import unnamed.MainThreadHelper
import unnamed.MessageHandlerHost
import unnamed.NavigationHelper
import unnamed.SkyconManager
import unnamed.StatisticListener
import unnamed.StringDecoder
import unnamed.VoiceGuideHelper
import unnamed.WeatherCacheHelper
import unnamed.setSafeClickListener

/**
 * Card holder that also takes clicks, statistic callbacks and handler messages; fragmentCallback
 * receives the satellite, voice and weather actions this card cannot handle itself.
 */
class QjHomeItemHolder(
    binding: QjLayoutItemHomeBinding,
    fragment: Fragment?,
    fragmentCallback: AirQualityCallback?,
) : CommItemHolder<QjHomeItemBean>(binding.root, fragment), View.OnClickListener, StatisticListener,
    MessageHandlerHost.Callback {

    /**
     * Every view access goes through this with safe calls, so code that clears it turns later
     * binds into no-ops rather than crashes.
     */
    var mBinding: QjLayoutItemHomeBinding?

    private var mHadler: Handler? = Handler()

    /**
     * Last bean given to bindData; kept even when the bind returns early because the refresh flag
     * is off.
     */
    private var mHomeItemBean: QjHomeItemBean? = null

    /**
     * Set on the first initVoiceTips call, so each holder asks for the voice guide at most once.
     */
    private var isShowVoiceGuide = false

    /**
     * Owns the delayed satellite runnables so initSatellite can cancel pending ones before it
     * posts new ones.
     */
    val mHandler: MessageHandlerHost = MessageHandlerHost(this)

    /**
     * Posted 5 s after initSatellite to switch the tip image to the opened state (status 2).
     */
    val changeRunnable = Runnable {
        updateSatellite(2)
    }

    /**
     * Created by initSatellite; the setter is private, so only this holder replaces it.
     */
    var beidouLottieHelper: LottieImageController? = null
        private set

    var voiceLottieHelper: LottieHelper? = null
        private set

    /**
     * Timestamp used by isFastDoubleClick; it only moves forward when a call is let through.
     */
    private var lastClickTime: Long = 0

    private val dayDate = ""

    /**
     * Filled from the bean on each bind and passed to the detail screen and the voice callback on
     * click.
     */
    private var mAreaCode: String

    /**
     * Source of the city name used for the detail screen; null until the first non-null bind.
     */
    private var mRealTimeBean: QjRealTimeWeatherBean?

    private var mFragmentCallback: AirQualityCallback? = null

    /**
     * Built once in init from the holder's context, so mContext must be an Activity or the cast
     * throws.
     */
    private var mSkyconManager: SkyconManager?=null

    /**
     * Single skycon view taken from the manager in init and reused by every initWeatherAnim call.
     */
    private val mSkyconView: View?

    val animRunnable = Runnable {
        // Posted 8 s after initSatellite, 3 s after changeRunnable, to fade the satellite card
        // out.
        alphaAnim.start()
    }

    /**
     * True until the first temperature is shown: that one is set instantly and later ones animate
     * with flipTo.
     */
    var isFirst = true

    init {

        mRealTimeBean = null
        mAreaCode = ""
        mBinding = binding
        mFragmentCallback = fragmentCallback

        // A high z makes the card draw above its list siblings.
        binding.root.z = 100F
        // Registers this holder so voiceRedRemindTvState receives string events on the main
        // thread.
        EventBus.getDefault().register(this)
        mSkyconManager = SkyconManager(mContext as Activity)
        mSkyconView = mSkyconManager?.view
        initVoice()
        // Runs last in init so the root layout params already come from the bound layout.
        setHeight()
    }


    /**
     * Order of the shared refresh path used by full binds and PART_REFRESH: data first, then
     * listeners, warnings and the one-time voice guide.
     */
    private fun initData(homeItemBean: QjHomeItemBean) {
        initBaseInfo(homeItemBean, false)
        initRealTimeData(homeItemBean)
        initListener()

        initWarn(homeItemBean)

        initVoiceTips()

    }

    private fun initBaseInfo(homeItemBean: QjHomeItemBean, isPartRefresh: Boolean) {
    }

    private fun initVoice() {
    }


    private fun initListener() {
        mBinding?.layoutVoice?.setOnClickListener(this)
        mBinding?.homeItemRealtimeLlyt?.setOnClickListener(this)
        mBinding?.imageVoiceTips?.setOnClickListener(this)
        mBinding?.typhoonImage?.setOnClickListener(this)
        mBinding?.llWeatherDesc?.setSafeClickListener(this)

    }


    //实况天气
    private fun initRealTimeData(homeItemBean: QjHomeItemBean) {

        // Shares the 800 ms window with isFastDoubleClick: a second refresh within 800 ms of an
        // accepted one leaves the old temperature and description on screen.
        if (isFastDoubleClick()) { //避免重复加载
            return
        }
        homeItemBean.realTime?.run {
            // Rounds to the nearest whole degree, e.g. 23.6 shows as "24".
            val st = temperature.roundToInt().toString()

            if (isFirst) {
                mBinding?.homeItemRealtimeTemp?.setTextInstant(st)
                isFirst = false
            } else {
                mBinding?.homeItemRealtimeTemp?.flipTo(st)
            }
            mBinding?.homeItemTopRealtimeTempDu?.visibility = View.VISIBLE
            mBinding?.homeItemRealtimeSkycon?.text = weatherDesc
        }
    }

    private fun initSatellite() {
        // Wraps the satellite view in a repeating Lottie animation that starts at frame 36 and
        // loads its images from the weather cache directory.
        beidouLottieHelper = LottieImageController(mBinding?.homeItemSatelliteView)
        val name = WeatherCacheHelper.getCacheTag()
        val dir = WeatherCacheHelper.getCacheDir()
        beidouLottieHelper?.setRepeat(true)
        beidouLottieHelper?.setStartFrame(36f)
        beidouLottieHelper?.setImageAssetsFolder(dir)
        beidouLottieHelper?.setImageAssetsFolder(dir)
        beidouLottieHelper?.loadAsset(QjMainApp.getContext(), name)

        mBinding?.homeItemSatelliteRlyt?.setOnClickListener { view ->
            Tracker.onClick(view)
            // With location permission granted the click is only logged; without it the fragment
            // callback also gets onSatelliteClick.
            if (openLocationPermission()) {
                QjStatisticHelper.homeClick(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                )
            } else {
                QjStatisticHelper.homeClick(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                )
                mFragmentCallback?.onSatelliteClick()
            }
        }
        // Granted: show the loading tip, restart the 5 s and 8 s timers and make the card visible
        // again. Denied: show the finish tip with no timers, so the card stays put.
        if (openLocationPermission()) {
            updateSatellite(0)
            // Removing the pending runnables first stops a run posted by an earlier call from
            // firing before the new 5 s and 8 s marks.
            mHandler.removeCallbacks(changeRunnable)
            mHandler.removeCallbacks(animRunnable)
            resetSatellite()
            mHandler.postRunnableDelayed(changeRunnable, 5_000)
            mHandler.postRunnableDelayed(animRunnable, 8_000)
        } else {
            updateSatellite(1)
        }
    }

    /**
     * 初始化语音提示
     */
    private fun initVoiceTips() {
        if (!isShowVoiceGuide) {
            isShowVoiceGuide = true

            // showGuide may return nothing; the fragment callback is only told about the guide
            // when it returns a value.
            mBinding!!.layoutVoice.run {
                VoiceGuideHelper.getInstance().showGuide(this, mBinding?.imageVoiceTips)?.apply {
                    mFragmentCallback?.showVoiceGuide(mBinding?.layoutVoice, this)
                }
            }
        }
    }


    private fun initWarn(homeItemBean: QjHomeItemBean) {

        val warnList: ArrayList<QjWarnWeatherPushEntity>? = homeItemBean.warnList
        // Null and empty lists both hide the warning area.
        if (warnList.isNullOrEmpty()) {
            mBinding?.homeItemWarningClyt?.visibility = View.GONE
        } else {
            mBinding?.homeItemWarningClyt?.visibility = View.VISIBLE
            // Clears the flipper so a refresh does not stack new warning rows on the old ones.
            mBinding?.homeItemViewflipperTmp?.removeAllViews()
            warnList.forEachIndexed { position, weatherPushEntity ->
                LayoutInflater.from(mContext).run {
                    val inflate = ItemHome24HourWarnBinding.inflate(
                        this,
                        mBinding?.homeItemViewflipperTmp,
                        true
                    )
                    ImageLoader.load(mContext, inflate.ivIcon, weatherPushEntity.iconSlicesUrlV1)
                    inflate.ivIcon.setSafeClickListener { view ->
                        Tracker.onClick(view)
                        // Opens the alert detail with the tapped row's index and the whole list,
                        // so the detail screen can start at that warning.
                        QjAlertWarnDetailActivity.launch(mContext, position, warnList, weatherPushEntity.areaCode)
                        QjStatisticHelper.homeClick(null, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    }
                }
                // Checked after each row is added: with three warnings the first pass stops
                // flipping and the second and third start it, so only lists with more than one
                // warning rotate.
                if (mBinding?.homeItemViewflipperTmp != null && mBinding!!.homeItemViewflipperTmp!!.childCount > 1) {
                    mBinding?.homeItemViewflipperTmp?.startFlipping()
                } else {
                    mBinding?.homeItemViewflipperTmp?.stopFlipping()
                }
            }
        }
        val typhoonAot: Boolean = AppConfig3.isTyphoonAot()
        // The typhoon icon needs both a non-empty typhoon payload and the AppConfig3 flag; either
        // one missing hides it.
        if (!homeItemBean.typhoonJson.isNullOrEmpty() && typhoonAot) {
            mBinding?.typhoonImage?.visibility = View.VISIBLE
        } else {
            mBinding?.typhoonImage?.visibility = View.GONE
        }
    }


    private fun initWeatherAnim(homeItemBean: QjHomeItemBean) {
        try {
            // Emptying the container first means the shared skycon view is never added to it
            // twice.
            mBinding?.homeItemSkyconviewFlyt?.removeAllViews()
            mBinding?.homeItemSkyconviewFlyt?.addView(mSkyconView)
            Log.w(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + mSkyconView
            )
            // The skycon is set 1 s later, and realTime is read when the runnable runs, so a newer
            // bean stored by then is the one that gets drawn.
            MainThreadHelper.postDelayed(Runnable {
                homeItemBean.realTime?.run {
                    mSkyconManager?.run {
                        setAutoPlay(true)
                        setSize(24F)
                        setSkycon(skycon, isNight)
                    }
                }
            }, 1000)

        }catch (e: Exception){
            e.printStackTrace()
        }

    }



    private fun initWeatherDesc(homeItemBean: QjHomeItemBean) {
        // A null description hides the whole row; otherwise the text and keyword image are both
        // set.
        val weatherDesc = homeItemBean.weatherDesc

        mBinding?.run {
            if (weatherDesc == null) {
                llWeatherDesc.visibility = View.GONE
            } else {
                llWeatherDesc.visibility = View.VISIBLE
                tvDesc.setText(weatherDesc.desc)
                ImageLoader.load(mContext, ivKeyWord, weatherDesc.keyWordUrl)
            }
        }

    }


    override fun bindData(homeItemBean: QjHomeItemBean?, payloads: List<Any>) {
        // A null bean leaves all stored state unchanged.
        if (homeItemBean == null) {
            return
        }
        mHomeItemBean = homeItemBean
        mAreaCode = homeItemBean.areaCode
        mRealTimeBean = homeItemBean.realTime
        if (payloads.isEmpty()) {
            // Without payloads, a rebind of a bean whose refresh flag is already cleared does
            // nothing, so scrolling back does not reload data or ads.
            if (!homeItemBean.refresh) {
                return
            }
            initData(homeItemBean)
            homeItemBean.refresh = false
            requestAd()
        } else {
            try {
                for (payload in payloads) {
                    // A null payload ends the whole bind. A payload that is not a PayloadType
                    // throws a ClassCastException, which the catch below prints.
                    when (payload as PayloadType? ?: return) {
                        PayloadType.PART_REFRESH -> {// 部分刷新
                            initData(homeItemBean)
                        }
                        PayloadType.AD_REFRESH -> {
                            requestAd()
                        }
                        PayloadType.SATELLITE_OPENED -> {
                            updateSatellite(2)
                        }
                        else -> {
                        }
                    }
                }
            } catch (ex: java.lang.Exception) {
                ex.printStackTrace()
            }
        }
    }

    private fun isFastDoubleClick(): Boolean {
        val time = System.currentTimeMillis();
        val timeD = time - lastClickTime;
        // Only a strictly positive gap under 800 ms counts as a repeat. Example: an accepted call
        // at 1000 ms blocks a call at 1500 ms but lets one at 1900 ms through. A zero or negative
        // gap, as after a clock change, is let through and resets the timestamp.
        return if ((0 < timeD) && (timeD < 800)) {
            true;
        } else {
            lastClickTime = time;
            false;
        }
    }


    private fun openLocationPermission(): Boolean {
        // When the fragment or its activity is missing, -1 stands in for the result; it never
        // equals PERMISSION_GRANTED, so the check counts as denied.
        val firstGranted = (mFragment?.activity?.let { activity ->
            ContextCompat.checkSelfPermission(
                activity,
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )
        } ?: -1) == PackageManager.PERMISSION_GRANTED
        val secondGranted = (mFragment?.activity?.let { activity ->
            ContextCompat.checkSelfPermission(
                activity,
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )
        } ?: -1) == PackageManager.PERMISSION_GRANTED
        // Either of the two permissions is enough for the satellite to count as enabled.
        return firstGranted || secondGranted
    }

    /**
     * Built on first use: fades the satellite card from alpha 1 to 0 over 300 ms and sets it GONE
     * when the animation ends.
     */
    val alphaAnim: ObjectAnimator by lazy {
        ObjectAnimator.ofFloat(
            mBinding?.homeItemSatelliteRlyt,
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            1f,
            0f
        ).apply {
            interpolator = AccelerateDecelerateInterpolator()
            duration = 300
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    mBinding?.homeItemSatelliteRlyt?.visibility = View.GONE
                }
            })
        }
    }

    fun resetSatellite() {
        // Cancelling an ObjectAnimator also fires onAnimationEnd, which sets the card GONE; the
        // next two lines must follow it to make the card visible at full alpha again.
        alphaAnim.cancel()
        mBinding?.homeItemSatelliteRlyt?.visibility = View.VISIBLE
        mBinding?.homeItemSatelliteRlyt?.alpha = 1f;
    }

    override fun clickStatistic(position: Int) {
    }

    override fun slidStatistic() {
    }

    override fun showStatistic() {
    }

    override fun handleMsg(msg: Message?) {
    }

    override fun onClick(v: View) {
        Tracker.onClick(v)
        // Throttle shared through ClickThrottle2, separate from the 800 ms window in
        // isFastDoubleClick.
        if (ClickThrottle2.isDoubleClick()) {
            return
        }
        val id = v.id;
        // Falls back to an empty city name when no real-time data has been bound yet.
        var name = mRealTimeBean?.cityName ?: ""

        //语音助手
            if (mBinding?.layoutVoice?.id == id ||
                mBinding?.imageVoiceTips?.id == id) {
                // The voice layout and the voice tip dot both send the weather action for the
                // current area code to the fragment.
                mFragmentCallback?.onWeatherClick(mAreaCode, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                QjStatisticHelper.homeClick(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                )
            } else if (mBinding?.homeItemRealtimeLlyt?.id == id) {
                QjStatisticHelper.homeClick(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                )
                NavigationHelper.openEverydayDetail(context, mAreaCode, name, dayDate)
            } else if (mBinding?.llWeatherDesc?.id == id) {
                QjStatisticHelper.homeClick(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                )
                NavigationHelper.openEverydayDetail(context, mAreaCode, name, dayDate)
            }
            else if (mBinding?.typhoonImage?.id == id) {
            // The typhoon screen is opened with no extras, unlike the day detail, which gets the
            // area code and city name.
            mContext.startActivity(
                Intent(
                    mContext,
                    QjTyphoonDetailActivity::class.java
                )
            )
            QjStatisticHelper.homeClick(null, StringDecoder.decode(byteArrayOf(), byteArrayOf()))

        }

    }

    //更新卫星地图
    private fun updateSatellite(status: Int) {
        // Status 0 means loading, 1 finished and 2 opened; any other value passes resource id 0.
        val resources = when(status){
            0-> {
                R.mipmap.qj_satellite_loading
            }
            1-> {
                R.mipmap.qj_satellite_finish
            }
            2-> {
                R.mipmap.qj_satellite_opened
            }
            else ->{
                0
            }
        }
        mBinding?.homeItemSatelliteTips?.setImageResource(resources)

    }

    @Subscriber(mode = ThreadMode.MAIN)
    fun voiceRedRemindTvState(action: String?) {
        // Only the one matching action string hides the voice tip dot; other posted strings are
        // ignored.
        if (TextUtils.equals(action, StringDecoder.decode(byteArrayOf(), byteArrayOf()))) {
            mBinding?.imageVoiceTips?.setVisibility(View.GONE)
        }
    }

    private fun setHeight()
    {
        val layoutParams = mBinding?.layoutHomeRoot?.layoutParams


        if (layoutParams != null) {
            // Sizes the card to the activity's content height, so it fills the first screen of the
            // list.
            layoutParams.height = DisplayHelper.getContentHeight(mContext as Activity)
        }

        // The params are reassigned so the new height is applied to the view.
        mBinding?.layoutHomeRoot?.layoutParams = layoutParams
    }

    private fun requestAd(){

        // Loads two floating ad icons, one each into the left and right slots, with their own
        // decoded id pairs.
        AdFlowManager.getInstance().loadFloatIcon(mContext as Activity, mBinding?.adLeft,
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        AdFlowManager.getInstance().loadFloatIcon(mContext as Activity, mBinding?.adRight,
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    }

}
