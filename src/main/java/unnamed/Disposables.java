/*
 * Keeps a process-wide registry of CompositeDisposable containers under string keys. create()
 * returns the container already kept for a key or makes a new one, so every caller with the same
 * key adds to one container. dispose() clears that container and takes it out of the registry, so
 * the next create() with the key starts a fresh one.
 */
package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/** Rx subscriptions kept under a key, so that an owner (e.g. a ResourceCache) can drop all of its own at once. */
public final class Disposables {
    /**
     * A ConcurrentHashMap, so create() and dispose() may be called from different threads without
     * extra locking.
     */
    private static final Map<String, Disposable2> ALL = new ConcurrentHashMap<>();

    private Disposables() {
    }

    public static Disposable2 create(String key) {
        // computeIfAbsent builds the container only when the key is absent, so two create("a")
        // calls return the same object.
        return ALL.computeIfAbsent(key, Disposable2::new);
    }

    public static final class Disposable2 {
        public final String key;
        private final CompositeDisposable set = new CompositeDisposable();

        Disposable2(String key) {
            this.key = key;
        }

        public void add(Disposable d) {
            set.add(d);
        }

        public void dispose() {
            // clear() disposes every subscription added so far but leaves the container able to
            // take new ones, unlike dispose() on the composite.
            set.clear();
            // After removal, a caller still holding this object can keep adding to it, but
            // create() with the same key will return a different container.
            ALL.remove(key);
        }
    }
}
