/*
 * A Retrofit interface with two suspending GET calls, to rank/aqi and rank/temp. Each sends the
 * area code and a rankType query and returns a nullable BaseResponse of String.
 */
package unnamed

import com.comm.common_sdk.base.response.BaseResponse
import retrofit2.http.GET
import retrofit2.http.Query

/** The ranking server: air quality and temperature rankings (data: packed JSON). */
interface RankApiService {
    @GET("rank/aqi")
    suspend fun getAqiRank(@Query("areaCode") adcode: String, @Query("rankType") rankType: String): BaseResponse<String>?

    @GET("rank/temp")
    suspend fun getTempRank(@Query("areaCode") adcode: String, @Query("rankType") pageSize: Int): BaseResponse<String>?
}
