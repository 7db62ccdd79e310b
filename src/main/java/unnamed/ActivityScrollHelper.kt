/*
 * Forwards only when the activity is a QjVideoActivity with a tracker set; any other activity, or
 * null, does nothing.
 */
package unnamed

import android.app.Activity
import com.module.video.activity.QjVideoActivity

/** Passes a scroll state met inside a video page's item (a news list) on to the page's active-item tracker. */
object ActivityScrollHelper {
    @JvmStatic
    fun notifyScroll(activity: Activity?, state: Int) {
        (activity as? QjVideoActivity)?.mCalculator?.onScrollStateChanged(state)
    }
}
