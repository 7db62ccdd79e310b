/*
 * Suspending Retrofit POST that sends a caller-built body with a Domain-Name header and returns a
 * BaseResponse wrapping a nullable string.
 */
package unnamed

import com.comm.common_sdk.base.response.BaseResponse
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

interface WeatherApi2 {

    @POST("")
    @Headers("Domain-Name: weather")
    suspend fun fetchWeather(
        @Body body: RequestBody
    ): BaseResponse<String?>
}
