/*
 * Requests the ad for a position through AdManager8 and reports back to the caller's callback
 * through an AdCallbackListener.
 */
package unnamed

import android.app.Activity
import com.comm.ads.lib.bean.OsAdRequestParams

/** Shows the interstitial ad of a position before an action; the action goes on when it closes or none comes. */
object InteractionAdManager {
    @JvmStatic
    fun show(
        activity: Activity,
        adPosition: String?,
        title: String,
        content: String?,
        videoIsFull: Boolean,
        callback: AdCallback?
    ) {
        // The request is built from the activity and the ad position. A null callback is handed to
        // the listener as it is.
        val params = OsAdRequestParams().setActivity(activity).setAdPosition(adPosition)
        AdManager8.getInstance().loadAd(params, AdCallbackListener(callback))
    }
}
