/*
 * Declares three Retrofit GET calls, each returning an RxJava Observable of a BaseResponse.
 */
package unnamed

import com.comm.common_sdk.base.response.BaseResponse
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * The server's area code lookup for a located position (base URL from RetrofitManager); data is the area code
 * answer as text (WeatherParser.parseAreaCode reads it). Draft by the home helper; caller: QjWeatherLbsModel.
 */
interface AreaCodeApi {

    /**
     * The coordinates are sent as strings, in the lng and lat query parameters; Retrofit leaves
     * out a null query value.
     */
    @GET("location/areaCode")
    fun getAreaCode(@Query("lng") longitude: String?, @Query("lat") latitude: String?): Observable<BaseResponse<String?>>

    /** The followed cities' weather of today, by their codes. */
    @GET("location/attentionCities")
    fun getAttentionCityInfo(@Query("areaCodes") cityIds: String?): Observable<BaseResponse<com.comm.common_sdk.base.response.AttentionResponse>>

    /** This day in history (packed text). */
    @GET("weather/historyToday")
    fun requestHistoryToday(): Observable<BaseResponse<String>>
}
