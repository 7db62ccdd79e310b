/*
 * Splits a cache by key: keys starting with prefix live in an unbounded HashMap, all others in an
 * LruSizeCache bounded by size, so the size limit never evicts prefixed entries.
 */
package unnamed

class PrefixedCache<V>(size: Int) : Cache2<String, V> {

    private val prefixedEntries: MutableMap<String, V> = HashMap()
    private val delegate: Cache2<String, V> = LruSizeCache(size)

    /**
     * Every keyed method asserts the key is non-null first, so a null key throws
     * NullPointerException before either store is checked.
     */
    @Synchronized
    override fun containsKey(key: String?): Boolean = if (key!!.startsWith(prefix)) prefixedEntries.containsKey(key) else delegate.containsKey(key)

    @Synchronized
    override operator fun get(key: String?): V? = if (key!!.startsWith(prefix)) prefixedEntries[key] else delegate[key]

    override fun clear() {
        delegate.clear()
        prefixedEntries.clear()
    }

    @Synchronized
    override fun put(key: String?, value: V): V? =
        if (key!!.startsWith(prefix)) prefixedEntries.put(key, value) else delegate.put(key, value)

    @Synchronized
    override fun remove(key: String?): V? = if (key!!.startsWith(prefix)) prefixedEntries.remove(key) else delegate.remove(key)

    companion object {
        private val prefix = StringDecoder.decode(byteArrayOf(), byteArrayOf())

        // Checks the key through ArgumentChecker, then returns a decoded string with the key
        // appended.
        @JvmStatic
        fun buildKey(key: String): String =
            ArgumentChecker.check(key, StringDecoder.decode(byteArrayOf(), byteArrayOf())).let { StringDecoder.decode(byteArrayOf(), byteArrayOf()) + key }
    }
}
