/*
 * Looks up the voice service through ARouter once, on first use, and forwards readiness checks and
 * launches to it. When no service is found, it reports not ready and launching does nothing.
 */
package unnamed

import android.content.Context

import com.alibaba.android.arouter.launcher.ARouter
import com.service.voicenew.QjVoiceNewService

object VoiceServiceHolder {
    /**
     * lazy caches whatever the lookup returns, null included, so a failed lookup is not retried.
     */
    private val serviceLazy: Lazy<QjVoiceNewService?> = lazy {
        ARouter.getInstance().navigation(QjVoiceNewService::class.java)
    }

    fun getService(): QjVoiceNewService? = serviceLazy.value

    /** The holder itself, as Java callers name it. */
    @JvmField
    val instance: VoiceServiceHolder = this

    fun isEnabled(): Boolean = isVoiceReady()

    fun openVoice(context: Context, jumpType: Int) = launchVoice(context, jumpType)

    /**
     * 安全调用 isVoiceReady() 逻辑：先获取 service，再调用
     */
    fun isVoiceReady(): Boolean =
        getService()?.isVoiceReady() ?: false

    /**
     * 安全调用 launchVoice() 逻辑
     */
    fun launchVoice(context: Context, jumpType: Int) {
        getService()?.launchVoice(context, jumpType)
    }
}
