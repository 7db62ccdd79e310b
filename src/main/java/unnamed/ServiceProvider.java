/*
 * Hands out one shared instance and forwards every lookup to ServiceLocator, so it keeps no state
 * of its own and returns whatever ServiceLocator returns.
 */
package unnamed;

/** The app's service registry as the location helpers name it ({@link ServiceLocator}). */
public final class ServiceProvider {
    private static final ServiceProvider INSTANCE = new ServiceProvider();

    public static ServiceProvider getInstance() {
        return INSTANCE;
    }

    public <T> T getService(Class<? extends T> service) {
        return ServiceLocator.getInstance().getService(service);
    }
}
