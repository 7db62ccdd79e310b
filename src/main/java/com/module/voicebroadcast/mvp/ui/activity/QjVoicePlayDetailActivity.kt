/*
 * Runs a voice-broadcast playback screen. onCreate inflates the binding, sets up the status bar,
 * news list, observers, weather icon and background animation, then gives the intent's area code
 * to QjVoiceViewModel and starts playback, speech content, news loading and video-ad preloading.
 * The view model drives the screen through LiveData flags that the observers act on only when
 * true. Lifecycle callbacks forward to page statistics, the shared WeatherAnimManager and the
 * guide popup, and each onResume calls requestBottomAd. The popup's first callback leads to
 * requestVideoAd, whose listener closes the screen once the video completes.
 */
package com.module.voicebroadcast.mvp.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.comm.ads.lib.OsAdLibService
import com.comm.ads.lib.bean.OsAdCommModel
import com.comm.ads.lib.bean.OsAdRequestParams
import com.comm.common_sdk.base.activity.BaseBusinessActivity
import com.component.statistic.QjPageId
import com.component.statistic.base.QjStatistic
import com.component.statistic.helper.QjStatisticHelper
import com.functions.weatheranim.bean.UpdateBgEntity
import com.gnweather.fuqi.R
import com.module.voicebroadcast.bean.QjInfoItemBean
import com.module.voicebroadcast.databinding.QjActivityVoicePlayDetailBinding
import com.module.voicebroadcast.mvp.ui.adapter.NewsListAdapter
import com.module.voicebroadcast.mvp.ui.vm.QjVoiceViewModel
import com.module.voicebroadcast.widget.QjVideoGuidePopup
import com.service.weather.service.QjWeatherServerDelegate
import unnamed.ActivityRouter
import unnamed.AdListener
import unnamed.AdListenerDefaults
import unnamed.ClickGuard
import unnamed.DensityUtils
import unnamed.InfoItemClickHandler
import unnamed.ServiceLocator
import unnamed.SkyconManager
import unnamed.StatusBarUtils
import unnamed.StringDecoder
import unnamed.WeatherAnimManager

class QjVoicePlayDetailActivity : BaseBusinessActivity() {
    private lateinit var binding: QjActivityVoicePlayDetailBinding
    public val viewModel: QjVoiceViewModel by viewModels()
    /**
     * Set only in onCreate after initBgAnimation has already run, so on creation that method sees
     * null and leaves UpdateBgEntity.areaCode unset.
     */
    private var areaCode: String? = null

    private val mSkyconManager by lazy { SkyconManager(this) }
    /**
     * Nullable, and every use goes through ?., so without this service the icon and background
     * updates are skipped rather than failing.
     */
    private val weatherServer: QjWeatherServerDelegate? by lazy {
        ServiceLocator.getInstance().getService(QjWeatherServerDelegate::class.java)
    }

    /**
     * Builds the animated background, applies the current weather if any, and sizes the
     * layoutBlackPosition filler under the scroll view.
     */
    private fun initBgAnimation(binding: QjActivityVoicePlayDetailBinding) {
        WeatherAnimManager.instance.prepare()
        var animView = WeatherAnimManager.instance.createAnimView(this)
        animView?.apply {
            binding.weatherContainer.addView(this)
        }
        WeatherAnimManager.instance.setGyroscopeEnabled(false)
        var weatherBean = weatherServer?.currentWeather
        // With no current weather the animation view is still added but no background update is
        // sent.
        if (weatherBean != null) {
            var param = UpdateBgEntity()
            param.isCache = false
            param.animStatus = 2
            areaCode?.let {
                param.areaCode = it
            }
            // A null skycon is sent as an empty string.
            param.skycon = weatherBean.skycon ?: ""
            param.isNight = weatherBean.isNight
            WeatherAnimManager.instance.updateBackground(param)
        }

        // Posted so the heights are read after layout. Example: screen 2000 px, top block 400,
        // scroll view top 300 gives a filler height of 1300.
        binding.layoutPlayTop.post {
            var topHeight = binding.layoutPlayTop.height
            var scrollViewTop = binding.scrollView.top
            binding.layoutBlackPosition.layoutParams = (binding.layoutBlackPosition.layoutParams as ConstraintLayout.LayoutParams).apply {
                height = DensityUtils.getScreenHeight(this@QjVoicePlayDetailActivity) - topHeight - scrollViewTop
            }
        }

    }

    /**
     * setTranslucent lets content draw under the status bar, so the back icon's top margin is
     * pushed down by the status bar height to stay clear of it.
     */
    private fun initStatusBar(binding: QjActivityVoicePlayDetailBinding) {
        //设置状态栏颜色（状态栏提浮在界面最上方）
        StatusBarUtils.setTranslucent(this)
        binding.iconBack.layoutParams = (binding.iconBack.layoutParams as ConstraintLayout.LayoutParams).apply {
            topMargin = StatusBarUtils.getStatusBarHeight(this@QjVoicePlayDetailActivity)
        }
    }

