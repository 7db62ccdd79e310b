/*
 * A Handler bound to the main looper. It forwards messages to an optional listener and offers a
 * delayed post that keeps only one pending copy of a runnable.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/** A main-thread handler whose messages go to a listener, and whose delayed posts replace the same runnable's. */
public class SafeHandler extends Handler {
    public interface MessageListener {
        void onMessage(Message message);
    }

    private final MessageListener listener;

    public SafeHandler(MessageListener listener) {
        // Uses the main looper whatever thread constructs it, so messages and posts always run on
        // the UI thread.
        super(Looper.getMainLooper());
        this.listener = listener;
    }

    @Override
    public void handleMessage(Message msg) {
        if (listener != null) {
            listener.onMessage(msg);
        }
    }

    /** Posts the runnable after the delay, dropping a post of it still waiting. */
    public boolean postDelayedSafely(Runnable runnable, long delayMillis) {
        if (runnable == null) {
            return false;
        }
        // Removes every pending post of this same runnable, so repeated calls restart the delay
        // rather than queuing duplicates.
        removeCallbacks(runnable);
        // A negative delay becomes 0; the result is false when the looper is quitting.
        return postDelayed(runnable, Math.max(0, delayMillis));
    }
}
