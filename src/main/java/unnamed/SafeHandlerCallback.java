/*
 * Forwards each message to the wrapped handler's handleMessage and drops any RuntimeException. It
 * always returns true, so the owning Handler never runs its own handleMessage afterwards.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

public class SafeHandlerCallback implements Handler.Callback {
    public final Handler target;

    public SafeHandlerCallback(Handler handler) {
        this.target = handler;
    }

    @Override
    public boolean handleMessage(Message message) {
        try {
            this.target.handleMessage(message);
            return true;
        } catch (RuntimeException ignored) {
            return true;
        }
    }
}
