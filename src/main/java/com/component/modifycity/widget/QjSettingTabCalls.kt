package com.component.modifycity.widget

import com.service.feedback.QjHelperFeedbackService
import unnamed.BigFontManager
import unnamed.ConfigHolder
import unnamed.ResultCallback3
import unnamed.SettingsHolder

// What the settings tab calls under names the shared classes don't have.

/** The ad SDK set-up's answer as the settings tab takes it. */
interface InitCallback : ResultCallback3 {
    fun initSuccess()

    fun initFail(msg: String?, error: Int)

    override fun onSuccess() = initSuccess()

    override fun onFailed(code: Int, message: String?) = initFail(message, code)
}

/** The data the ad layer is given about the app's user after its set-up (the ad layer loads no ads here). */
object QjAdDataProvider {
    fun getProviderInfo(): Map<String, String> = emptyMap()
}

/** The ad layer's user data, as last given. */
object SdkConfig {
    var data: Map<String, String> = emptyMap()
        private set

    fun changeData(info: Map<String, String>?) {
        data = info ?: emptyMap()
    }
}

/** The font size choice (the one kept in the app's settings). */
fun BigFontManager(): BigFontManager = BigFontManager.getInstance()

/** The app's page settings (source page of the statistics). */
fun ConfigHolder.Companion.getStore(): SettingsHolder.Config = SettingsHolder.getInstance()

val QjHelperFeedbackService.isFeedbackEnabled: Boolean
    get() = isFeedbackEnabled()
