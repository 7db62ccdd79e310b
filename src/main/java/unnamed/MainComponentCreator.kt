package unnamed

import com.google.gson.Gson
import com.module.fortyfivedays.mvp.model.QjMainModel
import com.module.fortyfivedays.mvp.presenter.QjMainPresenter
import com.module.fortyfivedays.mvp.ui.activity.QjFortyFiveDaysActivity
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener

/** The 45-day page's component: makes its presenter and model on the app component. */
class MainComponentCreator private constructor(private val appComponent: AppComponent, private val module: MainPresenter) {

    fun inject(activity: QjFortyFiveDaysActivity) {
        val app = appComponent.application()
        val model = QjMainModel(RepositoryManager.instance).also {
            it.mGson = Gson()
            it.mApplication = app
        }
        activity.mPresenter = QjMainPresenter(module.provideModel(model), module.view).also {
            it.mErrorHandler = RxErrorHandler.builder().with(app).responseErrorListener(ResponseErrorListener.EMPTY).build()
            it.mApplication = app
            it.mImageLoader = AppManager()
            it.mAppManager = ActivityTracker.instance
        }
    }

    class Builder {
        private var appComponent: AppComponent? = null
        private var module: MainPresenter? = null

        fun appComponent(appComponent: AppComponent) = apply { this.appComponent = appComponent }

        fun mainPresenter(module: MainPresenter) = apply { this.module = module }

        fun build(): MainComponentCreator = MainComponentCreator(
            checkNotNull(appComponent) { "appComponent" }, checkNotNull(module) { "mainPresenter" })
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()
    }
}
