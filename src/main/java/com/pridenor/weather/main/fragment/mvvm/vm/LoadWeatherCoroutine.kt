/*
 * Builds every home-page item for one area from locally cached data and hands them all to
 * commonAddItemNotify in a single call. It first loads the real-time weather and publishes it to
 * realtimeData. It then fills the top, 24-hour, 45-day, living, 3-day, air quality, 15-day and
 * surrounding items from the cache helpers and MmkvStore5. Several items are filled through
 * callbacks passed to the cache methods, so their fields hold whatever those callbacks have
 * written by the time the final notify runs. A null activity ends the work early, with null posted
 * to responseData.
 */
package com.pridenor.weather.main.fragment.mvvm.vm

import android.app.Activity
import android.text.TextUtils
import com.comm.common_res.entity.D45RainTrend
import com.pridenor.weather.main.bean.item.QjDays45ItemBean
import com.pridenor.weather.main.bean.item.QjDaysThreeItemBean
import com.pridenor.weather.main.bean.item.QjHome15DayBean
import com.pridenor.weather.main.bean.item.QjHome24HourBean
import com.pridenor.weather.main.bean.item.QjHome3DayBean
import com.pridenor.weather.main.bean.item.QjHomeAirQualityBean
import com.pridenor.weather.main.bean.item.QjHomeItemBean
import com.pridenor.weather.main.bean.item.QjHomeSurroundingBean
import com.pridenor.weather.main.bean.item.QjLivingItemBean
import kotlinx.coroutines.withContext
import unnamed.DispatcherProvider
import unnamed.GsonHelper2
import unnamed.MmkvStore5
import unnamed.RealTimeWeatherLoader
import unnamed.StringDecoder
import unnamed.SurroundingServiceHolder
import unnamed.WeatherParser

/**
 * 读取缓存数据组装首页各项，再通过 commonAddItemNotify 刷新列表。
 */
