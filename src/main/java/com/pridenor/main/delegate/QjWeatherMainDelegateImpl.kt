/*
 * Implements a routed cross-module service by forwarding each call to the main screen,
 * preferences, widget, upgrade and SDK helpers. Several calls reach the running QjMainActivity
 * through getMainActivity, which searches the tracked activity stack and makes the call a no-op
 * when that activity is absent. Others read or write static state on QjMainActivity or QjMainApp.
 * The only state held here is a weak reference to the last feedback view created:
 * createAdContainer sets it, and handleActivityResult reads it, so results reach that view only
 * while it is alive.
 */
package com.pridenor.main.delegate

import android.app.Application
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.ViewGroup

import androidx.fragment.app.FragmentActivity

import com.alibaba.android.arouter.facade.annotation.Route
import com.comm.common_res.entity.D45WeatherX
import com.comm.common_res.entity.event.TsHomeTabEvent
import com.component.statistic.event.QjMainTabItem
import com.pridenor.main.app.QjMainApp
import com.pridenor.main.main.activity.QjMainActivity
import com.pridenor.main.modules.feedback.mvp.ui.activity.QjFeedBackActivity
import com.pridenor.main.modules.feedback.mvp.widght.QjFeedBackView
import com.service.main.WeatherMainService

import java.lang.ref.WeakReference

import org.simple.eventbus.EventBus

import unnamed.ActivityTracker
import unnamed.AppInitializer2
import unnamed.CityTagManager
import unnamed.JsonHelper
import unnamed.PreferenceHelper
import unnamed.StringDecoder
import unnamed.UpdateCallback
import unnamed.UpgradeManager2
import unnamed.WeatherSdk
import unnamed.WidgetUpdater

/**
 * 天气主页面模块，提供跨模块调用能力
 */
@Route(path = "/weatherMain/service")
class QjWeatherMainDelegateImpl : WeatherMainService {

    @JvmField
    var feedBackViewRef: WeakReference<QjFeedBackView>? = null

    override fun init(context: Context?) {
    }

    override fun initAppSdk(application: Application) {
        // Widgets are initialized only when the stored string under the decoded key is empty or
        // absent, since the default passed is an empty string.
        if (TextUtils.isEmpty(
                PreferenceHelper.getString(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()), ""
                )
            )
        ) {
            WidgetUpdater.initialize(application)
        }
    }

    override fun refreshWeatherData(context: Context) {
        val intent = Intent(context, QjMainActivity::class.java)
        // The boolean extra is set on the intent, and the tab event is posted as soon as
        // startActivity returns, not once the activity is running.
        intent.putExtra(StringDecoder.decode(
            byteArrayOf(), byteArrayOf()
        ), true)
        context.startActivity(intent)
        EventBus.getDefault()
            .post(TsHomeTabEvent(QjMainTabItem.PERSONAL_RANK_TAB))
    }

    override fun onUserLogout(context: Context) {
        // Errors from the widget refresh are printed and swallowed, so this call never throws.
        try {
            WidgetUpdater.refreshIfWidgetsPresent(context, null)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * This and the next three checks each return an existing flag as is: the hot-start flag here,
     * then QjMainActivity's voice-tab and dialog-in-fragment checks, then QjMainApp.initDone.
     */
    override fun isNotificationEnabled(): Boolean {
        return AppInitializer2.getInstance().hotStartSent
    }

    override fun isNightMode(): Boolean {
        return QjMainActivity.isHasVoiceTab()

    }

    override fun isLocationGranted(): Boolean {
        return QjMainActivity.supportShowDialogInFragment()

    }

    override fun isAdEnabled(): Boolean {
        return QjMainApp.initDone
    }

    override fun initWeatherSdk(context: Context) {
        // Update errors are printed and swallowed.
        try {
            WeatherSdk.getInstance().dispatchUpdate(context, null)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun createAdContainer(activity: FragmentActivity): ViewGroup {
        // Each call builds a new view and replaces the weak reference, so only the latest view
        // gets handleActivityResult; the caller holds the strong reference.
        val qjFeedBackView = QjFeedBackView(activity)
        this.feedBackViewRef = java.lang.ref.WeakReference<QjFeedBackView>(qjFeedBackView)
        return qjFeedBackView
    }

    override fun handleActivityResult(requestCode: Int, resultCode: Int) {
        // Does nothing before createAdContainer has run or once the view has been garbage
        // collected.
        feedBackViewRef?.get()?.onActivityResult(requestCode, resultCode)
    }

    override fun getCurrentAreaCode(): String {
        // Returns the same static field that saveLastCity writes.
        val currentSelectTab = QjMainActivity.currentSelectTab
        return currentSelectTab
    }

    override fun cacheWeatherData(areaCode: String, weatherJson: String) {
        try {
            // The JSON is parsed only when a main activity exists, because ?. skips evaluating the
            // arguments; parse errors are silently ignored.
            val mainActivity = getMainActivity()
            mainActivity?.refreshTodayWeather(
                areaCode,
                JsonHelper.getParser().fromJson(weatherJson, D45WeatherX::class.java)
            )
        } catch (e: Exception) {
        }
    }

    override fun saveLastCity(value: String) {
        QjMainActivity.currentSelectTab = value

    }

    override fun clearAllCaches() {
        // Writes true only when the decoded flag currently reads false; a missing key reads as
        // true and stays unwritten.
        if (!PreferenceHelper.getBoolean(
                StringDecoder.decode(
                    byteArrayOf(), byteArrayOf()
                ), true
            )
        ) {
            PreferenceHelper.setBoolean(
                StringDecoder.decode(
                    byteArrayOf(), byteArrayOf()
                ), true
            )
        }
    }

    fun getMainActivity(): QjMainActivity? {
        // filterIsInstance already narrows the type, so the cast below cannot fail, and the first
        // match in stack order wins.
        val find = ActivityTracker
            .getInstance()
            .getActivityStack()
            .filterIsInstance(QjMainActivity::class.java)
        return if (find.isEmpty()) null else find.first() as QjMainActivity
    }

    override fun buildMainIntent(context: Context): Intent {
        val intent = Intent(context, QjMainActivity::class.java)
        // NEW_TASK lets a non-activity context start this intent.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        return intent
    }

    override fun setBackgroundVisible(visible: Boolean) {
        // Each step looks the activity up separately and is skipped if none is found.
        getMainActivity()?.tabViewAnim(visible)
        getMainActivity()?.setBottomTabVisible(visible)
    }

    override fun openCityManager(context: Context, parentId: Int) {
        // Starts QjFeedBackActivity with parentId under a decoded extra key.
        val intent = Intent(context, QjFeedBackActivity::class.java)
        intent.putExtra(StringDecoder.decode(
            byteArrayOf(), byteArrayOf()
        ), parentId)
        context.startActivity(intent)
    }

    override fun refreshMainPage() {
        CityTagManager.syncTags()
    }

    override fun checkAppUpdate(
        activity: FragmentActivity,
        isManual: Boolean,
        callback: UpdateCallback
    ) {
        UpgradeManager2.getInstance().checkUpgrade(activity, isManual, callback)

    }

    override fun clearWeatherCache() {
        // Asks the running main activity, if any, to switch to its home tab.
        getMainActivity()?.requestSwitchToHomeTab()
    }
}
