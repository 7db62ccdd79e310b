/*
 * Gives the activity to the upgrade dialog manager when permission is allowed, then runs an
 * upgrade check with it; refusing does nothing.
 */
package com.pridenor.main.service

import android.view.View
import androidx.fragment.app.FragmentActivity
import unnamed.PermissionListener2
import unnamed.UpgradeDialogManager
import unnamed.UpgradeManager2

class ExitDialogListener(private val activity: FragmentActivity) : PermissionListener2 {
    override fun onAllow() {
        UpgradeDialogManager.getInstance().setActivity(activity)
        UpgradeManager2.getInstance().checkUpgrade(activity, true, null)
    }

    override fun onRefuse(view: View?) {
    }
}
