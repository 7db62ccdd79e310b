/*
 * Acts as the application-wide delegate. The constructor loads AppConfigModule instances through
 * PluginLoader and lets each module add app lifecycle listeners and activity callbacks to two
 * shared lists; later lifecycle calls fan out to those lists. onCreate builds the AppComponent
 * from a config that every module contributes to, injects this object, registers all callbacks and
 * then forwards onCreate to the listeners. onTerminate unregisters everything, notifies the
 * listeners and clears every field. The calls are expected in the order constructor,
 * attachBaseContext, onCreate, onTerminate.
 */
package unnamed;

import android.app.Application;
import android.content.ComponentCallbacks2;
import android.content.Context;
import android.content.res.Configuration;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

/**
 * AppLifecycle 的实现类, 也是 Application 的全面托管类
 */
public class AppDelegate implements SourceProvider, AppLifecycle2 {

    /**
     * Set in onCreate and cleared in onTerminate. getSource reads it only to name the application
     * class in its message, and names Application itself while this field is still null.
     */
    public Application application;
    /**
     * 加载的配置模块，onCreate 后置空
     */
    public List<AppConfigModule> modules;
    public AppComponent appComponent;
    public ComponentCallbacks2 componentCallbacks;
    
    /**
     * Neither this field nor innerActivityCallbacks is assigned in this class. onCreate registers
     * whatever they hold after appComponent.inject(this), and onTerminate unregisters each one
     * only if it is non-null.
     */
    public Application.ActivityLifecycleCallbacks activityCallbacks;
    public Application.ActivityLifecycleCallbacks innerActivityCallbacks;
    public List<Application.ActivityLifecycleCallbacks> extraActivityCallbacks = new ArrayList<>();
    /**
     * 维护独立 Application Lifecycle
     */
    public List<AppLifecycle2> extraAppLifecycle = new ArrayList<>();

    /**
     * Must run before attachBaseContext, because that method reaches only listeners already in
     * extraAppLifecycle. The module list is kept until onCreate uses it for the global config.
     */
    public AppDelegate(@NonNull Context context) {
        // 加载所有 AppConfigModule 实现
        this.modules = new PluginLoader(context).loadFromMetaData();

        // 遍历 AppConfigModule 实现类集合，处理 AppLifecycle 和 ActivityLifecycle 注入
        for (AppConfigModule module : modules) {
            // Modules append in load order, which becomes the order in which listeners are called
            // and callbacks are registered.
            module.injectAppLifecycle(context, extraAppLifecycle); // 添加 AppLifecycle
            module.injectActivityLifecycle(context, extraActivityCallbacks); // 添加 ActivityLifecycle
        }
    }

    /**
     * 将 attachBaseContext 分发给所有 AppLifecycle
     */
    @Override
    public void attachBaseContext(@NonNull Context base) {
        for (AppLifecycle2 lifecycle : this.extraAppLifecycle) {
            lifecycle.attachBaseContext(base);
        }
    }

    /**
     * 获取 AppComponent 全局实例（先做非空检查）
     */
    @NonNull
    @Override
    public AppComponent getSource() {
        Preconditions.checkNotNullWithTemplate(this.appComponent, StringDecoder.decode(new byte[]{}, new byte[]{}), AppComponent.class.getName(), getClass().getName(), (null == application ? Application.class : application.getClass()).getName());
        return this.appComponent;
    }

    @Override
    public void onCreate(@NonNull Application application) {
        this.application = application;

        // 构建全局 GlobalConfig 配置并创建 AppComponent
        this.appComponent = DaggerAppComponent
                .builder()
                .application(this.application) // 设置 Application
                .globalConfig(this.buildComponent(this.application, modules)) // 应用全局配置
                .build();

        // 将 AppDelegate 自身注入 AppComponent
        this.appComponent.inject(this);

        // 将 modules 存入 AppComponent 的 extras，并置空当前引用
        this.appComponent.extras().put(PrefixedCache.buildKey(AppConfigModule.class.getName()), modules);
        // From here on, the module list is held only in the component's extras, under a key that
        // PrefixedCache builds from the AppConfigModule class name.
        this.modules = null;

        // 注册 Activity 生命周期回调
        this.application.registerActivityLifecycleCallbacks(this.activityCallbacks);
        // These two are registered before the module-supplied callbacks, so the platform calls
        // them first for each activity event.
        this.application.registerActivityLifecycleCallbacks(this.innerActivityCallbacks);
        // 依次注册外部扩展的 ActivityLifecycleCallbacks
        for (Application.ActivityLifecycleCallbacks lifecycle : extraActivityCallbacks) {
            this.application.registerActivityLifecycleCallbacks(lifecycle);
        }

        // 注册 ComponentCallbacks2
        this.componentCallbacks = new EmptyComponentCallbacks(this.application, appComponent);
        this.application.registerComponentCallbacks(componentCallbacks);

        // 依次回调 AppLifecycle.onCreate
        for (AppLifecycle2 lifecycle : this.extraAppLifecycle) {
            // Listeners are notified last, after the component and every callback exist, so
            // getSource already returns the component when they call it.
            lifecycle.onCreate(this.application);
        }
    }

    /**
     * Its constructor and all three callbacks are empty, and it does not keep the arguments passed
     * in.
     */
    public static class EmptyComponentCallbacks implements ComponentCallbacks2 {

        public EmptyComponentCallbacks(Application application, AppComponent appComponent) {
        }

        @Override
        public void onConfigurationChanged(Configuration newConfig) {

        }

        @Override
        public void onLowMemory() {

        }

        @Override
        public void onTrimMemory(int level) {

        }
    }

    /**
     * Unregisters through the application stored by onCreate, not through the argument. Listeners
     * receive onTerminate only after all callbacks are removed.
     */
    @Override
    public void onTerminate(@NonNull Application application) {
        if (this.activityCallbacks != null) {
            this.application.unregisterActivityLifecycleCallbacks(this.activityCallbacks);
        }
        if (this.innerActivityCallbacks != null) {
            this.application.unregisterActivityLifecycleCallbacks(this.innerActivityCallbacks);
        }
        if (this.componentCallbacks != null) {
            this.application.unregisterComponentCallbacks(this.componentCallbacks);
        }
        if (this.extraActivityCallbacks != null && this.extraActivityCallbacks.size() > 0) {
            for (Application.ActivityLifecycleCallbacks lifecycle : this.extraActivityCallbacks) {
                this.application.unregisterActivityLifecycleCallbacks(lifecycle);
            }
        }
        if (this.extraAppLifecycle != null && this.extraAppLifecycle.size() > 0) {
            for (AppLifecycle2 lifecycle : this.extraAppLifecycle) {
                lifecycle.onTerminate(this.application);
            }
        }
        this.appComponent = null;
        this.activityCallbacks = null;
        this.innerActivityCallbacks = null;
        this.extraActivityCallbacks = null;
        this.componentCallbacks = null;
        this.extraAppLifecycle = null;
        this.application = null;
    }

    /**
     * 由各配置模块填充构建器并生成全局配置
     * @param context 上下文
     * @param modules 配置模块列表
     * @return 全局配置
     */
    public final GlobalConfigBuilderHolder buildComponent(Context context, List<AppConfigModule> modules) {
        // Each module receives the same builder, in list order, before build() makes the single
        // config. An empty list builds with no module options applied, and a null list throws
        // NullPointerException at the loop.
        GlobalConfigBuilderHolder.GlobalConfigBuilder builder = GlobalConfigBuilderHolder.builder();
        for (AppConfigModule module : modules) {
            module.applyOptions(context, builder);
        }
        return builder.build();
    }
}
