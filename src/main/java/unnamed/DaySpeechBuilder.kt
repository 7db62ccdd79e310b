/*
 * Turns a city and its today/tomorrow weather item into an OsSpeechDayModel and hands it to the
 * player for a spoken forecast. buildSpeechModel validates the inputs, chooses the area code and
 * fills the model field step by step. speakDay calls it and plays the model only when the build
 * succeeded. One shared instance, reached through the companion, holds the model, so each
 * successful build replaces the model from the one before.
 */
package unnamed

import android.text.TextUtils
import com.comm.common_res.entity.D45WeatherX
import com.jalriria.ossservice.data.OsSpeechDayModel
import com.pridenor.weather.main.bean.item.QjVideoTodayItemBean
import com.service.dbcitys.entity.AttentionCityEntity

/**
 * ================================================
 * 功能描述：天气预报语音播报数据拼接
 * 场景：主要用于播报今天和明天的天气预报
 * ================================================
 */
class DaySpeechBuilder private constructor()
{
    /**
     * Set only after a build passes every check, so it keeps its previous value whenever a build
     * returns false.
     */
    private var speechModel: OsSpeechDayModel? = null

    /**
     * 天气模型数据拼接
     */
    fun buildSpeechModel(
        cityEntity: AttentionCityEntity?,
        dayBean: QjVideoTodayItemBean?
    ): Boolean
    {
        if (cityEntity == null || dayBean == null)
        {
            return false
        }

        // A position city prefers a parent area code, first from the entity and otherwise from the
        // current location city; any other city keeps its own code.
        var areaCode = cityEntity.areaCode
        val endAreaCode = cityEntity.areaCode

        if (cityEntity.isPositionCity)
        {
            if (!TextUtils.isEmpty(cityEntity.parentAreaCode))
            {
                areaCode = cityEntity.parentAreaCode
            } else
            {
                val locationCityEntity = LocationCityManager.getInstance().locationCity
                if (locationCityEntity != null && !TextUtils.isEmpty(locationCityEntity.parentAreaCode))
                {
                    areaCode = locationCityEntity.parentAreaCode
                }
            }
        }
        val realTimeWeatherBean = dayBean.realTime ?: return false

        val day2WeatherBeans = dayBean.day2List
        if (day2WeatherBeans == null || day2WeatherBeans.isEmpty())
        {
            return false
        }

        val weatherBeanToday = day2WeatherBeans[0]
        // Both today and tomorrow are required: a list with a single entry yields null here, and
        // the build then fails.
        val weatherBeanTomorrow: D45WeatherX? = if (day2WeatherBeans.size >= 2)
        {
            day2WeatherBeans[1]
        } else
        {
            null
        }

        if (weatherBeanToday == null || weatherBeanTomorrow == null)
        {
            return false
        }

        // A fresh model is created only after all checks pass, so a failed build never leaves a
        // half-filled model behind.
        speechModel = OsSpeechDayModel(areaCode)
        if (dayBean.warnList != null)
        {
            // Each non-null warning becomes its type followed by its level and a fixed suffix, and
            // null entries are skipped; an empty warning list still sets an empty alertList.
            val warnNameList: MutableList<String> = ArrayList()
            val warnSize = dayBean.warnList.size
            if (warnSize > 0)
            {
                var warnIndex = 0
                while (warnIndex < warnSize)
                {
                    val entity = dayBean.warnList[warnIndex]
                    if (entity != null)
                    {
                        warnNameList.add(
                            entity.type + entity.level + StringDecoder.decode(
                                byteArrayOf(),
                                byteArrayOf()
                            )
                        )
                    }
                    warnIndex++
                }
            }

            speechModel?.alertList = (warnNameList)
        }
        // 今日实时天气
        speechModel?.aqi = realTimeWeatherBean.apiDesc
        //  当前 skycon
        speechModel?.currentSkycon = (WeatherResUtils.getWeatherLabel(realTimeWeatherBean.skycon))
        //  实时温度
        speechModel?.currentTemper = Math.round(realTimeWeatherBean.temperature).toInt()


        val windDirection = weatherBeanToday.windDirection
        val windValue = weatherBeanToday.windValue
        val windDirectionDesc = realTimeWeatherBean.windDirectionDesc
        val windSpeedDesc = realTimeWeatherBean.windSpeedDesc

        // The spoken wind direction and level come from the real-time data, not from today's daily
        // entry.
        speechModel?.setWindDirection(windDirectionDesc)
        speechModel?.windLevel = (windSpeedDesc)

        // 今日天气
        if (weatherBeanToday.skycon != null)
        {
            speechModel?.skycon = weatherBeanToday.skycon?.weatherDesc
            // This overwrites the value just set, so the spoken skycon comes from WeatherResUtils.
            speechModel?.skycon = (WeatherResUtils.getSkyconDesc(weatherBeanToday.skycon))
        }
        val maxTemper = weatherBeanToday.maxTemp
        val minTemper = weatherBeanToday.minTemp
        speechModel?.maxTemper = (maxTemper)
        speechModel?.minTemper = (minTemper)
        // This is the daily range: a max of 30 and a min of 22 give a diffTemper of 8, and
        // diffTmrTemper is derived the same way for tomorrow.
        speechModel?.diffTemper = maxTemper - minTemper

        val hourRainTrendBean = dayBean.hourRainTrendBean
        // Rain trend fields are filled only when a trend exists; otherwise they keep the new
        // model's defaults.
        if (hourRainTrendBean != null)
        {
            speechModel?.isToRainEnd = (hourRainTrendBean.isRaining)
            speechModel?.isToday = (hourRainTrendBean.isToday)
            speechModel?.nextTime = (hourRainTrendBean.time)
            speechModel?.nextSkycon = (WeatherResUtils.getWeatherLabel(hourRainTrendBean.skycon))
        }

        // 明日天气
        if (weatherBeanTomorrow.skycon != null)
        {
            speechModel?.skyconTmr = (WeatherResUtils.getSkyconDesc(weatherBeanTomorrow.skycon))
        }
        val maxTemperTmr = weatherBeanTomorrow.maxTemp
        val minTemperTmr = weatherBeanTomorrow.minTemp
        speechModel?.maxTmrTemper = (maxTemperTmr)
        speechModel?.minTmrTemper = (minTemperTmr)
        speechModel?.diffTmrTemper = maxTemperTmr - minTemperTmr
        speechModel?.isLocationCity = (cityEntity.isPositionCity)

        return true
    }

