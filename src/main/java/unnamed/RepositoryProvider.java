/*
 * Each createService call asks Retrofit for a new service and returns null when RetrofitManager
 * has no Retrofit yet, so callers must check for null.
 */
package unnamed;

import com.jess.arms.integration.IRepositoryManager;

import retrofit2.Retrofit;

/** The home models' data repository: the weather server's Retrofit services (base address from RetrofitManager). */
public class RepositoryProvider implements IRepositoryManager {
    @Override
    public <T> T createService(Class<T> service) {
        Retrofit retrofit = RetrofitManager.getInstance().getRetrofit();
        return retrofit == null ? null : retrofit.create(service);
    }
}
