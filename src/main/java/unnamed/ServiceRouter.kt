/*
 * Keeps no state: getInstance returns ServiceLocator's own singleton, as a static call for Java
 * callers.
 */
package unnamed

/** The providers by interface, under the name some helpers use: the same as [ServiceLocator]. */
object ServiceRouter {
    @JvmStatic
    fun getInstance(): ServiceLocator = ServiceLocator.getInstance()
}
