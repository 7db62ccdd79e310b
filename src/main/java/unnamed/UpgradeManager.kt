/*
 * Process-wide singleton that forwards upgrade actions to a delegate obtained from ServiceRouter.
 * The delegate is resolved on the first call to either method. Both instance and getInstanceLazy
 * return the same object, created once under a synchronized lazy.
 */
package unnamed

import android.content.Context
import com.service.upgrade.service.OsUpgradeServiceDelegate

class UpgradeManager private constructor() {

    private val upgradeDelegate: OsUpgradeServiceDelegate by lazy {
        ServiceRouter.getInstance().getService(OsUpgradeServiceDelegate::class.java)
    }

    /*
     *  检查更新，清除更新数据
     */
    fun checkUpgrade(mContext: Context) {
        // Despite the method's name, it only clears stored upgrade data through the delegate.
        upgradeDelegate.clearUpgradeData(mContext)
    }

    /**
     * 开始下载升级包
     *
     * @param mContext 上下文
     */
    fun downloadUpgrade(mContext: Context) {
        upgradeDelegate.startUpgradeService(mContext)
    }

    companion object {

        private val instanceLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { UpgradeManager() }

        /**
         * 获取单例
         */
        val instance: UpgradeManager
            get() = instanceLazy.value

        @JvmStatic
        fun getInstanceLazy(): UpgradeManager = instanceLazy.value
    }
}
