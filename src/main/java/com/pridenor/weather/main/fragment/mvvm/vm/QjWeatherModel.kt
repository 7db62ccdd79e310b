/*
 * Loads one city page's weather and turns it into the ordered list of home cards posted through
 * responseData; the real-time weather, minutely rain and video each have their own LiveData.
 * requestData runs refreshWeather in viewModelScope. If that throws, doCacheData builds the cards
 * from the stored forecast, hours, living tips and trends instead. The do* helpers share one rule:
 * when the answer has a part, they store it and use it, otherwise they read the stored copy. They
 * then hand the parsed days or hours to callbacks that fill the card beans, and
 * commonAddItemNotify orders those beans and drops the empty cards.
 */
package com.pridenor.weather.main.fragment.mvvm.vm

import android.app.Activity
import android.app.Application
import android.text.TextUtils
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.comm.common_res.entity.CommItemBean
import com.comm.common_res.entity.D45RainTrend
import com.comm.common_res.entity.D45WeatherX
import com.comm.common_res.entity.Day3Compare
import com.comm.common_res.entity.WeatherDescBean
import com.comm.common_res.entity.weather.WaterEntity
import com.pridenor.weather.business.airquality.bean.QjRealAqiBean
import com.pridenor.weather.entitys.QjRealTimeWeatherBean
import com.pridenor.weather.entitys.push.QjWarnWeatherPushEntity
import com.pridenor.weather.main.banner.QjLivingEntity
import com.pridenor.weather.main.bean.QjDays16Bean
import com.pridenor.weather.main.bean.QjHomeWeatherVideoItemBean
import com.pridenor.weather.main.bean.QjHours72Bean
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
import com.service.dbcitys.entity.AttentionCityEntity
import com.service.video.bean.QjVideoData
import com.service.video.bean.QjVideoWeatherBean
import kotlinx.coroutines.launch
import unnamed.AreaInfoStore
import unnamed.DaysLoadCallback
import unnamed.HourlyDataListener
import unnamed.Hours72Cache
import unnamed.JsonParser2
import unnamed.MmkvStore5
import unnamed.RealTimeWeatherLoader
import unnamed.WeatherParser

/**
 * What the city page shows after a load: the cards, whether the server answered, and whether they came from the
 * cache.
 */
class QjWeatherResponse(val list: List<CommItemBean>?, val isSuccess: Boolean, val isCacheData: Boolean)

/**
 * The weather of one city page on the home tab. Asks the weather server (through the app's Retrofit, see
 * [refreshWeather]) and turns the answer into the page's cards ([LoadWeatherCoroutine2]); when the server cannot be
 * had, the cards are built from what the last answer left in the cache ([doCacheData]).
 */
class QjWeatherModel(application: Application) : AndroidViewModel(application) {

    /**
     * doCacheData copies the current value into the cached 24-hour card, so the rain shown there
     * is whatever this held at that moment, possibly null.
     */
    val minutelyData = MutableLiveData<WaterEntity?>()
    val realtimeData = MutableLiveData<QjRealTimeWeatherBean?>()
    val responseData: MutableLiveData<QjWeatherResponse?>? = MutableLiveData()
    val videoData = MutableLiveData<QjVideoData?>()

    /** The weather video shown on the page, if the video service gave one. */
    var weatherVideoData: QjVideoWeatherBean? = null

    private var description: String? = null

    /** The minutely rain description (the chart card's text). */
    val mDescription: String?
        get() = description

    fun setMDescription(text: String?) {
        description = text
    }

    /** Loads the page: the server first, the cache when it fails. */
    fun requestData(activity: Activity?, city: AttentionCityEntity?) {
        if (activity == null || city == null) {
            return
        }
        // Runs in viewModelScope, so clearing the model cancels the load. Any exception from
        // refreshWeather leads to the cache path, which posts a response on each of its paths.
        viewModelScope.launch {
            try {
                refreshWeather(city, this@QjWeatherModel, activity, city.areaCode, city.cityName)
            } catch (e: Exception) {
                e.printStackTrace()
                doCacheData(activity, city.areaCode, city.cityName)
            }
        }
    }

