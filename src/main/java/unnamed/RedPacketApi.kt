package unnamed

import com.comm.common_sdk.base.response.BaseResponse
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/** The red packet server (reached through RetrofitManager's setting); data comes packed. */
interface RedPacketApi {
    @GET("redpacket/info")
    suspend fun fetchRedPacket(): BaseResponse<String?>?

    @POST("redpacket/receive")
    suspend fun receiveRedPacket(@Body body: RequestBody): BaseResponse<String?>?

    @GET("redpacket/bindPhone")
    suspend fun bindPhone(@Query("phone") phone: String): BaseResponse<String?>?

    @GET("redpacket/config")
    suspend fun fetchConfig(): BaseResponse<String?>?
}
