/*
 * Reads and records consent to the privacy agreement in a boolean preference, and shows the
 * protocol dialog through PermissionDialogManager2. PrivacyCallback turns the dialog's outcome
 * into actions: rejection finishes the activity, while acceptance runs app-wide initialization,
 * stores the flag and then notifies the caller.
 */
package unnamed

import androidx.fragment.app.FragmentActivity
import com.component.statistic.base.QjStatistic
import com.pridenor.main.app.QjMainApp
import com.service.getui.GetuiSeverDelegate
import com.service.panorama.QjPanoramaService

/**
 * 隐私协议管理工具类
 * 用于检查隐私协议是否同意，以及显示隐私协议弹窗
 */
class PrivacyAgreement {

    companion object PrivacyAgreementCompanion {

        /**
         * 验证隐私协议是否同意
         */
        @JvmStatic
        fun isPrivacyAgreed(): Boolean {
            // Defaults to false when the key was never written, so a first launch counts as not
            // agreed.
            return PreferenceManager.prefs.getStore().getBoolean(StringDecoder.decode(byteArrayOf(), byteArrayOf()), false)
        }

        /**
         * 显示隐私协议弹窗
         *
         * @param activity 当前Activity
         * @param callback 回调接口
         */
        @JvmStatic
        fun showPrivacyDialog(
            activity: FragmentActivity?,
            callback: AgreeCallback?
        ) {
            PermissionDialogManager2.getInstance().showProtocolDialog(activity, PrivacyCallback(activity, callback))
        }

        private class PrivacyCallback(
            private val activity: FragmentActivity?,
            private val callback: AgreeCallback?
        ) : ProtocolListener {
            override fun onRejected() {
                // With a null activity, rejection does nothing.
                activity?.finish()
            }

            /**
             * Statistics are initialized and told privacy is past before the app and its services
             * start. The flag is written only after every init step, so an exception in any of
             * them leaves consent unrecorded and the caller's callback uncalled.
             */
            override fun onAccepted() {
                // 同意后的操作
                AppInitializer2.getInstance().initStatisticForActivity(QjMainApp.application, activity)
                QjStatistic.afterPrivacy()
                AppInitializer2.getInstance().initApp(QjMainApp.application)
                ServiceLocator.getInstance().getService(QjPanoramaService::class.java).preloadPanorama(QjMainApp.application)
                // 初始化个推
                ServiceLocator.getInstance().getService(GetuiSeverDelegate::class.java).initGetui(activity)
                PreferenceManager.prefs.getStore().putBoolean(StringDecoder.decode(byteArrayOf(), byteArrayOf()), true)
                callback?.onAccepted()
            }

            /**
             * The remaining listener methods are deliberately empty, because only accept and
             * reject change state.
             */
            override fun onRequestDone() {
            }

            override fun onPermissionGranted(permissions: MutableList<String>) {
            }

            override fun onPermissionDenied(permissions: MutableList<String>) {
            }
        }
    }
}
