/*
 * Declares Retrofit calls that run as suspend functions against the weather server; each answer is
 * wrapped in BaseResponse and may be null. Retrofit leaves a query parameter out of the URL when
 * its value is null, so callers can send an area code, coordinates or both.
 */
package unnamed

import com.comm.common_sdk.base.response.BaseResponse
import com.pridenor.weather.main.bean.QjWeatherBean
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * The weather server's city calls (base URL from RetrofitManager): the weather of one city, the area code of a
 * location, and the day weather of a followed city (its `attention` list).
 */
interface DataSource {

    @GET("weather/city")
    suspend fun requestWeather(
        @Query("areaCode") areaCode: String?,
        @Query("lat") latitude: String?,
        @Query("lng") longitude: String?,
        @Query("isPosition") isPosition: Int,
        @Query("extra") extra: String?
    ): BaseResponse<QjWeatherBean>?

    /** The same request under the name DefaultsBridge calls. */
    suspend fun fetch(areaCode: String?, latitude: String?, longitude: String?, isPosition: Int, extra: String?) =
        requestWeather(areaCode, latitude, longitude, isPosition, extra)

    /**
     * Longitude comes before latitude here, the reverse of the other two calls, so callers passing
     * arguments by position must swap them.
     */
    @GET("area/code")
    suspend fun getAreaCode(@Query("lng") longitude: String?, @Query("lat") latitude: String?): BaseResponse<String?>?

    @GET("weather/attention")
    suspend fun getAllWeatherInfo(
        @Query("areaCode") areaCode: String?,
        @Query("lat") latitude: String?,
        @Query("lng") longitude: String?,
        @Query("isPosition") isPosition: Int
    ): BaseResponse<QjWeatherBean>?
}
