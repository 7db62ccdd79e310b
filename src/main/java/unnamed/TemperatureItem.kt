/*
 * Holds one row of temperature data and builds display strings from nullable high and low values.
 */
package unnamed

data class TemperatureItem(
    val leftDesc: Int?,
    private val highTemp: String?,
    private val lowTemp: String?,
    val position: Int?
) {
    /** The rain days of the coming days (what the left text counts). */
    val iconRes: Int? get() = leftDesc
    val highTempText: String get() = highTempText_
    val lowTempText: String get() = lowTempText_

    val highTempText_: String
        get() {
            // A null temperature is replaced by a decoded default, and a decoded suffix is
            // appended in both cases. lowTempText_ does the same for the low value.
            return (if (null == highTemp) StringDecoder.decode(byteArrayOf(), byteArrayOf()) else highTemp) +
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
        }


    val lowTempText_: String
        get() {
            return (if (null == lowTemp) StringDecoder.decode(byteArrayOf(), byteArrayOf()) else lowTemp) +
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
        }

}
