package unnamed

import java.util.HashMap

class ConfigHolder {

    companion object {
        private var sConfig2: ConfigHolder? = null

        @get:JvmName("instanceOrNull")
        val instance: ConfigHolder?
            get() {
                if (sConfig2 == null) {
                    sConfig2 = ConfigHolder()
                }
                return sConfig2
            }

        @Synchronized
        fun ensureInstance(): ConfigHolder {
            return instance!!
        }

        fun getInstance(): ConfigHolder = ensureInstance()

        /** The holder of today's live weather (the current city's). */
        fun current(): ConfigHolder = ensureInstance()

        /** Java callers' way in: `appConfig.getInstance()` is this holder, `appConfig.get()` the app's page settings. */
        @JvmField
        val appConfig: Access = Access

        object Access {
            fun getInstance(): ConfigHolder = ensureInstance()
            fun get(): SettingsHolder.Config = SettingsHolder.appConfig
        }
    }

    /** Today's live temperature as text, or null before any weather is known. */
    val realTemperatureValue: String?
        get() = SettingsHolder.appConfig.getWeatherData()?.realTemperature?.toString()

    /** Whether it is night at the current city now (false before any weather is known). */
    val isNight: Boolean
        get() = SettingsHolder.appConfig.getWeatherData()?.isNight ?: false

    @get:JvmName("currentWeatherValue")
    val currentWeather: CurrentWeather?
        get() = getCurrentWeather()

    /** The request parameters of the current city (the same map as getUserInfo()). */
    @get:JvmName("userInfoMap")
    val userInfo: MutableMap<String, String>
        get() = getUserInfo()

    /** The city the app shows now (area code and name), or null before one is chosen. */
    fun getCurrentCity(): UserInfo? = UserInfo.from(SettingsHolder.appConfig.getInstance().getCityInfo())

    /** The page shown last (the home page sets it on resume). */
    var lastPage: String? = null

    fun getRequestParams(): MutableMap<String, String> = getUserInfo()

    /** Keeps the last weather JSON of an area (the app state's area store). */
    fun saveAreaData(areaCode: String, json: String?) = SettingsHolder.appConfig.getInstance().putString(areaCode, json)

    /** The current city's weather now (from the app state), or null before any is known. */
    fun getCurrentWeather(): CurrentWeather? {
        val data = SettingsHolder.appConfig.getWeatherData() ?: return null
        return CurrentWeather().apply {
            skycon = data.skycon
            temperature = data.realTemperature
            windDirection = data.windDirection
            windSpeed = (data.windSpeed ?: 0).toDouble()
            isNight = data.isNight
            sunRise = data.sunRise
            sunSet = data.sunSet
        }
    }

    fun getUserInfo(): MutableMap<String, String> {
        val map: MutableMap<String, String> = HashMap(4)
        val cityInfo: CityInfo? = SettingsHolder.appConfig.getInstance().getCityInfo()
        val isValid = cityInfo != null && cityInfo.isValid()
        if (isValid) {
            map[StringDecoder.decode(byteArrayOf(), byteArrayOf())] = cityInfo?.getProvince() ?: ""
            map[StringDecoder.decode(byteArrayOf(), byteArrayOf())] = cityInfo?.getDistrict() ?: ""
        }
        map[StringDecoder.decode(byteArrayOf(), byteArrayOf())] = cityInfo?.getCity() ?: ""
        map[StringDecoder.decode(byteArrayOf(), byteArrayOf())] =
            if (cityInfo != null && cityInfo.isValid()) StringDecoder.decode(byteArrayOf(), byteArrayOf())
            else StringDecoder.decode(byteArrayOf(), byteArrayOf())
        return map
    }
}
