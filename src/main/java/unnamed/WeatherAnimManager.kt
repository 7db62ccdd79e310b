/*
 * Forwards weather animation lifecycle and display calls to a WeatherAnimService found through
 * ServiceLocator. One shared manager comes from InstanceHolder, and each forwarding method does
 * nothing while the service is missing.
 */
package unnamed

import android.app.Activity
import android.util.Log
import android.view.View
import com.functions.weatheranim.bean.UpdateBgEntity
import com.functions.weatheranim.service.WeatherAnimService

class WeatherAnimManager {
    companion object {
        /**
         * The getter is renamed for the JVM because a getInstance() method is declared below;
         * being a var, the shared manager can be replaced.
         */
        @get:JvmName("instanceValue")
        var instance: WeatherAnimManager = InstanceHolder.holder

        fun getInstance(): WeatherAnimManager {
            return instance
        }
    }

    private object InstanceHolder {
        var holder = WeatherAnimManager()
    }

    /**
     * Looked up once at construction; if the service is not registered yet, it stays null until
     * prepare is called.
     */
    private var weatherAnimService: WeatherAnimService? = ServiceLocator
        .getInstance().getService(WeatherAnimService::class.java)

    /** Finds the animation service if it was not registered yet when this manager was made. */
    fun prepare() {
        if (weatherAnimService == null) {
            weatherAnimService = ServiceLocator.getInstance().getService(WeatherAnimService::class.java)
        }
    }

    fun createAnimView(activity: Activity?): View? {
        Log.w(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()) + weatherAnimService)
        return weatherAnimService?.createAnimView(activity)
    }

    fun release() {
        weatherAnimService?.release()
    }

    fun onDestroy() {
        weatherAnimService?.onDestroy()
    }

    fun onPause() {
        weatherAnimService?.onPause()
    }

    fun onResume() {
        weatherAnimService?.onResume()
    }

    fun updateBackground(updateBgEntity: UpdateBgEntity?) {
        // With a service present, a null entity throws here; with no service, nothing is
        // evaluated.
        weatherAnimService?.updateBackground(updateBgEntity!!)
    }

    fun setGyroscopeEnabled(isGyroscope: Boolean) {
        weatherAnimService?.setGyroscopeEnabled(isGyroscope)
    }
}
