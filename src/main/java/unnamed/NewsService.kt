/*
 * Retrofit service whose one suspend function performs a single GET and returns the server's
 * wrapped list of news items.
 */
package unnamed

import com.comm.common_sdk.base.response.BaseResponse
import com.module.voicebroadcast.bean.QjInfoItemBean
import retrofit2.http.GET
import retrofit2.http.Query

/** The news list shown under the voice broadcast, from the news server. */
interface NewsService {
    /**
     * Every argument is sent as a query parameter on news/list, with pageIndex and pageSize
     * choosing the page; as a suspend call it must run inside a coroutine.
     */
    @GET("news/list")
    suspend fun requestNewsList(
        @Query("channelId") channelId: String,
        @Query("source") source: String,
        @Query("pageSize") pageSize: Int,
        @Query("pageIndex") pageIndex: Int,
        @Query("count") count: Int,
        @Query("type") type: String,
        @Query("style") style: Int
    ): BaseResponse<List<QjInfoItemBean>>
}
