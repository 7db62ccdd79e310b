/*
 * Two Retrofit suspend calls tagged with the Domain-Name header value weather. The reminder takes
 * a key plus any extra query parameters, and the calendar comes back as a String body to unpack.
 * Either result may be null.
 */
package unnamed

import com.comm.common_sdk.base.response.BaseResponse
import com.pridenor.weather.main.bean.QjWeatherBean
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Query
import retrofit2.http.QueryMap

/** The weather server's reminder of the day (in a weather answer) and the calendar (packed text) for ReminderRepository. */
interface ReminderService {
    @Headers("Domain-Name: weather")
    @GET("weather/reminder")
    suspend fun fetchWeatherReminder(@Query("key") key: String, @QueryMap params: MutableMap<String, String>): BaseResponse<QjWeatherBean>?

    @Headers("Domain-Name: weather")
    @GET("calendar")
    suspend fun fetchCalendar(): BaseResponse<String>?
}
