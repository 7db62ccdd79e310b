/*
 * Builds every home-page item bean for one area from a weather response, then passes them to
 * AddItemNotifyLambda on the dispatcher from DispatcherProvider. Real-time weather is loaded and
 * cached first, and its temperature string is shared with the 45-, 3- and 15-day helpers. The
 * model's do* methods fill beans directly or through callback objects that hold the beans they
 * complete. The 45-day bean goes to AddDays45NotifyLambda before its trend fields are set, and all
 * remaining beans go out in one final call.
 */
package com.pridenor.weather.main.fragment.mvvm.vm

import android.app.Activity

import com.comm.common_res.entity.weather.WaterEntity
import com.pridenor.weather.main.bean.QjHomeWeatherVideoItemBean
import com.pridenor.weather.main.bean.QjWeatherBean
import com.pridenor.weather.main.bean.item.QjDays45ItemBean
import com.pridenor.weather.main.bean.item.QjDaysThreeItemBean
import com.pridenor.weather.main.bean.item.QjHome15DayBean
import com.pridenor.weather.main.bean.item.QjHome24HourBean
import com.pridenor.weather.main.bean.item.QjHome3DayBean
import com.pridenor.weather.main.bean.item.QjHomeAirQualityBean
import com.pridenor.weather.main.bean.item.QjHomeItemBean
import com.pridenor.weather.main.bean.item.QjHomeSurroundingBean
import com.pridenor.weather.main.bean.item.QjLivingItemBean
import com.pridenor.weather.main.bean.item.QjWeatherChartHolderBean

import kotlinx.coroutines.withContext

import unnamed.AlertCache
import unnamed.AttentionCityManager
import unnamed.DispatcherProvider
import unnamed.JsonUtils
import unnamed.RealTimeCache
import unnamed.RealTimeWeatherLoader
import unnamed.StringDecoder
import unnamed.SurroundingCityHelper
import unnamed.TrendCache

