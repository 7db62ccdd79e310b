package unnamed

import android.view.View

/** Which list item is the active one while the list scrolls (see [ScrollTracker]). */
interface ScrollCallback {
    /** The item at [position] became active once scrolling stopped. */
    fun activeOnScrolled(activeView: View?, position: Int)

    /** The item at [position] is the active one while scrolling. */
    fun activeOnScrolling(activeView: View?, position: Int)

    /** The item at [position] is no longer active. */
    fun deactivate(currentView: View?, position: Int)
}
