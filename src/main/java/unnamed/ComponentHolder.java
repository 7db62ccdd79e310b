/*
 * Finds a page's mPresenter field and presenter type by reflection, then builds the presenter from
 * the first public constructor whose every parameter it can fill. Models come from a static
 * registry keyed by class, or else from a public constructor taking nothing or the app component.
 * Registrations run in class initializers, so an injection sees only the models registered before
 * it.
 */
package unnamed;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;
import java.util.function.Function;

/**
 * The page component of an MVP page ({@code builder().appComponent(..).activity(page).build().inject(page)}): it gives
 * the page its presenter, made from the page's presenter type with its model and the page as the presenter's view.
 * A model is the registered one for its type ({@link #registerModel}), else its class made with no argument or with
 * the app component.
 */
public final class ComponentHolder {
    /**
     * A plain HashMap filled from static initializers; a second registration for the same class
     * replaces the first.
     */
    private static final Map<Class<?>, Function<AppComponent, ?>> MODELS = new HashMap<>();

    static {
        // the typhoon page's model (details)
        registerModel(unnamed.ITyphoonDetailModel.class,
                app -> new com.pridenor.weather.business.typhoon.mvp.model.QjTyphoonDetailModel(RepositoryManager.getInstance()));
    }

    private ComponentHolder() {
    }

    /**
     * The lookup uses the constructor parameter's declared class as the key, so a factory serves
     * only parameters declared with exactly that type.
     */
    public static <M> void registerModel(Class<M> type, Function<AppComponent, ? extends M> factory) {
        MODELS.put(type, factory);
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private AppComponent appComponent;
        private Object activity;

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = appComponent;
            return this;
        }

        public Builder activity(Object activity) {
            this.activity = activity;
            return this;
        }

        public Component build() {
            return new Component(appComponent, activity);
        }
    }

    public static final class Component {
        private final AppComponent appComponent;
        private final Object activity;

        Component(AppComponent appComponent, Object activity) {
            this.appComponent = appComponent;
            this.activity = activity;
        }

        /** Sets the target's {@code mPresenter} when it has none yet. */
        public void inject(Object target) {
            try {
                Field field = presenterField(target.getClass());
                // An already set presenter is kept, so a second injection does nothing.
                if (field == null || field.get(target) != null) {
                    return;
                }
                Class<?> type = presenterType(target.getClass());
                Object presenter = type == null ? null : create(type, target);
                if (presenter != null && field.getType().isInstance(presenter)) {
                    field.set(target, presenter);
                }
            } catch (ReflectiveOperationException | RuntimeException e) {
                // Failures are only logged, including an exception thrown by a constructor, and
                // the page's presenter stays unset.
                LogUtils2.w("ComponentHolder", "no presenter for " + target.getClass().getSimpleName() + ": " + e);
            }
        }

        private Object create(Class<?> type, Object view) throws ReflectiveOperationException {
            // getConstructors returns public constructors in no set order, so when several fit,
            // which one wins is not fixed.
            for (Constructor<?> c : type.getConstructors()) {
                Class<?>[] params = c.getParameterTypes();
                Object[] args = new Object[params.length];
                boolean ok = true;
                for (int i = 0; i < params.length && ok; i++) {
                    // The view is tried first, then the app component, then a model, so a
                    // parameter typed Object always takes the view.
                    if (params[i].isInstance(view)) {
                        args[i] = view;
                    } else if (appComponent != null && params[i].isInstance(appComponent)) {
                        args[i] = appComponent;
                    } else {
                        args[i] = model(params[i]);
                        // A parameter that no source can fill rejects this constructor, and the
                        // next one is tried. If none fits, the result is null.
                        ok = args[i] != null;
                    }
                }
                if (ok) {
                    return c.newInstance(args);
                }
            }
            return null;
        }

        private Object model(Class<?> type) throws ReflectiveOperationException {
            Function<AppComponent, ?> f = MODELS.get(type);
            if (f != null) {
                // The factory is called on every request, not cached here.
                return f.apply(appComponent);
            }
            // An unregistered interface or abstract type can't be made, which rejects the
            // constructor that needs it.
            if (type.isInterface() || Modifier.isAbstract(type.getModifiers())) {
                return null;
            }
            // Takes the first public constructor that has no parameters or one the app component
            // fits; any other shape gives null.
            for (Constructor<?> c : type.getConstructors()) {
                Class<?>[] p = c.getParameterTypes();
                if (p.length == 0) {
                    return c.newInstance();
                }
                if (p.length == 1 && appComponent != null && p[0].isInstance(appComponent)) {
                    return c.newInstance(appComponent);
                }
            }
            return null;
        }
    }

    private static Field presenterField(Class<?> type) {
        // Walks up the class chain, so the nearest class declaring mPresenter wins. setAccessible
        // lets a private field be written.
        for (Class<?> c = type; c != null; c = c.getSuperclass()) {
            try {
                Field f = c.getDeclaredField("mPresenter");
                f.setAccessible(true);
                return f;
            } catch (NoSuchFieldException ignored) {
                // look in the super class
            }
        }
        return null;
    }

    /** The presenter type argument of the page's MVP base class (e.g. BaseActivity&lt;P&gt;). */
    private static Class<?> presenterType(Class<?> type) {
        // Example: a page extending BaseActivity of P, where P is a class, gives P. A type
        // variable or interface argument is skipped and the search moves up a level. Generic
        // interfaces are never examined.
        for (Class<?> c = type; c != null && c != Object.class; c = c.getSuperclass()) {
            Type t = c.getGenericSuperclass();
            if (t instanceof ParameterizedType) {
                for (Type arg : ((ParameterizedType) t).getActualTypeArguments()) {
                    if (arg instanceof Class && !((Class<?>) arg).isInterface()) {
                        return (Class<?>) arg;
                    }
                }
            }
        }
        return null;
    }
}
