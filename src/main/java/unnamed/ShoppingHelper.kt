package unnamed

import androidx.fragment.app.FragmentActivity

/** The shopping popup of the home page's dialog queue: an ad popup whose outcome the callback hears. */
object ShoppingHelper {
    /** Starts the popup; cancel the job to drop it (the home page does when the location dialog comes first). */
    @JvmStatic
    fun start(activity: FragmentActivity, callback: AdPopupCallback): CoroutineJob? =
        AdPopupController(activity, callback).showAdPopup()
}
