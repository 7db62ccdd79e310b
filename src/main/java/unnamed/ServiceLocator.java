/*
 * Connects modules through ARouter. init starts the router and calls loadRoutes, which resolves
 * each ROUTES class and maps every provider interface to its path. It then registers the routes
 * with ARouter by first path segment. getService finds a provider by interface: first through
 * ARouter by path, then by making the class itself, then through ARouter's lookup by class. The
 * path map is filled even when the router is not running, so providers can still be made directly.
 * The flags and maps live on the single instance, and loadRoutes and directProvider lock on it.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProvider;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.launcher.ARouter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The modules' meeting point: routes pages by path and hands out the {@code @Route} providers by the
 * interface they implement, through ARouter.
 * <p>
 * ARouter finds its generated route tables by scanning the APK's dex files, which a JVM run has not;
 * so the routes the program declares ({@link #ROUTES}, path then class, one per {@code @Route}) are
 * given to ARouter here as route groups. Classes that are not in the build are skipped.
 */
public final class ServiceLocator {

    /** Every {@code @Route} of the program and the providers of the shared parts: path, class name. */
    static final String[] ROUTES = {
            "/29PayFail/user", "com.module.core.pay.activity.Qj29PayFailActivity",
            "/29PaySuccess/user", "com.module.core.pay.activity.Qj29PaySuccessActivity",
            "/AppMou/webPage/AppJsActionService", "com.pridenor.weather.ad.provider.AppJsActionServiceImpl",
            "/AppMou/webPage/AppWebPageService", "com.pridenor.weather.plugs.QjAppWebPageServiceImpl",
            "/AppMou/webPage/JsLoadAdService", "com.pridenor.weather.ad.provider.ad.JsLoadAdServiceImpl",
            "/AppMou/webPage/JsLoadListAdService", "com.pridenor.weather.ad.provider.ad.JsLoadListAdServiceImpl",
            "/Statistic/server", "com.component.statistic.service.QjStatisticServiceImpl",
            "/ad_statistic/callback", "com.component.statistic.service.QjCallbackStatisticServiceImpl",
            "/angling/service", "com.module.fishing.service.QjAnglingSiteService",
            "/app/AirQualityActivity", "com.pridenor.weather.business.airquality.mvp.ui.activity.QjAirQualityActivity",
            "/app/AlertWarnDetailActivity", "com.pridenor.weather.business.alertDetail.mvp.ui.activity.QjAlertWarnDetailActivity",
            "/callback_redPacket/service", "com.pridenor.main.delegate.RedPacketCallbackServiceImpl",
            "/callback_user/service", "com.pridenor.main.delegate.QjUserCallbackServiceImpl",
            "/comm/ads/OsAdConfigService", "com.comm.ads.config.OsAdConfigServiceImpl",
            "/comm/ads/OsAdLibService", "com.comm.ads.lib.OsAdLibServiceImpl",
            "/complaint/user", "com.module.core.pay.activity.QjComplaintActivity",
            "/coupon/user", "com.module.core.pay.activity.QjCouponActivity",
            "/dbComponent/component", "com.component.databasecity.QjDBSubDelegateServiceImpl",
            "/dbModule/appmodule", "com.pridenor.main.service.QjDbCitysServiceImpl",
            "/editModule/addCityActivity2", "com.component.modifycity.mvp.ui.activity.QjAddCityActivity2",
            "/editModule/searchWeatherActivity", "com.component.modifycity.widget.QjSearchWeatherActivity",
            "/feedback/video", "com.pridenor.weather.main.service.QjFeedbackServiceImpl",
            "/feedbackPay/user", "com.module.core.pay.activity.QjFeedbackActivity",
            "/fortyFiveDays/service", "com.module.fortyfivedays.delegate.QjServiceDelegate",
            "/gaoDeSearch/service", "com.component.searchengines.QjGaoDeSearchImpl",
            "/getui/GetuiSeverDelegate", "com.component.getui.GetuiSeverDelegateImpl",
            "/helperFeedback/service", "com.module.suggestions.impl.QjHelperFeedbackServiceImpl",
            "/life/server", "com.module.livinindex.service.QjLifeIndexServiceImp",
            "/locationservice/OsLocationServerDelegate", "com.functions.locationservice.service.OsLocationServerDelegateImpl",
            "/luckdraw/AppraiseCenterActivity", "com.module.luckdraw.activity.QjAppraiseCenterActivity",
            "/luckdraw/AwardActivity", "com.module.luckdraw.activity.QjAwardAnnouncementActivity",
            "/luckdraw/GroupAwardActivity", "com.module.luckdraw.activity.QjGroupAwardAnnouncementActivity",
            "/luckdraw/GroupProductDetailActivity", "com.module.luckdraw.activity.QjGroupProductDetailActivity",
            "/luckdraw/GroupRecordActivity", "com.module.luckdraw.activity.QjGroupRecordActivity",
            "/luckdraw/LuckDrawActivity", "com.module.luckdraw.activity.QjLuckDrawActivity",
            "/luckdraw/ProductDetailActivity", "com.module.luckdraw.activity.QjProductDetailActivity",
            "/luckdraw/RecordActivity", "com.module.luckdraw.activity.QjRecordActivity",
            "/luckdraw/server", "com.module.luckdraw.service.QjLuckDrawServiceImpl",
            "/main/FlashActivity", "com.pridenor.main.modules.flash.QjFlashActivity",
            "/main/FlashHotActivity", "com.pridenor.main.modules.flash.QjFlashHotActivity",
            "/main/MainActivity", "com.pridenor.main.main.activity.QjMainActivity",
            "/main/MasterActivity", "com.pridenor.main.modules.flash.QjMasterActivity",
            "/main/MasterHotActivity", "com.pridenor.main.modules.flash.QjMasterHotActivity",
            "/main/PrivacySetting", "com.pridenor.main.modules.settings.mvp.ui.activity.QjPrivacySettingActivity",
            "/main/aboutUs", "com.pridenor.main.modules.settings.mvp.ui.activity.QjAboutUsActivity",
            "/main/deskPlugIn", "com.pridenor.main.modules.desktoptools.act.QjAppWidgetSettingActivity",
            "/main/feedBack", "com.pridenor.main.modules.feedback.mvp.ui.activity.QjFeedBackActivity",
            "/main/helperCenter", "com.pridenor.main.modules.settings.mvp.ui.activity.QjHelperCenterActivity",
            "/mainUm/umpushReceiver", "com.pridenor.main.jpush.QjWeatherUmPushImpl",
            "/news/news", "com.module.weathernews.service.QjNewsDelegateImpl",
            "/orderList/user", "com.module.core.pay.activity.QjOrderListActivity",
            "/osstoolCallback/service", "com.pridenor.main.service.QjOssCallbackServerImpl",
            "/ossservice/OssServerDelegate", "com.jalriria.ossservice.service.OssServerDelegateImpl",
            "/paidCardPayFail/user", "com.module.core.pay.activity.QjPaidCardPayFailActivity",
            "/panorama/ScenicRecommendActivity", "com.module.panorama.ui.QjScenicRecommendActivity",
            "/panorama/service", "com.module.panorama.delegate.QjServiceDelegate",
            "/payPaidCard/user", "com.module.core.pay.activity.QjPayPaidCardActivity",
            "/paynine/user", "com.module.core.pay.activity.QjPay9Activity",
            "/paynineteen/user", "com.module.core.pay.activity.QjPay19Activity",
            "/paynineteen_old/user", "com.module.core.pay.activity.QjPay19ActivityOld",
            "/ranking_callback/server", "com.pridenor.weather.plugs.QjRankingCallbackServiceImpl",
            "/redPacket/RedPacketActivity", "com.module.redpacket.activity.QjRedPacketActivity",
            "/redPacket/server", "com.module.redpacket.service.QjRedPacketServiceImpl",
            "/setting/settingServiceImpl", "com.component.modifycity.service.QjSettingTabDelegateImpl",
            "/shareCallbackServer/share", "com.pridenor.weather.plugs.QjOsShareCallbackServerImpl",
            "/shareServer/share", "com.jalriria.component.share.QjShareServerDelegateImp",
            "/shopping/server", "com.module.shopping.service.QjShoppingServiceImpl",
            "/surrounding/service", "com.module.surrounding.QjSurroundingServiceImpl",
            "/upgrade/OsUpgradeServiceDelegate", "com.jalriria.upgrade.OsUpgradeServerDelegateImp",
            "/upgradeServerCallback/callback", "com.pridenor.main.service.QjUpgradeCallbackServiceImpl",
            "/user/service", "com.module.core.service.QjUserServiceImpl",
            "/usercenter/user", "com.module.core.pay.activity.QjPayCenterActivity",
            "/video/service", "com.module.video.service.QjVideoServiceImpl",
            "/voicenew/server", "com.module.voicenew.service.QjVoiceNewServiceImpl",
            "/voiceplay/service", "com.pridenor.weather.main.api.QjVoicePlayDelegateImpl",
            "/voiceplay_day/service", "com.pridenor.weather.business.voice.delegate.QjVoicePlayDayServiceImpl",
            "/voiceplay_day_widget/service", "com.pridenor.main.modules.desktoptools.voice.delegate.QjVoicePlayWidgetServiceImpl",
            "/voiceplay_month/service", "com.pridenor.weather.business.voice.delegate.QjVoicePlayMonthServiceImpl",
            "/voiceplaydetail/service", "com.module.voicebroadcast.delegate.QjServiceDelegate",
            "/weatherForcast/service", "com.pridenor.weather.business.delegate.QjFragmentDelegateImpl",
            "/weatherMain/service", "com.pridenor.main.delegate.QjWeatherMainDelegateImpl",
            "/weatherModule/moduleImplPath", "com.pridenor.main.service.QjEdSubCityServiceImpl",
            "/weatherModule/settingCallBack", "com.pridenor.main.service.QjSettingTabCallBackImpl",
            "/weatherServer/callback", "com.pridenor.weather.ad.service.QjCallbackAppServiceImpl",
            "/weatherServer/weather", "com.pridenor.weather.business.delegate.QjWeatherDelegateImpl",
            "/weatheranim/WeatherAnimService", "com.functions.weatheranim.service.WeatherAnimServiceImpl",
            "/weatheranimcallback/callback", "com.pridenor.weather.business.delegate.QjWeatherAnimCallbackServiceImpl",
            "/weathergraphic/service", "com.module.meteorogram.delegate.QjWeatherGraphicDelegateImpl",
            "/weatherlist/server", "com.module.weatherlist.service.QjWeatherListServiceImpl",
            "/webPage111/WebPanoramaService", "com.module.panorama.delegate.QjWebPanoramaServiceImpl"
    };

