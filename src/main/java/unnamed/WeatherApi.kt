package unnamed

import com.comm.common_res.entity.weather.WeatherBean
import com.comm.common_sdk.base.response.BaseResponse
import com.module.meteorogram.mvp.entity.QjGraphicEntity
import com.pridenor.weather.main.bean.QjWeather45DayBean
import io.reactivex.Observable

interface WeatherApi : IModel {

    fun requestWaterForM(areaCode: String? , longitude : String? , latitude : String? , isGps : Int) : Observable<BaseResponse<WeatherBean>>

    fun requestGraphicShowerImages(key: String?, map: Map<String, String>): Observable<BaseResponse<QjGraphicEntity>>

    /** The city's forecast days (the day-detail page). */
    @retrofit2.http.Headers("Domain-Name: weather")
    @retrofit2.http.GET("weather/days15")
    fun getWeatherList(
        @retrofit2.http.Query("areaCode") areaCode: String?, @retrofit2.http.Query("lon") longitude: String?,
        @retrofit2.http.Query("lat") latitude: String?, @retrofit2.http.Query("isGps") isGps: Int,
        @retrofit2.http.Query("adFrom") adFrom: String?
    ): Observable<BaseResponse<QjWeather45DayBean>>

    /** The city's whole weather (the voice page's broadcast text comes from it). */
    @retrofit2.http.Headers("Domain-Name: weather")
    @retrofit2.http.GET("weather/all")
    suspend fun fetchWeather(
        @retrofit2.http.Query("keys") keys: String?, @retrofit2.http.QueryMap params: Map<String, String>
    ): BaseResponse<com.pridenor.weather.main.bean.QjWeatherBean>?

    /** The city page's weather as the home page's MVP model asks it (the city page's request, Rx form). */
    @retrofit2.http.GET("weather/detail")
    fun requestWeatherGroupData(
        @retrofit2.http.Query("areaCode") areaCode: String?, @retrofit2.http.Query("lng") longitude: String?,
        @retrofit2.http.Query("lat") latitude: String?, @retrofit2.http.Query("isPosition") isPosition: Int,
        @retrofit2.http.Query("extra") extra: String?
    ): Observable<BaseResponse<com.pridenor.weather.main.bean.QjWeatherBean>>

    /** The news lines shown in turn on the home page. */
    @retrofit2.http.GET("weather/flipperNews")
    fun requestFlipperNews(): Observable<BaseResponse<UpgradeResponse>>

    /** Tells the server the located city. */
    @retrofit2.http.POST("location/upload")
    fun uploadPositionCity(@retrofit2.http.Body body: okhttp3.RequestBody): Observable<BaseResponse<String>>

}
