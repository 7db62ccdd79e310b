/*
 * Hooks a module into the application's life. Only onCreate must be written; attach and terminate
 * default to doing nothing.
 */
package unnamed;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;

/** A module's part in the application's life: attach, create, terminate. */
public interface AppLifecycle2 {
    default void attachBaseContext(@NonNull Context base) {
    }

    void onCreate(@NonNull Application application);

    default void onTerminate(@NonNull Application application) {
    }
}
