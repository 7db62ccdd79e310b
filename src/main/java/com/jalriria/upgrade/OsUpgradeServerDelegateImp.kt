/*
 * Routed provider that stores the app key, channel and debug flag in companion fields shared by
 * every instance, and forwards each upgrade call to the UpgradeManager singleton. init and
 * initUpgradeSdk both keep only the application context, so holding it does not pin an Activity.
 * checkUpgradeOnStart needs one of those two calls first, because it does nothing while context is
 * null.
 */
package com.jalriria.upgrade

import android.app.Activity
import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Route
import com.service.upgrade.service.OsUpgradeServiceDelegate
import java.io.File
import unnamed.ImageUrlsListener
import unnamed.UpgradeCallback

/**
 * 升级服务: 记下应用标识和渠道, 检查、下载、上传都交给 UpgradeManager
 */
@Route(path = "/upgrade/OsUpgradeServiceDelegate")
class OsUpgradeServerDelegateImp : OsUpgradeServiceDelegate {
    private var context: Context? = null

    companion object {
        /** 升级服务上的应用标识 */
        var appKey: String = ""

        /** 渠道 */
        var channel: String = ""

        /**
         * initUpgradeSdk sets it together with appKey and channel; it stays false until then.
         */
        var isDebug: Boolean = false
    }

    override fun init(context: Context?) {
        this.context = context?.applicationContext
    }

    override fun initUpgradeSdk(mContext: Context, appNameCode: String, channelName: String, isDebug: Boolean) {
        context = mContext.applicationContext
        appKey = appNameCode
        channel = channelName
        // The Companion prefix is needed because the parameter shadows this field.
        Companion.isDebug = isDebug
    }

    override fun checkForUpgrade(activity: Activity, isUserManualCheck: Boolean, showNewCallback: UpgradeCallback) {
        // The manual-check flag and the callback go straight through, and UpgradeManager decides
        // what is shown.
        UpgradeManager.getInstance().startUpgrade(activity, isUserManualCheck, showNewCallback)
    }

    override fun startUpgradeService(mContext: Context) {
        UpgradeManager.getInstance().startDownload()
    }

    override fun cancelUpgradeCheck() {
        UpgradeManager.getInstance().cancelDownload()
    }

    override fun uploadUpgradeFiles(files: List<File>?, uploadCallback: ImageUrlsListener?) {
        UpgradeManager.getInstance().uploadFiles(files, uploadCallback)
    }

    override fun startFrontDownload(frontDownload: String?) {
        UpgradeManager.getInstance().setParam(frontDownload)
    }

    override fun releaseUpgrade() {
        UpgradeManager.getInstance().pauseDownload()
    }

    override fun checkUpgradeOnStart() {
        context?.let { UpgradeManager.getInstance().checkUpgrade(it, false) }
    }

    override fun isUpgradeInProgress(context: Context?): Boolean = UpgradeManager.getInstance().isUpgradeNeeded(context)

    override fun clearUpgradeData(mContext: Context) {
        UpgradeManager.getInstance().cancelDownload()
    }
}
