/*
 * Backs the voice broadcast page: it plays or stops audio through a voice play service found via
 * ServiceLocator and mirrors the playing state into LiveData for the UI. A listener registered in
 * init resets isPlay whenever the service stops speech or background music, so stops that start
 * inside the service also reach the page. Navigation and finish requests are one-shot flags that
 * the page sets true and then clears through the matching Complete method. An ad switch decides
 * whether a video ad is preloaded, and a news list is fetched on viewModelScope when the news
 * feature is enabled.
 */
package com.module.voicebroadcast.mvp.ui.vm

import android.app.Activity
import android.app.Application
import android.media.MediaPlayer

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.comm.ads.config.OsAdConfigService
import com.comm.ads.lib.OsAdLibService
import com.comm.ads.lib.bean.OsAdRequestParams
import com.component.statistic.helper.QjStatisticHelper
import com.module.voicebroadcast.bean.QjInfoItemBean
import com.service.voiceplay.QjVoicePlayService

import kotlinx.coroutines.launch

import unnamed.AppConfig
import unnamed.NewsService
import unnamed.RetrofitManager
import unnamed.ServiceLocator
import unnamed.StringDecoder
import unnamed.UpgradeStateStore
import unnamed.VoicePlayListener

class QjVoiceViewModel(innerApplication: Application) : AndroidViewModel(innerApplication) {
    var areaCode: String? = null

    /**
     * 页面是否已经退出
     */
    var pageFinish = MutableLiveData<Boolean>()
    /**
     * Stays false until setPageBackStatus is called; while true, onHomeClick leaves playback
     * running.
     */
    private var isBackClick: Boolean = false
    val isPlay = MutableLiveData<Boolean>()
    val voicePlayContent = MutableLiveData<String>()
    /**
     * Read once when the ViewModel is built; later changes in UpgradeStateStore are not reflected
     * here.
     */
    var isVoiceTimePlayChecked = UpgradeStateStore.getInstance().isNewVersionShow()

    /**
     * 是否显示定时提示提示框
     */
    var showTimingTipsDialog = MutableLiveData<Boolean>()

    // 跳转到设置页
    var toSettingPage = MutableLiveData<Boolean>()

    // 跳转介绍视频弹窗
    var showVideoGuideWindow = MutableLiveData<Boolean>()

    //新闻
    var newsList = MutableLiveData<List<QjInfoItemBean>>()


    /**
     * Resolved on first access, which is the init block; if the lookup gives null, every play,
     * stop and content refresh below is skipped.
     */
    private val voicePlayServer: QjVoicePlayService? by lazy {
        ServiceLocator.getInstance().getService(
            QjVoicePlayService::class.java
        )
    }
    private val adService: OsAdConfigService? by lazy {
        ServiceLocator.getInstance().getService(
            OsAdConfigService::class.java
        )
    }
    private val adLibService: OsAdLibService? by lazy {
        ServiceLocator.getInstance().getService(
            OsAdLibService::class.java
        )
    }

    init {
        // 监听ViewModel中播报状态
        voicePlayServer?.addListener(object : VoicePlayListener {
            override fun onPlayStop(
                mediaPlayer: MediaPlayer,
                areaCode: String,
                isCompletion: Boolean
            ) {
                isPlay.value = false
                // 播放完成时展示介绍视频弹窗
                if (isCompletion) showVideoGuideWindow.value = true
            }

            override fun onBackMusicStop(
                backMusicMediaPlayer: MediaPlayer,
                areaCode: String
            ) {
                isPlay.value = false
            }
        })
    }

    /**
     * 播报当前播报的语音
     */
    private fun playVoice() {
        // With a null areaCode neither the statistic nor play runs, although startPlayVoice has
        // already set isPlay.
        areaCode?.run {
            QjStatisticHelper.voicePageClick(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            voicePlayServer?.play(this)
        }
    }

    /**
     * 设置页面返回状态
     */
    fun setPageBackStatus(isClick: Boolean = true) {
        isBackClick = isClick
    }

    /**
     * 暂停播报当前语音
     */
    fun stopVoice(isNeedStatistic: Boolean = true) {
        if (isNeedStatistic) QjStatisticHelper.voicePageClick(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        // Releases the service's player rather than pausing it; isPlay is updated by the caller or
        // by the stop listener.
        voicePlayServer?.run { release() }
    }


    /**
     * 是否是语音页面视频广告
     */
    val isVideoAdOpen: Boolean
        /**
         * JvmName keeps this getter from clashing with the JVM signature of the isVideoAdOpen()
         * function below.
         */
        @JvmName("videoAdOpen") get() = isVideoAdOpen()

    fun isVideoAdOpen(): Boolean {
        //是否展示视频广告，语音页面
        val voiceVideo = adService?.getAdSwitch(
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        ) ?: -1
        // A missing service yields -1, so only a switch value of exactly 0 turns the ad on; for
        // example, 1 or -1 gives false.
        return voiceVideo == 0
    }

    /**
     * Home按钮点击事件
     */
    fun onHomeClick() {
        // Stops without a statistic event, unless the page was marked as being left by a back
        // press.
        if (!isBackClick) stopVoice(false)
    }

    /**
     * 通知页面结束
     */
    fun pageFinish() {
        // The observer acts on true and then calls pageFinishComplete, so the event does not fire
        // again when the page re-observes.
        pageFinish.value = true
    }

    /**
     * 页面结束完成
     */
    fun pageFinishComplete() {
        pageFinish.value = false
    }


    /**
     * 预加载语音视频广告
     */
    fun preloadVideoAd(activity: Activity) {
        if (!isVideoAdOpen()) {
            return
        }
        adLibService?.run {
            //预加载视频广告
            val build = OsAdRequestParams().apply {
                setActivity(activity).setAdPosition(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                )
            }
            preloadAd(build)
        }
    }

    fun refreshCurrentSpeechContent() {
        // Copies the service's areaCode, not this ViewModel's, into voicePlayContent.
        voicePlayServer?.let { voicePlayContent.value = it.areaCode }
    }


    //获取文章列表
    fun requestNews() {
        if (!AppConfig.isNewsOpen()) {
            return
        }
        viewModelScope.launch {
            try {
                // If getRetrofit returns null, the request is skipped and newsList stays as it
                // was.
                RetrofitManager.getInstance().getRetrofit()?.run {
                    val newsService = create(NewsService::class.java)
                    //资讯详情列表
                    newsService.requestNewsList(
                        "",
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        7,
                        1,
                        4,
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        2
                    ).run {
                        // viewModelScope runs on the main dispatcher, so value can be set
                        // directly; a failed response leaves the previous list in place.
                        if (isSuccess) newsList.value =
                            data
                    }
                }
            } catch (e: Exception) {
                // Errors are only printed and do not reach the UI.
                e.printStackTrace()
            }

        }
    }

    /**
     * 播报语音或者停止播报
     */
    fun startPlayVoice() {
        // Toggle trace: null (first press) becomes true and plays; true becomes false and calls
        // stopVoice with its statistic; false becomes true and plays.
        isPlay.value.let {
            if (it == null) {
                isPlay.value = true
                playVoice()
            } else {
                isPlay.value = !it
                if (it) stopVoice() else playVoice()
            }
        }
    }

    /**
     * 跳转到设置页
     */
    fun turnToSettingPage() {
        // Cleared by turnToSettingPageComplete after the page navigates, in the same way as
        // pageFinish.
        toSettingPage.value = true
    }

    /**
     * 跳转到设置页完成
     */
    fun turnToSettingPageComplete() {
        toSettingPage.value = false
    }


}