// Builds all home page item beans from the weather response and hands them over on the dispatcher.
internal suspend fun LoadWeatherCoroutine2(
    activity: Activity?,
    model: QjWeatherModel,
    t: QjWeatherBean?,
    areaCode: String,
    cityName: String
) {
    // Without an activity nothing is built: responseData, if present, receives null and the
    // function returns.
    if (activity == null) {
        model.responseData?.postValue(null)
        return@LoadWeatherCoroutine2
    }

    System.currentTimeMillis()
    val mHomeItemBean = QjHomeItemBean()
    mHomeItemBean.isNetData = true
    mHomeItemBean.typhoonJson = t?.typhoon
    mHomeItemBean.weatherDesc = model.doWeatherDesc(activity, t, areaCode)
    // The loader may return null; then tempString stays empty and the home bean's realTime stays
    // null.
    val mRealTimeWeatherBean = RealTimeWeatherLoader.loadRealTimeWeather(activity, areaCode, cityName)
    var tempString = ""
    var invalidate = false
    if (mRealTimeWeatherBean != null) {
        val cityEntity = AttentionCityManager.getInstance().getCityByAreaCode(areaCode)
        if (cityEntity != null) {
            // Copies the position-city flag from the followed-city record; an area code with no
            // record leaves the flag as the loader set it.
            mRealTimeWeatherBean.setIsLoactionCity(cityEntity.isPositionCity)
        }
        // The temperature becomes text, e.g. 23 gives "23", and is later passed to do45Days,
        // do3Days and do15Days.
        tempString = "" + mRealTimeWeatherBean.temperature
        RealTimeCache.saveRealTime(areaCode, mRealTimeWeatherBean)
        mHomeItemBean.realTime = mRealTimeWeatherBean
    }
    // The alert is marked as invalid when it equals the one already stored for this area
    if (t?.alertInfo != null) {
        // With no alertInfo in the response, invalidate stays false.
        invalidate =
            AlertCache.getStringPref(areaCode) == JsonUtils.JsonParser2.toJson(t.alertInfo)
    }
    // The same warning list is shared by the home bean and the 24-hour bean.
    val warnList = model.doAlertWarning(t, areaCode)
    mHomeItemBean.areaCode = areaCode
    mHomeItemBean.cityName = cityName
    mHomeItemBean.warnList = warnList
    mHomeItemBean.realTime = mRealTimeWeatherBean
    mHomeItemBean.invalidate = invalidate
    mHomeItemBean.hourFocus = t?.hourFocus
    val mHome24HourBean = QjHome24HourBean()
    mHome24HourBean.setWarnList(warnList)
    // The current minutely value is cast to WaterEntity, so a value of another type throws
    // ClassCastException, while null stays null.
    mHome24HourBean.setWaterEntity(model.minutelyData.value as WaterEntity?)
    mHome24HourBean.setHourFocus(t?.hourFocus)
    // Hours72Callback receives the home bean, the 24-hour bean and the response, so results from
    // do72Hours can be written into both beans.
    model.do72Hours(
        activity, t, mRealTimeWeatherBean, areaCode,
        Hours72Callback(mHomeItemBean, mHome24HourBean, t)
    )

    // This QjDaysThreeItemBean starts empty; only Days45Callback fills it, and it then travels in
    // the final notify call.
    val mHomeDays45ItemBean = QjDaysThreeItemBean()

    val mDays45DayItemBean = QjDays45ItemBean()
    mDays45DayItemBean.areaCode = areaCode
    mDays45DayItemBean.cityName = cityName
    model.do45Days(activity, t, areaCode, tempString, Days45Callback(mDays45DayItemBean, mHomeItemBean, mHomeDays45ItemBean, mHome24HourBean))
    // withContext suspends here until AddDays45NotifyLambda returns on the dispatcher, so the
    // trend fields below are set afterwards.
    withContext(DispatcherProvider.dispatcher()) {
        AddDays45NotifyLambda(mDays45DayItemBean, activity, areaCode)
    }
    mDays45DayItemBean.day45TempTrend = t?.days45TempTrendInfo
    if (mDays45DayItemBean != null) {
        val temp = mDays45DayItemBean.day45TempTrend
        if (temp != null) {
            // headTemp becomes tempMax and coolTemp becomes tempMin as strings, and the trend is
            // then handed to do45DaysTemp.
            mDays45DayItemBean.tempMax = temp.headTemp.toString()
            mDays45DayItemBean.tempMin = temp.coolTemp.toString()
            model.do45DaysTemp(areaCode, temp)
        }
    }
    mDays45DayItemBean.day45RainTrend = t?.days45RainTrendInfo
    if (mDays45DayItemBean != null) {
        val mD45RainTrend = mDays45DayItemBean.day45RainTrend
        if (mD45RainTrend != null) {
            // rainInfo counts the entries in dayInfos, e.g. 45 entries give 45, and a null list
            // gives 0.
            if (mD45RainTrend.dayInfos != null) {
                mDays45DayItemBean.rainInfo = mD45RainTrend.dayInfos!!.size
            } else {
                mDays45DayItemBean.rainInfo = 0
            }
            model.do45DaysRain(areaCode, mD45RainTrend)
        }
    }
    val mLivingItemBean = QjLivingItemBean()
    mLivingItemBean.livingList = model.doLiving(activity, t, areaCode)
    mLivingItemBean.adPosition = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    val chart = t?.weatherChartData
    var chartHolderBean: QjWeatherChartHolderBean? = null
    // Without chart data the holder stays null and is passed as null to the final notify call.
    if (chart != null) {
        chartHolderBean = QjWeatherChartHolderBean(chart, model.mDescription)
    }
    // The video bean wraps whatever weatherVideoData the model holds at this moment.
    val videoItemBean = QjHomeWeatherVideoItemBean(model.weatherVideoData)
    val mHome3DayBean = QjHome3DayBean()
    mHome3DayBean.setDay3Compare(model.do3DaysCompare(activity, t, areaCode))
    model.do3Days(activity, t, areaCode, tempString, Days3Callback(mHome3DayBean))
    val mHomeAirQualityBean = QjHomeAirQualityBean()
    mHomeAirQualityBean.setRealAqiBean(model.doAirQuality(activity, t, areaCode))
    val mHome15DayBean = QjHome15DayBean()
    model.do15Days(activity, t, areaCode, tempString, Days15Callback(mHome15DayBean))
    mHome15DayBean.setDay15TempTrend(t?.days15TempTrendInfo)
    // The 15-day temperature trend is stored as JSON through putCachedTitle and the rain trend
    // through putCachedText, and each is written only when present.
    if (t?.days15TempTrendInfo != null) {
        TrendCache.putCachedTitle(areaCode, JsonUtils.JsonParser2.toJson(t.days15TempTrendInfo))
    }
    mHome15DayBean.setDay15RainTrend(t?.days15RainTrendInfo)
    if (t?.days15RainTrendInfo != null) {
        TrendCache.putCachedText(
            areaCode,
            JsonUtils.JsonParser2.toJson(t.days15RainTrendInfo)
        )
    }

    val mSurroundingBean = QjHomeSurroundingBean()
    // If the helper has no instance, the surrounding list is set to null.
    mSurroundingBean.setSurroundingList(SurroundingCityHelper.instance?.getSurroundingList(areaCode))
    // The model and all eleven beans, including a possibly null chart holder, are handed over
    // together in one dispatcher call.
    withContext(DispatcherProvider.dispatcher()) {
        AddItemNotifyLambda(
            model,
            mHomeItemBean,
            mHome24HourBean,
            mDays45DayItemBean,
            mHome3DayBean,
            mHomeAirQualityBean,
            mHome15DayBean,
            mHomeDays45ItemBean,
            mLivingItemBean,
            chartHolderBean,
            videoItemBean,
            mSurroundingBean
        )
    }
}
