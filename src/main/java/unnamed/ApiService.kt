/*
 * Declares the pay server's Retrofit calls as suspend functions, so they run inside coroutines.
 * Each answer wraps its data as a nullable string, and the commodity list posts a raw request
 * body.
 */
package unnamed

import com.comm.common_sdk.base.response.BaseResponse
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/** The pay server: coupons and commodities of the pay center (data: packed text). */
interface ApiService {
    @GET("pay/coupons")
    suspend fun requestCouponList(@Query("type") type: String?): BaseResponse<String?>?

    @GET("pay/coupons/init")
    suspend fun requestInitCoupon(): BaseResponse<String?>?

    @POST("pay/commodities")
    suspend fun requestCommodityList(@Body body: RequestBody): BaseResponse<String?>?

    @GET("pay/status")
    suspend fun request(@Query("params") params: String?): BaseResponse<String?>?
}
