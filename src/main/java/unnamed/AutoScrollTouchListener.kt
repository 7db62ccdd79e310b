/*
 * Pauses the owner's auto-scroll while a finger is down. When the touch ends, is cancelled or
 * leaves the view, it restarts the full delay by removing and reposting messages on
 * owner.timerHandler.
 */
package unnamed

import android.view.MotionEvent
import android.view.View

class AutoScrollTouchListener(private val owner: HomeRetainAdListener) :
    View.OnTouchListener {
    override fun onTouch(view: View, event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> owner.timerHandler.removeMessages(owner.messageWhat)
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_OUTSIDE -> {
                owner.timerHandler.removeMessages(owner.messageWhat)
                owner.timerHandler.sendEmptyMessageDelayed(
                    owner.messageWhat,
                    owner.delayMillis
                )
            }
        }
        // Returning false leaves the event unconsumed, so the view still scrolls and receives
        // clicks.
        return false
    }
}
