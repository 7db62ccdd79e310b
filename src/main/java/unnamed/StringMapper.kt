/*
 * map forwards the code, null included, to WeatherResUtils.getWeatherLabel; JvmStatic makes it a
 * static method for Java callers.
 */
package unnamed

/** A weather code as the voice page reads it out: its label. */
object StringMapper {
    @JvmStatic
    fun map(code: String?): String = WeatherResUtils.getWeatherLabel(code)
}
