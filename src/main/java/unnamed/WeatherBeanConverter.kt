/*
 * Builds a QjVideoTodayItemBean from a WeatherBean and the current attention city. convert needs a
 * current city with an area code. It then copies the real-time weather, alerts, hourly rain trend
 * and a short list of day entries from the sixteen-day forecast.
 */
package unnamed

import android.text.TextUtils
import com.comm.common_res.entity.D45WeatherX
import com.comm.common_res.entity.weather.Days16Bean
import com.comm.common_res.entity.weather.RealTimeWeatherBean
import com.comm.common_res.entity.weather.WarnWeatherPushEntity
import com.comm.common_res.entity.weather.WeatherBean
import com.pridenor.main.modules.desktoptools.voice.bean.QjVideoTodayItemBean

class WeatherBeanConverter {


    companion object ConverterHelper {
        @JvmStatic
        fun getAlertList(weatherData: WeatherBean): ArrayList<WarnWeatherPushEntity>? {
            // Null and empty alert lists both come back as null, so callers test only for null. A
            // non-empty list is returned as the same instance.
            if (null == weatherData.alertInfo) {
                return null
            }
            if (weatherData.alertInfo.isEmpty()) {
                return null
            }
            return weatherData.alertInfo
        }

        @JvmStatic
        fun convert(weatherData: WeatherBean): QjVideoTodayItemBean? {
            // Without a current city or its area code, no item is built.
            val currentCity =
                AttentionCityManager.getInstance().currentCity ?: return null

            val cityCode = currentCity.areaCode
            if (TextUtils.isEmpty(cityCode)) {
                return null
            }
            val bean = QjVideoTodayItemBean()
            bean.areaCode = cityCode

            val realTimeWeather: RealTimeWeatherBean? = weatherData.realTime
            val todayFiftenDayAreaWeatherBean: Days16Bean = weatherData.sixteenDay
            // The city name is set only alongside real-time weather, after that weather is flagged
            // with whether the city is the positioned one.
            if (null != realTimeWeather) {
                realTimeWeather.setIsLoactionCity(currentCity.isPositionCity)
                bean.cityName = (currentCity.cityName)
                bean.realTime = (realTimeWeather)

            }
            if (null != weatherData.alertInfo) {
                bean.warnList = getAlertList(weatherData)
            }
            val next2Day45ItemBeans: MutableList<D45WeatherX> = ArrayList()
            val weatherBeanList = todayFiftenDayAreaWeatherBean.days
            val tempSize = weatherBeanList.size
            var readDate = -1
            if (tempSize > 0) {

                tempSize.let { count ->
                    for (i in 0 until count) {
                        val tempWeatherBean = weatherBeanList[i]

                        // Null entries and entries with date 0 are skipped before both checks
                        // below, so such an entry is never added, even when it sits right after
                        // today.
                        if (tempWeatherBean == null || tempWeatherBean.date == 0L)
                            continue

                        //从集合中获取当天的某天，再往后加1，即为2日
                        if (DateUtils3.instance.isSameDay(
                                System.currentTimeMillis(),
                                tempWeatherBean.date
                            )
                        ) {
                            readDate = i
                            next2Day45ItemBeans.add(tempWeatherBean)
                        }

                        // An entry is added when its date is today, which also moves readDate to
                        // it, and again when its index is one past readDate. With today at index
                        // 0, the list becomes entries 0 and 1.
                        if (readDate + 1 == i) {
                            next2Day45ItemBeans.add(tempWeatherBean)
                        }
                    }
                }
            }
            bean.day2List = next2Day45ItemBeans
            bean.hourRainTrendBean = weatherData.hourRainTrend

            return bean
        }

    }

}
