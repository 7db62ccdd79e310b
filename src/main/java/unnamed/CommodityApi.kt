package unnamed

import com.comm.common_sdk.base.response.BaseResponse
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.POST

/** The shop server's commodity list, a commodity type's offers and new orders (data: packed text). */
interface CommodityApi {
    @POST("commodity/list")
    suspend fun getCommodityList(@Body body: RequestBody): BaseResponse<String?>?

    @POST("pay/commodity")
    suspend fun requestCommodity(@Body body: RequestBody): BaseResponse<String?>?

    @POST("pay/order")
    suspend fun requestPay(@Body body: RequestBody): BaseResponse<String?>?
}