internal suspend fun QjWeatherModel.loadWeatherCoroutine(
    context: Activity?,
    homeArea: String,
    locCity: String
) {
                // Without an activity no cache is read, so observers of responseData receive null
                // and no items are built.
                if (context == null) {
                    responseData?.postValue(null)
                    return
                }
                val realtimeWeatherBean = RealTimeWeatherLoader.loadRealTimeWeather(context, homeArea, locCity)
                // Only a non-null result is published; its cityName is first replaced by locCity,
                // and the value is set inside the dispatcher given by DispatcherProvider.
                if (realtimeWeatherBean != null) {
                    realtimeWeatherBean.cityName = locCity
                    withContext(DispatcherProvider.dispatcher()) {
                        realtimeData?.setValue(realtimeWeatherBean)
                    }
                }
                //顶部：天气、预警、与天气变化
                val item1 = QjHomeItemBean()
                // If no real-time weather was loaded, realTime on item1 stays unset, while the
                // area, city, empty warning list and description are still filled.
                realtimeWeatherBean?.let {
                    item1.realTime = it
                }
                item1.areaCode = homeArea
                item1.cityName = locCity
                item1.warnList = ArrayList()
                item1.weatherDesc = doWeatherDesc(context, null, homeArea)
                //24小时、分钟级降水
                val item2 = QjHome24HourBean()
                // Copies whatever minutelyData holds at this moment; later changes to it are not
                // picked up by this item.
                item2.waterEntity = minutelyData.value
                // Starts as an empty list; the 72-hour callback replaces it with hour72Bean.warn
                // when a bean is present, and also sets the cloud list on item1.
                item2.warnList = ArrayList()
                do72HoursCache(context, homeArea, realtimeWeatherBean, object : QjHourCacheCallback {
                    override fun doNext(hour72Bean: Hour72Bean?, cloudListBean: CloudListBean?) {
                        item1.cloudListBean = cloudListBean
                        hour72Bean?.also {
                            item2.warnList = it.warn
                            item2.hour72Bean = it
                        }
                    }
                })
                //3天
                val daysThreeItem = QjDaysThreeItemBean()

                //45天预测
                val item7 = QjDays45ItemBean()
                item7.areaCode = homeArea
                doDays45Cache(context, homeArea, object : QjDay45CacheCallback {
                    override fun doNext(weatherTrendMap: List<Days45Entity>?) {
                        item7.weatherTrend = weatherTrendMap
                    }
                })
                //45天温度趋势
                try {
                    // The temperature trend is read through getRainTrendAlt; tempMax and tempMin
                    // become its headTemp and coolTemp as strings, and any failure is only logged,
                    // so the rest of the page still builds.
                    val day45TempTrend = MmkvStore5.getRainTrendAlt(homeArea)
                    if (day45TempTrend != null) {
                        try {
                            item7.day45TempTrend = day45TempTrend
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        if (item7.day45TempTrend != null) {
                            item7.tempMax = item7.day45TempTrend.headTemp.toString()
                            item7.tempMin = item7.day45TempTrend.coolTemp.toString()
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                //45天降雨趋势
                try {
                    val day45RainTrend = MmkvStore5.getRainTrend(homeArea)
                    if (day45RainTrend != null) {
                        try {
                            item7.day45RainTrend = day45RainTrend
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        if (item7.day45RainTrend != null) {
                            if (item7.day45RainTrend.dayInfos != null) {
                                // rainInfo is the number of dayInfos entries, so 12 entries give
                                // 12, and a missing dayInfos list gives 0.
                                item7.rainInfo = item7.day45RainTrend.dayInfos!!.size
                            } else {
                                item7.rainInfo = 0
                            }
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                //生活指数
                val item3 = QjLivingItemBean()
                val livingJson = MmkvStore5.getCachedTip(homeArea)
                // Parses the cached living-index JSON for this area into the list shown by item3.
                item3.livingList = WeatherParser.parseLivingList(context, livingJson)
                item3.adPosition = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                //3天对比
                val item4 = QjHome3DayBean()
                // day3Compare first comes from do3DaysCompare; if the doDay3Cache callback runs,
                // it overwrites that value and also sets tomorrowNews.
                item4.day3Compare = do3DaysCompare(context, null, homeArea)
                doDay3Cache(context, homeArea, object : QjDay3CacheCallback {
                    override fun doNext(day3Compare: D3Compare?, weeklyNews: String) {
                        item4.day3Compare = day3Compare
                        item4.tomorrowNews = weeklyNews
                    }
                })

                //空气质量
                val item5 = QjHomeAirQualityBean()
                item5.realAqiBean = doAirQuality(context, null, homeArea)

                //15天预测
                val item6 = QjHome15DayBean()
                doDays15Cache(context, homeArea, object : QjDay15CacheCallback {
                    override fun doNext(weatherTrendMap: List<Days15Entity>?) {
                        item6.day15Entities = weatherTrendMap
                    }
                })
                // The cached title and text strings for the 15-day item are both parsed as
                // D45RainTrend; TextUtils.isEmpty skips null or empty strings, which leaves the
                // matching trend unset.
                val tempTitle = MmkvStore5.getCachedTitle(homeArea)
                if (!TextUtils.isEmpty(tempTitle)) {
                    val entity = GsonHelper2.parser
                        .parse(tempTitle, D45RainTrend::class.java)
                    item6.day15TempTrend = entity
                }
                val tempText = MmkvStore5.getCachedText(homeArea)
                if (!TextUtils.isEmpty(tempText)) {
                    val entity = GsonHelper2.parser
                        .parse(tempText, D45RainTrend::class.java)
                    item6.day15RainTrend = entity
                }

                //周边地区
                val surroundingBean = QjHomeSurroundingBean().apply {
                    // A null SurroundingServiceHolder instance leaves surroundingList null through
                    // the safe call.
                    surroundingList = SurroundingServiceHolder.instance?.getSurroundingList(homeArea)
                }
                withContext(DispatcherProvider.dispatcher()) {
                    // All items go out together on the DispatcherProvider dispatcher; the chart
                    // and video items are passed as null, and the last two flags are false and
                    // true.
                    commonAddItemNotify(item1, item2, item7, item4, item5, item6, daysThreeItem, item3, null, null, surroundingBean, false, true)
                }
}
