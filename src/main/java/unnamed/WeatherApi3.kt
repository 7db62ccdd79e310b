/*
 * Retrofit service with one suspend GET, tagged with a Domain-Name header of weather-mock, that
 * returns a BaseResponse of String.
 */
package unnamed

import com.comm.common_sdk.base.response.BaseResponse
import retrofit2.http.GET
import retrofit2.http.Headers

interface WeatherApi3 {
    @Headers("Domain-Name: weather-mock")
    @GET("")
    suspend fun getWeather(): BaseResponse<String>

}
