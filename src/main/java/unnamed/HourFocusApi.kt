package unnamed

import com.comm.common_sdk.base.response.BaseResponse
import com.pridenor.weather.main.bean.QjWeatherBean
import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 * The weather server's API (base URL from RetrofitManager). The maker's paths are hidden; these name what each
 * call asks for. Every answer is a BaseResponse whose data is a QjWeatherBean (parts of it filled per call).
 * Draft by the home helper for the unnamed owner; callers: WeatherRefreshTask (fetchWeather), RealTimeApiCoroutine
 * (getRealTime), QjRealtimeModel (fetchRealtime), QjWeatherFocusModel (fetchHourFocus), QjVoiceModel (fetchData).
 */
interface HourFocusApi {

    /** The whole weather of a city (now, hours, days, air, alerts, living index ...). */
    @GET("weather/detail")
    suspend fun fetchWeather(
        @Query("areaCode") areaCode: String?,
        @Query("lng") longitude: String?,
        @Query("lat") latitude: String?,
        @Query("isPosition") isPosition: Int,
        @Query("extra") extra: String?
    ): BaseResponse<QjWeatherBean>?

    /** The current weather of a city. */
    @GET("weather/realtime")
    suspend fun getRealTime(
        @Query("areaCode") areaCode: String?,
        @Query("lng") longitude: String?,
        @Query("lat") latitude: String?,
        @Query("isPosition") isPosition: Int,
        @Query("extra") extra: String?
    ): BaseResponse<QjWeatherBean>?

    /** The current weather (the realtime model's form: longitude, latitude, key). */
    @GET("weather/realtime")
    suspend fun fetchRealtime(
        @Query("areaCode") areaCode: String?,
        @Query("lng") longitude: String?,
        @Query("lat") latitude: String?,
        @Query("isPosition") isPosition: Int,
        @Query("extra") extra: String?
    ): BaseResponse<QjWeatherBean>?

    /** The 24-hour focus of a city. */
    @GET("weather/hourFocus")
    suspend fun fetchHourFocus(
        @Query("areaCode") areaCode: String?,
        @Query("lng") longitude: String?,
        @Query("lat") latitude: String?,
        @Query("isPosition") isPosition: Int,
        @Query("extra") extra: String?
    ): BaseResponse<QjWeatherBean>?

    /** The weather of the current user's city (voice page), with the common parameters. */
    @GET("weather/voice")
    suspend fun fetchData(@Query("type") type: String?, @QueryMap params: Map<String, String>): BaseResponse<QjWeatherBean>?
}
