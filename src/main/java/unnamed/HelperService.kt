/*
 * A Retrofit interface with one GET of help/questions, which emits the server's wrapped list of
 * help questions as an RxJava Observable.
 */
package unnamed

import com.comm.common_sdk.base.response.BaseResponse
import com.pridenor.main.main.bean.QjHelperQuestionBean
import io.reactivex.Observable
import retrofit2.http.GET

/** The help centre's questions and answers (weather server, base address from RetrofitManager). */
interface HelperService {
    @GET("help/questions")
    fun getHelperQuestionList(): Observable<BaseResponse<MutableList<QjHelperQuestionBean>>>
}
