/*
 * Retrofit suspend GET for weather content by contentType, tagged with the weather Domain-Name
 * header.
 */
package unnamed

import com.comm.common_sdk.base.response.BaseResponse
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Query

interface WeatherService1 {
    @Headers("Domain-Name: weather")
    @GET("")
    suspend fun getWeatherContent(@Query("contentType") contentType: Int): BaseResponse<String>
}
