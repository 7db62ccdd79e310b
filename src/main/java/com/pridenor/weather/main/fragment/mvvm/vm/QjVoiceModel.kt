/*
 * Fetches weather for the user's current area and turns it into two speech-ready summaries: one
 * for today and tomorrow, and one for the multi-day trend. requestVoiceData runs
 * requestRealTimeData and then requestWeatherData in sequence inside viewModelScope. On success,
 * parseData switches to the IO dispatcher and loads real-time weather. It caches alerts, trends
 * and forecasts per area code and fills a QjVideoTodayItemBean and a QjVideo45DayItemBean.
 * assembleDayInfo and assembleMonthInfo convert these beans, and the callback receives both
 * results on the main dispatcher. The two date formatters are shared by every assembleMonthInfo
 * call.
 */
package com.pridenor.weather.main.fragment.mvvm.vm

import android.app.Activity
import android.app.Application
import android.text.TextUtils
import android.util.Log
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.comm.common_res.entity.D45RainDayInfo
import com.comm.common_res.entity.D45RainTrend
import com.comm.common_res.entity.D45WeatherX
import com.jalriria.ossservice.data.OsDayEntity
import com.jalriria.ossservice.data.OsSpeechDayModel
import com.jalriria.ossservice.data.OsSpeechMonthModel
import com.gnweather.fuqi.R
import com.pridenor.weather.entitys.QjHourRainTrendBean
import com.pridenor.weather.entitys.QjRealTimeWeatherBean
import com.pridenor.weather.entitys.push.QjWarnWeatherPushEntity
import com.pridenor.weather.main.bean.QjDays16Bean
import com.pridenor.weather.main.bean.QjWeatherBean
import com.pridenor.weather.main.bean.item.QjHours72ItemBean
import com.pridenor.weather.main.bean.item.QjVideo45DayItemBean
import com.pridenor.weather.main.bean.item.QjVideoTodayItemBean
import com.service.dbcitys.entity.AttentionCityEntity
import java.text.SimpleDateFormat
import unnamed.AnglingSiteInfo
import unnamed.AdManager9
import unnamed.CoroutineLauncher
import unnamed.CoroutineRunner
import unnamed.CommonParamsHolder
import unnamed.ConfigHolder
import unnamed.ContrastData
import unnamed.DaysLoadCallback
import unnamed.DispatcherProvider
import unnamed.GsonHelper2
import unnamed.HourFocusApi
import unnamed.MmkvStore
import unnamed.MmkvStore5
import unnamed.NetworkHolder
import unnamed.RealTimeWeatherLoader
import unnamed.SpeechMonthState
import unnamed.StringDecoder
import unnamed.StringMapper
import unnamed.UserSession
import unnamed.VoiceDataCallback
import unnamed.WeatherParser
import unnamed.WeatherResUtils
import unnamed.WeatherCache

