/*
 * Adds map-style access on top of MemoryCache; its Builder narrows the factory's build so that,
 * given a sizer, it returns a Cache2 rather than a plain MemoryCache.
 */
package unnamed;

/** A keyed cache of the app's framework (what the pages and the network layer keep in memory). */
public interface Cache2<K, V> extends MemoryCache<K, V> {
    boolean containsKey(K key);

    V get(K key);

    /** Keeps the value; gives back the one it replaced (null if none). */
    V put(K key, V value);

    V remove(K key);

    void clear();

    /** Makes the cache of a size ({@link MemoryCache.Factory} that gives a Cache2). */
    interface Builder extends MemoryCache.Factory {
        @Override
        Cache2 build(MemoryCacheSizer sizer);
    }
}
