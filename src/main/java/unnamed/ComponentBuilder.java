/*
 * Wraps ComponentHolder's builder for the alerts page, renaming activity to activityModule. It
 * registers the alerts model when this class is first initialized.
 */
package unnamed;

/**
 * The alerts page's component ({@code builder().appComponent(..).activityModule(page).build().inject(page)}): the page
 * gets its presenter as {@link ComponentHolder} makes it; the alerts model reaches the servers through the app's
 * repository.
 */
public final class ComponentBuilder {
    static {
        // Runs once, on the first use of this class such as builder(). From then on, a presenter
        // parameter typed AlertWarnModel gets a new AlertWarnModel built on the app repository.
        ComponentHolder.registerModel(AlertWarnModel.class, app -> new AlertWarnModel(RepositoryManager.getInstance()));
    }

    private ComponentBuilder() {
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

        public Builder activityModule(Object page) {
            holder.activity(page);
            return this;
        }

        public ComponentHolder.Component build() {
            return holder.build();
        }
    }
}
