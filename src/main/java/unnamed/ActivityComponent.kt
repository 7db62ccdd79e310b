/*
 * Builds and wires the angling page's presenter by hand. The Builder collects the app component
 * and the presenter module, and build fails at once when either is missing. inject then creates a
 * new model and presenter for each activity passed in.
 */
package unnamed

import com.google.gson.Gson
import com.module.fishing.mvp.ui.activity.QjAnglingSiteActivity
import com.module.fortyfivedays.mvp.model.QjAnglingSiteModel
import com.module.fortyfivedays.mvp.presenter.QjAnglingSitePresenter
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener

/** The angling page's component: makes its presenter and model on the app component. */
class ActivityComponent private constructor(private val appComponent: AppComponent, private val module: AnglingSitePresenter) {

    fun inject(activity: QjAnglingSiteActivity) {
        val app = appComponent.application()
        // The model takes the repository manager's instance, then gets a new Gson and the app set
        // as fields after construction.
        val model = QjAnglingSiteModel(RepositoryManager.instance).also {
            it.mGson = Gson()
            it.mApplication = app
        }
        // The module supplies both the model it wraps and the view. Every call creates a new
        // presenter, so injecting twice replaces the activity's earlier presenter.
        activity.mPresenter = QjAnglingSitePresenter(module.provideModel(model), module.provideView()).also {
            it.mErrorHandler = RxErrorHandler.builder().with(app).responseErrorListener(ResponseErrorListener.EMPTY).build()
            it.mApplication = app
            it.mImageLoader = AppManager()
            it.mAppManager = ActivityTracker.instance
        }
    }

    class Builder {
        private var appComponent: AppComponent? = null
        private var module: AnglingSitePresenter? = null

        fun appComponent(appComponent: AppComponent) = apply { this.appComponent = appComponent }

        fun anglingSitePresenter(module: AnglingSitePresenter) = apply { this.module = module }

        /**
         * checkNotNull throws IllegalStateException naming the missing part when its setter was
         * never called.
         */
        fun build(): ActivityComponent = ActivityComponent(
            checkNotNull(appComponent) { "appComponent" }, checkNotNull(module) { "anglingSitePresenter" })
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()
    }
}
