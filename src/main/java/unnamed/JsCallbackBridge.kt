/*
 * Exposes callback methods to JavaScript in a WebView, with each method forwarding straight to the
 * OsWebCallback given to the constructor. Values arrive from the page as strings and are passed on
 * unparsed.
 */
package unnamed

import android.webkit.JavascriptInterface

class JsCallbackBridge(osOsWebCallback: OsWebCallback) : BaseJsBridge(osOsWebCallback), JsBridgeInterface {

    /**
     * Holds the same callback handed to the base class, and the ?. calls below make each method do
     * nothing if it is null.
     */
    private val webCallback: OsWebCallback? = osOsWebCallback

    /**
     * WebView calls these methods on its own background thread, not the UI thread.
     */
    @JavascriptInterface
    override fun recommendElementBorn() {
        webCallback?.recommendElementBorn()
    }

    @JavascriptInterface
    override fun mediaElementBorn() {
        webCallback?.mediaElementBorn()
    }

    @JavascriptInterface
    override fun onNewsLoad() {
        webCallback?.onNewsLoad()
    }

    @JavascriptInterface
    override fun removeAllViews() {
        webCallback?.removeAllViews()
    }

    @JavascriptInterface
    override fun updateLayout(config: String) {
        webCallback?.updateLayout(config)
    }

    @JavascriptInterface
    override fun notifyNewListLoaded(count: String) {
        webCallback?.notifyNewListLoaded(count)
    }

    /**
     * Forwards to listSize, whose name differs from this method's.
     */
    @JavascriptInterface
    override fun returnListSize(size: String) {
        webCallback?.listSize(size)
    }
}
