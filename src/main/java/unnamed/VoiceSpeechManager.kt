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
    /** Java callers' `VoiceSpeechManager.companion`. */
    @JvmField
    val companion = this

    /** True while a broadcast's speech pieces are being fetched. */
    @Volatile
    private var downloading = false

    fun isDownloading(): Boolean = downloading

    /** Fetches the speech pieces of a day's broadcast (as [downloadSpeech]). */
    fun speak(speechModel: OsSpeechDayModel, listener: VoiceDownloadListener?) = downloadSpeech(speechModel, listener)

    private val serviceTag: String = StringDecoder.decode(byteArrayOf(),byteArrayOf())

    @get:JvmName("lazyDelegate")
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
        downloading = true
        getDelegate().downloadSpeech(StringDecoder.decode(byteArrayOf(),byteArrayOf()), speechModel, object : VoiceDownloadListener {
            override fun onSuccess(list: List<com.jalriria.ossservice.data.OsUrlEntity>?) {
                downloading = false
                listener?.onSuccess(list)
            }

            override fun onFailure(error: String?) {
                downloading = false
                listener?.onFailure(error)
            }
        })
    }

    /** Sets the speech service up for the app (called when the app starts). */
    fun attach(application: Application) {
        try {
            initialize(application)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /** The part of the start that needs the phone-state permission: the service starts at once. */
    fun enableWithPermission(context: Context) = startService(context)

    /** Lets the service run (it starts when it can). */
    fun enable(context: Context) = startService(context)

    private fun getDelegate(): OssServerDelegate{
        return delegate
    }
}
