/*
 * Bounded cache that evicts least recently used entries once the summed item sizes pass maxSize.
 * The size field keeps the running total beside the map, and put ends with trimToMaxSize, which
 * drops the eldest entries and reports each one through entryRemoved.
 */
package unnamed

class LruSizeCache <K, V>(maxSize: Int) : Cache2<K, V> {
    private val initialMaxSize = maxSize
    /**
     * The true flag orders entries by access, so get and put move a key to the end and the
     * iterator starts at the least recently used entry.
     */
    private val map = LinkedHashMap<K, V>(100, 0.75f, true)
    private var size = 0
    private var maxSize = maxSize

    /**
     * 可用于在删除时释放旧资源的提示。
     */
    fun entryRemoved(key: K, value: V) {
    }

    fun trimToMaxSize() {
        trimToSize(getMaxSize())
    }

    @Synchronized
    fun getMaxSize(): Int {
        return maxSize
    }

    override fun clear() {
        trimToSize(0)
    }

    fun sizeOf(item: V): Int {
        return 1
    }

    @Synchronized
    override fun containsKey(key: K): Boolean {
        return map.containsKey(key)
    }

    @Synchronized
    fun trimToSize(size: Int) {
        while (this.size > size) {
            val last = map.entries.iterator().next()
            val value = last.value
            this.size -= sizeOf(value)
            val key = last.key
            map.remove(key)
            entryRemoved(key, value)
        }
    }

    @Synchronized
    override fun get(key: K): V? {
        return map[key]
    }

    @Synchronized
    override fun put(key: K, value: V): V? {
        // Since sizeOf returns 1, a maxSize of 1 or less rejects every put: the value is passed to
        // entryRemoved and never stored.
        if (sizeOf(value) >= getMaxSize()) {
            entryRemoved(key, value)
            return null
        }
        val previous = map.put(key, value)
        if (value != null) {
            this.size += sizeOf(value)
        }
        if (previous != null) {
            this.size -= sizeOf(previous)
        }
        trimToMaxSize()
        return previous
    }

    @Synchronized
    override fun remove(key: K): V? {
        val previous = map.remove(key)
        if (previous != null) {
            this.size -= sizeOf(previous)
        }
        return previous
    }
}
