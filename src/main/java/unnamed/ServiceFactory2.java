/*
 * A static shortcut to RetrofitManager.create; each call makes a new service from the current
 * Retrofit.
 */
package unnamed;

/** Makes the Retrofit services of the app's servers ({@link RetrofitManager}). */
public final class ServiceFactory2 {
    private ServiceFactory2() {
    }

    public static <T> T create(Class<T> service) {
        return RetrofitManager.getInstance().create(service);
    }
}
