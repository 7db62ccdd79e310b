/*
 * One shared instance tracks the home page. It holds the application, a ready flag set by init and
 * cleared by release, a visible flag, and today's weather per area code in a locked map. onEnter
 * and openMain post a reload event on the EventBus only when the home is both ready and visible.
 * navigateTo starts the launch intent with extra flags and extras. The companion also holds the
 * open tab's name in version, which setLocation sets.
 */
package unnamed

import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.comm.common_res.entity.event.TsReloadEvent
import com.component.statistic.event.QjMainTabItem
import org.simple.eventbus.EventBus

/**
 * The home page's shared state and its way back to the app's main screen: whether the home is set up and shown,
 * the tab that is open, today's weather of each city (for widgets and the notification), and the main intent
 * that notifications and the time tick open.
 */
class WeatherServiceProxy private constructor() {
    /**
     * Kept from init so that navigateTo can start activities; a later init with null keeps the
     * earlier application.
     */
    private var app: Application? = null
    /**
     * Volatile because the time tick and the pages may read these flags on other threads. visible
     * starts true, so refresh works before any setVisible call.
     */
    @Volatile private var ready = false
    @Volatile private var visible = true
    private val todayWeather = HashMap<String, Any?>()

    fun init(application: Application?) {
        if (application != null) app = application
        ready = true
    }

    fun isReady(): Boolean = ready

    /** The home is set aside (its city page changes): [init] sets it up again. */
    fun release() {
        ready = false
    }

    fun setVisible(show: Boolean) {
        visible = show
    }

    /** The timed refresh waits while the home page is not shown. */
    fun isAutoRefreshBlocked(): Boolean = !visible

    /**
     * Compares the tab name stored by setLocation with the voice tab's element name.
     */
    fun isVoiceTabShowing(): Boolean = QjMainTabItem.VOICE_TAB.elementName == version

    /** The privacy agreement's flag, as PrivacyAgreement reads it. */
    fun isPrivacyAccepted(): Boolean =
        PreferenceManager.prefs.getStore().getBoolean(StringDecoder.decode(byteArrayOf(), byteArrayOf()), false)

    fun updateTodayWeather(areaCode: String?, today: Any?) {
        // A null area code is ignored. A stored null value reads back the same as a missing key.
        if (areaCode != null) synchronized(todayWeather) { todayWeather[areaCode] = today }
    }

    fun getTodayWeather(areaCode: String?): Any? = synchronized(todayWeather) { todayWeather[areaCode] }

    fun clearCache() {
        synchronized(todayWeather) { todayWeather.clear() }
    }

    /** The intent of the app's first screen (the one the launcher opens). */
    fun getMainIntent(context: Context): Intent {
        // When the launcher gives no intent, falls back to a bare MAIN intent limited to this
        // package.
        val intent = context.packageManager.getLaunchIntentForPackage(context.packageName)
            ?: Intent(Intent.ACTION_MAIN).setPackage(context.packageName)
        // NEW_TASK lets a non-activity context, such as the application, start the activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        return intent
    }

    fun navigateTo(flags: Int, extras: Bundle?) {
        // Prefers the application from init, then the shared context; with neither, nothing opens.
        val context: Context = app ?: AppContextProvider.context ?: return
        val intent = getMainIntent(context).addFlags(flags)
        if (extras != null) intent.putExtras(extras)
        context.startActivity(intent)
    }

    /** The time tick's job: the home refreshes its weather when it is set up and shown. */
    fun onEnter(context: Context?) {
        // Any missing condition skips the refresh silently; nothing is queued for later.
        if (context == null || !ready || !visible) return
        refresh()
    }

    fun openMain(context: Context?) = onEnter(context)

    /** Asks the pages for fresh data (they listen on the bus). */
    fun refresh() {
        EventBus.getDefault().post(TsReloadEvent(true))
    }

    companion object {
        @JvmField
        val instance = WeatherServiceProxy()

        /**
         * INSTANCE is the same object as instance, exposed under a second field name.
         */
        @JvmField
        val INSTANCE = instance

        /** The page (tab) that is open now. */
        @JvmStatic
        var version: String = ""

        fun init(application: Application?) = instance.init(application)

        fun setVisible(show: Boolean) = instance.setVisible(show)

        @JvmStatic
        fun setLocation(pageId: String?) {
            version = pageId ?: ""
        }
    }
}
