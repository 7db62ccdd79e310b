/*
 * A singleton keeps a map from tag to task and a set of running tags, both guarded by the instance
 * lock. startSync marks a tag as running and posts its task to the main thread. The mark stays
 * until finish clears it.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

/**
 * Runs the app's periodic sync work once per tag at a time: {@link #startSync} (called by the time tick)
 * asks the registered task for the tag to run, unless it is already running.
 */
public final class SyncManager {
    /** A piece of sync work; it calls {@link SyncManager#finish} when done. */
    public interface SyncTask {
        void run(String tag, Object callback);
    }

    private static final SyncManager INSTANCE = new SyncManager();
    private final java.util.Map<String, SyncTask> tasks = new java.util.HashMap<>();
    private final java.util.Set<String> running = new java.util.HashSet<>();
    private final Handler main = new Handler(Looper.getMainLooper());

    private SyncManager() {
    }

    public static SyncManager getInstance() {
        return INSTANCE;
    }

    public synchronized void register(String tag, SyncTask task) {
        // A null tag is stored under the empty key, as in every other method, and a second
        // register replaces the first task.
        tasks.put(tag == null ? "" : tag, task);
    }

    public void startSync(String tag, Object callback) {
        final String key = tag == null ? "" : tag;
        final SyncTask task;
        synchronized (this) {
            task = tasks.get(key);
            // Set.add returns false when the tag is already marked, and the call is then dropped.
            // An unregistered tag is dropped without being marked.
            if (task == null || !running.add(key)) {
                return;
            }
        }
        main.post(() -> {
            try {
                task.run(key, callback);
            } catch (RuntimeException e) {
                LogUtils2.e("SyncManager", "sync " + key + " failed", e);
                finish(key);
            }
        });
    }

    public synchronized void finish(String tag) {
        running.remove(tag == null ? "" : tag);
    }

    public synchronized boolean isSyncing(String tag) {
        return running.contains(tag == null ? "" : tag);
    }
}