    private fun initIconAnimation(binding: QjActivityVoicePlayDetailBinding) {
        // Emptying the container first means it holds only the SkyconManager view after each call.
        binding.skyconFlyt.removeAllViews()
        binding.skyconFlyt.addView(mSkyconManager.view)
        var weatherBean = weatherServer?.currentWeather
        if (weatherBean != null) {
            // Icon animation and size are set only when weather exists; otherwise the view is
            // shown without a skycon update.
            mSkyconManager.setAnimationEnabled(true)
            mSkyconManager.setIconSize(24f)
            mSkyconManager.updateSkycon(weatherBean.skycon, weatherBean.isNight)
        }
    }

    private fun initObserver(binding: QjActivityVoicePlayDetailBinding) {
        //页面销毁
        viewModel.pageFinish.observe(this@QjVoicePlayDetailActivity, Observer {
            // Only true values act, so a false delivery never finishes the page.
            if (it) {
                //设置页面返回状态
                QjStatisticHelper.voicePageOtherClick(StringDecoder.decode(byteArrayOf(), byteArrayOf()))

                viewModel.setPageBackStatus()
                finish()
                viewModel.pageFinishComplete()
            }
        })

        // Shows the pause icon while playing and the play icon otherwise; imagePlay is nullable on
        // the binding, so a missing view is skipped.
        viewModel.isPlay.observe(this, Observer {
            if (it) {
                binding.imagePlay?.setImageResource(R.mipmap.qj_voice_pause)
            } else {
                binding.imagePlay?.setImageResource(R.mipmap.qj_voice_play)
            }
        })

        viewModel.toSettingPage.observe(this@QjVoicePlayDetailActivity, Observer {
            if (it) {
                //设置页面返回状态
                viewModel.setPageBackStatus()

                QjStatisticHelper.voicePageOtherClick(StringDecoder.decode(byteArrayOf(), byteArrayOf()))

                startActivity(Intent(this@QjVoicePlayDetailActivity, QjVoiceSettingActivity::class.java))
                viewModel.turnToSettingPageComplete()
            }
        })

        viewModel.showVideoGuideWindow.observe(this@QjVoicePlayDetailActivity, Observer {
            if (it) {
                // The popup is created lazily on the first true value and shown with the view
                // model's video-ad flag.
                videoGuidePopup.setShowPopupWindow(viewModel.isVideoAdOpen)
            }
        })

        viewModel.newsList.observe(this@QjVoicePlayDetailActivity, Observer {
            // An empty list neither hides layoutNews nor clears the adapter, so earlier items stay
            // visible.
            if (it.size > 0) {
                binding.layoutNews.visibility = View.VISIBLE
                newsAdapter.setData(it)
            }
        })
    }

    private fun initRecyclerView(binding: QjActivityVoicePlayDetailBinding) {
        binding.layoutRecyclerviewNews.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        binding.layoutRecyclerviewNews.adapter = newsAdapter
    }

