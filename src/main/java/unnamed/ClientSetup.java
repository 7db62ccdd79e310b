/*
 * Only holds three single-method hooks. Each gets a Context plus a builder or cache directory and
 * returns nothing, so any change must be made on that object.
 */
package unnamed;

import android.content.Context;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

/** Hooks a module gives the global options to adjust the network clients as they are built. */
public final class ClientSetup {
    private ClientSetup() {
    }

    public interface RetrofitConfigurer {
        void configRetrofit(Context context, Retrofit.Builder builder);
    }

    public interface OkHttpConfigurer {
        void configOkhttp(Context context, OkHttpClient.Builder builder);
    }

    /** Adjusts the response cache (its directory and size). */
    public interface CacheConfigurer {
        void configCache(Context context, java.io.File cacheDir);
    }
}
