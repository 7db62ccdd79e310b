/*
 * Lists air-quality levels, each with a description string and a value string, and builds a map
 * from description to constant when the companion initialises, so fromDescription can look a level
 * up by its description.
 */
package unnamed

import android.text.TextUtils

enum class AirQualityLevel(val description: String, val value: String) {
    GOOD("", "good"),
    SATISFACTORY("", "satisfactory"),
    MODERATE("", "moderate"),
    UNHEALTHY("", "unhealthy"),
    VERY_POOR("", "veryPoor"),
    HAZARDOUS("", "hazardous"),
    MODERATE_SHORT("", "moderate"),
    UNHEALTHY_SHORT("", "unhealthy"),
    VERY_POOR_SHORT("", "veryPoor"),
    HAZARDOUS_SHORT("", "hazardous");

    companion object {
        /**
         * Filled once by the init block. Where several constants share a description, the map
         * keeps the last of them in declaration order.
         */
        private val lookupByDescription: MutableMap<String, AirQualityLevel> =
            HashMap<String, AirQualityLevel>(14)

        init {
            for (sd in values()) {
                sd?.let {
                    lookupByDescription.put(
                        it.description,
                        it
                    )
                }
            }
        }

        /**
         * Empty input returns null without touching the map; a description with no entry also
         * yields null.
         */
        fun fromDescription(desc: String): AirQualityLevel? {
            return if (TextUtils.isEmpty(desc)) null else lookupByDescription.get(desc)
        }
    }
}
