/*
 * Callbacks for web page events: page load, newly loaded list items, media and recommendation
 * elements, size and layout changes, removing views, and opening a URL in a new page.
 */
package unnamed

import android.content.Context

import com.jalriria.webview.web.webview.OsWebView

interface WebPageCallback {

    fun onWebPageLoaded(lwWebviewClient: WebViewClientWrapper, webViewOs: OsWebView, url: String)
    fun notifyNewListLoaded(count: String)
    fun mediaElementBorn()
    fun recommendElementBorn()
    fun onSizeChanged(size: String)
    fun removeAllViews()
    fun updateLayout(config: String)
    fun onNewsLoad()
    fun nativeGoWebpageActvity(activity: Context, url: String)

}
