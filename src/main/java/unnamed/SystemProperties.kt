/*
 * getString turns a SecurityException into null. getBoolean accepts only "true" in any letter
 * case, so "yes" reads false and a missing property gives the default.
 */
package unnamed

/** JVM system properties as the coroutine debug settings read them. */
internal object SystemProperties {
    fun getString(name: String): String? = try { System.getProperty(name) } catch (e: SecurityException) { null }

    fun getBoolean(name: String, default: Boolean): Boolean = getString(name)?.toBoolean() ?: default
}
