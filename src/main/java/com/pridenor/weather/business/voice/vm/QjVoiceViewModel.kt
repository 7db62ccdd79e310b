/*
 * Fetches weather for the current city, turns it into a list of cards, and publishes that list
 * through responseData. If the request fails, it builds the same cards from stored data instead.
 * requestData hands a good response to parseData, which fills a today card and a 45-day card and
 * saves each part to its cache. parseCacheData rebuilds both cards from those caches, and both
 * paths end in addItemNotify on the main thread. assembleDayInfo and assembleMonthInfo read the
 * published cards back, build speech audio and pass it to the day or month player, after
 * checkPermission allows it or after checkPlayVoice's dialog succeeds.
 */
package com.pridenor.weather.business.voice.vm

import android.app.Activity
import android.app.Application
import android.text.TextUtils
import android.util.Log
import android.view.Gravity
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.comm.common_res.entity.CommItemADBean
import com.comm.common_res.entity.CommItemBean
import com.comm.common_res.entity.D45RainTrend
import com.comm.common_res.entity.D45WeatherX
import com.jalriria.ossservice.data.OsUrlEntity
import com.gnweather.fuqi.R
import com.pridenor.weather.app.QjMainApp
import com.pridenor.weather.business.voice.bean.QjResponseData
import com.pridenor.weather.entitys.QjRealTimeWeatherBean
import com.pridenor.weather.entitys.push.QjWarnWeatherPushEntity
import com.pridenor.weather.main.bean.QjDays16Bean
import com.pridenor.weather.main.bean.QjHours72Bean
import com.pridenor.weather.main.bean.QjSpeechAudioEntity
import com.pridenor.weather.main.bean.QjWeatherBean
import com.pridenor.weather.main.bean.item.QjHours72ItemBean
import com.pridenor.weather.main.bean.item.QjVideo45DayItemBean
import com.pridenor.weather.main.bean.item.QjVideoTodayItemBean
import com.service.dbcitys.entity.AttentionCityEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.CityDbManager
import unnamed.ConfigHolder
import unnamed.DaySpeechBuilder
import unnamed.DaysLoadCallback
import unnamed.HourlyDataListener
import unnamed.Hours72Cache
import unnamed.JsonParser2
import unnamed.LogHelper
import unnamed.MmkvStore
import unnamed.MmkvStore5
import unnamed.PathProvider
import unnamed.PermissionDialogManager
import unnamed.PopupGate
import unnamed.RealTimeCacheStore
import unnamed.RealTimeWeatherLoader
import unnamed.RetrofitManager
import unnamed.SpeechMonthBuilder
import unnamed.StringDecoder
import unnamed.ToastUtils
import unnamed.UserSession
import unnamed.VoiceDownloadListener
import unnamed.VoicePlayManager2
import unnamed.VoicePlayManager3
import unnamed.WeatherApi
import unnamed.WeatherParser
import java.util.ArrayList

class QjVoiceViewModel(application: Application) : AndroidViewModel(application) {
    /**
     * Passed as the first argument of each fetchWeather call in requestData. It is decoded once,
     * when the view model is created.
     */
    val KEYS_OTHER: String = StringDecoder.decode(
        byteArrayOf(),
        byteArrayOf()
    )
    /**
     * The latest published card list. getTodayItemBean and getMonthItemBean read it back, so both
     * return null until a fetch or cache load has published. requestData sets it to null when the
     * API returns no response.
     */
    var responseData = MutableLiveData<QjResponseData?>()
    /**
     * Posted with the city code when day audio for that city is already ready, or when an
     * auto-played build finishes for the session's city.
     */
    var voiceDayPlay = MutableLiveData<String?>()
    /**
     * Month counterpart of voiceDayPlay, posted from the same two places for month audio.
     */
    var voiceMonthPlay = MutableLiveData<String?>()
    /**
     * Written only by setVoicePlayStatus for TYPE_DAY; monthPlay below is written there for
     * TYPE_MONTH.
     */
    var dayPlay = MutableLiveData<Boolean?>()
    var monthPlay = MutableLiveData<Boolean?>()
    var toastTips = MutableLiveData<Boolean?>()

