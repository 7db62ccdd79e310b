/*
 * Retrofit declarations for feedback. submitFeedback and commitFeedback post the same body to the
 * same path, one as an Rx Observable and one as a Call to execute or enqueue. The list takes no
 * parameters.
 */
package unnamed

import com.comm.common_sdk.base.response.BaseResponse
import com.module.suggestions.mvp.entity.QjFeedbackDetailBean
import com.module.suggestions.mvp.entity.QjFeedbackListBean
import io.reactivex.Observable
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/** The feedback server (reached through RetrofitManager's setting): sending feedback, the user's list and a reply thread. */
interface FeedbackApi {
    @POST("feedback/submit")
    fun submitFeedback(@Body body: RequestBody): Observable<BaseResponse<String>>

    @POST("feedback/submit")
    fun commitFeedback(@Body body: RequestBody): Call<BaseResponse<Any>>

    @GET("feedback/list")
    fun getFeedbackList(): Observable<BaseResponse<List<QjFeedbackListBean>>>

    /**
     * parentId goes into the query string, e.g. feedback/detail?parentId=12.
     */
    @GET("feedback/detail")
    fun getFeedbackDetail(@Query("parentId") parentId: Int): Observable<BaseResponse<List<QjFeedbackDetailBean>>>
}
