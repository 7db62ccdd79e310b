/*
 * A single Retrofit suspend POST; the caller builds the body and reads the String data.
 */
package unnamed

import com.comm.common_sdk.base.response.BaseResponse
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.POST

/** The goods server: the commodities of a type and sub type (packed JSON list in data). */
interface CommodityService {
    @POST("shopping/commodity")
    suspend fun fetchCommodities(@Body body: RequestBody): BaseResponse<String?>?
}
