/*
 * Retrofit interface with three calls to the same GET endpoint. They differ only in the query
 * parameters sent and in returning a suspend result or an Rx Observable.
 */
package unnamed

import com.comm.common_sdk.base.response.BaseResponse
import com.pridenor.weather.main.bean.QjWeatherBean
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * The weather server's minutely rain API (base URL from RetrofitManager); the answer's QjWeatherBean carries
 * minutesRain. Draft by the home helper for the unnamed owner; callers: MinutelyRainLoader (getMinutelyRain),
 * QjWeatherFocusModel (fetchWaterData).
 */
interface WaterApi {

    /**
     * Retrofit leaves out query parameters whose value is null, while the Int parameters are
     * always sent.
     */
    @GET("weather/minutelyRain")
    suspend fun getMinutelyRain(
        @Query("areaCode") areaCode: String?,
        @Query("lat") latitude: String?,
        @Query("lng") longitude: String?,
        @Query("startMinutes") startMinutes: Int,
        @Query("extra") extra: String?
    ): BaseResponse<QjWeatherBean>?

    /** The minutely rain, Rx form (the city page's MVP model). */
    @GET("weather/minutelyRain")
    fun requestMinutelyRain(
        @Query("lng") longitude: String?,
        @Query("lat") latitude: String?,
        @Query("cityName") cityName: String?,
        @Query("isPosition") isPosition: Int,
        @Query("extra") extra: String?
    ): io.reactivex.Observable<BaseResponse<QjWeatherBean>>

    /**
     * Unlike getMinutelyRain, this sends isPosition and no startMinutes; lng comes before lat
     * here, so callers passing them by position must keep that order.
     */
    @GET("weather/minutelyRain")
    suspend fun fetchWaterData(
        @Query("areaCode") areaCode: String?,
        @Query("lng") longitude: String?,
        @Query("lat") latitude: String?,
        @Query("isPosition") isPosition: Int,
        @Query("extra") extra: String?
    ): BaseResponse<QjWeatherBean>?
}
