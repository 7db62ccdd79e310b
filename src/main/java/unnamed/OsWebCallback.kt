/*
 * Callbacks that a news page's script reaches; counts and sizes arrive as strings, so the receiver
 * must parse them.
 */
package unnamed

/** What a news web page's script reports to the page that shows it (through [JsCallbackBridge]). */
interface OsWebCallback {
    fun recommendElementBorn()
    fun mediaElementBorn()
    fun onNewsLoad()
    fun removeAllViews()
    fun updateLayout(config: String)
    fun notifyNewListLoaded(count: String)
    fun listSize(size: String)
}
