/*
 * Routes weather-service requests from other modules to this app's view models, local stores and
 * navigation helpers. Realtime and hourly-focus loads first pick a city from the stored area keys
 * or, failing that, from the user session, then hand it to a model with the caller's callback.
 * Parsed realtime weather beans are kept in a per-area-code map, which widget and lookup calls
 * read first before loading local data. The city info is built lazily on first access and then
 * updated in place by city-change events, which only arrive after init has registered this object
 * with EventBus.
 */
package com.pridenor.weather.business.delegate

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.text.TextUtils
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.comm.common_res.entity.event.TsLocationCityChangeEvent
import com.functions.locationservice.bean.OsLocationCityInfo
import com.pridenor.weather.business.weatherdetail.mvp.ui.activity.QjWeather15DetailFragment
import com.pridenor.weather.entitys.QjRealTimeWeatherBean
import com.pridenor.weather.main.fragment.mvvm.vm.QjRealtimeModel
import com.pridenor.weather.main.fragment.mvvm.vm.QjVoiceModel
import com.pridenor.weather.main.fragment.mvvm.vm.QjWeatherFocusModel
import com.pridenor.weather.main.fragment.mvvm.vm.QjWeatherLbsModel
import com.pridenor.weather.webview.fragment.QjWebViewFragment
import com.service.dbcitys.entity.AttentionCityEntity
import com.service.weather.service.QjWeatherServerDelegate
import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber
import unnamed.AdCallback2
import unnamed.AdManager9
import unnamed.AppContextProvider
import unnamed.AreaCodeCallback
import unnamed.AreaInfoStore
import unnamed.CityInfo
import unnamed.CityLocation
import unnamed.DialogQueueManager
import unnamed.FocusCallback
import unnamed.LocalWeatherSource
import unnamed.NavigationHelper
import unnamed.PayAdHelper
import unnamed.PopupGate
import unnamed.ResultCallback
import unnamed.StringDecoder
import unnamed.UserSession
import unnamed.VoiceCallback
import unnamed.WeatherData
import unnamed.WeatherParser
import unnamed.WeatherServiceProxy

// 天气服务实现
@Route(path = "/weatherServer/weather")
class QjWeatherDelegateImpl : QjWeatherServerDelegate {
    /**
     * Maps an area code to its parsed realtime bean. cacheRealTimeWeather and getRealTimeWeather
     * fill it, and only non-null beans are stored.
     */
    private val realTimeCache = HashMap<String?, QjRealTimeWeatherBean?>()

    // Picks the located city first, otherwise the fallback city, for the initial city info
    private object CityInfoSupplier : () -> CityLocation {
        override fun invoke(): CityLocation {
            val locationCity: AttentionCityEntity? = AdManager9.getInstance().getLocationCity()
            val entity: AttentionCityEntity? = locationCity ?: AdManager9.getInstance().getDefaultCity()
            if (entity == null) {
                return CityLocation("", "")
            }
            val areaCode: String = entity.areaCode
            val cityName: String = entity.cityName
            return CityLocation(areaCode, cityName)
        }
    }

    override fun init(context: Context?) {
        // Registration is what lets getCityInfoChanged receive TsLocationCityChangeEvent, so city
        // changes posted before init are not applied to cityInfo.
        EventBus.getDefault().register(this)
    }

    override fun setFragment(fragment: Fragment?) {
        // Stored only for onBackFromActivity, which casts it to QjWeather15DetailFragment.
        this.fragment = fragment
    }

    override fun locateAreaCode(
        activity: Activity,
        locationCityInfo: OsLocationCityInfo?,
        callback: AreaCodeCallback
    ) {
        QjWeatherLbsModel(activity.application).requestAreaCode(
            activity,
            locationCityInfo,
            callback
        )
    }

    override fun loadRealtimeData(
        activity: Activity,
        callback: ResultCallback
    ) {
        // The city is taken from AreaInfoStore when any of key B, F or G is non-empty, and from
        // the session otherwise. Example: only key F set gives isPosition 1 with readKeyB as the
        // area code, even if that is empty, and the request still goes ahead. With all keys and
        // the user id empty, areaCode stays null and isPosition stays 0, so onFailed is called.
        var isPosition = 0
        var areaCode: String? = null
        var cityName : String? = null
        var detailAddress : String? = null
        if (!TextUtils.isEmpty(AreaInfoStore.readKeyB()) || !TextUtils.isEmpty(AreaInfoStore.readKeyF()) || !TextUtils.isEmpty(
                AreaInfoStore.readKeyG()
            )
        ) {
            areaCode = AreaInfoStore.readKeyB()
            cityName = AreaInfoStore.readCombinedArea()
            detailAddress = AreaInfoStore.readKeyC()
            isPosition = 1
        } else if (!TextUtils.isEmpty(UserSession.getInstance().getUserId())) {
            areaCode = UserSession.getInstance().getUserId()
            cityName = UserSession.getInstance().phoneNumber
            detailAddress = UserSession.getInstance().token
            isPosition = 0
        }
        if (TextUtils.isEmpty(areaCode) && isPosition == 0) {
            callback.onFailed()
            return
        }
        QjRealtimeModel.KEYS_REALTIME
        // The model receives a new AttentionCityEntity built from the resolved values, and the
        // caller's callback gets the result.
        QjRealtimeModel(activity.application).requestRealData(activity,
            AttentionCityEntity().apply {
                this.cityName = cityName
                this.areaCode = areaCode
                this.detailAddress = detailAddress
                setIsPosition(isPosition)
            },
            callback)
    }