    /**
     * Created eagerly; nothing runs until init or the first lookup calls loadRoutes.
     */
    private static final ServiceLocator INSTANCE = new ServiceLocator();

    /**
     * Maps each provider class and each interface it implements, other than IProvider itself, to
     * its route path.
     */
    private final Map<Class<?>, String> servicePaths = new HashMap<>();
    /**
     * Providers made here when ARouter could not supply one, cached by the requested class.
     */
    private final Map<Class<?>, Object> directProviders = new HashMap<>();
    /**
     * The Application from init; null before init, and then passed as such to each provider's
     * init.
     */
    private Context context;
    /**
     * True only after ARouter.init has succeeded; until then lookups fall back to making providers
     * directly.
     */
    private boolean routerReady;
    /**
     * True once ROUTES has been scanned, even if ARouter could not take the routes yet.
     */
    private boolean routesLoaded;
    /** The routes were handed to ARouter (a look-up before the router starts must not keep them from it). */
    private boolean routesAdded;

    private ServiceLocator() {
    }

    /** Starts ARouter and hands it the program's routes. */
    public static synchronized void init(Application application) {
        // The context is replaced on every call, and the ARouter start is retried until one
        // attempt succeeds.
        INSTANCE.context = application;
        if (!INSTANCE.routerReady) {
            try {
                ARouter.init(application);
                INSTANCE.routerReady = true;
            } catch (Throwable e) {
                LogUtils2.e("ServiceLocator", "router init failed: " + e);
            }
        }
        // Runs whether or not the router started, so servicePaths is filled either way.
        INSTANCE.loadRoutes();
    }

