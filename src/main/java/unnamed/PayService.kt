/*
 * Suspending Retrofit POST calls to the pay server, each run from a coroutine with a body the
 * caller builds; every answer is a PayResponse whose data is a string.
 */
package unnamed

import com.comm.common_sdk.base.response.BaseResponse
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.POST

/** The pay server (reached through RetrofitManager's setting): commodities, new orders, the paid check. Data comes packed. */
interface PayService {
    @POST("pay/commodity")
    suspend fun queryCommodity(@Body body: RequestBody): PayResponse?

    @POST("pay/order")
    suspend fun payRequest(@Body body: RequestBody): PayResponse?

    @POST("pay/check")
    suspend fun checkResult(@Body body: RequestBody): PayResponse?
}

/** A pay server answer; code 406 says the coupon sent with the order is no longer valid. */
class PayResponse : BaseResponse<String?>() {
    /**
     * Only that exact code counts; every other code, success or failure, gives false.
     */
    fun isCouponInvalid(): Boolean = code == 406
}
