/*
 * Asks the registered user service to log out when the user agrees. When the logout callback
 * fires, it records a sign-out statistic and passes the app's package name to a shell helper,
 * whatever flag comes back.
 */
package com.pridenor.main.service

import android.view.View
import com.component.statistic.helper.QjStatisticHelper
import com.pridenor.main.app.QjMainApp
import com.service.user.QjUserService
import unnamed.BooleanCallback
import unnamed.DeviceUtils
import unnamed.PermissionListener2
import unnamed.ServiceLocator

class LogoutClickListener : PermissionListener2 {
    override fun onAgree(view: View?) {
        // If the locator returns no service, the ?. call skips logout and no callback runs.
        ServiceLocator.getInstance().getService(QjUserService::class.java)?.logout(SignOutCallback())
    }

    override fun onRefuse(view: View?) {
    }

    private class SignOutCallback : BooleanCallback {
        override fun onCallBack(flag: Boolean){
            QjStatisticHelper.signOutSuccess()
            val packageName = QjMainApp.application.packageName
            DeviceUtils.runShellCommand(packageName)

        }
    }

}
