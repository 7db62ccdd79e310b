/*
 * Gives the main page the city module's settings delegate, looked up through ServiceLocator on
 * every call. The delegate supplies fragment classes for the search-weather and settings tabs and
 * takes today's weather for its city list. When the lookup throws, each call yields null or does
 * nothing.
 */
package unnamed

import android.content.Context
import androidx.fragment.app.Fragment
import com.comm.common_res.entity.D45WeatherX
import com.service.editcity.bean.EditUpDateEntity
import com.service.editcity.setting.SettingTabDelegate
import kotlin.math.roundToInt

/** The main page's way to the city module: its settings and search-weather tabs, and today's weather for its city list. */
class WeatherModuleHolder {
    companion object {
        private val provider = Provider()

        fun getProvider(): Provider = provider
    }

    class Provider {
        private fun tabs(): SettingTabDelegate? = try {
            // Any exception from the lookup becomes null, so callers see only a missing tab.
            ServiceLocator.getInstance().getService(SettingTabDelegate::class.java)
        } catch (e: Exception) {
            null
        }

        fun getSearchWeatherFragmentClass(context: Context): Class<Fragment>? = tabs()?.provideSearchWeatherFragment(context)

        fun getSettingFragmentClass(context: Context): Class<Fragment>? = tabs()?.provideSettingFragment(context)

        /** Today's weather of [areaCode] goes to the city list of the settings/search tabs. */
        fun saveWeather(areaCode: String, weather: D45WeatherX) {
            val entity = EditUpDateEntity().apply {
                this.areaCode = areaCode
                skyDayValue = weather.skycon?.day
                // Temperatures are rounded to whole degrees, e.g. 23.5 becomes 24 and 23.4 becomes
                // 23; a missing temperature becomes 0.
                maxTemp = weather.temp?.max?.roundToInt() ?: 0
                minTemp = weather.temp?.min?.roundToInt() ?: 0
                date = weather.date
                isToday = true
            }
            // The entity is built even when no delegate is found; in that case it is dropped.
            tabs()?.refreshLeftViewTodayWeather(areaCode, entity)
        }
    }
}