    /** Asks again (after one failed answer). */
    suspend fun requestWeatherData(activity: Activity, city: AttentionCityEntity) {
        refreshWeather(city, this, activity, city.areaCode, city.cityName)
    }

    suspend fun parseWeatherData(activity: Activity, weather: QjWeatherBean?, areaCode: String, cityName: String) {
        LoadWeatherCoroutine2(activity, this, weather, areaCode, cityName)
    }

    /** Builds the cards from the cache; an empty cache gives an unsuccessful empty answer. */
    fun doCacheData(activity: Activity?, areaCode: String?, cityName: String?) {
        // Each early return posts a failed, cache-flagged answer with no cards, so the page is
        // told either way.
        if (activity == null || areaCode.isNullOrEmpty()) {
            responseData?.postValue(QjWeatherResponse(null, false, true))
            return
        }
        // Without a cached real-time answer, the rest of the cache is not read.
        val realTime = RealTimeWeatherLoader.loadRealTimeWeather(activity, areaCode, cityName)
        if (realTime == null) {
            responseData?.postValue(QjWeatherResponse(null, false, true))
            return
        }
        realtimeData?.postValue(realTime)
        val home = QjHomeItemBean()
        home.areaCode = areaCode
        home.cityName = cityName
        home.realTime = realTime
        home.warnList = ArrayList()
        val hour24 = QjHome24HourBean()
        // The 24-hour card takes the minutely rain last held by minutelyData rather than making a
        // new request.
        hour24.waterEntity = minutelyData.value
        // Passing null weather makes each do* helper read its stored copy. The callbacks fill
        // home, hour24, days45, three, day3 and day15.
        do72Hours(activity, null, realTime, areaCode, Hours72Callback(home, hour24, null))
        val days45 = QjDays45ItemBean()
        days45.areaCode = areaCode
        days45.cityName = cityName
        val three = QjDaysThreeItemBean()
        do45Days(activity, null, areaCode, "", Days45Callback(days45, home, three, hour24))
        val living = QjLivingItemBean()
        living.livingList = doLiving(activity, null, areaCode)
        val day3 = QjHome3DayBean()
        do3Days(activity, null, areaCode, "", Days3Callback(day3))
        val air = QjHomeAirQualityBean()
        val day15 = QjHome15DayBean()
        do15Days(activity, null, areaCode, "", Days15Callback(day15))
        // The trends come from stored JSON; missing or empty text leaves a trend null.
        day15.day15TempTrend = cachedTrend(MmkvStore5.getCachedTitle(areaCode))
        day15.day15RainTrend = cachedTrend(MmkvStore5.getCachedText(areaCode))
        // Chart, video and surrounding are null here and air has no AQI bean. The cache list
        // therefore holds home, hour24, day15 and day3, plus days45 and living when the stored
        // data filled them, and the answer is flagged as unsuccessful and from the cache.
        commonAddItemNotify(home, hour24, days45, day3, air, day15, three, living, null, null, null, false, true)
    }

    private fun cachedTrend(json: String?): D45RainTrend? =
        if (TextUtils.isEmpty(json)) null else JsonParser2.fromJson(json, D45RainTrend::class.java)

    /** Puts the cards in page order and hands them to the page. */
    fun commonAddItemNotify(
        home: QjHomeItemBean?,
        hour24: QjHome24HourBean?,
        days45: QjDays45ItemBean?,
        day3: QjHome3DayBean?,
        air: QjHomeAirQualityBean?,
        day15: QjHome15DayBean?,
        threeDays: QjDaysThreeItemBean?,
        living: QjLivingItemBean?,
        chart: QjWeatherChartHolderBean?,
        video: QjHomeWeatherVideoItemBean?,
        surrounding: QjHomeSurroundingBean?,
        isSuccess: Boolean,
        isCacheData: Boolean
    ) {
        // With every card filled, the order is home, hour24, day15, day3, air, days45, chart,
        // living, video, surrounding. Air needs its AQI bean; days45, living and surrounding need
        // a non-empty list; video needs its bean. The other cards only need to be non-null.
        val list = ArrayList<CommItemBean>()
        home?.let { list.add(it) }
        hour24?.let { list.add(it) }
        day15?.let { list.add(it) }
        day3?.let { list.add(it) }
        if (air?.realAqiBean != null) list.add(air)
        if (!days45?.day45List.isNullOrEmpty()) list.add(days45!!)
        chart?.let { list.add(it) }
        if (!living?.livingList.isNullOrEmpty()) list.add(living!!)
        if (video?.videoWeatherBean != null) list.add(video)
        if (!surrounding?.surroundingList.isNullOrEmpty()) list.add(surrounding!!)
        responseData?.postValue(QjWeatherResponse(list, isSuccess, isCacheData))
    }

