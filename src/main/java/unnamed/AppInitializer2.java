/*
 * Initializes an Android app's process-wide services at startup and tracks when the app goes to
 * the background and comes back. initApp is the entry point. In the process whose name equals the
 * package name, it sets up statistics, push, user service, upgrade, the HTTP client, a channel
 * SDK, the speech module and the ad manager, and registers the lifecycle listener. In any other
 * process it only starts the share SDK, and only when the process name contains a marker string.
 * Every path ends by installing the global RxJava error handler, and the listener's two callbacks
 * coordinate through the singleton's inForeground flag and a stored background timestamp.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.comm.common_res.entity.event.TsHotStartEvent;
import com.comm.common_res.event.BackgroundEvent;
import com.component.statistic.api.QjStatisticApi;
import com.pridenor.main.app.QjInitializeService;
import com.pridenor.main.app.QjMainApp;
import com.pridenor.main.modules.desktoptools.act.QjDispatcherActivity;
import com.pridenor.main.modules.flash.QjFlashActivity;
import com.pridenor.main.modules.flash.QjFlashHotActivity;
import com.pridenor.main.modules.flash.QjLauncherActivity;
import com.pridenor.main.modules.flash.QjMasterActivity;
import com.pridenor.main.modules.flash.QjMasterHotActivity;
import com.service.user.QjUserService;

import io.reactivex.functions.Consumer;
import io.reactivex.plugins.RxJavaPlugins;

import java.util.List;

import org.simple.eventbus.EventBus;

public class AppInitializer2  {

    public final static String label = StringDecoder.decode(new byte[]{}, new byte[]{});

    public Application application;
    public static String channelName = "";

    /**
     * Set to true by onAppBackground when DialogState.activityVisible holds; the next
     * onAppForeground resets it to false and returns early, so one skipped background transition
     * also skips the matching foreground transition.
     */
    public boolean inForeground = false;
    /**
     * Set to true just before a hot-start event is posted; nothing in this class sets it back to
     * false.
     */
    public boolean hotStartSent;

    /**
     * Main-thread callbacks that onAppForeground removes through QjMainApp.removeMainCallback when
     * they are non-null; nothing in this class assigns them.
     */
    public Runnable pendingBackgroundTask;
    public Runnable pendingForegroundTask;

    /**
     * The JVM runs this holder's static initializer on first access from getInstance, so the
     * singleton is created lazily and only once.
     */
    public static class InstanceHolder {
        public static AppInitializer2 INSTANCE = new AppInitializer2();
    }

    public AppInitializer2() {}

    public static AppInitializer2 getInstance() {
        return InstanceHolder.INSTANCE;
    }

    /**
     * Only prints the stack trace; as the body of the global RxJava error handler, it makes errors
     * routed there get printed instead of reaching the thread's uncaught exception handler.
     */
    public static void logError(final Throwable throwable) throws Exception {
        throwable.printStackTrace();
    }

    /**
     * Starts from QjMainApp.getChannel() and replaces it with ChannelUtils' result only when that
     * result is non-empty; for example, if resolveChannel returns "" or null, the app's own
     * channel is passed on to the statistics SDK.
     */
    public void initStatistic(Application application) {
        String defaultChannel = QjMainApp.getChannel();
        String chTmp = ChannelUtils.resolveChannel(application.getApplicationContext());


        if (!TextUtils.isEmpty(chTmp)) {
            defaultChannel = chTmp;
        }
        QjStatisticApi.init(application, application.getApplicationContext(), defaultChannel);
    }

    /**
     * Uses the same channel resolution as initStatistic, but passes the activity instead of the
     * application context as the second argument of QjStatisticApi.init.
     */
    public void initStatisticForActivity(Application application, Activity activity) {
        String defaultChannel = QjMainApp.getChannel();
        String chTmp = ChannelUtils.resolveChannel(application.getApplicationContext());

        if (!TextUtils.isEmpty(chTmp)) {
            defaultChannel = chTmp;
        }

        QjStatisticApi.init(application, activity, defaultChannel);

    }

    /**
     * Exceptions are caught and printed, so a failure in the speech module does not stop the rest
     * of initApp.
     */
    public final void initAppModules(Application application) {
        try {
            VoiceSpeechManager voiceSpeechManager = VoiceSpeechManager.INSTANCE;
            voiceSpeechManager.attach(application);

            Context context = application.getApplicationContext();
            if (context != null) {
                // The permission-dependent part only runs once the permission is granted
                int check = ContextCompat.checkSelfPermission(context, StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (check == PackageManager.PERMISSION_GRANTED) {
                    voiceSpeechManager.enableWithPermission(context);
                }
                // Runs whether or not the permission was granted; when it was granted,
                // enableWithPermission has already run first.
                voiceSpeechManager.enable(context);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A null application returns without registering anything, so neither lifecycle callback
     * fires.
     */
    public final void registerActivityCallbacks(final Application application) {
        if (application == null) {
            return;
        }
        ActivityLifecycleHelper.register(application, new ActivityLifecycleListener() {

            @Override
            public void onAppBackground(Activity activity) {
                // Checks run in a fixed order, and each early return skips all later steps: the ad
                // class list, then the dialog flag, then the class-name prefix test, then the
                // initDone guard.
                try {
                    QjDispatcherActivity.isFromDispatcherActivity = false;
                    String activityName = activity.getClass().getSimpleName();
                    Logger.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + activityName);
                    Logger.error(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + activityName);

                    WidgetUpdater.refreshIfWidgetsPresent(activity, null);
                    List<Class> classList = AdManager3.getInstance().getClassList();
                    // Activities whose simple name matches a class from the ad manager are
                    // ignored, so an ad screen does not count as leaving the app.
                    if (matchesClassList(activity, classList)) {
                        return;
                    }

                    // This transition is skipped, and inForeground is set so that onAppForeground
                    // skips the matching return as well.
                    if (DialogState.activityVisible) {
                        inForeground = true;
                        return;
                    }

                    // Only activities whose fully qualified name passes isSystemActivity's prefix
                    // test go on to the background work.
                    if (!isSystemActivity(activity)) {
                        return;
                    }

                    Logger.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + activityName);
                    // initDone works as a once-per-background-period guard: it becomes true here
                    // and goes back to false only in onAppForeground, so repeated background
                    // callbacks do the work once.
                    if (QjMainApp.initDone) {
                        return;
                    }
                    Logger.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + activityName);
                    QjMainApp.initDone = true;
                    AppConfig.enabled = true;
                    EventBus.getDefault().post(new BackgroundEvent(true));

                    WallpaperHelper.Companion.getInstance().setActive(true);
                    // Stores the moment the app went to the background; onAppForeground reads this
                    // key back to measure how long the app was away.
                    KeyValueStore2.getInstance().putLong(StringDecoder.decode(new byte[]{}, new byte[]{}), System.currentTimeMillis());

                    AppVisibilityManager.getInstance().setEnabled(false);
                    ActivityTracker.getInstance().trackActivity(activity);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onActivityRemoved(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityAdded(Activity activity) {
            }

            @Override
            public void onAppForeground(Activity activity) {

                try {
                    String activityName = activity.getClass().getSimpleName();
                    Logger.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + activityName);
                    List<Class> classList = AdManager3.getInstance().getClassList();

                    if (matchesClassList(activity, classList)) {
                        return;
                    }

                    // Consumes the flag set by a skipped background transition, so exactly one
                    // foreground callback is ignored per skip.
                    if (inForeground) {
                        inForeground = false;
                        return;
                    }

                    if (!isSystemActivity(activity)) {
                        return;
                    }

                    Logger.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + activityName);
                    QjMainApp.initDone = false;
                    AppConfig.enabled = false;
                    EventBus.getDefault().post(new BackgroundEvent(false));
                    WallpaperHelper.Companion.getInstance().setActive(false);
                    AppVisibilityManager.getInstance().setEnabled(true);
                    // The default is the current time, so with no stored timestamp the difference
                    // is about zero and the threshold check fails for any positive getApht().
                    long backgroundTime = KeyValueStore2.getInstance().getLong(StringDecoder.decode(new byte[]{}, new byte[]{}), System.currentTimeMillis());
                    long currentTime = System.currentTimeMillis();
                    // Removes any pending main-thread tasks before the hot-start decision, so
                    // queued work does not run after the app returns.
                    if (pendingBackgroundTask != null) {
                        QjMainApp.removeMainCallback(pendingBackgroundTask);
                    }
                    if (pendingForegroundTask != null) {
                        QjMainApp.removeMainCallback(pendingForegroundTask);
                    }
                    boolean isValidNetworkConnect = NetworkUtils3.isNetworkConnected(application);
                    // Hot start after the app stayed in the background long enough
                    if (currentTime - backgroundTime >= (AppConfig.getApht() * 1000) && isValidNetworkConnect && !QjDispatcherActivity.isFromDispatcherActivity && !ConfigManager2.INSTANCE.isEnabled()) {
                        // No hot start when the returning activity is any of these five flash,
                        // launcher or master activity types.
                        if (activity instanceof QjFlashActivity) {
                            return;
                        }
                        if (activity instanceof QjFlashHotActivity) {
                            return;
                        }
                        if (activity instanceof QjLauncherActivity) {
                            return;
                        }

                        if (activity instanceof QjMasterActivity) {
                            return;
                        }

                        if (activity instanceof QjMasterHotActivity) {
                            return;
                        }

                        Logger.error(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));

                        // Worked example: if getApht() returns 30, the threshold is 30000 ms; a
                        // stored background time of 1000000 and a current time of 1045000 give
                        // 45000, which clears it, and the event is then posted before the hot
                        // activity opens.
                        hotStartSent = true;
                        Logger.error(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + AppConfig.getApht());


                        TsHotStartEvent event = new TsHotStartEvent();
                        EventBusHelper.getInstance().post2(event);

                        AppNavigator.openHotActivity(activity);


                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
    }

    /**
     * Sets the report endpoint as base URL, turns off retry on failure, adds the time-sync
     * interceptor and a set of fixed headers; any exception is printed and initApp continues.
     */
    public final void initNetworkConfig() {
        try {
            HttpClientHolder.getInstance().newBuilder()
                    .setBaseUrl(EndpointUrls.getReportEndpoint())
                    .setRetryOnFailure(false)
                    .addInterceptor(TimeSyncInterceptor.getInstance())
                    .addHeader(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .addHeader(StringDecoder.decode(new byte[]{}, new byte[]{}), "")
                    .addHeader(StringDecoder.decode(new byte[]{}, new byte[]{}), "")
                    .addHeader(StringDecoder.decode(new byte[]{}, new byte[]{}), EndpointUrls.getReportEndpoint())
                    .addHeader(StringDecoder.decode(new byte[]{}, new byte[]{}), EndpointUrls.getBackupEndpoint())
                    .addHeader(StringDecoder.decode(new byte[]{}, new byte[]{}), EndpointUrls.getRegionEndpoint())
                    .addHeader(StringDecoder.decode(new byte[]{}, new byte[]{}), EndpointUrls.getTertiaryEndpoint())
                    .addHeader(StringDecoder.decode(new byte[]{}, new byte[]{}), EndpointUrls.getStatusEndpoint())
                    .build();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Passes the ordinal of the current ProcessType, so reordering that enum's constants changes
     * the value the SDK receives.
     */
    public final void initChannelSdk(Application application) {
        try {
            SdkInitializer.getInstance()
                    .initWithChannel(application,
                            StringDecoder.decode(new byte[]{}, new byte[]{}),
                            ProcessType.getCurrent().ordinal());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Takes the channel straight from QjMainApp.getChannel() without the ChannelUtils override
     * used elsewhere, and uses QjMainApp.application rather than a parameter.
     */
    public void initProcessSdk() {
        ShareFacade.init(QjMainApp.application, QjMainApp.getChannel());
    }

    /**
     * A null or empty list gives false. Only simple names are compared, so two classes with the
     * same simple name in different packages count as a match.
     */
    public final boolean matchesClassList(Activity activity, List<Class> classList) {
        if (classList == null) {
            return false;
        }

        for (Class cls : classList) {
            if (TextUtils.equals(activity.getClass().getSimpleName(), cls.getSimpleName())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Tests the fully qualified class name against a fixed set of prefixes. A null activity or an
     * empty name gives false, while any exception during the test gives true, so on failure an
     * activity is treated as matching.
     */
    public boolean isSystemActivity(Activity activity) {
        try {
            if (activity != null) {
                String name = activity.getClass().getName();
                if (!TextUtils.isEmpty(name)) {
                    if (name.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{})) || name.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))
                            || name.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{})) || name.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))
                            || name.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))
                            || name.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{})) || name.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))
                            || name.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{})) || name.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))
                            || name.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))
                            || name.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))
                            || name.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{})) || name.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))
                            || name.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{})) ||
                            name.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))
                            || name.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{})) || name.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))
                            || name.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        return true;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            return true;
        }
        return false;
    }

    /************************************* PUBLIC API ********************************************/
    public void initApp(Application application) {
        // Opens the outer PerfTracker measurement, which the last statement of this method stops;
        // the main-process branch opens and stops its own inner one.
        PerfTracker.mark(StringDecoder.decode(new byte[]{}, new byte[]{}));

        this.application = application;
        String processName = ProcessNameHelper.logProcessName();

        String appProcessName = application.getPackageName();

        // Only the main process, whose name equals the package name, runs the full initialization;
        // other processes take the else branch.
        if (processName.equals(appProcessName)) {
            PerfTracker.mark(StringDecoder.decode(new byte[]{}, new byte[]{}));
            String defaultChannel = QjMainApp.getChannel();
            String chTmp = ChannelUtils.resolveChannel(application.getApplicationContext());

            if (!TextUtils.isEmpty(chTmp)) {
                defaultChannel = chTmp;
            }

            // Same channel resolution as initStatistic, done inline: a non-empty ChannelUtils
            // result overrides the app channel.
            QjStatisticApi.init(application, application.getApplicationContext(), defaultChannel);

            PushManager.getInstance().init(application.getApplicationContext());

            QjUserService userService = ServiceLocator.getInstance().getService(QjUserService.class);
            // The service locator may return no implementation, and in that case user-service
            // setup is skipped and startup continues.
            if (userService != null) {
                userService.initService(application);
            }
            UpgradeManager2.Companion.getInstance().init(this.application, StringDecoder.decode(new byte[]{}, new byte[]{}), QjMainApp.getChannel(), false);


            initNetworkConfig();
            QjInitializeService.start(application);

            registerActivityCallbacks(application);
            ActivityTracker.getInstance().attach(application);
            initChannelSdk(application);
            initAppModules(application);

            // Ad manager failures are caught here, so the inner PerfTracker measurement is still
            // stopped afterward.
            try {
                AdManager3.getInstance().init(application);
                AdManager3.getInstance().setDebugMode(false);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            PerfTracker.stop(StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            // Other processes start the share SDK only when their name contains the marker string;
            // all remaining processes skip it.
            if (processName.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                initProcessSdk();
            }
        }
        // Install the global RxJava error handler
        initRxErrorHandler();
        PerfTracker.stop(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public final void initRxErrorHandler() {
        // Replaces any previously installed global handler for the whole process; it is installed
        // in every process because this call sits outside the branch.
        RxJavaPlugins.setErrorHandler(new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception{
                AppInitializer2.logError(throwable);
            }
        });
    }
}
