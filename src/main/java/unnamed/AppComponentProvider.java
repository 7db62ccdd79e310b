/*
 * Looks up a context's application and wraps its component when the application implements Source.
 * Every other case, including a null context, wraps null.
 */
package unnamed;

import android.content.Context;

/**
 * The app-wide component of a context's application: the application hands it out when it implements
 * {@link Source}; otherwise there is none.
 */
public final class AppComponentProvider {
    /** An application that holds the app-wide component. */
    public interface Source {
        AppComponent getAppComponent();
    }

    private final AppComponent component;

    private AppComponentProvider(AppComponent component) {
        this.component = component;
    }

    public static AppComponentProvider forContext(Context context) {
        // Going through getApplicationContext lets any activity or service context reach the same
        // application.
        Context app = context == null ? null : context.getApplicationContext();
        return new AppComponentProvider(app instanceof Source ? ((Source) app).getAppComponent() : null);
    }

    /** The component, or null. */
    public AppComponent component() {
        return component;
    }
}
