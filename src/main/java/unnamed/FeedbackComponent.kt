/*
 * Hand-built injector for the help & feedback page. The Builder collects the app component and a
 * FeedbackPresenter module. inject makes a QjFeedbackModel on the shared RepositoryManager, passes
 * it and the view through the module, and sets the resulting QjFeedbackPresenter on the activity.
 */
package unnamed

import com.module.suggestions.mvp.model.QjFeedbackModel
import com.module.suggestions.mvp.presenter.QjFeedbackPresenter
import com.module.suggestions.ui.activity.QjHelperAndFeedbackActivity
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener

/** The help & feedback page's component: gives the page its presenter on the app's repository. */
class FeedbackComponent private constructor(private val appComponent: AppComponent, private val module: FeedbackPresenter) {
    /**
     * Each call builds a new model and presenter, replacing whatever presenter the activity held.
     */
    fun inject(activity: QjHelperAndFeedbackActivity) {
        val app = appComponent.application()
        val model = QjFeedbackModel(RepositoryManager.instance)
        activity.mPresenter = QjFeedbackPresenter(module.provideModel(model), module.provideView()).also {
            // The presenter's error handler uses the application as its context and the library's
            // EMPTY response listener.
            it.mErrorHandler = RxErrorHandler.builder().with(app).responseErrorListener(ResponseErrorListener.EMPTY).build()
        }
    }

    class Builder {
        private var appComponent: AppComponent? = null
        private var module: FeedbackPresenter? = null
        fun appComponent(appComponent: AppComponent) = apply { this.appComponent = appComponent }
        fun presenterModule(module: FeedbackPresenter) = apply { this.module = module }
        /**
         * checkNotNull throws IllegalStateException when appComponent or presenterModule was not
         * called before build.
         */
        fun build() = FeedbackComponent(checkNotNull(appComponent), checkNotNull(module))
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()
    }
}
