package unnamed;

import android.content.Context;

import com.module.weathernews.mvp.model.QjHotNewsModel;
import com.module.weathernews.mvp.model.QjVideosModel;
import com.module.weathernews.mvp.presenter.QjHotNewsPresenter;
import com.module.weathernews.mvp.presenter.QjNewsVideoPresenter;
import com.module.weathernews.mvp.ui.fragment.QjHotNewsFragment;
import com.module.weathernews.mvp.ui.fragment.QjVideoNewsFragment;

/**
 * Gives a page its presenter, built on a model that reaches the servers through the app's Retrofit
 * ({@code ComponentFactory.builder().appComponent(c).view(page).build().inject(page)}).
 */
public final class ComponentFactory {
    private final AppComponent appComponent;
    private final Object view;

    private ComponentFactory(AppComponent appComponent, Object view) {
        this.appComponent = appComponent;
        this.view = view;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private AppComponent appComponent;
        private Object view;

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = appComponent;
            return this;
        }

        public Builder view(Object view) {
            this.view = view;
            return this;
        }

        public ComponentFactory build() {
            return new ComponentFactory(appComponent, view);
        }
    }

    /** The app's server access for the models. */
    ServiceFactory3 repository() {
        return new ServiceFactory3() {
            @Override
            public <T> T createService(Class<T> service) {
                return RetrofitManager.RetrofitInstance.getInstance().getRetrofit().create(service);
            }

            @Override
            public Context getContext() {
                return appComponent != null ? appComponent.application() : CurrentApp.get();
            }
        };
    }

    public void inject(QjHotNewsFragment fragment) {
        fragment.mPresenter = new QjHotNewsPresenter(new QjHotNewsModel(repository()), view);
    }

    public void inject(QjVideoNewsFragment fragment) {
        fragment.mPresenter = new QjNewsVideoPresenter(new QjVideosModel(repository()), fragment);
    }

    public void inject(com.pridenor.weather.business.weatherdetail.mvp.ui.activity.QjWeather15DetailFragment fragment) {
        fragment.mPresenter = new com.pridenor.weather.business.weatherdetail.mvp.presenter.QjWeatherDetailPresenter(
                new com.pridenor.weather.business.weatherdetail.mvp.model.QjWeatherDetailModel(repository()), fragment);
    }

    /** Pages whose presenter is not made here keep none (the day-detail page adds its overload here). */
    public void inject(Object page) {
    }
}
