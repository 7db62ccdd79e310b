/*
 * Declares the Retrofit suspend calls to the user endpoints; each returns a BaseResponse whose
 * data is a nullable String, or null itself.
 */
package unnamed

import com.comm.common_sdk.base.response.BaseResponse
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * The user server: sign-in, rights, coupons, orders. Each answer's data is packed text (read with
 * [StringCodec]).
 */
interface RightsApi {
    /**
     * Paths are relative, so they join onto the base URL's path. A null userId, openId or phone
     * leaves that query parameter out. When the service comes from RetrofitManager, submit's
     * String body is sent as text by the scalars converter.
     */
    @POST("user/login")
    suspend fun login(@Body body: RequestBody): BaseResponse<String?>?

    @POST("user/signIn")
    suspend fun signIn(): BaseResponse<String?>?

    @POST("user/logout")
    suspend fun logout(@Body body: RequestBody): BaseResponse<String?>?

    @POST("user/bindWechat")
    suspend fun bindWechat(@Body body: RequestBody): BaseResponse<String?>?

    @GET("user/info")
    suspend fun getPersonalInfo(
        @Query("userId") userId: String?,
        @Query("openId") openId: String?,
        @Query("phone") phone: String?
    ): BaseResponse<String?>?

    @GET("user/rights")
    suspend fun getRights(): BaseResponse<String?>?

    @GET("user/status")
    suspend fun checkStatus(): BaseResponse<String?>?

    @GET("user/coupons")
    suspend fun getCouponList(): BaseResponse<String?>?

    @GET("user/orders")
    suspend fun getOrderList(
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: Int,
        @Query("orderType") orderType: String?
    ): BaseResponse<String?>?

    @POST("user/feedback")
    suspend fun submit(@Body params: String?): BaseResponse<String?>?
}