    /**
     * 天气预报播报数据
     * 拼接传入的数据后调用播报
     */
    fun speakDay(
        cityEntity: AttentionCityEntity,
        dayBean: QjVideoTodayItemBean,
        listener: VoiceDownloadListener?
    )
    {
        LogHelper.logger.log(logTag, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        // Stops silently when the inputs cannot produce a complete model.
        if (!buildSpeechModel(cityEntity, dayBean))
        {
            return
        }
        if (speechModel != null)
        {
            PathProvider.instance.play(speechModel!!, listener)
        }
    }

    /**
     * Holds the instance in its own companion, and getInstance reads that var at call time.
     */
    class SingletonHolder
    {
        fun getInstance(): DaySpeechBuilder
        {
            return instance
        }

        companion object
        {
            val holder: SingletonHolder = SingletonHolder()
            var instance: DaySpeechBuilder = DaySpeechBuilder()
        }
    }


    companion object
    {
        private val logTag: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        // The value is taken once, when the companion is initialised, so a later reassignment of
        // SingletonHolder.instance does not change it; the JvmName keeps this getter from clashing
        // with the static getInstance on the JVM.
        @get:JvmName("instanceValue")
        val instance: DaySpeechBuilder = SingletonHolder.holder.getInstance()

        @JvmStatic
        fun getInstance(): DaySpeechBuilder = instance
    }
}
