/*
 * Negates DateUtils2.isSunTimeRange; a null sunrise or sunset throws NullPointerException.
 */
package unnamed

class SunTimeUtils {
    companion object {
        @JvmStatic
        fun isNotSunTimeRange(sunRiseTime: String?, sunSetTime: String?): Boolean {
            return !DateUtils2.isSunTimeRange(sunRiseTime!!, sunSetTime!!)
        }
    }
}
