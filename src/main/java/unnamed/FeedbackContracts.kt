/*
 * Declares the help & feedback page's MVP parts: the Retrofit questions call, a model contract
 * with the same method for the presenter to call, and the view contract the presenter fills.
 */
package unnamed

import com.comm.common_sdk.base.response.BaseResponse
import com.module.suggestions.mvp.entity.QjHelperQuestionBean
import io.reactivex.Observable
import retrofit2.http.GET

/** The help server: the common questions of the help & feedback page. */
interface HelperApi {
    @GET("feedback/questions")
    fun requestHelperCenterData(): Observable<BaseResponse<List<QjHelperQuestionBean>>>
}

/** The help & feedback page's model. */
interface FeedbackModelContract : IModel {
    fun requestHelperCenterData(): Observable<BaseResponse<List<QjHelperQuestionBean>>>
}

/** The help & feedback page as its presenter sees it. */
interface FeedbackViewContract {
    fun setCommonQuestions(mList: List<QjHelperQuestionBean>?)

    fun showMessage(message: String)
}

/**
 * These aliases give the older names to the same interfaces, so code using either name compiles.
 */
typealias FeedbackView = FeedbackViewContract
typealias IFeedbackView = FeedbackViewContract
typealias IFeedbackModel = FeedbackModelContract
