/*
 * Answers a web page's request for app info. It takes the JS function name from callbackMethod and
 * returns without reply when that name is absent or empty. Otherwise it asks the routed
 * OsAppJsActionService for the current activity's info and passes it as JSON to that function.
 */
package unnamed

import android.text.TextUtils
import com.common.webviewservice.OsAppJsActionService
import com.google.gson.JsonObject

class JsAppInfoHandler : WebActionHandler {
    override fun handle(jsParams: JsonObject?, webCallback: WebCallback?) {
        val callback = if (jsParams!!.has("callbackMethod")) jsParams.get("callbackMethod").asString else ""
        if (TextUtils.isEmpty(callback)) return
        val service = ServiceLocator.locator().route("/AppMou/webPage/AppJsActionService").navigation() as OsAppJsActionService
        val data = service.getAppInfo(webCallback?.curActivity)
        webCallback?.jsCallback(callback, JsonUtils.toJson(data))
    }
}
