/*
 * Builds the air quality page's component by passing its settings to a ComponentHolder builder.
 * Loading the class registers, once, a factory that makes QjAirQutalityFragmentModel over
 * RepositoryManager's instance. The model is therefore known to ComponentHolder before builder()
 * returns.
 */
package unnamed;

import com.pridenor.weather.business.airquality.mvp.model.QjAirQutalityFragmentModel;

/** The air quality page's component: builder().appComponent(..).fragment(page).build().inject(page), as ComponentHolder. */
public final class QjFragmentComponentBuilder {
    static {
        ComponentHolder.registerModel(AirQualityModelContract.class, app -> new QjAirQutalityFragmentModel(RepositoryManager.getInstance()));
    }

    private QjFragmentComponentBuilder() {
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

        public Builder fragment(Object page) {
            // The page goes through ComponentHolder's activity setter and is typed as Object here.
            holder.activity(page);
            return this;
        }

        public ComponentHolder.Component build() {
            return holder.build();
        }
    }
}