    override fun loadVoiceData(
        activity: Activity,
        callback: VoiceCallback?
    ) {
        QjVoiceModel.KEY_REALTIME
        QjVoiceModel(activity.application).requestVoiceData(
            activity,
            callback
        )
    }

    override fun loadHourFocus(
        activity: Activity,
        needWaterData: Boolean,
        callback: FocusCallback
    ) {
        // Resolves the city exactly as loadRealtimeData does. onFailed fires only when neither the
        // store keys nor the session user id supply a value.
        var isPosition = 0
        var areaCode: String? = null
        var cityName : String? = null
        var detailAddress : String? = null
        if (!TextUtils.isEmpty(AreaInfoStore.readKeyB()) || !TextUtils.isEmpty(AreaInfoStore.readKeyF()) || !TextUtils.isEmpty(
                AreaInfoStore.readKeyG()
            )
        ) {
            areaCode = AreaInfoStore.readKeyB()
            cityName = AreaInfoStore.readCombinedArea()
            detailAddress = AreaInfoStore.readKeyC()
            isPosition = 1
        } else if (!TextUtils.isEmpty(UserSession.getInstance().getUserId())) {
            areaCode = UserSession.getInstance().getUserId()
            cityName = UserSession.getInstance().phoneNumber
            detailAddress = UserSession.getInstance().token
            isPosition = 0
        }
        if (TextUtils.isEmpty(areaCode) && isPosition == 0) {
            callback.onFailed()
            return
        }
        QjWeatherFocusModel.key_minutely_rain
        QjWeatherFocusModel(activity.application).requestHourFocus(activity,
            AttentionCityEntity().apply {
                this.cityName = cityName
                this.areaCode = areaCode
                this.detailAddress = detailAddress
                setIsPosition(isPosition)
            },
            true,
            callback)
    }

    override fun clearPendingUpdate() {
        // Clearing the flag before emitNext means an immediate second call does nothing, unless
        // something sets the queue ready again.
        if (DialogQueueManager.getInstance().isReady) {
            DialogQueueManager.getInstance().setReady(false)
            DialogQueueManager.getInstance().emitNext()
        }
    }

    override val currentPageId: String
        get() = WeatherServiceProxy.version

    @Subscriber
    private fun getCityInfoChanged(tsLocationCityChangeEvent: TsLocationCityChangeEvent) {
        // Reading cityInfo here triggers its lazy build first, if that has not yet happened. The
        // same object is returned by cityInfoData, so holders of it see the new values.
        cityInfo.areaCode = tsLocationCityChangeEvent.areaCode
        cityInfo.cityName = tsLocationCityChangeEvent.cityName
    }

    override fun enableFeature() {
        PayAdHelper.setFeatureEnabled(true)
    }

    override fun cacheRealTimeWeather(
        areaCode: String,
        realTimeWeatherBean: String
    ) {
        // Empty strings are skipped. An unparseable payload yields null and leaves any earlier
        // entry for that area code untouched, while a successful parse replaces it.
        if (realTimeWeatherBean.isNotEmpty()) {
            val bean = WeatherParser.parseRealTimeWeather(AppContextProvider.context, realTimeWeatherBean)
            if (null != bean) {
                realTimeCache.put(areaCode, bean)
            }
        }
    }

    override fun openWeatherDetail(
        context: Context,
        temperature: String,
        areaCode: String,
        cityName: String,
        date: String,
        sourcePage: String
    ) {
        // Only the area code, city name and date are handed to the everyday-detail navigation.
        NavigationHelper.openEverydayDetail(context, areaCode, cityName, date)
    }

    override fun onBackFromActivity() {
        // If a fragment of any other type was set, the cast throws ClassCastException.
        if (fragment != null) {
            (fragment as QjWeather15DetailFragment).onBackDownFromActivity()
        }
    }

    override fun openPage(pageId: String) {
        WeatherServiceProxy.setLocation(pageId)
    }

