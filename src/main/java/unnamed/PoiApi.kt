/*
 * One suspending GET that returns one page of spots of one type; the list arrives as a string.
 */
package unnamed

import com.comm.common_sdk.base.response.BaseResponse
import retrofit2.http.GET
import retrofit2.http.Query

/** The scenic spot server (data: packed JSON). */
interface PoiApi {
    @GET("poi/list")
    suspend fun getPois(@Query("type") type: Int, @Query("page") page: Int, @Query("pageSize") pageSize: Int): BaseResponse<String>?
}