class QjVoiceModel(application: Application) : AndroidViewModel(application) {
    /**
     * Formats the month part of every date written into OsDayEntity and OsSpeechMonthModel; its
     * pattern is decoded once when the view model is built.
     */
    private val formatMM = SimpleDateFormat(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    /**
     * Formats the day-of-month part of the same dates that formatMM gives a month for.
     */
    private val formatDD = SimpleDateFormat(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    /**
     * Caches the rain trend as JSON under the area code. A null trend writes nothing, so an
     * earlier cached value for that area stays in place.
     */
    internal fun do15DaysRain(areaCode: String?, rainTrend: D45RainTrend?) {
        if (rainTrend != null) {
            val jsonRainTrend = GsonHelper2.jsonParser.toJson(rainTrend)
            MmkvStore5.putCachedText(areaCode, jsonRainTrend)
        }
    }

    /**
     * Same as do15DaysRain, but stores the temperature trend through putCachedTitle under the same
     * area code.
     */
    internal fun do15DaysTemp(areaCode: String?, tempTrend: D45RainTrend?) {
        if (tempTrend != null) {
            val jsonTrend = GsonHelper2.jsonParser.toJson(tempTrend)
            MmkvStore5.putCachedTitle(areaCode, jsonTrend)
        }
    }

    /**
     * Feeds a forecast to WeatherParser, which reports back through day16Callback. Fresh
     * d45Weather is cached first and then used. Without it, the cached forecast for areaCode is
     * used. With no activity, or no fresh and no cached data, the callback is never invoked, and
     * the caller's beans keep their empty lists.
     */
    internal fun do45Days(
        activity: Activity?,
        weatherBean: QjWeatherBean?,
        areaCode: String?,
        realTemperature: String,
        day16Callback: DaysLoadCallback?,
    ) {
        if (activity == null) {
            return
        }
        val d45Weather = weatherBean?.d45Weather
        if (d45Weather != null) {
            // Wraps the raw list in a QjDays16Bean so the cached form and the parsed form are the
            // same type, and the fallback branch can read it back unchanged.
            val qjDays16Bean = QjDays16Bean()
            qjDays16Bean.days = d45Weather
            MmkvStore5.saveCachedForecastAlt(areaCode, qjDays16Bean)
            WeatherParser.loadDaysForecastWithFlag(
                activity,
                qjDays16Bean,
                day16Callback,
                false
            )
        } else {
            // The elvis return ends the method silently when nothing was cached for this area, so
            // the callback is not invoked.
            val days16Bean = MmkvStore5.getCachedForecastAlt(areaCode) ?: return
            WeatherParser.loadDaysForecastWithFlag(activity, days16Bean, day16Callback, false)
        }
    }

    /**
     * Returns the alert list only when it is non-empty, storing its JSON under areaCode first. A
     * null or empty list returns null and leaves the previously stored JSON untouched.
     */
    internal fun doAlertWarning(
        weatherBean: QjWeatherBean?,
        areaCode: String?
    ): ArrayList<QjWarnWeatherPushEntity>? {
        if (weatherBean?.alertInfo == null) {
            return null
        }
        val alertInfo = weatherBean.alertInfo
        if (alertInfo.isEmpty()) {
            return null
        }
        // parseData compares against this stored value before calling here. Writing it sooner
        // would make that comparison always report no change.
        MmkvStore.putStringPref(areaCode, GsonHelper2.jsonParser.toJson(weatherBean.alertInfo))
        return weatherBean.alertInfo
    }

    /**
     * Builds a fresh entity on every call from the user session: areaCode from userId,
     * parentAreaCode from avatarUrl, and isPosition 1 when isPolicyAccepted is true, otherwise 0.
     * The Kotlin return type is non-null.
     */
    private fun getAttentionCityEntity(): AttentionCityEntity {
        val cityEntity = AttentionCityEntity()
        cityEntity.areaCode = UserSession.getInstance().userId
        cityEntity.parentAreaCode = UserSession.getInstance().avatarUrl
        cityEntity.isPosition = if (UserSession.getInstance().isPolicyAccepted) 1 else 0
        return cityEntity
    }

    /**
     * Runs on the IO dispatcher and fills the two item beans from data, the city lookup and the
     * real-time loader. It then assembles both summaries and hands them to callback on the main
     * dispatcher.
     */
    private fun parseData(
        activity: Activity?,
        data: QjWeatherBean?,
        callback: VoiceDataCallback?
    ) {
        CoroutineLauncher.launch(viewModelScope, DispatcherProvider.io()) {
            val userSession = UserSession.getInstance()
            val currentAreaCode = userSession.userId
            val attentionCityEntity =
                AdManager9.d().getCityByAreaCode(currentAreaCode)
            // Uses the stored city's name when the area code is known; otherwise it falls back to
            // the session's phoneNumber value.
            val cityName: String? = if (attentionCityEntity != null) attentionCityEntity.cityName
                else userSession.phoneNumber
            val todayBean = QjVideoTodayItemBean()
            val bean45 = QjVideo45DayItemBean()
            var temperature = ""
            todayBean.areaCode = currentAreaCode

            val qjRealTimeWeatherBean =
                RealTimeWeatherLoader.loadRealTimeWeather(
                    activity,
                    currentAreaCode,
                    cityName
                )
            // When no real-time weather loads, todayBean.realTime and cityName stay unset, and
            // assembleDayInfo later returns null for the day summary.
            if (qjRealTimeWeatherBean != null) {
                if (attentionCityEntity != null) {
                    qjRealTimeWeatherBean.setIsLoactionCity(attentionCityEntity.isPositionCity)
                }
                // The temperature string is passed on to do45Days; it stays empty when no
                // real-time weather was found.
                temperature = qjRealTimeWeatherBean.temperature.toString() + ""
                WeatherCache.save(currentAreaCode, qjRealTimeWeatherBean)
                todayBean.cityName = cityName
                bean45.cityName = cityName
                todayBean.realTime = qjRealTimeWeatherBean
            }
            // Compares the freshly serialized alerts with the JSON stored on the previous run, and
            // does so before doAlertWarning overwrites it. For example, a stored "[A]" and an
            // incoming "[A]" give invalidate = true; any difference gives false.
            if (data?.alertInfo != null) {
                val localAlertInfo = MmkvStore.getStringPref(currentAreaCode)
                val localJson = GsonHelper2.jsonParser.toJson(data.alertInfo)
                val equal = localAlertInfo == localJson
                todayBean.warnList = doAlertWarning(data, currentAreaCode)
                todayBean.invalidate = equal
            }
            // data must be non-null here; the !! throws NullPointerException inside this coroutine
            // otherwise.
            todayBean.hourRainTrendBean = data!!.hourRainTrend
            todayBean.tsHours72ItemBean = QjHours72ItemBean()
            // The adapter writes the two-day list into todayBean and the long list into bean45,
            // which assembleDayInfo and assembleMonthInfo read below.
            do45Days(
                activity,
                data,
                currentAreaCode,
                temperature,
                DaysCallbackAdapter(bean45, todayBean)
            )
            // The trend fields are assigned even when null, so assembleMonthInfo sees the absence.
            // Only non-null trends are cached.
            bean45.day15TempTrend = data.days15TempTrendInfo
            if (data.days15TempTrendInfo != null) {
                do15DaysTemp(currentAreaCode, data.days15TempTrendInfo)
            }
            bean45.day15RainTrend = data.days15RainTrendInfo
            if (data.days15RainTrendInfo != null) {
                do15DaysRain(currentAreaCode, data.days15RainTrendInfo)
            }
            // Both summaries are built off the main thread, and either may be null; the callback
            // gets them together in one call.
            val todayInfo = assembleDayInfo(activity, todayBean)
            val monthInfo = assembleMonthInfo(activity, bean45)
            CoroutineLauncher.withContext(DispatcherProvider.main()) {
                callback?.onResult(todayInfo, monthInfo)
            }
        }
    }


    /**
     * Returns null unless the bean has real-time weather and a two-day list whose first two
     * entries are non-null. Example: a list of size 1 leaves day2ItemBeanTomorrow null and returns
     * null. On success it fills a ContrastData and its OsSpeechDayModel with current, today and
     * tomorrow values.
     */
    internal fun assembleDayInfo(
        activity: Activity?,
        dayBean: QjVideoTodayItemBean?
    ): ContrastData? {
        if (dayBean == null) return null
        val cityEntity = getAttentionCityEntity()
        if (cityEntity != null) {
            // Area code resolution: a positioned city uses its parentAreaCode if set. Otherwise it
            // uses the parentAreaCode of AdManager9.d().e() if that is set, and otherwise it keeps
            // its own areaCode. assembleMonthInfo repeats the same rule.
            var areaCode = cityEntity.areaCode
            if (cityEntity.isPositionCity) {
                if (!TextUtils.isEmpty(cityEntity.parentAreaCode)) {
                    areaCode = cityEntity.parentAreaCode
                } else {
                    val fallbackCity: AttentionCityEntity? = AdManager9.d().e()
                    if (fallbackCity != null && !TextUtils.isEmpty(fallbackCity.parentAreaCode)) {
                        // 上级地区编码
                        areaCode = fallbackCity.parentAreaCode
                    }
                }
            }
            val currentWeather = dayBean.realTime ?: return null
            val day2ItemBeans = dayBean.day2List
            if (day2ItemBeans == null || day2ItemBeans.isEmpty()) return null
            var item = dayBean.day2List[0]
            var day2ItemBeanTomorrow: D45WeatherX? = null
            if (dayBean.day2List.size >= 2) {
                day2ItemBeanTomorrow = dayBean.day2List[1]
            }
            if (item == null || day2ItemBeanTomorrow == null) return null
            // The speech model is keyed by the resolved area code, which may be the parent code
            // rather than the session's own code.
            val speechDayModel = OsSpeechDayModel(areaCode)
            // 天气预警
            if (dayBean.warnList != null) {
                // Each non-null alert becomes one phrase of type, then level, then a fixed decoded
                // suffix. Null entries are skipped, so the phrase count can be lower than
                // warnList's size.
                val alertList = ArrayList<String>()
                for (i in dayBean.warnList.indices) {
                    val alert = dayBean.warnList[i]
                    if (alert != null) {
                        alertList.add(
                            alert.type + alert.level + StringDecoder.decode(byteArrayOf(), byteArrayOf())
                        )
                    }
                }
                speechDayModel.alertList = alertList
            }


            val daySpeech = ContrastData(areaCode)
            // Resolves to null when activity is null.
            speechDayModel.desc = activity?.resources?.getString(R.string.app_name)
            speechDayModel.name = dayBean.cityName
            daySpeech.cityName = dayBean.cityName // 城市名
            daySpeech.skycon = currentWeather.skycon // 天气状态
            daySpeech.setNight(currentWeather.isNight) //是否夜间
            speechDayModel.aqi = currentWeather.apiDesc
            val skycon = WeatherResUtils.getWeatherLabel(currentWeather.skycon)
            speechDayModel.currentSkycon = skycon
            // Math.round rounds halves upward before truncation to Int; for example 23.5 becomes
            // 24 and -0.5 becomes 0.
            val currentTemper = Math.round(currentWeather.temperature).toInt()
            speechDayModel.currentTemper = currentTemper
            val windDirection = item.windDirection
            val windLevel = item.windValue
            // The spoken wind direction and level come from the real-time descriptions, not from
            // today's forecast item.
            val degreeToDirection = currentWeather.windDirectionDesc
            val degreeToLevel = currentWeather.windSpeedDesc
            speechDayModel.windDirection = degreeToDirection
            speechDayModel.windLevel = degreeToLevel
            // Day and night labels are read from the same skycon object of today's item. Each side
            // is set only when its value is non-null, so a missing night label leaves the night
            // fields at their defaults.
            val daySkyconDegree = item.skycon
            if (daySkyconDegree != null) {
                val day = daySkyconDegree.day
                if (day != null) {
                    daySpeech.daySkycon = day
                    val daySkycon = WeatherResUtils.getWeatherLabel(day)
                    speechDayModel.daySkycon = daySkycon
                }
            }
            val nightSkyconDegree = item.skycon
            if (nightSkyconDegree != null) {
                val night = nightSkyconDegree.night
                if (night != null) {
                    daySpeech.nightSkycon = night
                    val nightSkycon = WeatherResUtils.getWeatherLabel(night)
                    speechDayModel.nightSkycon = nightSkycon
                }
            }
            val maxTemper = item.maxTemp
            val minTemper = item.minTemp
            speechDayModel.maxTemper = maxTemper
            speechDayModel.minTemper = minTemper
            // The spread is max minus min of today's forecast; for example 30 and 22 give 8.
            speechDayModel.diffTemper = maxTemper - minTemper
            // 下一次降雨时间
            val item72hBean: QjHourRainTrendBean? = dayBean.hourRainTrendBean
            // Next-rain fields are copied only when an hourly rain trend exists; otherwise the
            // model keeps its defaults for them.
            if (item72hBean != null) {
                speechDayModel.isToRainEnd = item72hBean.isRaining
                speechDayModel.isToday = item72hBean.isToday
                speechDayModel.nextTime = item72hBean.time
                speechDayModel.nextSkycon = WeatherResUtils.getWeatherLabel(item72hBean.skycon)
            }
            //明天
            val daySkyconDegreeTmr = day2ItemBeanTomorrow.skycon
            if (daySkyconDegreeTmr != null) {
                val day = daySkyconDegreeTmr.day
                if (day != null) {
                    daySpeech.daySkyconTmr = day
                    val daySkycon = WeatherResUtils.getWeatherLabel(day)
                    speechDayModel.daySkyconTmr = daySkycon
                }
            }
            val nightSkyconDegreeTmr = day2ItemBeanTomorrow.skycon
            if (nightSkyconDegreeTmr != null) {
                val night = nightSkyconDegreeTmr.night
                if (night != null) {
                    daySpeech.nightSkyconTmr = night
                    val nightSkycon = WeatherResUtils.getWeatherLabel(night)
                    speechDayModel.nightSkyconTmr = nightSkycon
                }
            }
            val maxTmrTemper = day2ItemBeanTomorrow.maxTemp
            val minTmrTemper = day2ItemBeanTomorrow.minTemp
            speechDayModel.maxTmrTemper = maxTmrTemper
            speechDayModel.minTmrTemper = minTmrTemper
            speechDayModel.diffTmrTemper = maxTmrTemper - minTmrTemper
            // The location-city flag is taken from the session-built entity, so it reflects the
            // session's policy flag.
            speechDayModel.isLocationCity = cityEntity.isPositionCity
            daySpeech.model = speechDayModel
            return daySpeech
        }
        return null
    }


    /**
     * Returns null when dayBean or its temperature trend is missing; the rain trend is optional.
     * It fills a SpeechMonthState and its OsSpeechMonthModel using the same area-code resolution
     * as assembleDayInfo.
     */
    internal fun assembleMonthInfo(
        activity: Activity?,
        dayBean: QjVideo45DayItemBean?
    ): SpeechMonthState? {
        val attentionCityEntity = getAttentionCityEntity()
        if (attentionCityEntity == null) return null
        if (dayBean == null) return null
        if (dayBean.day15TempTrend == null) return null
        var areaCode = attentionCityEntity.areaCode
        if (attentionCityEntity.isPositionCity) {
            if (!TextUtils.isEmpty(attentionCityEntity.parentAreaCode)) {
                areaCode = attentionCityEntity.parentAreaCode
            } else {
                val fallbackCity: AttentionCityEntity? = AdManager9.d().e()
                if (fallbackCity != null && !TextUtils.isEmpty(fallbackCity.parentAreaCode)) {
                    // 上级地区编码
                    areaCode = fallbackCity.parentAreaCode
                }
            }
        }
        val d45RainTrend: D45RainTrend? = dayBean.day15RainTrend
        val dayInfos: List<D45RainDayInfo>? = d45RainTrend?.dayInfos
        val monthSpeech = SpeechMonthState(areaCode)
        val monthModel = OsSpeechMonthModel(areaCode)
        monthModel.desc = activity?.resources?.getString(R.string.app_name)
        monthModel.name = dayBean.cityName
        monthModel.isLocationCity = attentionCityEntity.isPositionCity
        // dayNum and days carry the full count, while dayList receives only the first entry. For
        // example, 15 infos give dayNum "15", days 15 and a one-item dayList.
        if (dayInfos != null && !dayInfos.isEmpty()) {
            //15日数量
            monthModel.dayNum = dayInfos.size.toString() + ""
            monthSpeech.days = dayInfos.size
            val dayList = ArrayList<OsDayEntity>()
            val dayInfo: D45RainDayInfo? = dayInfos[0]
            if (dayInfo != null) {
                // The entity is built with an empty identifier, and its date fields come from
                // splitting the day's date with the two shared formatters.
                val dayModel = OsDayEntity("")
                dayModel.month = formatMM.format(dayInfo.getDate())
                dayModel.day = formatDD.format(dayInfo.getDate())
                dayModel.daySkycon = StringMapper.map(dayInfo?.skycon?.day)
                dayModel.nightSkycon = StringMapper.map(dayInfo?.skycon?.night)
                dayList.add(dayModel)
                // The title and description take the mapped day and night skycon of that first
                // day.
                monthSpeech.title = StringMapper.map(dayInfo?.skycon?.day)
                monthSpeech.description = StringMapper.map(dayInfo?.skycon?.night)
                monthModel.dayList = dayList
            }
        }
        val d45RainTrendTemp: D45RainTrend? = dayBean.day15TempTrend
        if (d45RainTrendTemp != null) {
            val heatDays: Int? = d45RainTrendTemp.heatDays
            // Heat-up fields are filled only when heatDays is not 0; a value of 0 leaves them at
            // their defaults.
            if (heatDays != 0) {
                monthSpeech.heatUpDays = heatDays
                monthModel.heatUpTime = heatDays.toString() + ""
                monthModel.heatUpMonth = formatMM.format(dayBean.day15TempTrend?.heatDate)
                monthModel.heatUpDay = formatDD.format(dayBean.day15TempTrend?.heatDate)
                monthModel.maxTemper = dayBean.day15TempTrend.headTemp
            }
            val coolDays: Int = dayBean.day15TempTrend.coolDays
            // Cool-down fields follow the same rule: a coolDays value of 0 skips them.
            if (coolDays != 0) {
                monthSpeech.heatDownDays = coolDays
                monthModel.heatDownTime = coolDays.toString() + ""
                monthModel.heatDownMonth = formatMM.format(dayBean.day15TempTrend?.coolDate)
                monthModel.heatDownDay = formatDD.format(dayBean.day15TempTrend?.coolDate)
                monthModel.minTemper = dayBean.day15TempTrend.coolTemp
            }
            // The difference fields are written whenever the temperature trend exists, regardless
            // of heat or cool days.
            monthModel.diffMonth = formatMM.format(dayBean.day15TempTrend.diffDay)
            monthModel.diffDay = formatDD.format(dayBean.day15TempTrend.diffDay)
            monthModel.diffTemper = dayBean.day15TempTrend.diffTemp
        }
        monthSpeech.monthModel = monthModel
        return monthSpeech
    }


    /**
     * Prefers the real-time block inside weatherBean. It refreshes that block's night flag, stamps
     * the area and city on it, and caches it when areaCode is non-empty. Without that block, it
     * falls back to RealTimeWeatherLoader.
     */
    private fun parseRealTimeData(
        activity: Activity?,
        weatherBean: QjWeatherBean?,
        areaCode: String?,
        cityName: String?
    ): QjRealTimeWeatherBean? {
        val tmp: QjRealTimeWeatherBean? = if (weatherBean?.realTime != null) {
            val bean = WeatherParser.updateNightFlag(activity, weatherBean.realTime)
            bean?.also {
                it.areaCode = areaCode
                it.cityName = cityName
            }
            // 有地区编码时缓存实时天气
            if (!TextUtils.isEmpty(areaCode)) {
                WeatherCache.save(areaCode, bean)
                ConfigHolder.appConfig.getInstance().saveAreaData(areaCode!!, GsonHelper2.jsonParser.toJson(bean))
            }
            bean
        } else {
            RealTimeWeatherLoader.loadRealTimeWeather(activity, areaCode, cityName)
        }
        return tmp
    }


    /**
     * 请求实时数据
     */
    private suspend fun requestRealTimeData(activity: Activity?): Unit = try {
        // Fetches with the session's common parameters. On success, parsing the real-time block
        // also caches it through parseRealTimeData.
        CoroutineRunner.run {
            val commonParams: Map<String, String> = CommonParamsHolder.instance.userInfo
            val apiService =
                NetworkHolder.RetrofitInstance.instance.retrofit!!.create(HourFocusApi::class.java)
            val weatherDataResponse = apiService.fetchData(StringDecoder.decode(byteArrayOf(), byteArrayOf()), commonParams)
            // Missing data or missing real-time weather throws here and is printed by the inner
            // catch, so one failure never stops the weather request that follows.
            if (weatherDataResponse?.isSuccess() == true) {
                try {
                    val weatherDT =
                        weatherDataResponse.data ?: throw RuntimeException(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    val realTime =
                        parseRealTimeData(
                            activity,
                            weatherDT,
                            UserSession.getInstance().userId,
                            UserSession.getInstance().phoneNumber
                        )
                            ?: throw RuntimeException(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    val siteInfo = AnglingSiteInfo("")
                    siteInfo.skycon = realTime.skycon
                    val skyconText = WeatherResUtils.getWeatherLabel(realTime.skycon)
                    siteInfo.skyconText = skyconText
                    val skyconDrawableXXHpi = WeatherResUtils.getWeatherBgDrawable(activity, realTime.skycon, realTime.isNight)
                    siteInfo.skyconIcon = skyconDrawableXXHpi
                    siteInfo.temperature = Math.round(realTime.temperature).toString()
                    siteInfo.cityName = realTime.cityName
                    siteInfo.isLocationCity = UserSession.getInstance().isPolicyAccepted
                } catch (e2: Exception) {
                    e2.printStackTrace()
                }
            } else {
                // A null response ends the block quietly; a non-success response logs its code.
                weatherDataResponse ?: return@run
                Log.e(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()) + weatherDataResponse.code
                )
            }
        }
    } catch (ignored: Exception) {
    }

    /**
     * Every failure path delivers onResult(null, null) on the main dispatcher: a non-success
     * response, missing data, or a thrown exception. A null response returns without any callback.
     */
    private suspend fun requestWeatherData(
        activity: Activity?,
        callback: VoiceDataCallback?
    ) {
        try {
            CoroutineRunner.run {
                val service =
                    NetworkHolder.RetrofitInstance.instance.retrofit!!.create(HourFocusApi::class.java)
                val t2 = service.fetchData(StringDecoder.decode(byteArrayOf(), byteArrayOf()), CommonParamsHolder.instance.userInfo)
                if (t2 == null) return@run
                try {
                    if (t2.isSuccess) {
                        val weatherBean =
                            t2.data ?: throw RuntimeException(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                        // parseData launches its own coroutine and returns at once, so the success
                        // callback arrives later from that coroutine.
                        parseData(activity, weatherBean, callback)
                    } else {
                        throw RuntimeException(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    }
                } catch (e: Exception) {
                    CoroutineLauncher.withContext(DispatcherProvider.main()) {
                        callback?.onResult(null, null)
                    }
                    e.printStackTrace()
                }
            }
        } catch (ignored: Exception) {
            CoroutineLauncher.withContext(DispatcherProvider.main()) {
                callback?.onResult(null, null)
            }
            ignored.printStackTrace()
        }
    }


    /**
     * Public entry point. The two suspend calls run in order in one coroutine, so real-time data
     * is fetched and cached before the full weather request begins.
     */
    fun requestVoiceData(
        activity: Activity?,
        callback: VoiceDataCallback?,
    ) {
        CoroutineLauncher.launch(viewModelScope) {
            try {
                // 请求实时温度和设置数据
                requestRealTimeData(activity)
                // 1. 今&明、15日数据
                requestWeatherData(activity, callback)
            } catch (ignored: Exception) {
                ignored.printStackTrace()
            }
        }
    }

    /**
     * Routes WeatherParser's callbacks into the beans that parseData assembles: the two-day list
     * goes to the today bean and the long list to day45List. A null bean makes its callback a
     * no-op.
     */
    class DaysCallbackAdapter
        (
        private val bean45: QjVideo45DayItemBean?,
        private val beanToday: QjVideoTodayItemBean?
    ) : DaysLoadCallback {
        override fun onDay2Loaded(day2List: ArrayList<D45WeatherX?>, bean: QjDays16Bean?) {
            beanToday?.day2List = day2List
        }

        override fun onDay16Loaded(day16List: ArrayList<D45WeatherX?>?, bean: QjDays16Bean?) {
            bean45?.day45List = day16List
        }
    }

    companion object {
        @JvmField
        val KEY_REALTIME = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        @JvmField
        val KEYS_OTHER = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    }
}
