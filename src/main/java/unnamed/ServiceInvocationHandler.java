/*
 * A dynamic-proxy handler that creates the Retrofit service on the first call, then forwards every
 * call to it by reflection.
 */
package unnamed;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import retrofit2.Retrofit;

/** Calls a Retrofit service, made on its first call (the service proxy of {@link RetrofitServiceFactory}). */
public class ServiceInvocationHandler implements InvocationHandler {
    private final Retrofit retrofit;
    private final Class<?> serviceClass;
    private Object service;

    public ServiceInvocationHandler(Retrofit retrofit, Class<?> serviceClass) {
        this.retrofit = retrofit;
        this.serviceClass = serviceClass;
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        if (service == null) {
            service = retrofit.create(serviceClass);
        }
        try {
            // Object methods such as toString also reach the service.
            return method.invoke(service, args);
        } catch (InvocationTargetException e) {
            // Unwraps the reflection wrapper, so callers see the service's own exception, for
            // example an IOException.
            throw e.getCause();
        }
    }
}
