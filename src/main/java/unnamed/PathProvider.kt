package unnamed

import com.pridenor.weather.app.QjMainApp
import com.jalriria.ossservice.data.OsSpeechDayModel
import com.jalriria.ossservice.data.OsSpeechMonthModel
import com.jalriria.ossservice.data.OsUrlEntity
import com.jalriria.ossservice.service.OssServerDelegate
import java.io.File

/**
 * Where downloaded resources live: the weather animations' folder (the animation service uses it when it exists),
 * and whether the day's or the month's voice broadcast is being downloaded now.
 */
class PathProvider private constructor() {
    /** The folder of the downloaded weather animations ("" before the app has a context). */
    fun getPath(): String {
        val context = QjMainApp.getContext() ?: return ""
        return File(context.filesDir, ANIM_DIR).absolutePath
    }

    /** Asks the speech service for the audio pieces of the day's broadcast (downloading while it answers). */
    fun play(model: OsSpeechDayModel, listener: VoiceDownloadListener?) = Companion.play(model, listener)

    companion object {
        const val ANIM_DIR = "weather_anim"

        fun play(model: OsSpeechDayModel, listener: VoiceDownloadListener?) {
            val service = ServiceLocator.getInstance().getService(OssServerDelegate::class.java) ?: return
            dayDownloading = true
            service.requestDaySpeechUrls("", model, object : VoiceDownloadListener {
                override fun onSuccess(list: List<OsUrlEntity>?) { dayDownloading = false; listener?.onSuccess(list) }
                override fun onFailure(error: String?) { dayDownloading = false; listener?.onFailure(error) }
            })
        }

        /** The same for the month's (45 days') broadcast. */
        fun play(model: OsSpeechMonthModel, listener: VoiceDownloadListener?) {
            val service = ServiceLocator.getInstance().getService(OssServerDelegate::class.java) ?: return
            monthDownloading = true
            service.requestMonthSpeechUrls("", model, object : VoiceDownloadListener {
                override fun onSuccess(list: List<OsUrlEntity>?) { monthDownloading = false; listener?.onSuccess(list) }
                override fun onFailure(error: String?) { monthDownloading = false; listener?.onFailure(error) }
            })
        }

        @JvmField
        val instance = PathProvider()

        @Volatile
        @JvmStatic
        var dayDownloading = false

        @Volatile
        @JvmStatic
        var monthDownloading = false

        @JvmStatic
        fun isDayDownloading(): Boolean = dayDownloading

        @JvmStatic
        fun isMonthDownloading(): Boolean = monthDownloading
    }
}
