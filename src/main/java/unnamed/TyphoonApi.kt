/*
 * A Retrofit GET on typhoon/list that sends areaCode and any extra parameters as query parameters.
 * Retrofit leaves a null areaCode out of the URL. The suspend call returns the parsed body, which
 * may be null.
 */
package unnamed

import com.comm.common_sdk.base.response.BaseResponse
import com.pridenor.weather.business.typhoon.mvp.entitynew.QjTyphoonEntityNew
import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.QueryMap

/** The weather server's active typhoons (tracks encrypted in typhoon_v3), as the home's typhoon prompt asks for them. */
interface TyphoonApi {
    @GET("typhoon/list")
    suspend fun getTyphoonData(@Query("areaCode") areaCode: String?, @QueryMap params: Map<String, String>): BaseResponse<QjTyphoonEntityNew>?
}
