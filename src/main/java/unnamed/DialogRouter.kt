/*
 * Routes the main page's calls to the user and weather modules through ServiceLocator and
 * WeatherServiceHolder, with fallbacks for when a module is missing. Page classes come from the
 * weather module first and then by name through reflection. The back key callback and the flag for
 * a showing dialog are kept here, and the flag decides whether a non-forced upgrade dialog may
 * show. The flag is set only through setDialogShowing, by the caller.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import com.service.main.WeatherMainService
import com.service.upgrade.bean.OsUpgradeShowInfoEntity
import com.service.user.QjUserService

/**
 * The main page's links to the modules it shows: the signed-in user at the start, the weather pages of the
 * home and detail tabs (found by class name, so the shell builds without them), the back key and intents that
 * go on to the weather page, and the queue of start dialogs.
 */
object DialogRouter {
    /**
     * Lets Java callers reach the object as DialogRouter.instance.
     */
    @JvmField
    val instance: DialogRouter = this

    /** The weather home page (today) and the 15-day page; a weather module may set its own. */
    @JvmField
    var forecastPageName = "com.pridenor.weather.main.vpfragment.QjHomeFragment"

    @JvmField
    var detailPageName = "com.pridenor.weather.business.weatherdetail.mvp.ui.activity.QjWeather15DetailFragment"

    private var backCallback: (() -> Unit?)? = null
    private var dialogShowing = false

    /**
     * Looked up on every call, so a module that is registered later is found; null means no user
     * module.
     */
    private fun userService(): QjUserService? =
        ServiceLocator.getInstance().getService<QjUserService>(QjUserService::class.java)

    private fun mainService(): WeatherMainService? =
        ServiceLocator.getInstance().getService<WeatherMainService>(WeatherMainService::class.java)

    /** Checks the signed-in user's token; without a user module nobody is signed in. */
    @JvmStatic
    fun addUserCallback(callback: RightsDetailCallback) {
        if (userService() == null) callback.onCheckToken(false) else WeatherServiceHolder.addUserCallback(callback)
    }

    /** Signs in automatically; without a user module the attempt ends at once, unsigned. */
    @JvmStatic
    fun setUserObserver(observer: UserObserver) {
        if (userService() == null) observer.onFinish(false) else WeatherServiceHolder.setUserObserver(observer)
    }

    /**
     * Class.forName loads the class by name and the cast is unchecked, so only a missing class
     * gives null; a class that is found is returned whatever its type.
     */
    private fun pageClass(name: String): Class<Fragment>? = try {
        @Suppress("UNCHECKED_CAST")
        Class.forName(name) as Class<Fragment>
    } catch (e: ClassNotFoundException) {
        null
    }

    @Suppress("UNCHECKED_CAST")
    private fun fromWeatherModule(page: Class<out Fragment>?): Class<Fragment>? = page as Class<Fragment>?

    /** The home tab's page: the weather module's, or by name, or an empty tab page without a weather module. */
    fun getForecastFragmentClass(context: Context?): Class<Fragment> =
        (if (context != null) fromWeatherModule(WeatherServiceHolder.getForecastFragmentClass(context)) else null)
            ?: pageClass(forecastPageName) ?: pageClass("com.pridenor.main.main.fragment.QjEmptyTabFragment")!!

    /**
     * Unlike the home tab, there is no last fallback here, so this returns null when neither the
     * module nor detailPageName provides a page.
     */
    fun getDetailFragmentClass(context: Context?): Class<Fragment>? =
        (if (context != null) fromWeatherModule(WeatherServiceHolder.getDetailFragmentClass(context)) else null)
            ?: pageClass(detailPageName)

    fun forwardActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        WeatherServiceHolder.forwardActivityResult(requestCode, resultCode, data)
        // The holder gets the full result, with its data, while the main service gets only the two
        // codes, and only when that module is present.
        mainService()?.handleActivityResult(requestCode, resultCode)
    }

    fun refreshForecast() {
        WeatherServiceHolder.refreshForecast()
        mainService()?.refreshMainPage()
    }

    /** The back key on the home tab: the weather page may keep it (see [onBackHandled]), otherwise the callback runs. */
    fun setBackCallback(callback: () -> Unit?) {
        // The callback is stored in either case, and without a weather service it runs at once
        // rather than waiting for the back key.
        backCallback = callback
        if (WeatherServiceHolder.getWeatherService() != null) {
            WeatherServiceHolder.setBackCallback { callback() }
        } else {
            callback()
        }
    }

    fun forwardNewIntent(intent: Intent?) {
        // A null intent is dropped here, so the holder only ever receives non-null intents.
        if (intent != null) WeatherServiceHolder.forwardNewIntent(intent)
    }

    fun initWeather(activity: Activity?) {
        // The stored back callback is cleared before the weather module is set up again, so one
        // kept from an earlier page is not carried over.
        backCallback = null
        WeatherServiceHolder.initWeather(activity)
    }

    /** One start dialog at a time: shows the upgrade dialog now unless another one is up. */
    fun showUpgradeDialog(
        position: String?, confirmText: String?, entity: OsUpgradeShowInfoEntity?, isForce: Boolean,
        callback: UpgradeCallback?, show: DialogShowCallback
    ) {
        // E.g. dialogShowing=true and isForce=false: the caller hears onComplete and nothing is
        // shown; with isForce=true the dialog shows over the other one.
        if (dialogShowing && !isForce) {
            callback?.onComplete()
            return
        }
        // Showing is left to the DialogShowCallback; this method does not change dialogShowing, so
        // the caller has to call setDialogShowing itself.
        show.onDialogShow()
    }

    fun setDialogShowing(showing: Boolean) {
        dialogShowing = showing
    }
}
