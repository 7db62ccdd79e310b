package unnamed;

import android.app.Application;

/** The running Application, for helpers that are called before anyone hands them a context. */
final class CurrentApp {
    private static volatile Application app;

    private CurrentApp() {
    }

    static Application get() {
        Application a = app;
        if (a == null) {
            try {
                a = (Application) Class.forName("android.app.ActivityThread")
                        .getMethod("currentApplication").invoke(null);
            } catch (Throwable ignored) {
                a = null;
            }
            app = a;
        }
        return a;
    }
}
