/*
 * Extends the repository manager with a context getter and a nested contract for building services
 * from a Retrofit instance.
 */
package unnamed

import android.content.Context
import retrofit2.Retrofit

interface ServiceFactory3 : com.jess.arms.integration.IRepositoryManager {
    override fun <T> createService(service: Class<T>): T

    fun getContext(): Context?

    interface RetrofitServiceFactory {
        fun <T> createService(retrofit: Retrofit, serviceClass: Class<T>): T
    }
}
