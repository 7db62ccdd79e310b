package unnamed;

import com.pridenor.weather.business.weatherdetail.mvp.model.QjWeatherDetailModel;

/** The component of the day-detail page and the news pages (QjHotNewsFragment, QjVideoNewsFragment: register their models here too): builder().appComponent(..).view(page).build().inject(page), as ComponentHolder. */
public final class ComponentFactory {
    static {
        ComponentHolder.registerModel(WeatherDetailModel.class, app -> new QjWeatherDetailModel(RepositoryManager.getInstance()));
    }

    private ComponentFactory() {
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private final ComponentHolder.Builder holder = ComponentHolder.builder();

        public Builder appComponent(AppComponent appComponent) {
            holder.appComponent(appComponent);
            return this;
        }

        public Builder view(Object page) {
            holder.activity(page);
            return this;
        }

        public ComponentHolder.Component build() {
            return holder.build();
        }
    }
}