    override fun openUrl(url: String?) {
        NavigationHelper.openRoute(url)
    }

    override val widgetData: WeatherData?
        get() {
            // Looks up the bean by the session user id through the cache-first path, and returns
            // null when neither the cache nor local storage has one.
            val weatherBean =
                getRealTimeWeather(UserSession.getInstance().getUserId()) ?: return null
            val windDir = weatherBean.windDirectionDesc
            val windSpeed = weatherBean.windSpeed.toInt()
            val pressure = weatherBean.pressure.toFloat()
            val humidity = weatherBean.humidity.toFloat()
            val aqi = weatherBean.aqiDesc
            val weatherCode = weatherBean.skycon
            val temperature = weatherBean.temperature
            val nightState = weatherBean.isNight
            // Sunset and sunrise become 0L when they are null or not numeric, for example "abc"
            // gives 0L.
            val sunset = weatherBean.sunset?.toLongOrNull() ?: 0L
            val sunrise = weatherBean.sunrise?.toLongOrNull() ?: 0L
            val fiveDaysForecast = weatherBean.airQualityValue
            val metricWindSpeed = weatherBean.windTarget
            val metricHumidity = weatherBean.humidityTarget
            val metricPressure = weatherBean.pressureTarget
            val weatherData = WeatherData(
                windDir,
                windSpeed,
                pressure,
                humidity,
                aqi,
                weatherCode,
                temperature,
                nightState,
                sunset,
                sunrise,
                fiveDaysForecast,
                metricWindSpeed,
                metricHumidity,
                metricPressure
            )
            return weatherData
        }

    override val cityInfoData: CityLocation
        get() = cityInfo

    /**
     * Initialised through CityInfoSupplier on first access, and from then on changed only by
     * getCityInfoChanged.
     */
    val cityInfo: CityLocation by lazy(CityInfoSupplier)

    override val temperatureText: String
        get() {
            // Reads local storage directly and skips realTimeCache. It yields an empty string when
            // no bean is available, otherwise the temperature as text.
            val bean =
                LocalWeatherSource.loadRealTimeWeather(UserSession.getInstance().getUserId())
            val realTimeBean = WeatherParser.updateNightFlag(AppContextProvider.context, bean)
            return if (null == realTimeBean) "" else realTimeBean.getTemperature().toString() + ""
        }

    override val isFeatureEnabled: Boolean
        get() = PayAdHelper.isFeatureEnabled()

    override fun createDialog(
        context: Context,
        fragment: Fragment?,
        callback: AdCallback2
    ): Dialog? {
        return PopupGate.getInstance()
            .createDialog(
                context,
                fragment,
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                callback
            )
    }

    @Suppress("UNCHECKED_CAST")
    override fun getWebFragmentClass(context: Context): Class<Fragment> {
        // Unchecked cast, so callers receive the web view fragment class typed as Class<Fragment>.
        return QjWebViewFragment::class.java as Class<Fragment>
    }

    var weatherParams: CityInfo? = null
        private set
    private var fragment: Fragment? = null

    override fun getOrCreateWeatherParams(): CityInfo {
        // The object is rebuilt when it is absent, has an empty user id, or belongs to a different
        // user than the session. Otherwise it is kept and only the number, address (key F) and
        // province (key G) are refreshed. Example: after switching from user "a" to "b", a fresh
        // CityInfo is built for "b".
        if (weatherParams == null || TextUtils.isEmpty(weatherParams!!.getUserId()) || !weatherParams!!.getUserId().equals(UserSession.getInstance().getUserId())) {
            weatherParams = CityInfo(
                UserSession.getInstance().getUserId(),
                UserSession.getInstance().phoneNumber,
                AreaInfoStore.readKeyG(),
                AreaInfoStore.readKeyF(),
                UserSession.getInstance().getIsPolicyAccepted()
            )
        } else {
            weatherParams!!.setNumber(UserSession.getInstance().phoneNumber)
            weatherParams!!.setAddress(AreaInfoStore.readKeyF())
            weatherParams!!.setProvince(AreaInfoStore.readKeyG())
        }
        return weatherParams!!
    }

    fun getRealTimeWeather(areaCode: String?): QjRealTimeWeatherBean? {
        // On a miss, the bean is loaded for the session user id, whatever areaCode was passed, and
        // stored under the passed key. A null result is not cached, so later misses try local
        // storage again.
        var data = realTimeCache[areaCode]
        if (data == null) {
            val bean =
                LocalWeatherSource.loadRealTimeWeather(UserSession.getInstance()
                        .getUserId())
            data = WeatherParser.updateNightFlag(AppContextProvider.context, bean)
            if (data != null) {
                realTimeCache[areaCode] = data
            }
        }
        return data
    }
}
