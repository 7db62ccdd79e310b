/*
 * Declares the Retrofit GET for angling sites. keys is sent as the keys query parameter and every
 * entry of map as a further query parameter, with the result delivered as an RxJava Observable.
 */
package unnamed

import com.comm.common_sdk.base.response.BaseResponse
import com.module.fishing.bean.QjAnglingSiteBean
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Query
import retrofit2.http.QueryMap

/** The weather server's angling sites near the city (keys: the data wanted; map: the city's parameters). */
interface AnglingSiteService {
    @Headers("Domain-Name: weather-mock")
    @GET("weather/angling")
    fun getAnglingSiteData(@Query("keys") keys: String, @QueryMap map: Map<String, String>): Observable<BaseResponse<QjAnglingSiteBean>>
}
