package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.NonNull;

import java.lang.ref.WeakReference;

/** A main-thread handler that passes its messages to a page without keeping the page alive. */
public class MessageHandlerHost extends Handler {
    /** Receives the messages. */
    public interface Callback {
        void handleMsg(Message msg);
    }

    private final WeakReference<Callback> callback;

    public MessageHandlerHost(Callback callback) {
        super(Looper.getMainLooper());
        this.callback = new WeakReference<>(callback);
    }

    @Override
    public void handleMessage(@NonNull Message msg) {
        Callback c = callback.get();
        if (c != null) {
            c.handleMsg(msg);
        }
    }

    /** Runs the task on the main thread after the delay. */
    public boolean postDelayedTask(Runnable task, long delayMillis) {
        return task != null && postDelayed(task, delayMillis);
    }

    public boolean postRunnableDelayed(Runnable task, long delayMillis) {
        return postDelayedTask(task, delayMillis);
    }

    public boolean postDelayedRunnable(Runnable task, long delayMillis) {
        return postDelayedTask(task, delayMillis);
    }
}
