/*
 * A Retrofit GET to area/surrounding with the area code as a query parameter, suspending until the
 * response arrives.
 */
package unnamed

import com.comm.common_sdk.base.response.BaseResponse
import retrofit2.http.GET
import retrofit2.http.Query

/** The places around an area (data: packed JSON). */
interface AreaApi {
    @GET("area/surrounding")
    suspend fun fetchArea(@Query("areaCode") areaCode: String): BaseResponse<String>?
}
