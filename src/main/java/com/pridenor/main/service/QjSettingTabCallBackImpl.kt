/*
 * Handles setting-tab requests for other modules and is registered under an ARouter path. Location
 * settings check the network first. With a connection, an upgrade-permission prompt opens with an
 * ExitDialogListener, and allowing it starts an upgrade check. Without a connection, a no-network
 * toast is shown instead. The setting dialog pairs a permission warning with a
 * LogoutClickListener, and the other methods forward to navigation or tag-sync helpers.
 */
package com.pridenor.main.service

import android.content.Context
import androidx.fragment.app.FragmentActivity
import com.alibaba.android.arouter.facade.annotation.Route
import com.gnweather.fuqi.R
import com.service.editcity.setting.QjSettingTabCallBackDelegate
import unnamed.AppConstants3
import unnamed.AppNavigator
import unnamed.CityTagManager
import unnamed.ModuleRouter
import unnamed.NetworkUtils3
import unnamed.PermissionDialogManager2
import unnamed.StringDecoder
import unnamed.ToastUtils

@Route(path = "/weatherModule/settingCallBack")
class QjSettingTabCallBackImpl : QjSettingTabCallBackDelegate {
    override fun init(context: Context?) {

    }

    override fun refreshSettingTab() {
        ModuleRouter.getInstance().navigate(StringDecoder.decode(byteArrayOf(), byteArrayOf()), null)
    }

    override fun showLocationSettings(activity: FragmentActivity) {
        if (NetworkUtils3.isNetworkAvailable(activity)) {
            // Each call makes a new listener bound to this activity, which it later hands to the
            // upgrade managers.
            PermissionDialogManager2.getInstance().requestUpgradePermission(activity, ExitDialogListener(activity))
        } else {
            ToastUtils.Companion.showShort(activity.getString(R.string.xt_toast_string_tips_no_net))
        }

    }

    override fun refreshSettingPage() {
        CityTagManager.syncTags()
    }

    override fun openSettingPage(context: Context) {
        AppNavigator.openPage(context, AppConstants3.settingPageUrl)
    }

    override fun openSettingUrl(context: Context, url: String) {
        AppNavigator.openPage(context, url)
    }

    override fun showSettingDialog(activity: FragmentActivity) {
        // Agreeing to this warning logs the user out through the listener.
        PermissionDialogManager2.getInstance().showPermissionWarning(activity, LogoutClickListener())
    }
}
