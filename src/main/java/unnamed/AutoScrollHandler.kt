/*
 * Runs a self-repeating timer that scrolls the owner's carousel forward. Each handled message
 * moves the list and then posts itself again after owner.delayMillis, so a single first post keeps
 * the loop going.
 */
package unnamed

import android.os.Handler
import android.os.Message

class AutoScrollHandler(private val owner: HomeRetainAdListener) :
    Handler() {
    override fun handleMessage(msg: Message) {
        if (msg.what == owner.messageWhat) {
            val recyclerView = owner.recyclerView
            val adapter = owner.adapter
            val layoutManager = owner.layoutManager
            // If any of these is missing, the method returns without posting again, which ends the
            // loop.
            if (recyclerView == null) {
                return
            }
            if (adapter == null) {
                return
            }
            if (layoutManager == null) {
                return
            }
            val currentPosition =
                layoutManager.currentPosition
            val lastPosition = adapter.data.size - 1
            // Example: with six items, lastPosition is 5. At position 3 the list scrolls toward 5;
            // at position 5 nothing moves, but the timer is still re-armed.
            if (currentPosition != lastPosition) {
                recyclerView.smoothScrollToPosition(currentPosition + 2)
            }
            removeMessages(owner.messageWhat)
            sendEmptyMessageDelayed(owner.messageWhat, owner.delayMillis)
        }
    }
}
