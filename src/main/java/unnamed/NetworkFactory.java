/*
 * Static builders for the app's networking stack. They produce an OkHttpClient with timeouts,
 * interceptors and a dispatcher, a Retrofit on that client with RxJava2 call adapters and Gson
 * conversion, an RxCache with Gson-backed persistence, and an RxErrorHandler. Each optional
 * configurer receives the half-built builder at a fixed point, which decides what it can override.
 */
package unnamed;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.Gson;

import io.rx_cache2.internal.RxCache;
import io.victoralbertos.jolyglot.GsonSpeaker;

import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;

import okhttp3.Dispatcher;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Response;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public abstract class NetworkFactory {
    public static Retrofit createRetrofit(Application application,
                                          @Nullable RetrofitConfigurer configurer,
                                          Retrofit.Builder builder,
                                          OkHttpClient client,
                                          HttpUrl baseUrl,
                                          Gson gson) {
        // The configurer runs after the base URL and client are set, so it can replace either.
        // Because Retrofit tries factories in the order they were added, adapter or converter
        // factories it adds are consulted before the RxJava2 and Gson ones added next.
        builder.baseUrl(baseUrl)
                .client(client);
        if (configurer != null) {
            configurer.configure(application, builder);
        }
        builder.addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(gson));

        return builder.build();
    }

    public static Retrofit.Builder newRetrofitBuilder() {
        return new Retrofit.Builder();
    }

    public static File getCacheDir(File cacheDir) {
        // Creates a subdirectory with a decoded name under the given directory, passed through
        // StorageUtils.ensureDirectory.
        return StorageUtils.ensureDirectory(new File(cacheDir, StringDecoder.decode(new byte[]{}, new byte[]{})));
    }

    public static RxErrorHandler createErrorHandler(Application application,
                                                    ResponseErrorListener listener) {
        return RxErrorHandler.builder()
                .with(application)
                .responseErrorListener(listener)
                .build();
    }

    /**
     * A non-null RxCache from the configurer is returned as is. Otherwise, when there is no
     * configurer or it returns null, the same builder, including anything the configurer set on
     * it, persists to cacheDir with Gson.
     */
    public static RxCache createRxCache(Application application,
                                        @Nullable CacheConfigurer configurer,
                                        File cacheDir,
                                        Gson gson) {
        RxCache.Builder builder = new RxCache.Builder();
        RxCache rxCache = null;
        if (configurer != null) {
            rxCache = configurer.configure(application, builder);
        }
        if (rxCache != null) {
            return rxCache;
        }
        return builder.persistence(cacheDir, new GsonSpeaker(gson));
    }

    public static OkHttpClient createOkHttpClient(Application application,
                                                  @Nullable OkHttpConfigurer configurer,
                                                  OkHttpClient.Builder builder,
                                                  Interceptor interceptor,
                                                  @Nullable List<Interceptor> interceptors,
                                                  @Nullable NetworkInterceptor networkInterceptor,
                                                  ExecutorService executorService) {
        // interceptor is a network interceptor, so it runs once per network request, after all
        // application interceptors.
        builder.connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(10, TimeUnit.SECONDS)
                .addNetworkInterceptor(interceptor);
        if (networkInterceptor != null) {
            // Added as an application interceptor ahead of the extra list, so the request it
            // substitutes is what later interceptors see.
            builder.addInterceptor(chain -> NetworkFactory.intercept(networkInterceptor, chain));
        }
        if (interceptors != null) {
            for (Interceptor extraInterceptor : interceptors) {
                builder.addInterceptor(extraInterceptor);
            }
        }
        // Calls are dispatched on the supplied executor.
        builder.dispatcher(new Dispatcher(executorService));

        // The configurer runs last, so it can change the timeouts or dispatcher or append more
        // interceptors.
        if (configurer != null) {
            configurer.configure(application, builder);
        }

        return builder.build();
    }

    public static Response intercept(NetworkInterceptor networkInterceptor,
                                     Interceptor.Chain chain) throws IOException {
        // The chain continues with the request handleRequest returns, not the original one.
        return chain.proceed(networkInterceptor.handleRequest(chain, chain.request()));
    }

    public static OkHttpClient.Builder newOkHttpBuilder() {
        return new OkHttpClient.Builder();
    }

    public interface RetrofitConfigurer {
        void configure(@NonNull Context context, @NonNull Retrofit.Builder builder);
    }

    /**
     * Returning null makes createRxCache fall back to the default Gson persistence.
     */
    public interface CacheConfigurer {
        RxCache configure(@NonNull Context context, @NonNull RxCache.Builder builder);
    }

    public interface OkHttpConfigurer {
        void configure(@NonNull Context context, @NonNull OkHttpClient.Builder builder);
    }
}
