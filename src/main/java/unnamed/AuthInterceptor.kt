/*
 * An OkHttp interceptor that adds nothing: it proceeds with the original request and returns its
 * response.
 */
package unnamed

import okhttp3.Interceptor
import okhttp3.Response

/** The service factory's sign-in interceptor: the token header's name is hidden, so the request goes on as it is. */
class AuthInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response = chain.proceed(chain.request())
}
