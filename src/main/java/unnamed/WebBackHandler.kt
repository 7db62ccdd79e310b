/*
 * Handles a web back action by calling onWebviewBack on the callback; a null callback throws.
 */
package unnamed

import com.google.gson.JsonObject

class WebBackHandler : WebActionHandler {
    override fun handleWebBack(params: JsonObject?, webCallback: WebCallback?) {
        webCallback!!.onWebviewBack()
    }
}
