package unnamed

data class TemperatureItem(
    val leftDesc: Int?,
    private val highTemp: String?,
    private val lowTemp: String?,
    val position: Int?
) {
    val highTempText_: String
        get() {
            return (if (null == highTemp) StringDecoder.decode(byteArrayOf(), byteArrayOf()) else highTemp) +
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
        }


    val lowTempText_: String
        get() {
            return (if (null == lowTemp) StringDecoder.decode(byteArrayOf(), byteArrayOf()) else lowTemp) +
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
        }

}
