package unnamed

import java.math.BigDecimal
import java.math.RoundingMode

/**
 * Cuts numbers down to a fixed number of decimal places, dropping the extra digits.
 * Returns 0.0 when parsing or rounding fails.
 */
class DecimalUtils {


    companion object {

        @JvmStatic
        fun parseRounded(str: String): Double {
            return try {
                roundToScale(str.toDouble(), 4)
            } catch (e: Exception) {
                0.0
            }
        }

        @JvmStatic
        fun roundToOneDecimal(number: Double): Double {
            return try {
                roundToScale(number, 1)
            } catch (e: Exception) {
                0.0
            }
        }

        @JvmStatic
        fun roundToScale(d: Double, newScale: Int): Double {
            return BigDecimal.valueOf(d).setScale(newScale, RoundingMode.DOWN).toDouble()
        }

    }

}
