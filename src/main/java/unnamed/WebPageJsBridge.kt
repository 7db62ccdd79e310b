/*
 * Bridge whose methods are callable from page JavaScript. City lookup and ranking sharing forward
 * to an OsAppWebPageService obtained by route path through ServiceLocator, and closePage finishes
 * the host activity.
 */
package unnamed

import android.app.Activity
import android.webkit.JavascriptInterface
import android.webkit.WebView
import com.common.webviewservice.OsAppWebPageService

class WebPageJsBridge(private val activity: Activity?, private val webView: WebView) {

    private val webPageService: OsAppWebPageService? = (ServiceLocator.getInstance().build("/AppMou/webPage/AppWebPageService").navigation() as OsAppWebPageService)

    @JavascriptInterface
    fun getCurrentCity(): String {
        return webPageService!!.getCurrentCity()
    }

    @JavascriptInterface
    fun shareWeatherRanking(bitmap64: String?) {
        webPageService!!.shareWeatherRanking(bitmap64)
    }

    @JavascriptInterface
    fun closePage() {
        // This does nothing when the bridge was created without an activity.
        activity?.finish()
    }



}
