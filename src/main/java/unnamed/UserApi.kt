/*
 * Retrofit suspend calls to the user server. Each returns the wrapped response or null, and
 * callers must handle both.
 */
package unnamed

import com.comm.common_sdk.base.response.BaseResponse
import retrofit2.http.GET

/** The user server's token check and call-out status (data: packed text). */
interface UserApi {
    @GET("user/checkToken")
    suspend fun checkToken(): BaseResponse<String>?

    @GET("user/callOutStatus")
    suspend fun getCallOutStatus(): BaseResponse<String>?
}
