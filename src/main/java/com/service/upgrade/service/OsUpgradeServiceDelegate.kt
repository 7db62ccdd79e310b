/*
 * ARouter provider contract wrapping an upgrade SDK, covering setup, checks, uploads, downloads
 * and cleanup. checkUpgrade is a default method that only forwards to checkForUpgrade, so
 * implementers write just the latter.
 */
package com.service.upgrade.service

import android.app.Activity
import android.content.Context
import com.alibaba.android.arouter.facade.template.IProvider
import java.io.File
import unnamed.ImageUrlsListener
import unnamed.UpgradeCallback

interface OsUpgradeServiceDelegate : IProvider {

	// 初始化升级sdk
	fun initUpgradeSdk(
		mContext: Context,
		appNameCode: String,
		channelName: String,
		isDebug: Boolean
	)

	// 检查升级
	fun checkForUpgrade(
		activity: Activity,
		isUserManualCheck: Boolean,
		showNewCallback: UpgradeCallback
	)

	// 开启或者关闭APP启动升级检查
	fun startUpgradeService(mContext: Context)
	fun cancelUpgradeCheck()

	// 上传多张图片
	fun uploadUpgradeFiles(files: List<File>?, uploadCallback: ImageUrlsListener?)

	fun startFrontDownload(frontDownload: String?)

	// 释放升级
	fun releaseUpgrade()

	// 在启动页进行升级检查
	fun checkUpgradeOnStart()

	/**
	 * The context is nullable here, so implementations must handle a null caller context.
	 */
	fun isUpgradeInProgress(context: Context?): Boolean

	// 清除升级数据
	fun clearUpgradeData(mContext: Context)

	// 检查升级 (the main module's name for it)
	fun checkUpgrade(activity: Activity, isUserManualCheck: Boolean, showNewCallback: UpgradeCallback) =
		checkForUpgrade(activity, isUserManualCheck, showNewCallback)
}
