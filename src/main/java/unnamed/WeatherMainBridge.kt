/*
 * Forwards calls to the WeatherMainService found through ServiceLocator, looking it up again on
 * every call. When no service is found, the calls do nothing and createWeatherView returns null.
 */
package unnamed

import android.content.Context
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import com.service.main.WeatherMainService

object WeatherMainBridge {
    
    fun attachToParent(context: Context, parentResId: Int) {
        val mainService = getWeatherMainService()
        mainService?.openCityManager(context, parentResId)
    }
    
    fun createWeatherView(activity: FragmentActivity): ViewGroup? {
        val mainService = getWeatherMainService()
        // Returns the container the service builds, or null without a service.
        return mainService?.createAdContainer(activity)
    }
    
    fun forwardActivityResult(requestCode: Int, resultCode: Int) {
        val mainService = getWeatherMainService()
        mainService?.handleActivityResult(requestCode, resultCode)
    }
    
    fun getWeatherMainService(): WeatherMainService? {
        val locator = ServiceLocator.getInstance()
        return locator.getService(WeatherMainService::class.java)
    }

    /** The same bridge for callers that name it `WeatherMainBridge.instance`. */
    val instance: WeatherMainBridge get() = this
}
