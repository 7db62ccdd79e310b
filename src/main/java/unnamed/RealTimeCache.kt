/*
 * An in-memory map from area code to the last saved bean, guarded by locking on the map itself.
 * Entries are only added or replaced, never removed, and last as long as the process.
 */
package unnamed

import com.pridenor.weather.entitys.QjRealTimeWeatherBean

/** The latest current weather of each city (area code) that the home page loaded. */
object RealTimeCache {
    private val cache = HashMap<String, QjRealTimeWeatherBean>()

    @JvmStatic
    fun save(areaCode: String?, bean: QjRealTimeWeatherBean?) {
        // Null or empty codes and null beans are ignored, so get(null) always returns null.
        if (areaCode.isNullOrEmpty() || bean == null) return
        synchronized(cache) { cache[areaCode] = bean }
    }

    @JvmStatic
    fun saveRealTime(areaCode: String?, bean: QjRealTimeWeatherBean?) = save(areaCode, bean)

    @JvmStatic
    fun get(areaCode: String?): QjRealTimeWeatherBean? = synchronized(cache) { cache[areaCode] }
}
