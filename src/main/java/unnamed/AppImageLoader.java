/*
 * Holds one app-wide AppComponent in a static field. initialize stores it and component returns
 * it, which is null until initialize has run.
 */
package unnamed;

/** The app-wide image loading set up at start ({@link ImageLoader} does the loading, with Glide). */
public final class AppImageLoader {
    private static AppComponent component;

    private AppImageLoader() {
    }

    public static void initialize(AppComponent appComponent) {
        component = appComponent;
    }

    public static AppComponent component() {
        return component;
    }
}
