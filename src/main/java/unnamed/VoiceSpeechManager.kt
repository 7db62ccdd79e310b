package unnamed

import android.app.Application
import android.content.Context
import android.content.res.AssetFileDescriptor
import com.jalriria.ossservice.data.OsSpeechDayModel
import com.jalriria.ossservice.service.OssServerDelegate

/**
 * 语音服务管理器
 * 功能：管理语音服务，提供统一出口
 */
object VoiceSpeechManager {
    private val serviceTag: String = StringDecoder.decode(byteArrayOf(),byteArrayOf())

    private val delegate by lazy {
        ServiceLocator.getInstance()
            .get<OssServerDelegate>(OssServerDelegate::class.java)
    }

    /**
     * 初始化语音服务
     */
    fun initialize(application: Application) {
        val delegateInstance = getDelegate()
        delegateInstance.initService(
            application,
            StringDecoder.decode(byteArrayOf(),byteArrayOf()),
            ServerEnvironment.getCurrent().ordinal
        )
    }

    fun startService(context: Context) {
        try {
            getDelegate().startService(context, serviceTag)
        } catch (e: Exception) {
            e.printStackTrace()

        }

    }

    fun stopService(context: Context) {
        try {
            getDelegate().stopService(context)
        } catch (e: Exception) {
            e.printStackTrace()

        }

    }

    fun getServiceVersion(): String {
        return getDelegate().getServiceVersion()
    }

    fun isReady(): Boolean {
        return getDelegate().isReady()
    }
    /**
     * 获取语音资源文件描述符
     */
    fun openSpeechAsset(context: Context): AssetFileDescriptor? {
        return getDelegate().openSpeechAsset(context)
    }
    /**
     * 下载语音文件
     */
    fun downloadSpeech(
        speechModel: OsSpeechDayModel,
        listener: VoiceDownloadListener?
    ) {
        getDelegate().downloadSpeech(StringDecoder.decode(byteArrayOf(),byteArrayOf()), speechModel,listener)
    }

    private fun getDelegate(): OssServerDelegate{
        return delegate
    }
}
