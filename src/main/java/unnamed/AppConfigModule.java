/*
 * Declares the hooks a module supplies at start: global options through applyOptions, and its own
 * lifecycles through the three inject methods, each adding to the list it is given. Only the
 * inject methods must be implemented, since every applyOptions form has a default.
 */
package unnamed;

import android.app.Application;
import android.content.Context;

import androidx.fragment.app.FragmentManager;

import java.util.List;

/**
 * A module's configuration, named in the manifest's meta-data and loaded at start: it sets the global options and
 * adds its own application, activity and fragment lifecycles. Modules that name the options {@link GlobalConfig.Builder}
 * override this applyOptions (the one that takes GlobalConfigBuilderHolder.GlobalConfigBuilder joins it once that
 * builder is in the build).
 */
public interface AppConfigModule {
    default void applyOptions(Context context, GlobalConfig.Builder builder) {
    }

    /** Sets this module's global options (network, caches) on the builder the app fills at start. */
    default void applyOptions(Context context, GlobalConfigBuilderHolder.GlobalConfigBuilder builder) {
        // Calls both other forms, each with a new builder of its own, so a module that overrides
        // only one of them still has it run.
        applyOptions(context, new GlobalConfig.Builder());
        applyOptions(context, new GlobalConfigBuilderHolder.Builder());
    }

    /** Modules that name the options' builder GlobalConfigBuilderHolder.Builder override this one. */
    default void applyOptions(Context context, GlobalConfigBuilderHolder.Builder builder) {
    }

    void injectAppLifecycle(Context context, List<AppLifecycle2> lifecycles);

    void injectActivityLifecycle(Context context, List<Application.ActivityLifecycleCallbacks> lifecycles);

    void injectFragmentLifecycle(Context context, List<FragmentManager.FragmentLifecycleCallbacks> lifecycles);
}