    fun requestRealData(activity: Activity?, city: AttentionCityEntity?) {
        if (activity == null || city == null) return
        // RealTimeRequestCoroutine runs in viewModelScope; nothing is launched for a null activity
        // or city.
        viewModelScope.launch {
            RealTimeRequestCoroutine(city, this@QjWeatherModel, activity)
        }
    }

    suspend fun requestRealTimeData(activity: Activity, city: AttentionCityEntity?) {
        if (city == null) return
        // A failing request posts the cached real-time answer instead, and that answer may itself
        // be null.
        try {
            RealTimeApiCoroutine(city, this, activity, city.areaCode, city.cityName)
        } catch (e: Exception) {
            e.printStackTrace()
            doCacheRealTime(activity, city.areaCode, city.cityName)
        }
    }

    fun parseRealTimeData(activity: Activity?, weather: QjWeatherBean?, areaCode: String?, cityName: String?): QjRealTimeWeatherBean? {
        // A missing weather or real-time part falls back to the cached answer, and the cache is
        // not written. Otherwise updateNightFlag may return a new bean; if it returns null, the
        // server's bean is used.
        val realTime = weather?.realTime ?: return RealTimeWeatherLoader.loadRealTimeWeather(activity, areaCode, cityName)
        val bean = WeatherParser.updateNightFlag(activity, realTime) ?: realTime
        // The area code and city name are stamped on before caching, so the cached entry names its
        // city.
        bean.areaCode = areaCode
        bean.cityName = cityName
        // kept like the home page's real-time answer: the cards read "now" from this cache
        unnamed.RealTimeWeatherCache.put(areaCode, bean)
        return bean
    }

    fun doCacheRealTime(activity: Activity?, areaCode: String?, cityName: String?) {
        realtimeData?.postValue(RealTimeWeatherLoader.loadRealTimeWeather(activity, areaCode, cityName))
    }