    /**
     * Shortcut for a fetch with play type 82 and no source.
     */
    fun requestData(activity: Activity) {
        requestData(activity, 82)
    }

    /**
     * Runs on viewModelScope, so it is cancelled with the view model. A response that is
     * unsuccessful or carries no weather bean throws inside the inner try and falls back to
     * parseCacheData, and so does any exception from the request itself through the outer catch.
     * parseData returns as soon as it has launched its own coroutine, so errors while parsing are
     * not caught here.
     */
    fun requestData(
        activity: Activity,
        playType: Int,
        source: String? = null
    ) {
        viewModelScope.launch {
            try {
                coroutineScope {
                    val params = ConfigHolder.getInstance().getUserInfo()
                    val retrofit1 = RetrofitManager.RetrofitInstance.getInstance().getRetrofit()
                    // The !! throws if no Retrofit instance exists, and the outer catch then loads
                    // the cache.
                    val api = retrofit1!!.create(WeatherApi::class.java)
                    val data = api.fetchWeather(KEYS_OTHER, params)
                    // A null response publishes null and does not try the cache, unlike the
                    // failure branches below.
                    if (data == null) {
                        responseData.setValue(null)
                        return@coroutineScope
                    }
                    try {
                        // Both failure branches throw so that the one catch below handles them the
                        // same way as a parse error.
                        if (data.isSuccess()) {
                            val weatherBean: QjWeatherBean? = data.getData() as QjWeatherBean?
                            if (weatherBean != null) {
                                parseData(activity, weatherBean, playType, source)
                            } else {
                                throw RuntimeException(
                                    StringDecoder.decode(
                                        byteArrayOf(),
                                        byteArrayOf()
                                    )
                                )
                            }
                        } else {
                            throw RuntimeException(
                                StringDecoder.decode(
                                    byteArrayOf(),
                                    byteArrayOf()
                                )
                            )
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        parseCacheData(activity)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                parseCacheData(activity)
            }
        }
    }

    /**
     * Launched on GlobalScope with the main dispatcher, so it is not cancelled with the view
     * model. It needs a non-empty city code before asking PopupGate to show its dialog. Only
     * onPermissionSuccess acts: it notifies the callback, then either announces audio that is
     * already ready or builds it with autoPlay and userClick both true.
     */
    fun checkPlayVoice(
        activity: FragmentActivity, cityCode: String, playType: Int,
        callback: PermissionCallback? = null
    ) {
        GlobalScope.launch(Dispatchers.Main) {
            if (activity != null && !TextUtils.isEmpty(cityCode)) {
                PopupGate.getInstance()
                    .showInsertAd(activity, object : PermissionDialogManager.OnPermissionListener() {
                        override fun onPermissionFailureWithAskNeverAgain(permissions: MutableList<String>?) {
                            super.onPermissionFailureWithAskNeverAgain(permissions)
                        }

                        override fun onPermissionSuccess() {
                            callback?.onPermissionGranted()
                            // Day type: if the day player already has audio for this city, only
                            // the LiveData is posted; otherwise the speech is built from the
                            // currently published today card.
                            if (TYPE_DAY == playType) {
                                if (VoicePlayManager2.sharedInstance!!.isVoiceReady(cityCode)) {
                                    voiceDayPlay.postValue(cityCode)
                                } else {
                                    // Passing autoPlay true means that if checkPermission still
                                    // finds the permission missing, this dialog is shown again.
                                    assembleDayInfo(
                                        activity,
                                        getTodayItemBean(),
                                        cityCode,
                                        true,
                                        true,
                                        null
                                    )
                                }
                            } else if (TYPE_MONTH == playType) {
                                // The month path checks readiness with isPlaying on the month
                                // player, where the day path uses isVoiceReady.
                                if (VoicePlayManager3.instance!!.isPlaying(cityCode)) {
                                    voiceMonthPlay.postValue(cityCode)
                                } else {
                                    assembleMonthInfo(
                                        activity,
                                        getMonthItemBean(),
                                        cityCode,
                                        true,
                                        true,
                                        null
                                    )
                                }
                            }
                        }

                        override fun onPermissionFailure(permissions: MutableList<String>?) {
                            super.onPermissionFailure(permissions)
                        }

                        override fun onPositiveClick(positiveView: View?) {
                            super.onPositiveClick(positiveView)
                        }

                        override fun onAllowClick(allowView: View?) {
                            super.onAllowClick(allowView)
                        }

                        // Clears the shared voiceDenied flag whenever the dialog closes, whatever
                        // the outcome.
                        override fun onDialogDismiss() {
                            PermissionDialogManager.voiceDenied = false
                        }
                    })
            }
        }
    }

    /**
     * Builds the same two cards as parseData, but only from stored data. It always publishes with
     * play type 82, cacheData true and no source. viewModelScope launches on the main dispatcher,
     * so the lookups below run there.
     */
    fun parseCacheData(activity: Activity) {
        viewModelScope.launch {
            if (activity == null) return@launch
            val cityCode = UserSession.getInstance().getUserId()
            val city: AttentionCityEntity? =
                CityDbManager.getInstance().findAttentionCity(cityCode)
            // The city name comes from the attention-city record when one exists, otherwise from
            // UserSession.getAvatarUrl.
            val cityName: String? = if ((city != null)) city.getCityName() else UserSession.getInstance().getAvatarUrl()
            val itemBean = QjVideoTodayItemBean()
            itemBean.areaCode = cityCode
            val realTimeCache = RealTimeWeatherLoader.loadRealTimeWeather(
                activity, cityCode, cityName
            )
            if (realTimeCache != null) {
                if (city != null) {
                    // Copies the city's position flag onto the real-time bean before saving it
                    // back.
                    realTimeCache.setIsLoactionCity(city.isPositionCity())
                }
                RealTimeCacheStore.saveRealTime(
                    cityCode, realTimeCache
                )
                // cityName and realTime are set only when a real-time bean loaded; otherwise the
                // card keeps its defaults.
                itemBean.cityName = cityName
                itemBean.realTime = realTimeCache
            }
            // Must exist before do72HoursCache, because the listener writes hour24Data through a
            // safe call that would do nothing on null.
            itemBean.tsHours72ItemBean = QjHours72ItemBean()
            do72HoursCache(activity, cityCode, realTimeCache, object : HourlyDataListener {
                override fun onHour24Data(list: ArrayList<QjHours72Bean.HoursEntity>?) {
                    itemBean.tsHours72ItemBean?.hour24Data = list
                }

                // Only the 24-hour slice is kept for the card; the 72-hour list is ignored.
                override fun onHour72Data(list: ArrayList<QjHours72Bean.HoursEntity>?) {
                }
            })

            val day45WeatherItemBean = QjVideo45DayItemBean()
            // The two-day list goes to the today card and the longer list goes to the 45-day card.
            do45DaysCache(activity, cityCode, object : DaysLoadCallback {
                override fun onDay2Loaded(
                    list: ArrayList<D45WeatherX>?,
                    cacheForecastAlt: QjDays16Bean?
                ) {
                    itemBean.day2List = list
                }

                override fun onDay16Loaded(
                    list: ArrayList<D45WeatherX>?,
                    cacheForecastAlt: QjDays16Bean?
                ) {
                    day45WeatherItemBean.day45List = list
                }

            })

            // 温度趋势
            val day15ForecastTemperature = MmkvStore5.getCachedTitle(
                cityCode
            )
            // Reads back what do15DaysTemp stored with putCachedTitle. An empty value leaves
            // day15TempTrend unset.
            if (!TextUtils.isEmpty(day15ForecastTemperature)) {
                day45WeatherItemBean.day15TempTrend =
                    JsonParser2.fromJson(
                        day15ForecastTemperature,
                        D45RainTrend::class.java
                    )
            }

            // 降雨趋势
            val day15ForecastRain = MmkvStore5.getCachedText(cityCode)
            // Reads back what do15DaysRain stored with putCachedText. An empty value leaves
            // day15RainTrend unset.
            if (!TextUtils.isEmpty(day15ForecastRain)) {
                day45WeatherItemBean.day15RainTrend =
                    JsonParser2.fromJson(
                        day15ForecastRain, D45RainTrend::class.java
                    )
            }
            // addItemNotify uses setValue, which has to run on the main thread.
            withContext(Dispatchers.Main) {
                addItemNotify(
                    itemBean,
                    day45WeatherItemBean,
                    82,
                    true,
                    null
                )
            }
        }
    }

    /**
     * Runs on the IO dispatcher. It fills the today card and the 45-day card from the fresh bean
     * and saves each part to the cache that parseCacheData reads. The result is published with the
     * caller's play type and source and with cacheData false.
     */
    private fun parseData(
        activity: Activity,
        data: QjWeatherBean, playType: Int, source: String?
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            // 城市
            val cityCode = UserSession.getInstance()
                .getUserId()
            var cityBean: AttentionCityEntity? =
                CityDbManager.getInstance().findAttentionCity(cityCode)
            // Stays empty when no real-time bean loads. Otherwise a temperature of 23, for
            // example, becomes "23" and is passed to do45Days.
            var temperature = ""
            val resultCityName =
                if (cityBean == null) UserSession.getInstance()
                    .getAvatarUrl() else cityBean.getCityName()
            val itemBean = QjVideoTodayItemBean()
            itemBean.areaCode = cityCode
            val realTime =
                RealTimeWeatherLoader.loadRealTimeWeather(
                    activity, cityCode,
                    resultCityName
                )
            if (realTime != null) {
                if (cityBean != null) {
                    realTime.setIsLoactionCity(cityBean.isPositionCity())
                }
                temperature = "" + realTime.getTemperature()
                RealTimeCacheStore.saveRealTime(
                    cityCode, realTime
                )
                itemBean.cityName = resultCityName
                itemBean.realTime = realTime
            }

            // 告警数据
            if (data.alertInfo != null) {
                // falg is true when the new alerts serialize to exactly the JSON stored for this
                // city by an earlier response, meaning they are unchanged. The comparison has to
                // come before doAlertWarning overwrites that stored JSON.
                val p = MmkvStore.getStringPref(cityCode)
                val s = JsonParser2.toJson(data.alertInfo)
                val falg = p == s
                // Returns null for an empty alert list, so warnList can be null even though
                // alertInfo was present.
                val warnList = doAlertWarning(data, cityCode)
                itemBean.warnList = warnList
                itemBean.invalidate = falg
            }
            // 降雨趋势
            itemBean.hourRainTrendBean = data.getHourRainTrend()
            // Created before do72Hours for the same reason as in parseCacheData: the listener
            // writes into it through a safe call.
            itemBean.tsHours72ItemBean = QjHours72ItemBean()
            do72Hours(activity, data, realTime, cityCode, object : HourlyDataListener {
                override fun onHour24Data(list: ArrayList<QjHours72Bean.HoursEntity>?) {
                    itemBean.tsHours72ItemBean?.hour24Data = list
                }

                override fun onHour72Data(list: ArrayList<QjHours72Bean.HoursEntity>?) {
                }
            })

            val day45ItemBean = QjVideo45DayItemBean()
            do45Days(activity, data, cityCode, temperature, object : DaysLoadCallback {
                override fun onDay2Loaded(
                    list: ArrayList<D45WeatherX>?,
                    cacheForecastAlt: QjDays16Bean?
                ) {
                    itemBean.day2List = list
                }

                override fun onDay16Loaded(
                    list: ArrayList<D45WeatherX>?,
                    cacheForecastAlt: QjDays16Bean?
                ) {
                    // 处理45天逻辑
                    day45ItemBean.day45List = list
                }

            })

            // 处理45天温度趋势逻辑
            day45ItemBean.day15TempTrend = data.getDays15TempTrendInfo()
            // Each trend is stored as JSON only when present, so a missing trend leaves the
            // earlier cached value in place.
            data.getDays15TempTrendInfo()?.let { do15DaysTemp(cityCode, it) }
            // 处理45天降雨趋势逻辑
            day45ItemBean.day15RainTrend = data.getDays15RainTrendInfo()
            data.getDays15RainTrendInfo()?.let { do15DaysRain(cityCode, it) }

            // Switches to the main thread because addItemNotify publishes with setValue.
            withContext(Dispatchers.Main) {
                addItemNotify(
                    itemBean,
                    day45ItemBean,
                    playType,
                    false,
                    source
                )
            }
        }
    }


    /**
     * Publishes the cards in a fixed order: today card if present, bannerAD2, bannerAD, then the
     * 45-day card if present. With both cards present the list has four entries; with neither it
     * holds only the two ad beans. Warn list and invalidate are copied from the today card onto
     * the response. It must be called on the main thread, which both callers ensure with
     * withContext.
     */
    private fun addItemNotify(
        itemBean: QjVideoTodayItemBean?,
        day45ItemBean: QjVideo45DayItemBean?,
        playType: Int,
        cacheData: Boolean,
        source: String? = null
    ) {
        // 初始化广告数据
        val bannerAD = CommItemADBean(
            StringDecoder.decode(
                byteArrayOf(),
                byteArrayOf()
            ),
            CommItemADBean.TYPE_AD_FIRST
        )
        val bannerAD2 = CommItemADBean(
            StringDecoder.decode(
                byteArrayOf(),
                byteArrayOf()
            ),
            CommItemADBean.TYPE_YYW_FIRST
        )
        bannerAD2.adPositionDouble1 = StringDecoder.decode(
            byteArrayOf(),
            byteArrayOf()
        )
        bannerAD2.adPositionDouble2 = StringDecoder.decode(
            byteArrayOf(),
            byteArrayOf()
        )

        val list: MutableList<CommItemBean?> = ArrayList<CommItemBean?>()
        val responseData = QjResponseData()
        if (itemBean != null) {
            list.add(itemBean)
            responseData.setWarnList(itemBean.warnList)
            responseData.setInvalidate(itemBean.invalidate)
        }
        list.add(bannerAD2)
        list.add(bannerAD)
        if (day45ItemBean != null) {
            list.add(day45ItemBean)
        }
        responseData.setList(list)
        responseData.setPlayType(playType)
        responseData.setSource(source)
        responseData.setCacheData(cacheData)
        this.responseData.setValue(responseData)
    }

    /**
     * Does nothing when no 45-day forecast is cached, so the callback never fires and the card's
     * lists stay null.
     */
    private fun do45DaysCache(
        activity: Activity?, cityCode: String?,
        callback: DaysLoadCallback?
    ) {
        val cacheForecastAlt: QjDays16Bean? = MmkvStore5.getCachedForecastAlt(
            cityCode
        )
        if (cacheForecastAlt != null) {
            WeatherParser.handleDays45Cache(
                activity, cacheForecastAlt, callback
            )
        }
    }

    /**
     * Prefers the response's 72-hour list and saves it before handling it; without one it falls
     * back to the stored list. Either way handleHours72 also receives the real-time bean.
     */
    private fun do72Hours(
        activity: Activity?, data: QjWeatherBean?,
        realTime: QjRealTimeWeatherBean?,
        areaCode: String?, callback: HourlyDataListener?
    ) {
        var hoursInfoBean: QjHours72Bean
        if (data?.seventyTwoHours != null) {
            hoursInfoBean = QjHours72Bean()
            hoursInfoBean.hours = data.seventyTwoHours
            // 缓存七十二小时天气
            Hours72Cache.saveHours72(
                areaCode, hoursInfoBean
            )
            // 处理72小时天气
            WeatherParser.handleHours72(
                activity, realTime, hoursInfoBean, callback
            )
        } else {
            // 加载七十二小时缓存
            hoursInfoBean = Hours72Cache.loadHours72(areaCode + "")
            // 处理72小时天气
            WeatherParser.handleHours72(activity, realTime, hoursInfoBean, callback)
        }
    }

    /**
     * Cache-only counterpart of do72Hours, used by parseCacheData.
     */
    private fun do72HoursCache(
        activity: Activity?, cityCode: String,
        realTimeWeatherBean: QjRealTimeWeatherBean?, callback: HourlyDataListener?
    ) {
        val hours72 =
            Hours72Cache.loadHours72(cityCode + "")
        // 处理72小时天气
        WeatherParser.handleHours72(
            activity, realTimeWeatherBean, hours72, callback
        )
    }


    /**
     * Returns without calling the callback when activity is null, or when neither the response nor
     * the cache holds 45-day data. Fresh data is saved under cityCode before it is handled.
     */
    private fun do45Days(
        activity: Activity?, data: QjWeatherBean?, cityCode: String?,
        temperature: String?, callback: DaysLoadCallback?
    ) {
        if (activity == null) return
        val d45Weather: MutableList<D45WeatherX?>? = data?.getD45Weather()
        if (d45Weather != null) {
            val cacheForecastAlt = QjDays16Bean()
            cacheForecastAlt.days = d45Weather
            // 缓存45天天气
            MmkvStore5.saveCachedForecastAlt(cityCode, cacheForecastAlt)
            // 处理45天天气
            WeatherParser.handleDays45(
                activity, cacheForecastAlt, callback, false
            )
        } else {
            // 加载45天缓存
            val cache = MmkvStore5
                .getCachedForecastAlt(cityCode) ?: return
            // 处理45天天气
            WeatherParser.handleDays45(activity, cache, callback, false)
        }
    }


    /**
     * Stores the rain trend as JSON with putCachedText; parseCacheData reads it back with
     * getCachedText.
     */
    private fun do15DaysRain(
        cityCode: String?,
        day15ForecastRain: D45RainTrend?
    ) {
        if (day15ForecastRain != null) {
            MmkvStore5.putCachedText(
                cityCode,
                JsonParser2.toJson(
                    day15ForecastRain
                )
            )
        }
    }

    /**
     * Stores the temperature trend as JSON with putCachedTitle; parseCacheData reads it back with
     * getCachedTitle.
     */
    private fun do15DaysTemp(
        cityCode: String?,
        day15ForecastTemperature: D45RainTrend?
    ) {
        if (day15ForecastTemperature != null) {
            MmkvStore5.putCachedTitle(
                cityCode,
                JsonParser2.toJson(day15ForecastTemperature)
            )
        }
    }

    /**
     * Steps, in order: a null card stops everything, then the permission check runs (it may open
     * the dialog and return false), then the callback is notified. For a user click, a download
     * already in progress shows a hint and stops. The speech is built on GlobalScope with the IO
     * dispatcher, so it outlives the view model. On success the audio goes to the day player, and
     * voiceDayPlay is posted only when autoPlay is true and cityCode equals the session's user id.
     */
    fun assembleDayInfo(
        activity: FragmentActivity, village: QjVideoTodayItemBean?,
        cityCode: String,
        autoPlay: Boolean, userClick: Boolean = true,
        callback: PermissionCallback? = null
    ) {
        if (village == null) return
        // The city entity is built from UserSession values and does not depend on the cityCode
        // argument.
        val cityBean: AttentionCityEntity = getAttentionCityEntity()
        if (!checkPermission(activity, autoPlay, cityCode, TYPE_DAY)) return
        callback?.onPermissionGranted()
        Log.w(
            StringDecoder.decode(
                byteArrayOf(),
                byteArrayOf()
            ), StringDecoder.decode(
                byteArrayOf(),
                byteArrayOf()
            ) +
                    PathProvider.isDayDownloading()
        )
        // When userClick is false this check is skipped, so automatic calls start a build even
        // while a download is running.
        if (userClick && PathProvider.isDayDownloading()) {
            ToastUtils.showWithGravity(
                QjMainApp.getContext().getResources()
                    .getString(R.string.speech_file_downloading_hint),
                Gravity.CENTER
            )
            return
        }
        GlobalScope.launch(Dispatchers.IO) {
            DaySpeechBuilder.getInstance().speakDay(
                cityBean, village, object : VoiceDownloadListener {
                    override fun onSuccess(mergeUrl: List<OsUrlEntity>?) {
                        LogHelper.debug(
                            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + mergeUrl
                        )
                        if (mergeUrl != null) {
                            val audioEntity = QjSpeechAudioEntity()
                            audioEntity.setAreaCode(
                                cityCode + StringDecoder.decode(
                                    byteArrayOf(), byteArrayOf()
                                )
                            )
                            audioEntity.setMergeUrl(
                                StringDecoder.decode(
                                    byteArrayOf(), byteArrayOf()
                                )
                            )
                            audioEntity.setSpeechMergeList(mergeUrl)
                            // The player receives the audio even when autoPlay is false; only the
                            // LiveData notice is skipped.
                            VoicePlayManager2.sharedInstance?.playVoice(cityCode, audioEntity)
                            if (!autoPlay) return
                            val userId = UserSession.getInstance().getUserId()
                            if (TextUtils.equals(userId, cityCode)) {
                                voiceDayPlay.postValue(cityCode)
                            }
                        }
                    }

                    override fun onFailure(mergeUrl: String?) {
                        super.onFailure(mergeUrl)
                        // Failures are silent for automatic builds. For user clicks the hint toast
                        // is shown through postOnMainThread.
                        if (!userClick) return
                        QjMainApp.postOnMainThread(
                            Runnable {
                                ToastUtils.showWithGravity(
                                    QjMainApp.getContext().getResources()
                                        .getString(R.string.speech_file_downloading_hint),
                                    Gravity.CENTER
                                )
                            })
                    }
                })
        }
    }

    /**
     * Follows the same flow as assembleDayInfo, but uses the month downloading flag,
     * SpeechMonthBuilder and the month player, and posts voiceMonthPlay.
     */
    fun assembleMonthInfo(
        activity: FragmentActivity,
        monthItemBean: QjVideo45DayItemBean?,
        cityCode: String,
        autoPlay: Boolean,
        userClick: Boolean = true,
        callback: PermissionCallback? = null
    ) {
        if (monthItemBean == null) return
        val cityBean: AttentionCityEntity = getAttentionCityEntity()
        if (!checkPermission(activity, autoPlay, cityCode, TYPE_MONTH)) return
        callback?.onPermissionGranted()
        Log.w(
            StringDecoder.decode(
                byteArrayOf(),
                byteArrayOf()
            ), StringDecoder.decode(
                byteArrayOf(), byteArrayOf()
            ) +
                    PathProvider.isMonthDownloading()
        )
        if (userClick && PathProvider.isMonthDownloading()) {
            ToastUtils.showWithGravity(
                QjMainApp.getContext().getResources()
                    .getString(R.string.speech_file_downloading_hint),
                Gravity.CENTER
            )
            return
        }
        GlobalScope.launch(Dispatchers.IO) {
            SpeechMonthBuilder.getInstance().startBroadcast(
                cityBean, monthItemBean, object : VoiceDownloadListener {
                    override fun onSuccess(mergeUrl: List<OsUrlEntity>?) {
                        super.onSuccess(mergeUrl)
                        if (mergeUrl != null) {
                            val speechAudioEntity = QjSpeechAudioEntity()
                            speechAudioEntity.setAreaCode(
                                cityCode + StringDecoder.decode(
                                    byteArrayOf(), byteArrayOf()
                                )
                            )
                            speechAudioEntity.setMergeUrl(
                                StringDecoder.decode(
                                    byteArrayOf(), byteArrayOf()
                                )
                            )
                            speechAudioEntity.setSpeechMergeList(mergeUrl)
                            VoicePlayManager3.instance?.play(cityCode, speechAudioEntity)
                            if (!autoPlay) return
                            val userId = UserSession.getInstance().getUserId()
                            if (TextUtils.equals(userId, cityCode)) {
                                voiceMonthPlay.postValue(cityCode)
                            }
                        }
                    }

                    override fun onFailure(mergeUrl: String?) {
                        super.onFailure(mergeUrl)
                        if (!userClick) return
                        QjMainApp.postOnMainThread(
                            Runnable {
                                ToastUtils.showWithGravity(
                                    QjMainApp.getContext().getResources()
                                        .getString(R.string.speech_file_downloading_hint),
                                    Gravity.CENTER
                                )
                            })
                    }
                })
        }
    }

    /**
     * The comparison with 0 matches PackageManager.PERMISSION_GRANTED. Returns true only when the
     * permission is granted. When auto-playing without it, this opens the dialog through
     * checkPlayVoice and returns false; the dialog's success path rebuilds the speech. A manual
     * call without the permission just returns false.
     */
    private fun checkPermission(
        activity: FragmentActivity, autoPlay: Boolean,
        cityCode: String,
        playType: Int
    ): Boolean {
        // 判断是否有权限
        val hasPermission =
            ContextCompat.checkSelfPermission(
                activity,
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            ) == 0
        if (autoPlay && !hasPermission) {
            checkPlayVoice(activity, cityCode, playType)
            return false
        }
        return hasPermission
    }

    /**
     * Returns the first today card in the published list, or null before anything is published or
     * when the list has no such card.
     */
    fun getTodayItemBean(): QjVideoTodayItemBean? {
        val qjResponseData = responseData.getValue()
            ?: return null
        val list: MutableList<CommItemBean?>? = qjResponseData.getList()
        if (list == null) return null
        for (baseQjWeatherBean in list) {
            if ((baseQjWeatherBean is QjVideoTodayItemBean)) {
                return baseQjWeatherBean
            }
        }
        return null
    }

    /**
     * Returns the first 45-day card in the published list, or null before anything is published or
     * when the list has no such card.
     */
    fun getMonthItemBean(): QjVideo45DayItemBean? {
        val qjResponseData = responseData.getValue()
            ?: return null
        val list: MutableList<CommItemBean?>? = qjResponseData.getList()
        if (list == null) return null
        for (baseQjWeatherBean in list) {
            if ((baseQjWeatherBean is QjVideo45DayItemBean)) {
                return baseQjWeatherBean
            }
        }
        return null
    }

    /**
     * Builds a new entity from session fields on each call: area code from getUserId, parent code
     * from getNickname, and position 1 when isPolicyAccepted is true, otherwise 0.
     */
    private fun getAttentionCityEntity(): AttentionCityEntity {
        val userSession = UserSession.getInstance()
        val cityBean = AttentionCityEntity()
        cityBean.setAreaCode(userSession.getUserId())
        cityBean.setParentAreaCode(userSession.getNickname())
        cityBean.setIsPosition(if (userSession.isPolicyAccepted()) 1 else 0)
        return cityBean
    }

    /**
     * Any type other than TYPE_DAY or TYPE_MONTH is ignored. It assigns value directly, so it must
     * be called on the main thread.
     */
    fun setVoicePlayStatus(numType: Int, play: Boolean) {
        if (TYPE_DAY == numType) {
            dayPlay.value = play
        } else if (TYPE_MONTH == numType) {
            monthPlay.value = play
        }
    }

    /**
     * Returns null for a missing or empty alert list; an empty list also leaves the earlier stored
     * JSON untouched. A non-empty list is saved as JSON under the area code, where the next
     * parseData compares against it, and is returned unchanged.
     */
    private fun doAlertWarning(
        weatherBean: QjWeatherBean?,
        areaCode: String?
    ): ArrayList<QjWarnWeatherPushEntity?>? {
        if (weatherBean?.alertInfo == null) return null
        val warnWeatherPushEntities: ArrayList<QjWarnWeatherPushEntity?>? =
            weatherBean.alertInfo
        if (warnWeatherPushEntities!!.isEmpty()) return null
        // 缓存告警数据
        MmkvStore.putStringPref(
            areaCode,
            JsonParser2.toJson(
                weatherBean.alertInfo
            )
        )
        return weatherBean.alertInfo
    }

    /**
     * Notified by checkPlayVoice when the dialog succeeds, and by assembleDayInfo and
     * assembleMonthInfo once the permission check passes and before any download starts.
     */
    interface PermissionCallback {
        fun onPermissionGranted()
    }

    companion object {
        @JvmField
        val TYPE_DAY: Int = 1

        @JvmField
        val TYPE_MONTH: Int = 2
    }
}
