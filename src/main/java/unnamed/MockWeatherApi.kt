/*
 * Retrofit service with one suspending GET, sent with a weather-mock Domain-Name header.
 */
package unnamed

import com.comm.common_sdk.base.response.BaseResponse
import retrofit2.http.GET
import retrofit2.http.Headers

interface MockWeatherApi {
    @GET("")
    @Headers("Domain-Name: weather-mock")
    suspend fun getMockWeather(): BaseResponse<String>
}
