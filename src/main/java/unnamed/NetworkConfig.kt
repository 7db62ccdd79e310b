/*
 * Supplies HTTP client setup: the constructor fills an interceptor list and a converter list, and
 * the getters expose them with AppConfig2's base URL and no cache.
 */
package unnamed

import okhttp3.Cache
import okhttp3.Interceptor
import retrofit2.Converter
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

class NetworkConfig {

    @JvmField
    var interceptors: MutableList<Interceptor>? = null

    @JvmField
    var converterFactories: MutableList<Converter.Factory>? = null

    init {
        initInterceptors()
        initConverterFactories()
    }

    /**
     * Falls back to a new empty list that is never stored, so anything added to it is lost.
     */
    fun getInterceptors(): MutableList<Interceptor> = interceptors ?: mutableListOf()

    fun getConverterFactories(): MutableList<Converter.Factory>? = converterFactories

    fun initInterceptors() {
        interceptors = mutableListOf()
        interceptors?.add(HeaderInterceptor())
    }

    fun initConverterFactories() {
        converterFactories = mutableListOf()
        // Scalars is added before Gson, so Retrofit tries it first.
        converterFactories?.add(ScalarsConverterFactory.create())
        converterFactories?.add(GsonConverterFactory.create())
    }

    fun getBaseUrl(): String {
        return AppConfig2.getBaseUrl()
    }

    fun getCache(): Cache? {
        return null
    }
}
