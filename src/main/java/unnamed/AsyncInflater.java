/*
 * Inflates layouts on a shared worker pool and hands each finished view back on the thread that
 * built this inflater. inflate fills a pooled InflateRequest and submits an InflateTask. The task
 * inflates on a worker thread, then posts the request to the handler. The handler callback
 * inflates again on its own thread if the worker failed, reports the view with the caller's index,
 * returns the request to the pool and counts down the caller's latch. A caller that shares one
 * latch across several inflates can wait on it until every request has been handled.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.UiThread;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.util.Pools;
import androidx.core.view.LayoutInflaterCompat;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;

public class AsyncInflater {
    public static final String LOG_TAG = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final ExecutorService INFLATE_EXECUTOR;

    static {
        // Leaves two processors free but keeps at least two threads: 8 processors give 6, while 2
        // or 4 processors both give 2.
        int corePoolSize = Math.max(2, Runtime.getRuntime().availableProcessors() - 2);
        INFLATE_EXECUTOR = ThreadPoolFactory.create(corePoolSize, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Shared by every instance and holds at most 10 released requests for reuse; the pool drops
     * any release beyond that.
     */
    public static final Pools.SynchronizedPool<InflateRequest> REQUEST_POOL = new Pools.SynchronizedPool<>(10);
    public final LayoutInflater inflater;
    /**
     * Built with no Looper argument, so it delivers to the looper of the thread running the
     * constructor, and the listener is called there.
     */
    public final Handler handler;
    public final Handler.Callback handlerCallback = new Handler.Callback() {
        public InflateRequest request;

        @Override
        public boolean handleMessage(Message msg) {
            try {
                request = (AsyncInflater.InflateRequest) msg.obj;
                if (request.view == null) {
                    request.view = AsyncInflater.this.inflater.inflate(this.request.layoutResId, this.request.parent, false);
                }
                this.request.callback.onInflateFinished(this.request.view, this.request.layoutResId, this.request.parent, this.request.index);
                AsyncInflater.this.releaseRequest(this.request);
            } catch (Exception ex) {
            } finally {
                // releaseRequest leaves latch set, so the request still holds it here; counting
                // down in finally frees a waiting caller even when inflating or the listener
                // fails.
                this.request.latch.countDown();
            }
            return true;
        }
    };
    /**
     * Only the most recent submission is kept here; earlier tasks keep running and are still
     * delivered.
     */
    public InflateTask inflateTask;
    public Future<?> task;

    public AsyncInflater(@NonNull Context context) {
        // The compat inflater carries AppCompat's view factory when the context is an
        // AppCompatActivity.
        inflater = new AsyncInflater.CompatLayoutInflater(context);
        handler = new Handler(handlerCallback);
    }

    /**
     * callback must be non-null. latch is counted down once per call after the listener runs, so a
     * latch created with a count of 3 opens after three calls have been handled.
     */
    @UiThread
    public void inflate(@LayoutRes int resid, @Nullable ViewGroup parent, @NonNull CountDownLatch latch, @NonNull OnInflateFinishedListener callback, int index) {
        if (callback == null) {
            throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        InflateRequest request = obtainRequest();
        request.inflater = this;
        request.layoutResId = resid;
        request.parent = parent;
        request.callback = callback;
        request.latch = latch;
        request.index = index;
        inflateTask = new AsyncInflater.InflateTask(request);
        task = INFLATE_EXECUTOR.submit(inflateTask);
    }

    /**
     * acquire returns null when the pool is empty, and a new request is allocated instead.
     */
    public InflateRequest obtainRequest() {
        InflateRequest obtained = REQUEST_POOL.acquire();
        return obtained != null ? obtained : new InflateRequest();
    }

    /**
     * Clears references so a pooled request holds no views or listeners. latch is left in place
     * because the handler's finally block still reads it after this call.
     */
    public void releaseRequest(InflateRequest request) {
        request.callback = null;
        request.inflater = null;
        request.parent = null;
        request.layoutResId = 0;
        request.view = null;
        request.index = 0;
        REQUEST_POOL.release(request);
    }

    public interface OnInflateFinishedListener {
        void onInflateFinished(View view, int layoutResId, ViewGroup parent, int index);
    }

    public static class InflateRequest {
        public AsyncInflater inflater;
        public ViewGroup parent;
        public int layoutResId;
        public View view;
        public OnInflateFinishedListener callback;
        public int index;
        public CountDownLatch latch;
    }

    public static class CompatLayoutInflater extends LayoutInflater {
        public static final String[] classPrefixes = new String[]{};

        public CompatLayoutInflater(Context context) {
            super(context);
            if (context instanceof AppCompatActivity) {
                AppCompatDelegate appCompatDelegate = ((AppCompatActivity) context).getDelegate();
                // Installing the AppCompat delegate as Factory2 makes this inflater create views
                // the way the activity's own AppCompat inflater does.
                if (appCompatDelegate instanceof LayoutInflater.Factory2) {
                    LayoutInflaterCompat.setFactory2(this, (LayoutInflater.Factory2) appCompatDelegate);
                }
            }
        }

        @Override
        public LayoutInflater cloneInContext(Context newContext) {
            // Returns a fresh instance so the factory is chosen again for the new context.
            return new AsyncInflater.CompatLayoutInflater(newContext);
        }

        @Override
        public View onCreateView(String name, AttributeSet attrs) throws ClassNotFoundException {
            // classPrefixes is empty, so the loop runs zero times and every name falls through to
            // the base class lookup.
            String[] prefixes = classPrefixes;
            int count = prefixes.length;

            for (int i = 0; i < count; ++i) {
                String prefix = prefixes[i];

                try {
                    // A ClassNotFoundException for one prefix only moves on to the next prefix.
                    View view = this.createView(name, prefix, attrs);
                    if (view != null) {
                        return view;
                    }
                } catch (ClassNotFoundException ex) {
                }
            }
            return super.onCreateView(name, attrs);
        }
    }

    public class InflateTask implements Runnable {
        public final InflateRequest request;
        public boolean started;

        public InflateTask(InflateRequest request) {
            this.request = request;
        }

        @Override
        public void run() {
            this.started = true;
            try {
                // Runs on a pool thread. A RuntimeException leaves view null, which tells the
                // handler to retry on its own thread.
                this.request.view = AsyncInflater.this.inflater.inflate(this.request.layoutResId, this.request.parent, false);
            } catch (RuntimeException ex) {
                Log.w(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}), ex);
            }
            // Posted whether or not inflation succeeded, so every submitted request reaches the
            // handler.
            Message.obtain(AsyncInflater.this.handler, 0, this.request).sendToTarget();
        }
    }
}
