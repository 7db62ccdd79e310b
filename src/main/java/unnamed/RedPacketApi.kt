/*
 * Retrofit suspend calls whose BaseResponse carries its data as a String that callers must unpack;
 * RedPacketConfigHelper, for example, decodes and decrypts the config before parsing it as JSON.
 * Any response may be null.
 */
package unnamed

import com.comm.common_sdk.base.response.BaseResponse
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/** The red packet server (reached through RetrofitManager's setting); data comes packed. */
interface RedPacketApi {
    /**
     * The same path is also posted with a body in the overload below.
     */
    @GET("redpacket/info")
    suspend fun fetchRedPacket(): BaseResponse<String?>?

    /** The packet for the home popup (RedPacketRequests). */
    @POST("redpacket/info")
    suspend fun fetchRedPacket(@Body body: RequestBody): BaseResponse<String?>?

    /** Tells whether the user skipped the packet (RedPacketRequests). */
    @POST("redpacket/skip")
    suspend fun fetchSkipStatus(@Body body: RequestBody): BaseResponse<String?>?

    @POST("redpacket/receive")
    suspend fun receiveRedPacket(@Body body: RequestBody): BaseResponse<String?>?

    @GET("redpacket/bindPhone")
    suspend fun bindPhone(@Query("phone") phone: String): BaseResponse<String?>?

    @GET("redpacket/config")
    suspend fun fetchConfig(): BaseResponse<String?>?
}
