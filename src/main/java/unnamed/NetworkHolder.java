/*
 * Hands callers the Retrofit of the shared RetrofitManager, reading it from the manager on each
 * getRetrofit call. RetrofitInstance holds that manager from class load.
 */
package unnamed;

import retrofit2.Retrofit;

/** The app's Retrofit for its servers ({@link RetrofitManager}). */
public final class NetworkHolder {
    private static final NetworkHolder INSTANCE = new NetworkHolder();
    public static final RetrofitManager RetrofitInstance = RetrofitManager.getInstance();

    private NetworkHolder() {
    }

    public static NetworkHolder getInstance() {
        return INSTANCE;
    }

    public Retrofit getRetrofit() {
        return RetrofitManager.getInstance().getRetrofit();
    }
}
