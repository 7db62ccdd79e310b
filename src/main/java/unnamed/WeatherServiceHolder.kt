/*
 * Provides a single facade that forwards weather forecast, page, city, upgrade-dialog and host
 * lifecycle calls to a QjWeatherForecastService. User callbacks and observers go to a separate
 * QjUserService. Each service is built lazily by its initializer on first access and then reused
 * for every later call. Every method calls the service through a safe call, so when a service
 * resolves to null, methods without a result do nothing and getters return null.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import com.functions.locationservice.bean.OsLocationCityInfo
import com.service.upgrade.bean.OsUpgradeShowInfoEntity
import com.service.user.QjUserService
import com.service.videoplayer.QjWeatherForecastService

object WeatherServiceHolder {
    /** Java callers reach the holder as `WeatherServiceHolder.instance`. */
    @JvmField val instance: WeatherServiceHolder = this


    /**
     * Under lazy's default mode, the first build of each service is synchronized across threads
     * and happens at most once.
     */
    private val weatherService = lazy(WeatherServiceInitializer)
    private val userService = lazy(UserServiceInitializer)

    /**
     * A null result here is what turns every weather forwarder below into a no-op.
     */
    fun getWeatherService(): QjWeatherForecastService? {
        return weatherService.value
    }

    fun getUserService(): QjUserService? {
        return userService.value
    }

    fun getForecastTitle(): String? {
        return getWeatherService()?.getForecastTitle()
    }

    fun getForecastSubtitle(): String? {
        return getWeatherService()?.getForecastSubtitle()
    }

    /**
     * User callbacks go to the user service rather than the weather service, so they are dropped
     * if only the user service is null.
     */
    fun addUserCallback(callback: RightsDetailCallback) {
        getUserService()?.addUserCallback(callback)
    }

    /**
     * Only the class is returned, so the caller has to instantiate the fragment itself, and null
     * means there is no service to ask.
     */
    fun getForecastFragmentClass(context: Context): Class<out Fragment>? {
        return getWeatherService()?.getForecastFragmentClass(
            context
        )
    }

    fun getDetailFragmentClass(context: Context): Class<out Fragment>? {
        return getWeatherService()?.getDetailFragmentClass(
            context
        )
    }

    fun setUserObserver(callback: UserObserver) {
        getUserService()?.setUserObserver(
            callback
        )
    }

    fun initWeather(context: Context?) {
        getWeatherService()?.initWeather(
            context
        )
    }

    fun refreshForecast() {
        getWeatherService()?.refreshForecast()
    }

    fun setBackCallback(backCallback: (() -> Unit)) {
        getWeatherService()?.setBackCallback(
            backCallback
        )
    }

    /**
     * All six arguments pass through unchanged, and the weather service alone decides how
     * downloadApk and the two callbacks are used.
     */
    fun showUpgradeDialog(
        versionTip: String,
        emailAddress: String,
        showInfoEntity: OsUpgradeShowInfoEntity,
        downloadApk: Boolean,
        showNewTipCb: UpgradeCallback,
        dialogDismissListener: DialogDismissListener
    ) {
        getWeatherService()?.showUpgradeDialog(
            versionTip,
            emailAddress,
            showInfoEntity,
            downloadApk,
            showNewTipCb,
            dialogDismissListener
        )
    }

    fun openWeatherPage(context: Activity) {
        getWeatherService()?.openWeatherPage(
            context
        )
    }

    fun updateCity(info: OsLocationCityInfo?) {
        getWeatherService()?.updateCity(
            info
        )
    }

    fun showWeatherHome() {
        getWeatherService()?.showWeatherHome()
    }

    fun attachFragment(main: Fragment) {
        getWeatherService()?.attachFragment(main)
    }

    /**
     * The host's request code, result code and intent reach the service's onActivityResult as
     * given, and nothing is delivered when the service is null.
     */
    fun forwardActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        getWeatherService()?.onActivityResult(
            requestCode,
            resultCode,
            intent
        )
    }

    fun forwardNewIntent(intent: Intent) {
        getWeatherService()?.onNewIntent(
            intent
        )
    }

    fun stopWeather() {
        getWeatherService()?.stopWeather()
    }
}
