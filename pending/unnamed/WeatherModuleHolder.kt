package unnamed

import android.content.Context
import androidx.fragment.app.Fragment
import com.comm.common_res.entity.D45WeatherX
import com.service.editcity.setting.SettingTabDelegate

/** The city module's pages of the main page (city search tab, settings tab) and today's weather per city. */
class WeatherModuleHolder private constructor() {
    companion object {
        private val provider = WeatherModuleHolder()

        @JvmStatic
        fun getProvider(): WeatherModuleHolder = provider
    }

    private val todayWeather = HashMap<String, D45WeatherX>()

    private fun delegate(): SettingTabDelegate? =
        ServiceLocator.getInstance().getService<SettingTabDelegate>(SettingTabDelegate::class.java)

    fun getSearchWeatherFragmentClass(context: Context): Class<Fragment>? =
        delegate()?.provideSearchWeatherFragment(context)

    fun getSettingFragmentClass(context: Context): Class<Fragment>? = delegate()?.provideSettingFragment(context)

    /** Keeps today's weather of the city and lets the city list show it. */
    fun saveWeather(areaCode: String, weather: D45WeatherX) {
        todayWeather[areaCode] = weather
        delegate()?.refreshLeftViewTodayWeather(areaCode, null)
    }

    fun getWeather(areaCode: String): D45WeatherX? = todayWeather[areaCode]
}
