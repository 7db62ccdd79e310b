/*
 * Forwards to the RetrofitManager singleton for its current base URL.
 */
package unnamed

/** The base URL of the app's servers as the network settings read it: the setting RetrofitManager holds. */
object AppConfig2 {
    @JvmStatic
    fun getBaseUrl(): String = RetrofitManager.getInstance().getBaseUrl()
}
