/*
 * Hands out the view given at construction, and returns the passed model as an IFeedbackModel.
 */
package unnamed

import com.module.suggestions.mvp.model.QjFeedbackModel

class FeedbackPresenter(private val feedbackView: IFeedbackView) {
    fun provideView(): IFeedbackView = feedbackView

    fun provideModel(model: QjFeedbackModel): IFeedbackModel = model
}
