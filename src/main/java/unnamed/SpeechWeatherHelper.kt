/*
 * Builds an OsSpeechDayModel from a followed city and a day's weather bundle and hands it to
 * VoiceSpeechManager to be spoken. fillSpeechModel checks the inputs, picks the city code, and
 * fills current, today, rain-trend and tomorrow fields into the shared speechDayModel field,
 * returning whether it did. speakWeather speaks only after a true result. One instance is shared
 * through getInstance.
 */
package unnamed

import android.text.TextUtils
import com.comm.common_res.entity.D45WeatherX
import com.jalriria.ossservice.data.OsSpeechDayModel
import com.pridenor.main.modules.desktoptools.voice.bean.QjVideoTodayItemBean
import com.service.dbcitys.entity.AttentionCityEntity

/**
 * 天气语音播报辅助类
 */
class SpeechWeatherHelper {
    /**
     * The holder object is initialised on first access, so the single instance is created lazily
     * by JVM class initialisation.
     */
    private object SingletonHolder{
        val instance=SpeechWeatherHelper()
    }
    companion object{
        /** Java callers' `SpeechWeatherHelper.companion`. */
        @JvmField
        val companion = this
        fun getInstance()=SingletonHolder.instance
        val TAG=StringDecoder.decode(byteArrayOf(), byteArrayOf())
    }

    /**
     * Last model built; replaced on each successful fill and left as it was when filling fails.
     */
    private var speechDayModel: OsSpeechDayModel? = null

    fun speakWeather(
        attentionCityEntity: AttentionCityEntity,
        dayBeanXt: QjVideoTodayItemBean,
        voiceDownListener: VoiceDownloadListener?
    ) {
        Logger.logger.info(TAG, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        if (!fillSpeechModel(attentionCityEntity, dayBeanXt)) {
            return
        }
        speechDayModel?.let { VoiceSpeechManager.speak(it, voiceDownListener) }
    }



    /**
     * Every false return happens before the model is replaced, so a failed call keeps the previous
     * model.
     */
    fun fillSpeechModel(
        attentionCityEntity: AttentionCityEntity?,
        dayBeanXt: QjVideoTodayItemBean?
    ): Boolean {
        if (attentionCityEntity == null || dayBeanXt == null) {
            return false
        }
        var city = attentionCityEntity.areaCode
        city = attentionCityEntity.areaCode
        // Position cities speak under their parent area code, falling back to the located city's
        // parent, and keep their own code when neither is set.
        if (attentionCityEntity.isPositionCity) {
            if (!TextUtils.isEmpty(attentionCityEntity.parentAreaCode)) {
                city = attentionCityEntity.parentAreaCode
            } else {
                val fixCity: AttentionCityEntity? =
                    AttentionCityManager.getInstance().locationCity
                if (fixCity != null && !TextUtils.isEmpty(fixCity.parentAreaCode)) {
                    city = fixCity.parentAreaCode
                }
            }
        }
        val realTime = dayBeanXt.realTime ?: return false

        // day2List must hold at least two entries, index 0 for today and index 1 for tomorrow, so
        // a one-entry list also returns false.
        if (dayBeanXt.day2List == null || dayBeanXt.day2List.isEmpty()) {
            return false
        }
        val todayWeather: D45WeatherX? = dayBeanXt.day2List[0]
        var tmrWeather: D45WeatherX? = null
        if (dayBeanXt.day2List.size >= 2) {
            tmrWeather = dayBeanXt.day2List[1]
        }
        if (todayWeather == null || tmrWeather == null) {
            return false
        }
        speechDayModel = OsSpeechDayModel(city)
        // Each non-null warning becomes one string of type, level and a fixed suffix; a non-null
        // but empty warnList still sets an empty alert list.
        if (dayBeanXt.warnList!=null){
            val alertList:MutableList<String> = ArrayList()
            val size = dayBeanXt.warnList.size
            if (size>0){
                for (i in 0 until size) {
                    val bean = dayBeanXt.warnList[i]
                    if (bean!=null){
                        alertList.add("${bean.type}${bean.level}${StringDecoder.decode(byteArrayOf(), byteArrayOf())}")
                    }
                }
            }
            speechDayModel?.setAlertList(alertList)
        }


        speechDayModel?.apply {
            setAqi(realTime.apiDesc)
            setCurrentSkycon(WeatherResUtils.getWeatherLabel(realTime.skycon))
            // Math.round rounds half up, so 23.5 becomes 24 and -2.5 becomes -2.
            setCurrentTemper(Math.round(realTime.temperature).toInt())
            //风向
            val day2WindDirection=todayWeather.windDirection
            val day2Wind=todayWeather.windValue
            val win = realTime.windDirectionDesc
            val winLevel = realTime.windSpeedDesc
            setWindDirection(win)
            setWindLevel(winLevel)

            //今日天气
            if (todayWeather.skycon != null) {
                setSkycon(todayWeather.skycon?.weatherDesc)
                setSkycon(WeatherResUtils.getSkyconDesc(todayWeather.skycon))
            }
            //温度范围
            val day2Max = todayWeather.maxTemp
            val day2Min = todayWeather.minTemp
            setMaxTemper(day2Max)
            setMinTemper(day2Min)
            // The spread is max minus min, so 30 and 22 give 8; tomorrow's spread at the end is
            // worked out the same way.
            setDiffTemper(day2Max - day2Min)
        }
        val keepRain = dayBeanXt.hourRainTrendBean
        // Rain-trend fields are set only when a trend is present; otherwise the new model keeps
        // its defaults for them.
        if (keepRain!=null){
            speechDayModel?.setToRainEnd(keepRain.isRaining)
            speechDayModel?.setToday(keepRain.isToday)
            speechDayModel?.setNextTime(keepRain.time)
            speechDayModel?.setNextSkycon(WeatherResUtils.getWeatherLabel(keepRain.skycon))
        }
        //明日天气
        if (tmrWeather.skycon != null) {
            speechDayModel?.setSkyconTmr(WeatherResUtils.getSkyconDesc(tmrWeather.skycon))
        }
        //温度范围
        val tmrMax = tmrWeather.maxTemp
        val tmrMin = tmrWeather.minTemp
        speechDayModel?.setMaxTmrTemper(tmrMax)
        speechDayModel?.setMinTmrTemper(tmrMin)
        speechDayModel?.setDiffTmrTemper(tmrMax - tmrMin)

        speechDayModel?.setLocationCity(attentionCityEntity.isPositionCity)
        return true
    }
}
