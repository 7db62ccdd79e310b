/*
 * Declares the app-wide component's three duties: giving the Application, giving a shared
 * key-to-object map, and injecting into the delegate that built it.
 */
package unnamed;

import android.app.Application;

import java.util.Map;

/**
 * The app-wide component of the MVP base: what every page and presenter may take from it. Pages receive it in
 * {@code setupActivityComponent(AppComponent)} / {@code setupFragmentComponent(AppComponent)}.
 */
public interface AppComponent {
    Application application();

    /** Objects kept for the whole run, by key. */
    Map<String, Object> extras();

    /** Gives the delegate that built this component what it needs. */
    void inject(Object delegate);
}
