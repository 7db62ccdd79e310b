/*
 * A function object: each invoke asks ServiceLocator for the forecast service and returns whatever
 * it gives, which may be null.
 */
package unnamed

import com.service.videoplayer.QjWeatherForecastService

/** Finds the weather module's forecast service in the service registry (for a lazy holder). */
object WeatherServiceInitializer : () -> QjWeatherForecastService? {
    override fun invoke(): QjWeatherForecastService? =
        ServiceLocator.getInstance().getService<QjWeatherForecastService>(QjWeatherForecastService::class.java)
}
