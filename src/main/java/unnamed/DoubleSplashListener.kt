/*
 * Passes an ad SDK load failure on to the ad layer's AdCallback, together with the model the load
 * was for. Success needs no action here, and AdLoadListener builds the same listener under a
 * second name. With a null callback, failures are dropped.
 */
package unnamed

import com.comm.ads.lib.bean.OsAdCommModel
import com.rich.adcore.impl.RcAdLoadListener

/** Hears how the ad SDK's load of the model's ad went and tells the ad layer's callback of a failure. */
class DoubleSplashListener(
    private val commModel: OsAdCommModel<*>?,
    private val adCallback: AdCallback?,
) : RcAdLoadListener {
    /** A loaded ad is shown by the SDK itself, which then ends the flow. */
    override fun onAdLoadSuccess(adId: String?) {
    }

    override fun onAdLoadFailure(adId: String?, errorCode: Int, errorMsg: String?) {
        // The SDK's adId is not passed on; the callback identifies the load by the model given to
        // the constructor.
        adCallback?.onAdLoadError(commModel, errorCode, errorMsg)
    }
}

/** The listener of one ad load (a single ad's load ends as the double splash's does). */
fun AdLoadListener(commModel: OsAdCommModel<*>?, adCallback: AdCallback?): RcAdLoadListener =
    DoubleSplashListener(commModel, adCallback)
