/*
 * Only close and error are forwarded. The model and the error details are dropped, and with a null
 * callback both calls do nothing.
 */
package unnamed

import com.comm.ads.lib.bean.OsAdCommModel

/** Hands the end of an ad request to an [AdCallback]: closed when the ad was closed, error when none came. */
class AdCallbackListener(private val callback: AdCallback?) : AdListener {
    override fun onAdClose(model: OsAdCommModel<*>?) {
        callback?.close()
    }

    override fun onAdError(model: OsAdCommModel<*>?, errorCode: Int, errorMsg: String?) {
        callback?.error()
    }
}
