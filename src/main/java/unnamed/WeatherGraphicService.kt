/*
 * Retrofit interface with two GET calls returning RxJava Observables. One fetches graphic frames
 * by a keys value plus any extra query pairs. The other fetches minute rain by area code,
 * longitude, latitude and a GPS flag sent as an int.
 */
package unnamed

import com.comm.common_res.entity.weather.WeatherBean
import com.comm.common_sdk.base.response.BaseResponse
import com.module.meteorogram.mvp.entity.QjGraphicEntity
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Query
import retrofit2.http.QueryMap

/** The weather server's graphics: map frames of rain/temperature/wind/humidity, and the minute rain of a place. */
interface WeatherGraphicService {
    @Headers("Domain-Name: weather-mock")
    @GET("weather/graphic")
    fun requestGraphicShowerImages(@Query("keys") key: String?, @QueryMap map: Map<String, String>): Observable<BaseResponse<QjGraphicEntity>>

    @Headers("Domain-Name: weather-mock")
    @GET("weather/minutely")
    fun requestWaterForM(
        @Query("areaCode") areaCode: String?, @Query("lon") longitude: String?, @Query("lat") latitude: String?,
        @Query("isGps") isGps: Int, @Query("keys") extraParam: String
    ): Observable<BaseResponse<WeatherBean>>
}
