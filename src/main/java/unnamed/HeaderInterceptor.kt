/*
 * Passes every request to the next interceptor unchanged and returns its response; it adds or
 * removes no header.
 */
package unnamed

import okhttp3.Interceptor
import okhttp3.Response

/**
 * The network settings' header interceptor: the app's common request headers are built by its signing helper,
 * whose header names are hidden strings; this build knows none, so the request goes on as it is.
 */
class HeaderInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response = chain.proceed(chain.request())
}
