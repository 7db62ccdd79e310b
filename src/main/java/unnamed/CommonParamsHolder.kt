/*
 * instance is a getter that reads ConfigHolder.getInstance() on every access.
 */
package unnamed

/** The common request parameters of the current city: ConfigHolder's (its userInfo map). */
object CommonParamsHolder {
    @JvmStatic
    val instance: ConfigHolder
        get() = ConfigHolder.getInstance()
}
