/*
 * Builds API service objects on demand and keeps one per interface, keyed by canonical name, in a
 * cache created on first use from cacheBuilder. A fallback factory, when set, gets the first
 * chance to build the service. Otherwise a dynamic proxy routes calls to a
 * ServiceInvocationHandler around the Retrofit instance. getContext returns the stored
 * application.
 */
package unnamed;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import dagger.Lazy;

import io.rx_cache2.internal.RxCache;

import java.lang.reflect.Proxy;

import retrofit2.Retrofit;

public class RetrofitServiceFactory implements ServiceFactory3 {

    public Lazy<Retrofit> retrofit;
    public Cache2.Builder cacheBuilder;
    public Cache2<String, Object> cache;
    public Application application;
    @Nullable public ServiceFactory3.RetrofitServiceFactory fallbackFactory;
    public Lazy<RxCache> rxCache;

    /**
     * Synchronized so that concurrent first calls for one interface build and store a single
     * object; cacheBuilder is read only on the first call, and retrofit only on a cache miss.
     */
    @Override
    @NonNull
    public synchronized <T> T createService(@NonNull Class<T> serviceClass) {
        if (cache == null) {
            cache = cacheBuilder.build(MemoryCacheSizer.SMALL_CACHE);
        }
        Preconditions.checkNotNullWithMessage(cache, StringDecoder.decode(new byte[] {}, new byte[] {}));
        Object callReturnValue = cache.get(serviceClass.getCanonicalName());
        if (callReturnValue == null) {
            if (fallbackFactory != null) {
                callReturnValue = fallbackFactory.createService(retrofit.get(), serviceClass);
            }
            // Also reached when the fallback factory returns null.
            if (callReturnValue == null) {
                callReturnValue = Proxy.newProxyInstance(serviceClass.getClassLoader(),
                        new Class<?>[] {serviceClass},
                        new ServiceInvocationHandler(retrofit.get(), serviceClass));
            }
            cache.put(serviceClass.getCanonicalName(), callReturnValue);
        }
        return (T) callReturnValue;
    }

    @Override
    @NonNull
    public Context getContext() {
        return application;
    }
}