    /**
     * Lazily built adapter whose click handler opens the tapped item by URL.
     */
    private val newsAdapter by lazy {
        NewsListAdapter(

            InfoItemClickHandler { item: QjInfoItemBean ->
                if (ClickGuard.isFastClick()){
                    return@InfoItemClickHandler
                }

                //设置页面返回状态
                viewModel.setPageBackStatus()

                // The bundle carries the item's url and three fixed boolean flags for the routed
                // page.
                val bundle = Bundle()
                bundle.putString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), item.url)
                bundle.putBoolean(StringDecoder.decode(byteArrayOf(), byteArrayOf()), true)
                bundle.putBoolean(StringDecoder.decode(byteArrayOf(), byteArrayOf()), false)
                bundle.putBoolean(StringDecoder.decode(byteArrayOf(), byteArrayOf()), true)
                ActivityRouter.navigate(this@QjVoicePlayDetailActivity, StringDecoder.decode(byteArrayOf(), byteArrayOf()), bundle)

                QjStatisticHelper.voicePageOtherClick(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            }

        )
    }

    /**
     * Two callbacks: the first requests the video ad, the second only records a statistic.
     */
    private val videoGuidePopup by lazy {
        QjVideoGuidePopup(this, object : QjVideoGuidePopup.Callback2{
            override fun invoke() {
                requestVideoAd()
            }
        }, object : QjVideoGuidePopup.Callback2{
            override fun invoke() {
                QjStatisticHelper.voicePageOtherClick(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            }
        })
    }

    /**
     * When this service is absent, both ad methods do nothing.
     */
    private val adService: OsAdLibService? by lazy {
        ServiceLocator.getInstance().getService(OsAdLibService::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // binding is lateinit, so it must be inflated here before any init method that receives
        // it.
        binding = QjActivityVoicePlayDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)

        initStatusBar(binding)

        binding.viewModel = viewModel
        // Setting the lifecycle owner lets LiveData expressions in the layout update with this
        // activity.
        binding.lifecycleOwner = this@QjVoicePlayDetailActivity

        initRecyclerView(binding)
        initObserver(binding)

        initIconAnimation(binding)

        initBgAnimation(binding)

        // The area code is handed to the view model before startPlayVoice, so playback starts with
        // it.
        areaCode = intent.getStringExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        viewModel.areaCode = areaCode
        viewModel.startPlayVoice()

        viewModel.refreshCurrentSpeechContent()
        viewModel.requestNews()
        viewModel.preloadVideoAd(this)
    }

    override fun onBackPressed() {
        // The super call handles the back press first; the back status is set afterwards.
        super.onBackPressed()

        viewModel.setPageBackStatus()
    }

    override fun onDestroy() {
        super.onDestroy()

        // Releases the shared animation manager when this screen is destroyed.
        WeatherAnimManager.instance.onDestroy()
    }

    override fun onPause() {
        super.onPause()

        // Pausing the screen is passed to the view model through onHomeClick.
        viewModel.onHomeClick()

        // Ends the page-view record using the last page id held by QjPageId.
        QjStatistic.onViewPageEnd(StringDecoder.decode(byteArrayOf(), byteArrayOf()), QjPageId.instance.lastPageId)
        WeatherAnimManager.instance.onPause()
        videoGuidePopup.onPause()
    }

    override fun onResume() {
        super.onResume()

        // Marks this page as current and starts its page-view record.
        QjPageId.instance.pageId = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        QjStatistic.onViewPageStart(StringDecoder.decode(byteArrayOf(), byteArrayOf()))

        // Clears the back status set by back, finish, settings or news navigation, since the page
        // is visible again.
        viewModel.setPageBackStatus(false)
        WeatherAnimManager.instance.onResume()
        // Runs on every resume, so returning to the screen can replace the bottom ad view.
        requestBottomAd()
    }

    /**
     * The listener's onAdSuccess swaps layoutAdContainer's contents for the returned view,
     * ignoring a null model, and onAdClose empties the container; the remaining callbacks defer to
     * AdListenerDefaults or do nothing.
     */
    private fun requestBottomAd() {
        var param = OsAdRequestParams().setActivity(this).setAdPosition(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        adService?.M1(param, object : AdListener{
            override fun onImageLoadEnd(p0: OsAdCommModel<*>) {
                AdListenerDefaults.onImageLoadEnd(this, p0)
            }

            override fun onAdAnimShowNext(p0: OsAdCommModel<*>) {
                AdListenerDefaults.onAdAnimShowNext(this, p0)
            }

            override fun onStartActivity(p0: OsAdCommModel<*>, p1: String, p2: String, p3: String) {
                AdListenerDefaults.onStartActivity(this, p0, p1, p2, p3)
            }

            override fun onAdNext(p0: OsAdCommModel<*>) {
                AdListenerDefaults.onAdNext(this, p0)
            }

            override fun onAdVideoComplete(p0: OsAdCommModel<*>) {
                AdListenerDefaults.onAdVideoComplete(this, p0)
            }

            override fun onAdClicked(p0: OsAdCommModel<*>) {

            }

            override fun onAdClose(p0: OsAdCommModel<*>) {
                binding.layoutAdContainer.removeAllViews()
            }

            override fun onAdError(p0: OsAdCommModel<*>?, p1: Int, p2: String?) {

            }

            override fun onAdExposed(p0: OsAdCommModel<*>) {

            }

            override fun onAdSuccess(p0: OsAdCommModel<*>?) {
                p0?.also {
                    var adView = p0.getAdView()
                    binding.layoutAdContainer.removeAllViews()
                    binding.layoutAdContainer.addView(adView)
                }
            }

        })
    }

    /**
     * Called from the guide popup; the listener adds no view, and only video completion does more
     * than the defaults.
     */
    public fun requestVideoAd() {
        var param = OsAdRequestParams().setActivity(this).setAdPosition(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        adService?.M1(param, object : AdListener{
            override fun onImageLoadEnd(p0: OsAdCommModel<*>) {
                AdListenerDefaults.onImageLoadEnd(this, p0)
            }

            override fun onAdAnimShowNext(p0: OsAdCommModel<*>) {
                AdListenerDefaults.onAdAnimShowNext(this, p0)
            }

            override fun onStartActivity(p0: OsAdCommModel<*>, p1: String, p2: String, p3: String) {
                AdListenerDefaults.onStartActivity(this, p0, p1, p2, p3)
            }

            override fun onAdNext(p0: OsAdCommModel<*>) {
                AdListenerDefaults.onAdNext(this, p0)
            }

            override fun onAdVideoComplete(p0: OsAdCommModel<*>) {
                AdListenerDefaults.onAdVideoComplete(this,p0)
                // Finishing the activity after the video completes ends this screen.
                finish()
            }

            override fun onAdClicked(p0: OsAdCommModel<*>) {

            }

            override fun onAdClose(p0: OsAdCommModel<*>) {

            }

            override fun onAdError(p0: OsAdCommModel<*>?, p1: Int, p2: String?) {

            }

            override fun onAdExposed(p0: OsAdCommModel<*>) {

            }

            override fun onAdSuccess(p0: OsAdCommModel<*>?) {

            }

        })
    }


    /**
     * Public entry point that starts playback through the view model, the same call onCreate
     * makes.
     */
    fun startPlayVoice() {
        viewModel.startPlayVoice()
    }
}
