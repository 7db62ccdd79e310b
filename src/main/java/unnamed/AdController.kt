/*
 * Gathers the app's ad calls behind one shared instance. Availability checks and ad loads go
 * through AdManager8, and loads wrap the caller's callback in an AdCallbackListener. Ads are shown
 * through ExitAdDialogManager and InteractionAdManager. showPriorityAd checks three fixed
 * positions and takes one path in a set order. The videoIsFull flag, set by callers, is passed to
 * the interaction ad shown on that path.
 */
package unnamed

import android.app.Activity
import com.comm.ads.lib.bean.OsAdRequestParams

class AdController {

    /** Whether any of the video page's ad positions has an ad. */
    val isAnyAdReady: Boolean
        /**
         * The JvmName stops this getter from clashing on the JVM with the isAnyAdReady() function,
         * which it simply calls.
         */
        @JvmName("anyAdReady") get() = isAnyAdReady()

    /**
     * True when at least one of the three positions reports an available ad; all three checks run
     * every time.
     */
    fun isAnyAdReady(): Boolean {
        val d = AdManager8.getInstance().isAdAvailable(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        val d1 = AdManager8.getInstance().isAdAvailable(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        val d2 = AdManager8.getInstance().isAdAvailable(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        return d || d1 || d2
    }

    fun isAdReady(adPosition: String) =
        AdManager8.getInstance().isAdAvailable(adPosition)

    fun showAd(activity: Activity, adPosition: String?) {
        ExitAdDialogManager.show(activity, adPosition)
    }

    fun showInteractionAd(
        activity: Activity,
        adPosition: String?,
        title: String,
        content: String?,
        videoIsFull: Boolean,
        callback: AdCallback?
    ) {
        InteractionAdManager.show(activity, adPosition, title, content, videoIsFull, callback)
    }
    
    var videoIsFull = false
        /**
         * Renamed on the JVM because the default setter name would clash with setVideoIsFull
         * below.
         */
        @JvmName("videoIsFullValue") get
        @JvmName("videoIsFullValue") set

    fun isVideoFull(): Boolean = videoIsFull

    fun setVideoIsFull(full: Boolean) {
        videoIsFull = full
    }

    /** Shows the interaction ad of [adPosition] (title, content, whether the video is full screen), then [callback]. */
    fun loadAd(activity: Activity, adPosition: String?, title: String, content: String?, videoIsFull: Boolean, callback: AdCallback?) =
        showInteractionAd(activity, adPosition, title, content, videoIsFull, callback)

    /**
     * Unlike the overload above, this requests the ad through AdManager8 instead of showing a
     * dialog, and results reach callback through AdCallbackListener.
     */
    fun loadAd(activity: Activity, adPosition: String?, callback: AdCallback?) {
        val osAdRequestParams = OsAdRequestParams()
            .setActivity(activity)
            .setAdPosition(adPosition)
        AdManager8.getInstance().loadAd(osAdRequestParams, AdCallbackListener(callback))
    }

    fun showPriorityAd(activity: Activity, content: String?, callback: AdCallback?) {
        val d = AdManager8.getInstance().isAdAvailable(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        val d1 = AdManager8.getInstance().isAdAvailable(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        val d2 = AdManager8.getInstance().isAdAvailable(StringDecoder.decode(byteArrayOf(), byteArrayOf()))

        // The position checked second (d1) wins and is shown as an interaction ad with the shared
        // videoIsFull; otherwise d2, then d, is loaded through loadAd; when none is ready nothing
        // runs and callback is never invoked.
        if (d1) {
            showInteractionAd(
                activity,
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                content,
                videoIsFull,
                callback
            )
        } else if (d2) {
            loadAd(activity, StringDecoder.decode(byteArrayOf(), byteArrayOf()), callback)
        } else if (d) {
            loadAd(activity, StringDecoder.decode(byteArrayOf(), byteArrayOf()), callback)
        }
    }

    /**
     * The holder object creates the single instance through JVM class initialization, on first
     * access.
     */
    private object SingletonHolder {
        val instance: AdController = AdController()
    }

    companion object {
        fun getInstance() = SingletonHolder.instance
    }
}
