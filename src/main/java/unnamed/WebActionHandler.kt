package unnamed

import com.google.gson.JsonObject

/** Handles one action a web page asks of the app through its JS bridge. */
interface WebActionHandler {
    /** Handles the action (by default the back action's handling). */
    fun handle(params: JsonObject?, webCallback: WebCallback?) = handleWebBack(params, webCallback)

    /** The page asked to go back. */
    fun handleWebBack(params: JsonObject?, webCallback: WebCallback?) {}
}
