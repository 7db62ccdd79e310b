package unnamed

import android.webkit.WebViewClient

/** The app's web view client (handed to a WebPageCallback when a page has loaded). */
open class WebViewClientWrapper : WebViewClient()
