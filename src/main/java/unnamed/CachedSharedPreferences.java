/*
 * Implements SharedPreferences over an in-memory map, keeping one instance per name that is filled
 * from LocalStorage on a shared background pool. Every read waits until that load has finished. An
 * Editor gathers puts and removals, applies them to a copy of the cache when commit or apply is
 * called, and swaps that copy into the cache. It then queues a NotifyTask on the per-name write
 * executor. Under the storage lock, that task tells the registered listeners about the changed
 * keys, on the main thread, but only when storage.matches accepts the new map.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class CachedSharedPreferences implements SharedPreferences {

    /**
     * One pool serves every instance, and each constructor submits exactly one LoadTask to it.
     */
    public static final ExecutorService LOAD_EXECUTOR = Executors.newCachedThreadPool();

    /**
     * Maps a preferences name to its instance so that callers using the same name share one cache
     * and one set of listeners.
     */
    public static final Map<String, CachedSharedPreferences> INSTANCES = new ConcurrentHashMap<>();

    // Stored as a pending value to mark a key for removal.
    public static final Object DELETED_MARKER = new Object();

    /**
     * Only the keys are used and the values are always null; weak keys mean registering a listener
     * does not keep it alive.
     */
    public final Map<OnSharedPreferenceChangeListener, Object> listeners = Collections.synchronizedMap(new WeakHashMap<>());

    /**
     * Held while loadFromStorage reads storage and while NotifyTask checks storage against its
     * snapshot, so those two steps never overlap.
     */
    public final Object storageLock = new Object();

    public final Object loadLock = new Object();

    /**
     * Guarded by loadLock; waitUntilLoaded blocks while it is false.
     */
    public volatile boolean loaded = false;

    /**
     * ConcurrentHashMap rejects null keys and values, which is why loading skips null entries and
     * why a null put is treated as a removal.
     */
    public Map<String, Object> cache = new ConcurrentHashMap<>();

    /**
     * Runs the NotifyTask queued by each commit, one executor per preferences name.
     */
    public final ExecutorService writeExecutor;

    public final LocalStorage storage;

    public class Editor implements SharedPreferences.Editor {
        /**
         * Set by clear and consumed and reset by the next commitChanges.
         */
        public volatile boolean clearRequested;
        /**
         * Maps each key to its pending value or to DELETED_MARKER; a later put for the same key
         * replaces the earlier one.
         */
        public final Map<String, Object> edits;

        public class NotifyTask implements Runnable {

            /**
             * False when no listener was registered at commit time, in which case run never
             * dispatches.
             */
            public final boolean notifyListeners;

            /**
             * Filled while iterating a HashMap, so its order need not match the order of the put
             * calls.
             */
            public final List<String> changedKeys;

            /**
             * The full map produced by the commit, passed to storage.matches.
             */
            public final Map<String, Object> snapshot;

            public NotifyTask(boolean notifyListeners, List<String> changedKeys, Map<String, Object> snapshot) {
                this.notifyListeners = notifyListeners;
                this.changedKeys = changedKeys;
                this.snapshot = snapshot;
            }

            /**
             * On the main thread, calls every listener once for each key; on any other thread,
             * reposts itself to the main looper. The listener set is copied to an array first, so
             * a listener that registers or unregisters during dispatch does not disturb the loop.
             */
            public final void dispatchChanges(final Collection<String> collection) {
                if (Looper.myLooper() == Looper.getMainLooper()) {
                    Set<OnSharedPreferenceChangeListener> keySet = listeners.keySet();
                    for (OnSharedPreferenceChangeListener onSharedPreferenceChangeListener : keySet.toArray(new OnSharedPreferenceChangeListener[0])) {
                        for (String str : collection) {
                            onSharedPreferenceChangeListener.onSharedPreferenceChanged(CachedSharedPreferences.this, str);
                        }
                    }
                    return;
                }
                // Called from the write executor, so this post is the usual path and delivery
                // happens later, after run has released storageLock.
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        dispatchChanges(collection);
                    }
                });
            }

            @Override
            public void run() {
                synchronized (storageLock) {
                    // If storage.matches rejects the snapshot, this commit's changes are not
                    // reported at all.
                    if (storage.matches(this.snapshot) && this.notifyListeners) {
                        dispatchChanges(this.changedKeys);
                    }
                }
            }
        }

        public Editor() {
            this.edits = new HashMap<>();
            this.clearRequested = false;
        }

        /**
         * Synchronized with commitChanges, so a put lands either wholly before or wholly after a
         * commit's copy of the edits.
         */
        public final synchronized SharedPreferences.Editor putValue(String str, Object obj) {
            this.edits.put(str, obj);
            return this;
        }

        // Applies the pending edits to the cache and writes the result in the background;
        // only keys whose value actually changed are reported to listeners.
        public final synchronized void commitChanges() {
            // Copying and clearing first means puts made after this point belong to the next
            // commit.
            Map<String, Object> pending = new HashMap<>(this.edits);
            this.edits.clear();
            // Without this wait, a commit made before loading finished would be lost when
            // loadFromStorage clears and refills the cache.
            waitUntilLoaded();
            Map<String, Object> map = new HashMap<>(cache);
            boolean clear = this.clearRequested;
            boolean notify = false;
            // Clear is applied before the pending edits, so clear().putInt("a", 1) leaves only
            // "a". Keys dropped by clear are not added to changedKeys.
            if (clear) {
                map.clear();
                this.clearRequested = false;
            }
            if (listeners.size() > 0) {
                notify = true;
            }
            List<String> changedKeys = new ArrayList<>();
            for (Map.Entry<String, Object> entry : pending.entrySet()) {
                String str = entry.getKey();
                Object value = entry.getValue();
                // A null value counts as a removal, just like DELETED_MARKER, so putString(k,
                // null) deletes k.
                if (value != DELETED_MARKER && value != null) {
                    // Equal values are skipped and not reported: putInt("n", 5) over a stored
                    // Integer 5 changes nothing. A stored Long 5 does not equal Integer 5, so that
                    // case is replaced and reported.
                    if (map.containsKey(str)) {
                        Object obj = map.get(str);
                        if (obj != null && obj.equals(value)) {
                            continue;
                        }
                    }
                    map.put(str, value);
                } else {
                    // Removing a key that is absent is skipped and not reported.
                    if (!map.containsKey(str)) {
                        continue;
                    }
                    map.remove(str);
                }
                if (notify) {
                    changedKeys.add(str);
                }
            }
            cache.clear();
            cache.putAll(map);
            // The cache is already updated at this point, so reads on any thread see the new
            // values before the task runs.
            writeExecutor.execute(new NotifyTask(notify, changedKeys, map));
        }

        @Override
        public void apply() {
            // Identical to commit: the cache update happens synchronously here.
            commitChanges();
        }

        @Override
        public synchronized SharedPreferences.Editor clear() {
            this.clearRequested = true;
            return this;
        }

        @Override
        public boolean commit() {
            commitChanges();
            // Always returns true and does not wait for the queued task.
            return true;
        }

        @Override
        public SharedPreferences.Editor putBoolean(String str, boolean z) {
            return putValue(str, Boolean.valueOf(z));
        }

        @Override
        public SharedPreferences.Editor putFloat(String str, float f) {
            return putValue(str, Float.valueOf(f));
        }

        @Override
        public SharedPreferences.Editor putInt(String str, int i) {
            return putValue(str, Integer.valueOf(i));
        }

        @Override
        public SharedPreferences.Editor putLong(String str, long j) {
            return putValue(str, Long.valueOf(j));
        }

        @Override
        public SharedPreferences.Editor putString(String str, String str2) {
            return putValue(str, str2);
        }

        @Override
        public SharedPreferences.Editor putStringSet(String str, Set<String> set) {
            // The set is copied, so later changes by the caller do not alter the pending value; a
            // null set throws NullPointerException here.
            return putValue(str, new HashSet<>(set));
        }

        @Override
        public SharedPreferences.Editor remove(String str) {
            // Records the marker, which commitChanges turns into a removal.
            return putValue(str, DELETED_MARKER);
        }
    }

    public class LoadTask implements Runnable {
        public LoadTask() {
        }

        @Override
        public void run() {
            CachedSharedPreferences.this.loadFromStorage();
        }
    }

    // Fills the cache from storage, then wakes up readers waiting for the load.
    public final void loadFromStorage() {
        // A null result from readAll leaves the cache empty. Entries with a null key or value are
        // dropped because the map cannot hold them.
        synchronized (storageLock) {
            Map<String, Object> readAll = storage.readAll();
            cache.clear();
            if (readAll != null) {
                for (Map.Entry<String, Object> next : readAll.entrySet()) {
                    String key = next.getKey();
                    Object value = next.getValue();
                    if (key != null && value != null) {
                        cache.put(key, value);
                    }
                }
            }
        }
        // Set only after the cache is filled, so woken readers never see a partial load; it is set
        // even when storage returned nothing.
        synchronized (loadLock) {
            this.loaded = true;
            loadLock.notifyAll();
        }
    }

    /**
     * Resets the flag before submitting, so any read issued from now on blocks until the new
     * LoadTask completes.
     */
    public final void startLoad() {
        synchronized (loadLock) {
            this.loaded = false;
        }
        LOAD_EXECUTOR.submit(new LoadTask());
    }

    /**
     * A null context throws. The context is only used when the instance for a name is first
     * created; later calls return the existing instance.
     */
    public static SharedPreferences getInstance(Context context, String str) {
        if (context == null) {
            throw new IllegalArgumentException("Context can not be null!");
        }
        Map<String, CachedSharedPreferences> map = INSTANCES;
        if (!map.containsKey(str)) {
            map.put(str, new CachedSharedPreferences(context, str));
        }
        return map.get(str);
    }

    /**
     * The loop re-checks the flag after every wakeup. Interrupts are swallowed and waiting
     * continues, so the thread's interrupt status is cleared.
     */
    public final void waitUntilLoaded() {
        synchronized (loadLock) {
            while (!this.loaded) {
                try {
                    loadLock.wait();
                } catch (InterruptedException unused) {
                }
            }
        }
    }

    @Override
    public boolean contains(String str) {
        waitUntilLoaded();
        return this.cache.containsKey(str);
    }

    @Override
    public SharedPreferences.Editor edit() {
        return new Editor();
    }

    @Override
    public Map<String, ?> getAll() {
        waitUntilLoaded();
        // Returns a copy, so changes the caller makes do not reach the cache.
        return new HashMap<>(this.cache);
    }

    /**
     * A missing key returns the default, and a value stored under another type throws
     * ClassCastException. For example, getInt on a key holding a Long fails.
     */
    @Override
    public boolean getBoolean(String str, boolean z) {
        waitUntilLoaded();
        Object obj = this.cache.get(str);
        return obj != null ? ((Boolean) obj).booleanValue() : z;
    }

    @Override
    public float getFloat(String str, float f) {
        waitUntilLoaded();
        Object obj = this.cache.get(str);
        return obj != null ? ((Float) obj).floatValue() : f;
    }

    @Override
    public int getInt(String str, int i) {
        waitUntilLoaded();
        Object obj = this.cache.get(str);
        return obj != null ? ((Integer) obj).intValue() : i;
    }

    @Override
    public long getLong(String str, long j) {
        waitUntilLoaded();
        Object obj = this.cache.get(str);
        return obj != null ? ((Long) obj).longValue() : j;
    }

    @Override
    public String getString(String str, String str2) {
        waitUntilLoaded();
        Object obj = this.cache.get(str);
        return obj != null ? (String) obj : str2;
    }

    @Override
    public Set<String> getStringSet(String str, Set<String> set) {
        waitUntilLoaded();
        Object obj = this.cache.get(str);
        // Returns the stored set itself, not a copy.
        return obj != null ? (Set) obj : set;
    }

    @Override
    public void registerOnSharedPreferenceChangeListener(SharedPreferences.OnSharedPreferenceChangeListener onSharedPreferenceChangeListener) {
        // A null listener is ignored, and registering the same listener twice keeps a single
        // entry.
        if (onSharedPreferenceChangeListener != null) {
            this.listeners.put(onSharedPreferenceChangeListener, null);
        }
    }

    @Override
    public void unregisterOnSharedPreferenceChangeListener(SharedPreferences.OnSharedPreferenceChangeListener onSharedPreferenceChangeListener) {
        if (onSharedPreferenceChangeListener != null) {
            this.listeners.remove(onSharedPreferenceChangeListener);
        }
    }

    public CachedSharedPreferences(Context context, String str) {
        this.writeExecutor = ThreadPools.createExecutor(str);
        // Loading starts as soon as the instance is built, and reads made before it finishes block
        // in waitUntilLoaded.
        this.storage = new LocalStorage(context, str);
        startLoad();
    }
}
