package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.jess.arms.integration.lifecycle.FragmentLifecycleForRxLifecycle;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The app-wide component that {@link AppDelegate} builds at start from the application and the modules' global
 * options; it gives the delegate its activity callbacks: the activity stack ({@link ActivityTracker}) and the
 * lifecycle events that the pages' requests end with ({@link RxLifecycleCallbacks}).
 */
public final class DaggerAppComponent implements AppComponent {
    private final Application application;
    private final GlobalConfigBuilderHolder globalConfig;
    private final Map<String, Object> extras = new ConcurrentHashMap<>();

    private DaggerAppComponent(Builder builder) {
        application = builder.application;
        globalConfig = builder.globalConfig;
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public Application application() {
        return application;
    }

    @Override
    public Map<String, Object> extras() {
        return extras;
    }

    @Override
    public void inject(Object delegate) {
        if (delegate instanceof AppDelegate) {
            AppDelegate d = (AppDelegate) delegate;
            d.activityCallbacks = new ActivityStackCallbacks();
            RxLifecycleCallbacks rx = new RxLifecycleCallbacks();
            rx.fragmentCallbacks = FragmentLifecycleForRxLifecycle::new;
            d.innerActivityCallbacks = rx;
        }
    }

    public static final class Builder {
        private Application application;
        private GlobalConfigBuilderHolder globalConfig;

        public Builder application(Application application) {
            this.application = application;
            return this;
        }

        public Builder globalConfig(GlobalConfigBuilderHolder globalConfig) {
            this.globalConfig = globalConfig;
            return this;
        }

        public AppComponent build() {
            Preconditions.checkNotNull(application);
            return new DaggerAppComponent(this);
        }
    }

    /** Keeps the app's activities in {@link ActivityTracker}: created ones on its stack, the resumed one current. */
    static final class ActivityStackCallbacks implements Application.ActivityLifecycleCallbacks {
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            ActivityTracker.getInstance().addActivity(activity);
        }

        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityResumed(Activity activity) {
            ActivityTracker.getInstance().setCurrentActivity(activity);
        }

        @Override
        public void onActivityPaused(Activity activity) {
            if (ActivityTracker.getInstance().getCurrentActivity() == activity) {
                ActivityTracker.getInstance().setCurrentActivity(null);
            }
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            ActivityTracker.getInstance().removeActivity(activity);
        }
    }
}