    /**
     * All these static accessors return the same instance; none of them starts the router, which
     * only init does.
     */
    public static ServiceLocator getInstance() {
        return INSTANCE;
    }

    public static ServiceLocator get() {
        return INSTANCE;
    }

    public static ServiceLocator getDefault() {
        return INSTANCE;
    }

    public static ServiceLocator instance() {
        return INSTANCE;
    }

    public static ServiceLocator locator() {
        return INSTANCE;
    }

    public static ServiceLocator getRouter() {
        return INSTANCE;
    }

    public static ServiceLocator provideRouter() {
        return INSTANCE;
    }

    private synchronized void loadRoutes() {
        // Skips once the routes have reached ARouter, and skips repeated scans while the router is
        // down. With the router ready and nothing added yet it scans again, for example when
        // getService ran before init.
        if (routesAdded || (routesLoaded && !routerReady)) {
            return;
        }
        routesLoaded = true;
        // Insertion order keeps the groups in the order of ROUTES.
        Map<String, Map<String, RouteMeta>> groups = new LinkedHashMap<>();
        // Reads the array as path and class pairs; the i + 1 bound ignores an odd trailing entry.
        for (int i = 0; i + 1 < ROUTES.length; i += 2) {
            String path = ROUTES[i];
            Class<?> cls;
            try {
                // Single-argument Class.forName also runs the class's static initializer.
                cls = Class.forName(ROUTES[i + 1]);
            } catch (Throwable e) {
                // An unloadable class gets neither a route nor a service path.
                continue;
            }
            RouteType type;
            // Providers are checked first, so a class that is also an Activity or a Fragment is
            // routed as a provider.
            if (IProvider.class.isAssignableFrom(cls)) {
                type = RouteType.PROVIDER;
                // Each interface that extends IProvider maps to this path; when two providers
                // share an interface, the one later in ROUTES wins.
                for (Class<?> itf : allInterfaces(cls)) {
                    if (itf != IProvider.class && IProvider.class.isAssignableFrom(itf)) {
                        servicePaths.put(itf, path);
                    }
                }
                // The concrete class maps too, so getService works with the class as well as its
                // interface.
                servicePaths.put(cls, path);
            } else if (Activity.class.isAssignableFrom(cls)) {
                type = RouteType.ACTIVITY;
            } else if (androidx.fragment.app.Fragment.class.isAssignableFrom(cls)
                    || android.app.Fragment.class.isAssignableFrom(cls)) {
                type = RouteType.FRAGMENT;
            } else {
                // A class that is none of the three kinds keeps its path with an UNKNOWN type.
                type = RouteType.UNKNOWN;
            }
            // Routes are grouped by their first path segment, as ARouter does when it resolves a
            // path.
            String group = groupOf(path);
            Map<String, RouteMeta> metas = groups.get(group);
            if (metas == null) {
                metas = new HashMap<>();
                groups.put(group, metas);
            }
            metas.put(path, RouteMeta.build(type, cls, path, group, -1, Integer.MIN_VALUE));
        }
        // Without a router only servicePaths is kept; the groups are built again on the first call
        // after init succeeds.
        if (!routerReady) {
            return;
        }
        // Set before adding, so a group that fails is only logged and never retried.
        routesAdded = true;
        for (final Map<String, RouteMeta> metas : groups.values()) {
            try {
                ARouter.getInstance().addRouteGroup(new IRouteGroup() {
                    @Override
                    public void loadInto(Map<String, RouteMeta> atlas) {
                        // Each group copies its own map into ARouter's atlas when ARouter loads
                        // that group.
                        atlas.putAll(metas);
                    }
                });
            } catch (Throwable e) {
                LogUtils2.e("ServiceLocator", "route group not added: " + e);
            }
        }
        // Runs only here, the one time the program's groups reach ARouter.
        ensureRouterServices();
    }

