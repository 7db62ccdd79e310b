/*
 * Wraps the params in a new model and hands it to the request handler, a RichAdLoader by default.
 * Double-splash params go to the splash load, and all others, null params included, go to the feed
 * load.
 */
package unnamed

import com.comm.ads.lib.bean.OsAdCommModel
import com.comm.ads.lib.bean.OsAdRequestParams
import com.comm.ads.lib.listener.OsAdListener

/** Asks the ad SDK (through its request handler) for the ad of one position; the listener hears the outcome. */
class AdManager7(private val handler: AdRequestHandler = RichAdLoader()) {
    /**
     * Same as loadAd, since an AdListener is also an ad library listener.
     */
    fun loadAdWithListener(params: OsAdRequestParams?, listener: AdListener?) = loadAd(params, listener)

    fun loadAd(params: OsAdRequestParams?, listener: OsAdListener?) {
        val model = OsAdCommModel<Any>(params)
        // Only the load error is forwarded, because this local callback is the only thing that
        // holds the listener.
        val callback = object : AdCallback {
            override fun onAdLoadError(model: OsAdCommModel<*>?, errorCode: Int, errorMsg: String?) {
                listener?.onAdError(model, errorCode, errorMsg)
            }
        }
        if (params?.isDoubleSplash == true) handler.loadSplashAd(model, callback) else handler.loadFeedAd(model, callback)
    }
}
