/*
 * Stores two JSON strings per city in PreferenceManager, under a prefix plus the area code. A null
 * JSON is stored as an empty string, and a read gives empty when nothing is stored. A null area
 * code makes the key end in "null".
 */
package unnamed

/** The 15-day temperature (title) and rain (text) trends of each city, kept as JSON in the app's settings. */
object TrendCache {
    private const val TEMP = "trend_temp_"
    private const val RAIN = "trend_rain_"

    @JvmStatic
    fun putCachedTitle(areaCode: String?, json: String?) =
        PreferenceManager.getInstance().putString(TEMP + areaCode, json ?: "")

    @JvmStatic
    fun putCachedText(areaCode: String?, json: String?) =
        PreferenceManager.getInstance().putString(RAIN + areaCode, json ?: "")

    @JvmStatic
    fun getCachedTitle(areaCode: String?): String = PreferenceManager.getInstance().getString(TEMP + areaCode, "")

    @JvmStatic
    fun getCachedText(areaCode: String?): String = PreferenceManager.getInstance().getString(RAIN + areaCode, "")
}
