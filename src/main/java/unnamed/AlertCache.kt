/*
 * Reads and writes a city's alert JSON in MmkvStore, keyed by area code, passing values through
 * unchanged.
 */
package unnamed

/** The alerts last shown for each city (JSON, kept by the weather and voice models in MmkvStore). */
object AlertCache {
    @JvmStatic
    fun getStringPref(areaCode: String?): String? = MmkvStore.getStringPref(areaCode)

    @JvmStatic
    fun putStringPref(areaCode: String?, json: String?) = MmkvStore.putStringPref(areaCode, json)
}