    /**
     * ARouter finds its own interceptor and autowired services through tables that its compiler writes into the
     * APK's dex files; a run without dex files (Robolectric) has none, and page navigation then fails. They are
     * handed over here and ARouter's after-init step runs again. On a device they are already there.
     */
    private static void ensureRouterServices() {
        try {
            Class<?> inner = Class.forName("com.alibaba.android.arouter.launcher._ARouter");
            // A non-null static interceptorService means ARouter already found its own services,
            // so nothing is added.
            java.lang.reflect.Field field = inner.getDeclaredField("interceptorService");
            field.setAccessible(true);
            if (field.get(null) != null) {
                return;
            }
            final String interceptor = "/arouter/service/interceptor";
            final String autowired = "/arouter/service/autowired";
            // Registers the interceptor and autowired providers under the arouter group at the
            // paths ARouter looks them up by.
            ARouter.getInstance().addRouteGroup(atlas -> {
                atlas.put(interceptor, RouteMeta.build(RouteType.PROVIDER,
                        com.alibaba.android.arouter.core.InterceptorServiceImpl.class, interceptor, "arouter", -1, Integer.MIN_VALUE));
                atlas.put(autowired, RouteMeta.build(RouteType.PROVIDER,
                        com.alibaba.android.arouter.core.AutowiredServiceImpl.class, autowired, "arouter", -1, Integer.MIN_VALUE));
            });
            java.lang.reflect.Method afterInit = inner.getDeclaredMethod("afterInit");
            afterInit.setAccessible(true);
            // Reruns ARouter's private after-init step so it picks up the services just
            // registered; any reflection failure is only logged.
            afterInit.invoke(null);
        } catch (Throwable e) {
            LogUtils2.e("ServiceLocator", "router services not set: " + e);
        }
    }

