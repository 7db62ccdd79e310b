/*
 * Maps a sky-condition code and a night flag to a weather background drawable id. A code that
 * matches no branch gets the unknown background.
 */
package unnamed

import com.gnweather.fuqi.R

object SkyBackgroundResolver {
    fun getBackgroundRes(skyCon: String?, isNight: Boolean): Int {
        // Branches are tested top to bottom and the first key equal to skyCon wins, so a code
        // equal to several keys gets the earliest. Each key comes from a call made when its branch
        // is tested, and this repeats on every call.
        return when(skyCon) {
            m62.a(byteArrayOf(), byteArrayOf()) -> R.drawable.bg_weather_fog
            m62.a(byteArrayOf(), byteArrayOf()) -> R.drawable.bg_weather_haze
            m62.a(byteArrayOf(), byteArrayOf()) -> R.drawable.bg_weather_hail
            m62.a(byteArrayOf(), byteArrayOf()) -> R.drawable.bg_weather_rain
            m62.a(byteArrayOf(), byteArrayOf()) -> R.drawable.bg_weather_haze
            m62.a(byteArrayOf(), byteArrayOf()) -> R.drawable.bg_weather_snow
            m62.a(byteArrayOf(), byteArrayOf()) -> R.drawable.bg_weather_wind
            m62.a(byteArrayOf(), byteArrayOf()) -> R.drawable.bg_weather_sleet
            m62.a(byteArrayOf(), byteArrayOf()) -> R.drawable.bg_weather_haze
            m62.a(byteArrayOf(), byteArrayOf()) -> R.drawable.bg_weather_rain
            m62.a(byteArrayOf(), byteArrayOf()) -> R.drawable.bg_weather_snow
            // Two keys share this branch. At night it gives the clear-night background, and by day
            // the cloudy-day one rather than clear-day.
            m62.a(byteArrayOf(), byteArrayOf()),
            m62.a(byteArrayOf(), byteArrayOf()) -> if(isNight) R.drawable.bg_weather_clear_night else R.drawable.bg_weather_cloudy_day
            m62.a(byteArrayOf(), byteArrayOf()) -> R.drawable.bg_weather_haze
            m62.a(byteArrayOf(), byteArrayOf()) -> R.drawable.bg_weather_rain
            m62.a(byteArrayOf(), byteArrayOf()) -> R.drawable.bg_weather_snow
            // Only this branch, the shared one above and one below read isNight. Here daytime
            // gives the clear-day background.
            m62.a(byteArrayOf(), byteArrayOf()) -> if(isNight) R.drawable.bg_weather_clear_night else R.drawable.bg_weather_clear_day
            m62.a(byteArrayOf(), byteArrayOf()) -> R.drawable.bg_weather_rain
            m62.a(byteArrayOf(), byteArrayOf()) -> R.drawable.bg_weather_snow
            m62.a(byteArrayOf(), byteArrayOf()) -> if(isNight) R.drawable.bg_weather_clear_night else R.drawable.bg_weather_clear_day
            m62.a(byteArrayOf(), byteArrayOf()) -> R.drawable.bg_weather_haze
            m62.a(byteArrayOf(), byteArrayOf()) -> R.drawable.bg_weather_rain
            m62.a(byteArrayOf(), byteArrayOf()) -> R.drawable.bg_weather_snow
            m62.a(byteArrayOf(), byteArrayOf()) -> R.drawable.bg_weather_storm_rain
            m62.a(byteArrayOf(), byteArrayOf()) -> R.drawable.bg_weather_cloudy
            else -> R.drawable.bg_weather_unknow
        }
    }
}
