/*
 * Retrofit interface with two GET calls returning RxJava Observables of the response envelope. One
 * fetches the 45-day data by a keys value plus any extra query pairs. The other fetches the
 * weather group by area code, latitude, longitude, a location type number and a city name.
 */
package unnamed

import com.comm.common_sdk.base.response.BaseResponse
import com.module.fortyfivedays.mvp.entity.QjD45AllWeather
import com.pridenor.weather.entitys.QjWeatherCombinationBean
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Query
import retrofit2.http.QueryMap

/** The weather server's day forecasts: the 45 days with rain/temperature trends, and the city's weather group. */
interface WeatherService {
    @Headers("Domain-Name: weather-mock")
    @GET("weather/days45")
    fun requestWeatherData(@Query("keys") keys: String, @QueryMap map: Map<String, String>): Observable<BaseResponse<QjD45AllWeather>>

    @Headers("Domain-Name: weather-mock")
    @GET("weather/group")
    fun fetchWeatherGroup(
        @Query("areaCode") cityCode: String?, @Query("lat") lat: String?, @Query("lon") lon: String?,
        @Query("locationType") locationType: Int, @Query("city") city: String?
    ): Observable<BaseResponse<QjWeatherCombinationBean>>
}
