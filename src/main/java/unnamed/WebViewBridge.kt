/*
 * Abstracts a web view host: loading URLs, exposing the wrapping view and the real WebView,
 * delivering JavaScript callbacks and forwarding lifecycle events.
 */
package unnamed

import android.view.View
import android.webkit.WebView

interface WebViewBridge {
    fun loadUrl(url:String)
    fun getWebView():View
    fun getRealWebView(): WebView?
    fun setWebAppCallback(callback: WebViewCallback2)
    fun jsCallback(callbackMethod:String, callbackParams:String)
    fun onResume()
    fun onPause()
    fun onDestroy()
}
