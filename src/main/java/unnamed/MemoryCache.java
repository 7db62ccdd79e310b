package unnamed;

/** A memory cache of the framework ({@link Cache2} is one); the global options make them through a {@link Factory}. */
public interface MemoryCache<K, V> {
    interface Factory {
        MemoryCache build(MemoryCacheSizer sizer);
    }
}
