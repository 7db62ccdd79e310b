package unnamed;

import com.pridenor.weather.business.weatherdetail.mvp.fragment.mvp.model.QjWeatherdetailsModel;

/** The day-detail cards' component: builder().appComponent(..).view(page).build().inject(page), as ComponentHolder. */
public final class DaggerWeatherDetailsComponent {
    static {
        ComponentHolder.registerModel(WeatherDetailsContract.class, app -> new QjWeatherdetailsModel(RepositoryManager.getInstance()));
    }

    private DaggerWeatherDetailsComponent() {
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
