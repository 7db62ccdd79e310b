/*
 * Forwards settings actions to a QjSettingTabCallBackDelegate that is looked up in ServiceLocator.
 * Every method uses a safe call, so it does nothing when the lookup yields null.
 */
package com.component.modifycity.service

import android.content.Context

import androidx.fragment.app.FragmentActivity

import com.service.editcity.setting.QjSettingTabCallBackDelegate

import unnamed.ServiceLocator

object QjSettingPlugService {

    /**
     * The lookup runs once, on first access from any method. The lazy result, including null, is
     * then cached for the object's lifetime.
     */
    private val settingTabCallBackDelegate by lazy { ServiceLocator.getInstance().get(QjSettingTabCallBackDelegate::class.java) }

    fun refreshWeatherNotify() {
        settingTabCallBackDelegate?.refreshSettingTab()
    }

    fun reportTag() {
        settingTabCallBackDelegate?.refreshSettingPage()
    }

    fun gotoPrivacyAgreementActivity(context: Context){
        settingTabCallBackDelegate?.openSettingPage(context)
    }
    /**
     * Forwards to the delegate's location-settings screen.
     */
    fun checkAppUpdate(activity: FragmentActivity) {
        settingTabCallBackDelegate?.showLocationSettings(activity)
    }

    fun appLogout(activity: FragmentActivity) {
        // Forwards to the delegate's settings dialog.
        settingTabCallBackDelegate?.showSettingDialog(activity)
    }

    fun gotoWebpageActivity(context: Context, url: String) {
        settingTabCallBackDelegate?.openSettingUrl(context, url)
    }

}