    fun requestMinutelyRain(activity: Activity?, city: AttentionCityEntity?, isFirst: Boolean) {
        if (activity == null || city == null) return
        viewModelScope.launch {
            try {
                // A missing stored latitude or longitude becomes empty text, and the start counter
                // begins at 0. Failures are only printed, so nothing is posted.
                val lat = kotlin.jvm.internal.Ref.ObjectRef<String>().apply { element = AreaInfoStore.readLatitude() ?: "" }
                val lng = kotlin.jvm.internal.Ref.ObjectRef<String>().apply { element = AreaInfoStore.readLongitude() ?: "" }
                val start = kotlin.jvm.internal.Ref.IntRef()
                loadMinutelyRain(city, lat, lng, start, isFirst, this@QjWeatherModel)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /** The 45-day card from the cache (after the 45-day page changed it). */
    fun refreshDays45Cache(activity: Activity?, areaCode: String?): QjDays45ItemBean? {
        // The callback fills only days45. A null activity or empty area code gives null. With no
        // stored forecast the callback never runs, so the bean carries only its area code and
        // trends.
        if (activity == null || areaCode.isNullOrEmpty()) return null
        val bean = QjDays45ItemBean()
        bean.areaCode = areaCode
        do45Days(activity, null, areaCode, "", Days45Callback(bean, null, null, null))
        bean.day45RainTrend = MmkvStore5.getRainTrend(areaCode)
        bean.day45TempTrend = MmkvStore5.getRainTrendAlt(areaCode)
        return bean
    }

    fun doWeatherDesc(activity: Activity?, weather: QjWeatherBean?, areaCode: String?): WeatherDescBean? =
        weather?.weatherDesc

    fun doAlertWarning(weather: QjWeatherBean?, areaCode: String?): ArrayList<QjWarnWeatherPushEntity>? {
        // A null weather or alert list returns null at once. Null alerts are dropped, alerts
        // without an area code get this page's, and an empty result becomes null. Example: [an
        // alert without an area code, null] gives a one-item list whose alert now carries
        // areaCode.
        val list = ArrayList((weather?.alertInfo ?: return null).filterNotNull())
        list.forEach { if (it.areaCode == null) it.areaCode = areaCode }
        return if (list.isEmpty()) null else list
    }

    fun do72Hours(activity: Activity?, weather: QjWeatherBean?, realTime: QjRealTimeWeatherBean?, areaCode: String?, callback: HourlyDataListener?) {
        // A fresh 72-hour answer is stored before use; without one the stored copy is read, which
        // may be null. Either way the result goes to loadHoursForecast with the callback.
        val hours: QjHours72Bean?
        if (weather?.seventyTwoHours != null) {
            hours = QjHours72Bean()
            hours.hours = weather.seventyTwoHours
            Hours72Cache.saveHours72(areaCode, hours)
        } else {
            hours = Hours72Cache.loadHours72(areaCode + "")
        }
        WeatherParser.loadHoursForecast(activity, realTime, hours, callback)
    }

    fun do45Days(activity: Activity?, weather: QjWeatherBean?, areaCode: String?, temperature: String?, callback: DaysLoadCallback?) {
        // A null activity, or no days in the answer and none stored, returns without calling the
        // callback, so the card beans keep what they had.
        if (activity == null) return
        val days = weather?.getD45Weather()
        val bean: QjDays16Bean
        if (days != null) {
            bean = QjDays16Bean()
            bean.days = days
            // The answer's days replace the stored copy, which the cache path and the 3-day and
            // 15-day cards read later.
            MmkvStore5.saveCachedForecastAlt(areaCode, bean)
        } else {
            bean = MmkvStore5.getCachedForecastAlt(areaCode) ?: return
        }
        WeatherParser.loadDaysForecastWithFlag(activity, bean, callback, false)
    }

    /** The 3-day and 15-day cards read the same forecast as the 45-day one. */
    fun do3Days(activity: Activity?, weather: QjWeatherBean?, areaCode: String?, temperature: String?, callback: DaysLoadCallback?) =
        do45Days(activity, weather, areaCode, temperature, callback)

    fun do15Days(activity: Activity?, weather: QjWeatherBean?, areaCode: String?, temperature: String?, callback: DaysLoadCallback?) =
        do45Days(activity, weather, areaCode, temperature, callback)

    fun do45DaysTemp(areaCode: String?, trend: D45RainTrend?) {
        // A null trend keeps the stored one.
        if (trend != null) MmkvStore5.saveRainTrendAlt(areaCode, trend)
    }

    fun do45DaysRain(areaCode: String?, trend: D45RainTrend?) {
        // A null trend keeps the stored one.
        if (trend != null) MmkvStore5.saveRainTrendV2(areaCode, trend)
    }

    fun doLiving(activity: Activity?, weather: QjWeatherBean?, areaCode: String?): List<QjLivingEntity>? {
        // Living tips from the answer are stored as JSON and returned as they are. Otherwise the
        // stored JSON is parsed, which may give null.
        val living = weather?.living
        if (living != null) {
            MmkvStore5.putCachedTip(areaCode, JsonParser2.toJson(living))
            return living
        }
        return WeatherParser.parseLivingList(activity, MmkvStore5.getCachedTip(areaCode))
    }

    fun do3DaysCompare(activity: Activity?, weather: QjWeatherBean?, areaCode: String?): Day3Compare? =
        weather?.getDay3Compare()

    fun doAirQuality(activity: Activity?, weather: QjWeatherBean?, areaCode: String?): QjRealAqiBean? =
        weather?.realAqiBean
}

/** Fills the hour cards from the 72-hour forecast. */
class Hours72Callback(
    private val home: QjHomeItemBean?,
    private val hour24: QjHome24HourBean?,
    private val weather: QjWeatherBean?
) : HourlyDataListener {
    override fun onHour24Data(result: ArrayList<QjHours72Bean.HoursEntity>?) {
        // A null result becomes an empty list, and home and hour24 then share the same list
        // object. The typhoon text is copied only when a weather answer was given, so it is null
        // on the cache path.
        val list = result ?: ArrayList()
        home?.hour24Data = list
        hour24?.hour24Data = list
        hour24?.typhoonJson = weather?.typhoon
    }

    /**
     * The 72-hour list is ignored; only the 24-hour cards are filled.
     */
    override fun onHour72Data(result: ArrayList<QjHours72Bean.HoursEntity>?) {}
}

/** Fills today/tomorrow and the 45-day list from the day forecast. */
class Days45Callback(
    private val days45: QjDays45ItemBean?,
    private val home: QjHomeItemBean?,
    private val three: QjDaysThreeItemBean?,
    private val hour24: QjHome24HourBean?
) : DaysLoadCallback {
    /**
     * The same two-day list goes to both the home card and the 24-hour card.
     */
    override fun onDay2Loaded(list: ArrayList<D45WeatherX>?, bean: QjDays16Bean?) {
        home?.day2List = list
        hour24?.day2List = list
    }

    override fun onDay16Loaded(list: ArrayList<D45WeatherX>?, bean: QjDays16Bean?) {
        // A null list clears day45List but leaves the three-day lists as they were. Each three-day
        // list is its own copy of the first three days, so a 2-day list gives 2 entries.
        days45?.day45List = list
        if (list != null) {
            three?.threeDays = ArrayList(list.take(3))
            days45?.day3List = ArrayList(list.take(3))
        }
    }
}

/** Fills the 3-day card. */
class Days3Callback(private val day3: QjHome3DayBean) : DaysLoadCallback {
    override fun onDay2Loaded(list: ArrayList<D45WeatherX>?, bean: QjDays16Bean?) {}

    override fun onDay16Loaded(list: ArrayList<D45WeatherX>?, bean: QjDays16Bean?) {
        // Keeps the first three days; a null list leaves day3List as it was.
        if (list != null) day3.day3List = ArrayList(list.take(3))
    }
}

/** Fills the 15-day card. */
class Days15Callback(private val day15: QjHome15DayBean) : DaysLoadCallback {
    override fun onDay2Loaded(list: ArrayList<D45WeatherX>?, bean: QjDays16Bean?) {}

    override fun onDay16Loaded(list: ArrayList<D45WeatherX>?, bean: QjDays16Bean?) {
        // A 45-day list yields its first 15 days and a 10-day list all 10; null keeps the old
        // list.
        if (list != null) day15.day15List = ArrayList(list.take(15))
    }
}

/** Tells the view preloader how many 45-day rows are coming (LoadWeatherCoroutine2's call). */
internal fun AddDays45NotifyLambda(item7: QjDays45ItemBean?, context: Activity?, homeArea: String) {
    // Returns without preloading when the bean or its day list is null. For example, 45 days asks
    // the preloader for 45 rows under homeArea.
    val size = item7?.day45List?.size ?: return
    if (context != null) unnamed.ViewPreloader.getInstance(context).ensureViews(size, homeArea)
}

/** LoadWeatherCoroutine2's call: the network answer's cards. */
internal fun AddItemNotifyLambda(
    model: QjWeatherModel,
    item: QjHomeItemBean,
    item2: QjHome24HourBean,
    item7: QjDays45ItemBean,
    item4: QjHome3DayBean,
    item5: QjHomeAirQualityBean,
    item6: QjHome15DayBean,
    daysThreeItem: QjDaysThreeItemBean,
    item3: QjLivingItemBean,
    chart: QjWeatherChartHolderBean?,
    video: QjHomeWeatherVideoItemBean?,
    surrounding: QjHomeSurroundingBean?
) = model.addItemNotifyLambda(item, item2, item7, item4, item5, item6, daysThreeItem, item3, chart, video, surrounding)
