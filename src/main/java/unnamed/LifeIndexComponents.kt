/*
 * Wires the life index pages together. Three components, each made by a builder, create a fresh
 * model and presenter in inject and set the presenter on the page. Every model gets
 * RepositoryManager's instance, a new Gson and the application. Every presenter gets a new error
 * handler, the application, a new AppManager and ActivityTracker's instance. The modules supply
 * the page's view and pass the model through under the type the presenter takes, so the order is
 * builder(), both setters, build(), then inject.
 */
package unnamed

import android.app.Application
import com.google.gson.Gson
import com.module.livinindex.activity.QjLifeIndexTabActivity
import com.module.livinindex.activity.QjLifeindexDetailActivity
import com.module.livinindex.fragment.QjLifeIndexDetailFragment
import com.module.livinindex.model.QjLifeIndexDetailFragmentModel
import com.module.livinindex.model.QjLifeIndexTabModel
import com.module.livinindex.model.QjLifeindexDetailModel
import com.module.livinindex.presenter.QjLifeIndexDetailFragmentPresenter
import com.module.livinindex.presenter.QjLifeIndexTabPresenter
import com.module.livinindex.presenter.QjLifeindexDetailPresenter
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener

/**
 * Each presenter gets its own handler from this function, tied to the application. Its listener is
 * the library's empty one, which does nothing with response errors.
 */
private fun errorHandler(app: Application): RxErrorHandler =
    RxErrorHandler.builder().with(app).responseErrorListener(ResponseErrorListener.EMPTY).build()

/** The life index detail page's module: its view, and the model it is given. */
class LifeIndexDetailPresenter(val view: LifeIndexDetailView) {
    // Returns the model it is given, typed as LifeIndexDetailModel so the presenter receives it
    // under that type.
    fun provideModel(model: QjLifeindexDetailModel): LifeIndexDetailModel = model
}

/** The life index detail fragment's module. */
class FragmentModule(val view: LifeIndexFragmentView) {
    /**
     * Returns the model it is given, typed as LifeIndexDetailFragmentModel, the type the
     * fragment's presenter takes.
     */
    fun provideModel(model: QjLifeIndexDetailFragmentModel): LifeIndexDetailFragmentModel = model
}

/** The life index list page's component: makes its presenter and model on the app component. */
class ActivityComponentBuilder private constructor(private val appComponent: AppComponent, private val module: LifeIndexPresenter) {
    /**
     * Everything is built anew on each call; nothing is cached between one injection and the next.
     */
    fun inject(activity: QjLifeIndexTabActivity) {
        val app = appComponent.application()
        val model = QjLifeIndexTabModel(RepositoryManager.instance).also { it.mGson = Gson(); it.mApplication = app }
        // The model and the view come from the LifeIndexPresenter module. The presenter's fields
        // are filled in after construction, before the presenter is stored on the activity.
        activity.mPresenter = QjLifeIndexTabPresenter(module.toTabModel(model), module.view).also {
            it.mErrorHandler = errorHandler(app)
            it.mApplication = app
            it.mImageLoader = AppManager()
            it.mAppManager = ActivityTracker.instance
        }
    }

    class Builder {
        private var appComponent: AppComponent? = null
        private var module: LifeIndexPresenter? = null
        fun appComponent(appComponent: AppComponent) = apply { this.appComponent = appComponent }
        fun presenterModule(module: LifeIndexPresenter) = apply { this.module = module }
        /**
         * checkNotNull throws IllegalStateException when appComponent or the module was never set,
         * so both setters must be called before build.
         */
        fun build() = ActivityComponentBuilder(checkNotNull(appComponent), checkNotNull(module))
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()
    }
}

/** The life index detail page's component. */
class ActivityComponentFactory private constructor(private val appComponent: AppComponent, private val module: LifeIndexDetailPresenter) {
    fun inject(activity: QjLifeindexDetailActivity) {
        val app = appComponent.application()
        val model = QjLifeindexDetailModel(RepositoryManager.instance).also { it.mGson = Gson(); it.mApplication = app }
        // The same steps as the list page: a new model goes through the module, and the module's
        // view goes to the presenter before it is stored on the activity.
        activity.mPresenter = QjLifeindexDetailPresenter(module.provideModel(model), module.view).also {
            it.mErrorHandler = errorHandler(app)
            it.mApplication = app
            it.mImageLoader = AppManager()
            it.mAppManager = ActivityTracker.instance
        }
    }

    class Builder {
        private var appComponent: AppComponent? = null
        private var module: LifeIndexDetailPresenter? = null
        fun appComponent(appComponent: AppComponent) = apply { this.appComponent = appComponent }
        fun presenterModule(module: LifeIndexDetailPresenter) = apply { this.module = module }
        /**
         * Both setters must come first, or build throws IllegalStateException.
         */
        fun build() = ActivityComponentFactory(checkNotNull(appComponent), checkNotNull(module))
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()
    }
}

/** The life index detail fragment's component. */
class FragmentComponents private constructor(private val appComponent: AppComponent, private val module: FragmentModule) {
    fun inject(fragment: QjLifeIndexDetailFragment) {
        val app = appComponent.application()
        val model = QjLifeIndexDetailFragmentModel(RepositoryManager.instance).also { it.mGson = Gson(); it.mApplication = app }
        // The view comes from FragmentModule, and the presenter is stored on the fragment rather
        // than on an activity.
        fragment.mPresenter = QjLifeIndexDetailFragmentPresenter(module.provideModel(model), module.view).also {
            it.mErrorHandler = errorHandler(app)
            it.mApplication = app
            it.mImageLoader = AppManager()
            it.mAppManager = ActivityTracker.instance
        }
    }

    class Builder {
        private var appComponent: AppComponent? = null
        private var module: FragmentModule? = null
        fun appComponent(appComponent: AppComponent) = apply { this.appComponent = appComponent }
        fun fragmentModule(module: FragmentModule) = apply { this.module = module }
        /**
         * Both appComponent and fragmentModule must be set, or build throws IllegalStateException.
         */
        fun build() = FragmentComponents(checkNotNull(appComponent), checkNotNull(module))
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()
    }
}
