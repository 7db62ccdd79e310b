package unnamed

import android.app.Activity

/** What a web page's JS actions can do to the page that shows it. */
interface WebCallback {
    /** The activity showing the page. */
    val curActivity: Activity?

    /** Goes back in the page (or closes it). */
    fun onWebviewBack()

    /** Calls the page's JS function with the data. */
    fun jsCallback(method: String, data: String?)
}
