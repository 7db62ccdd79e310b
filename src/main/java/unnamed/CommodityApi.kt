/*
 * Retrofit suspend calls whose paths resolve against the client's base URL. The caller builds each
 * POST body in full, every answer is a nullable BaseResponse carrying String data, and a null
 * zoneId leaves the query parameter out.
 */
package unnamed

import com.comm.common_sdk.base.response.BaseResponse
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/** The shop server's commodity list, a commodity type's offers, new orders and its zones (data: packed text). */
interface CommodityApi {
    @POST("commodity/list")
    suspend fun getCommodityList(@Body body: RequestBody): BaseResponse<String?>?

    @POST("pay/commodity")
    suspend fun requestCommodity(@Body body: RequestBody): BaseResponse<String?>?

    @POST("pay/order")
    suspend fun requestPay(@Body body: RequestBody): BaseResponse<String?>?

    @POST("zone/commodities")
    suspend fun getComoditys(@Body body: RequestBody): BaseResponse<String?>?

    @GET("zone/detail")
    suspend fun getZone(@Query("zoneId") zoneId: Int?): BaseResponse<String?>?

    @GET("zone/list")
    suspend fun getZones(): BaseResponse<String?>?
}
