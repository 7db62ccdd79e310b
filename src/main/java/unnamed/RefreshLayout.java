/*
 * of() adapts any SmartRefreshLayout RefreshLayout to this app type, wrapping it only when needed.
 */
package unnamed;

/** The app's name for a pull-to-refresh layout (SmartRefreshLayout's RefreshLayout). */
public interface RefreshLayout extends com.scwang.smart.refresh.layout.api.RefreshLayout {
    /** The given layout as this type (a forwarding view of it when it isn't one). */
    static RefreshLayout of(com.scwang.smart.refresh.layout.api.RefreshLayout layout) {
        // Null stays null, and a layout already of this type is returned unchanged with no proxy
        // built.
        if (layout == null || layout instanceof RefreshLayout) {
            return (RefreshLayout) layout;
        }
        // The proxy forwards every call, equals, hashCode and toString included, to the layout; it
        // is not the layout itself, so it cannot be cast to a View.
        return (RefreshLayout) java.lang.reflect.Proxy.newProxyInstance(RefreshLayout.class.getClassLoader(),
                new Class<?>[]{RefreshLayout.class}, (proxy, method, args) -> {
                    try {
                        return method.invoke(layout, args);
                    } catch (java.lang.reflect.InvocationTargetException e) {
                        // Callers see the layout's own exception instead of
                        // InvocationTargetException.
                        throw e.getCause();
                    }
                });
    }
}
