package unnamed

import com.comm.common_sdk.base.response.BaseResponse
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.POST

/** The shop server's commodity list (data: packed text). */
interface CommodityApi {
    @POST("commodity/list")
    suspend fun getCommodityList(@Body body: RequestBody): BaseResponse<String?>?
}
