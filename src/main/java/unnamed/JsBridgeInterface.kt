/*
 * Routes the page callback's listSize to returnListSize, so an implementer writes only the method
 * the script calls.
 */
package unnamed

/** The methods a news web page's script calls on the app (a JavaScript interface): the page callback's, the list size under its script name. */
interface JsBridgeInterface : OsWebCallback {
    fun returnListSize(size: String)

    override fun listSize(size: String) = returnListSize(size)
}
