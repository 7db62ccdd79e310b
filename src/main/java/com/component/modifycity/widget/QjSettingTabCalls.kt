/*
 * Adapts the settings tab's calls to the shared classes. It provides an interface that turns
 * ResultCallback3's two callbacks into initSuccess and initFail, two objects for the ad layer's
 * user data, and extension functions and a factory that give existing types the names the tab
 * calls. Each piece forwards at once; SdkConfig.data is the only state kept.
 */
package com.component.modifycity.widget

import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import com.component.modifycity.adapters.QjSearchWeatherAdapter
import com.component.modifycity.adapters.QjSearchWeatherAdapter as SearchWeatherAdapter
import com.component.modifycity.holders.QjSearchWeatherMyCityHolder
import com.service.dbcitys.entity.AttentionCityEntity
import com.service.feedback.QjHelperFeedbackService
import unnamed.LeftDrawerListener
import unnamed.UserSession
import unnamed.ConfigHolder
import unnamed.ResultCallback3
import unnamed.SettingsHolder

// What the settings tab calls under names the shared classes don't have.

/** The ad SDK set-up's answer as the settings tab takes it. */
interface InitCallback : ResultCallback3 {
    fun initSuccess()

    fun initFail(msg: String?, error: Int)

    /**
     * The default bodies route the base callbacks, so implementers only write initSuccess and
     * initFail.
     */
    override fun onSuccess() = initSuccess()

    /**
     * The arguments change order: onFailed(3, "x") calls initFail("x", 3).
     */
    override fun onFailed(code: Int, message: String?) = initFail(message, code)
}

/** The data the ad layer is given about the app's user after its set-up (the ad layer loads no ads here). */
object QjAdDataProvider {
    /**
     * Always an empty map.
     */
    fun getProviderInfo(): Map<String, String> = emptyMap()
}

/** The ad layer's user data, as last given. */
object SdkConfig {
    /**
     * Readable by anyone but written only through changeData.
     */
    var data: Map<String, String> = emptyMap()
        private set

    fun changeData(info: Map<String, String>?) {
        // Null stores an empty map rather than null, so readers never see null.
        data = info ?: emptyMap()
    }
}

/** The app's page settings (source page of the statistics). */
fun ConfigHolder.Companion.getStore(): SettingsHolder.Config = SettingsHolder.getInstance()

/**
 * Exposes the service's isFeedbackEnabled() function as a property for Kotlin callers.
 */
val QjHelperFeedbackService.isFeedbackEnabled: Boolean
    get() = isFeedbackEnabled()

/** The search page's adapter for a fragment's activity (the fragment is attached while its list is made). */
fun QjSearchWeatherAdapter(
    activity: FragmentActivity?, lifecycle: Lifecycle, block: ((QjSearchWeatherMyCityHolder) -> Unit)?,
    isActivity: Boolean, listener: View.OnClickListener? = null,
): QjSearchWeatherAdapter = SearchWeatherAdapter(checkNotNull(activity), lifecycle, block, isActivity, listener)

/**
 * Stores the listener in the holder's leftDrawerListener; a null listener is stored as is.
 */
fun QjSearchWeatherMyCityHolder.setLeftDrawerListener(listener: LeftDrawerListener?) {
    leftDrawerListener = listener
}

/**
 * Calls the member that takes a mutable list, not this extension, and gives it a new copy, so the
 * caller's list is not changed.
 */
fun QjSearchWeatherMyCityHolder.updateAttentionCityUI(list: List<AttentionCityEntity>) =
    updateAttentionCityUI(list.toMutableList())

/** The current city's area code (kept as the session's user id). */
fun UserSession.getUserId(): String = userId
