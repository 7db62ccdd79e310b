/*
 * Caches the application context in a static field. The field is filled from CurrentApp when the
 * class loads and, while it is still null, again on each getContext call. Holder gives
 * object-style access to the same value.
 */
package unnamed;

import android.content.Context;

/** The application context, for code that has none at hand. */
public final class AppContextProvider {
    /** The application context (null until the application exists). */
    public static Context context = CurrentApp.get();
    public static final Holder provider = new Holder();

    private AppContextProvider() {
    }

    public static Context getContext() {
        if (context == null) {
            context = CurrentApp.get();
        }
        return context;
    }

    public static Holder getContextHolder() {
        return provider;
    }

    public static final class Holder {
        Holder() {
        }

        public Context getContext() {
            return AppContextProvider.getContext();
        }
    }
}
