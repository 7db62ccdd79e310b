/*
 * Returns itself as environment so callers can chain through to the RetrofitManager singleton's
 * settings.
 */
package unnamed

/** The server environment in use: this build has one, the setting RetrofitManager holds (`environment.getConfig().getBaseUrl()`). */
object ApiConfig {
    @JvmStatic
    val environment: ApiConfig get() = this

    fun getConfig(): RetrofitManager = RetrofitManager.getInstance()
}
