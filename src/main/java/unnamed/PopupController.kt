/*
 * Starts the ad popup through AdPopupController, turns its onResult into the caller's
 * onShowResult, and returns the job that showAdPopup gives, which may be null.
 */
package unnamed

import androidx.fragment.app.FragmentActivity

/**
 * The home page's second operating popup (the yyw2 task): the ad popup after its position's delay, as
 * [AdPopupController] shows it; the callback hears through onShowResult whether it was shown.
 */
class PopupController(val activity: FragmentActivity, val callback: AdPopupCallback) {
    fun launchPopup(): CoroutineJob? = AdPopupController(activity, object : AdPopupCallback {
        override fun onResult(success: Boolean) = callback.onShowResult(success)
    }).showAdPopup()
}