    static String groupOf(String path) {
        // Searches from index 1, past the leading '/', so /luckdraw/server gives luckdraw, and
        // /main, with no second slash, gives main.
        int end = path.indexOf('/', 1);
        // The path must start with '/'. An empty path makes substring(1) throw, which is why build
        // checks for empty first.
        return end > 0 ? path.substring(1, end) : path.substring(1);
    }

    private static List<Class<?>> allInterfaces(Class<?> cls) {
        List<Class<?>> out = new ArrayList<>();
        // Walks the class and each superclass, since getInterfaces returns only directly declared
        // interfaces.
        for (Class<?> c = cls; c != null; c = c.getSuperclass()) {
            for (Class<?> itf : c.getInterfaces()) {
                addInterface(itf, out);
            }
        }
        return out;
    }

    private static void addInterface(Class<?> itf, List<Class<?>> out) {
        // The contains check skips interfaces already reached by another route; the recursion then
        // adds super-interfaces depth first.
        if (out.contains(itf)) {
            return;
        }
        out.add(itf);
        for (Class<?> parent : itf.getInterfaces()) {
            addInterface(parent, out);
        }
    }

    /** The provider that implements {@code service}, or null when the program has none. */
    @SuppressWarnings("unchecked")
    public <T> T getService(Class<? extends T> service) {
        if (service == null) {
            return null;
        }
        // Loads routes on demand, so a lookup before init still finds the provider paths.
        loadRoutes();
        String path = servicePaths.get(service);
        if (path != null && routerReady) {
            try {
                // Navigating to a provider path returns ARouter's provider instance.
                Object provider = ARouter.getInstance().build(path).navigation();
                if (provider != null) {
                    return (T) provider;
                }
            } catch (Throwable e) {
                // A failed or null navigation falls through to making the provider directly below.
                LogUtils2.e("ServiceLocator", "no provider for " + service.getName() + ": " + e);
            }
        }
        if (path != null) {
            // Reached when the router is down, or when ARouter gave nothing for a known path.
            return (T) directProvider(service, path);
        }
        if (routerReady) {
            try {
                // An interface with no path in ROUTES is looked up by ARouter by class; any
                // failure yields null.
                return ARouter.getInstance().navigation(service);
            } catch (Throwable ignored) {
                return null;
            }
        }
        return null;
    }

    /** Without a router the provider is made here once, like ARouter does. */
    private synchronized Object directProvider(Class<?> service, String path) {
        // A cached provider is returned as is, without calling its init again.
        Object provider = directProviders.get(service);
        if (provider != null) {
            return provider;
        }
        // Finds the first ROUTES entry with this path, then stops, whether or not construction
        // worked.
        for (int i = 0; i + 1 < ROUTES.length; i += 2) {
            if (!ROUTES[i].equals(path)) {
                continue;
            }
            try {
                // Needs a no-argument constructor; it may be private, as getDeclaredConstructor
                // also finds that.
                provider = Class.forName(ROUTES[i + 1]).getDeclaredConstructor().newInstance();
                if (provider instanceof IProvider) {
                    ((IProvider) provider).init(context);
                }
                // Only cached after init returns, so a construction that threw is tried again on
                // the next call.
                directProviders.put(service, provider);
            } catch (Throwable e) {
                LogUtils2.e("ServiceLocator", "provider not made: " + e);
            }
            break;
        }
        return provider;
    }

    public <T> T get(Class<? extends T> service) {
        return getService(service);
    }

    public <T> T lookup(Class<? extends T> service) {
        return getService(service);
    }

    public <T> T findService(Class<? extends T> service) {
        return getService(service);
    }

    /** A postcard for the page or provider at {@code path}. */
    public Postcard build(String path) {
        // Loads routes first so that a path built right after init can resolve.
        loadRoutes();
        if (routerReady) {
            return ARouter.getInstance().build(path);
        }
        // Without a router, gives a bare postcard with the path and its group; a null or empty
        // path gets the empty group.
        return new Postcard(path, path == null || path.isEmpty() ? "" : groupOf(path));
    }

    public Postcard route(String path) {
        return build(path);
    }

    /** Fills the {@code @Autowired} fields of a page or provider. */
    public void register(Object target) {
        inject(target);
    }

    public void addActivity(Object target) {
        inject(target);
    }

    public void inject(Object target) {
        // Without a router, with a null target, or when injection fails, the target is left as it
        // is.
        if (routerReady && target != null) {
            try {
                ARouter.getInstance().inject(target);
            } catch (Throwable ignored) {
                // nothing to inject
            }
        }
    }
}
