package unnamed

/**
 * Weather data class
 */
data class WeatherData(
    val windDirection: String?,
    val windSpeed: Int?,
    val pressure: Float,
    val humidity: Float,
    val aqiDesc: String?,
    val skycon: String?,
    val realTemperature: Double,
    var isNight: Boolean, // false-day true-night
    var sunSet: Long,
    var sunRise: Long,
    var airQualityValue: Int,
    val windTarget: String?,
    val humidityTarget: String?,
    val pressureTarget: String?
)
