/*
 * Both the interface and RepositoryManager serve the MVP models. createService wraps each Retrofit
 * service in a dynamic proxy, and instance is the one shared object.
 */
package unnamed

import io.reactivex.Observable
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Proxy

/** The data store the MVP models reach the servers through (the app's names for the MVP base's repository). */
interface IRepositoryManager : com.jess.arms.integration.IRepositoryManager

/** Gives the models the Retrofit services of the app's servers (RetrofitManager's server). */
class RepositoryManager : IRepositoryManager, ServiceFactory3 {
    /**
     * The server's service; a call Retrofit cannot build (a request whose path is hidden in this build) reaches the
     * model's observer as an error instead of throwing in the page.
     */
    override fun <T> createService(service: Class<T>): T {
        // An IllegalArgumentException that Retrofit raises when a method is invoked arrives
        // wrapped inside the proxy's handler, not here.
        val real = RetrofitManager.getInstance().retrofit.create(service)
        @Suppress("UNCHECKED_CAST")
        return Proxy.newProxyInstance(service.classLoader, arrayOf(service)) { _, method, args ->
            try {
                // The proxy passes null args for methods without parameters, hence the empty
                // array.
                method.invoke(real, *(args ?: emptyArray()))
            } catch (e: InvocationTargetException) {
                val cause = e.targetException
                // Only methods that return Observable turn that error into Observable.error; other
                // return types and other exceptions are rethrown unwrapped.
                if (cause is IllegalArgumentException && method.returnType == Observable::class.java) Observable.error<Any>(cause)
                else throw cause
            }
        } as T
    }

    override fun getContext(): android.content.Context? = AppContextProvider.getContext()

    companion object {
        @JvmStatic
        val instance = RepositoryManager()
    }
}
