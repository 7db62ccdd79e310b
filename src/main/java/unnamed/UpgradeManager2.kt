/*
 * Process-wide facade over the upgrade service. Each method fetches the OsUpgradeServiceDelegate
 * through a lazy ServiceLocator lookup and forwards its call to it. checkUpgrade adapts the
 * service's UpgradeCallback to the caller's UpdateCallback and drives UpgradeDialogManager. Show
 * info opens a dialog for its type, progress updates the progress view, and success closes a
 * visible progress dialog and switches the dialog type.
 */
package unnamed

import android.app.Activity
import android.content.Context
import com.service.upgrade.bean.OsUpgradeShowInfoEntity
import com.service.upgrade.service.OsUpgradeServiceDelegate
import java.io.File

class UpgradeManager2 {
    fun init(context: Context, appNameCode: String, channelName: String, isDebug: Boolean) {
        getService().initUpgradeSdk(context, appNameCode, channelName, isDebug)
    }

    fun release() {
        getService().checkUpgradeOnStart()
    }

    fun setDownloadPath(frontDownload: String?) {
        getService().startFrontDownload(frontDownload)
    }

    /**
     * 是否正在升级中
     */
    fun isDownloading(context: Context?)  = getService().isUpgradeInProgress(context)

    fun startService() {
        getService().releaseUpgrade()
    }

    fun stopService() {
        getService().cancelUpgradeCheck()
    }

    fun uploadFiles(files: List<File>?, uploadCallback: ImageUrlsListener?) {
        getService().uploadUpgradeFiles(files, uploadCallback)
    }

    /**
     * 主动检查更新
     */
    fun checkUpgrade(activity: Activity, isUserManualCheck: Boolean, showNewDialogCallback: UpdateCallback?) {
        // Show and dismiss events reach the caller both when the service raises them directly and
        // when they come from the dialog opened in onShowInfo.
        getService().checkUpgrade(activity, isUserManualCheck, object : UpgradeCallback {
            override fun onShow() {
                showNewDialogCallback?.onShow()
            }

            override fun onDismiss() {
                showNewDialogCallback?.onDismiss()
            }

            override fun onShowInfo(osUpgradeShowInfo: OsUpgradeShowInfoEntity?) {
                // The callback is set before showForType, so any show event raised while the
                // dialog opens is already relayed to the caller.
                UpgradeDialogManager.getInstance().setCallback(object : UpgradeCallback {
                    override fun onShow() {
                        showNewDialogCallback?.onShow()
                    }

                    override fun onDismiss() {
                        showNewDialogCallback?.onDismiss()
                    }

                })
                UpgradeDialogManager.getInstance()
                    .showForType(osUpgradeShowInfo)
            }

            // The upgrade result is received but not acted on here.
            override fun onUpgradeResult(isUpdate: Boolean, staticJson: String?, updateSuccessTime: String?) {
            }

            override fun onProgress(
                currentSize: Long,
                totalSize: Long
            ) {
                // Only currentSize is passed on; totalSize is not forwarded.
                UpgradeDialogManager.getInstance().showProgress(currentSize)
            }

            override fun onSuccess(filePath: String?) {
                val progressDialog = UpgradeDialogManager.getInstance().getProgressDialog()
                // Nothing changes unless the progress dialog exists and is showing, so a success
                // that arrives after the dialog was closed leaves the dialog type unchanged.
                if (progressDialog != null && progressDialog.isShowing) {
                    progressDialog.dismiss()
                    UpgradeDialogManager.getInstance().updateDialogType(3)
                }
            }

        })
    }

    fun getService(): OsUpgradeServiceDelegate {
        return serviceDelegate.value
    }

    /**
     * The lookup runs on the first getService call, and its result is reused for every later call
     * on this instance.
     */
    private val serviceDelegate =
        lazy { ServiceLocator.getInstance().findService(OsUpgradeServiceDelegate::class.java) }

    companion object {
        /**
         * The synchronized lazy creates exactly one shared manager on the first getInstance call,
         * even when several threads call at once.
         */
        private val instanceLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { UpgradeManager2() }
        fun getInstance() = instanceLazy.value
    }
}
