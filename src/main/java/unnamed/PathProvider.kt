/*
 * Singleton with a folder path method plus two download flags in its companion. Each play call
 * looks up the speech service, raises its flag, and passes a wrapping listener that lowers the
 * flag before forwarding the result. The flags are volatile statics, so any thread can poll them.
 */
package unnamed

import com.jalriria.ossservice.data.OsSpeechDayModel
import com.jalriria.ossservice.data.OsSpeechMonthModel
import com.jalriria.ossservice.service.OssServerDelegate
import com.jalriria.ossservice.data.OsUrlEntity
import com.pridenor.weather.app.QjMainApp
import java.io.File

/**
 * Where downloaded resources live: the weather animations' folder (the animation service uses it when it exists),
 * and whether the day's or the month's voice broadcast is being downloaded now.
 */
class PathProvider private constructor() {
    /** The folder of the downloaded weather animations ("" before the app has a context). */
    fun getPath(): String {
        val context = QjMainApp.getContext() ?: return ""
        // Returns the folder under the app's internal files directory whether or not it exists;
        // nothing here creates it.
        return File(context.filesDir, ANIM_DIR).absolutePath
    }

    /** Fetches the speech pieces of a day's broadcast (the day download flag is up meanwhile). */
    fun play(model: OsSpeechDayModel, listener: VoiceDownloadListener?) {
        // Without the service the listener hears onFailure at once and the flag is never raised.
        val service = speechService() ?: return run { listener?.onFailure("no speech service") }
        // The flag is raised before the request, so a poll during the call already sees it.
        dayDownloading = true
        // done() wraps the caller's listener so the flag is lowered on success and on failure
        // alike.
        service.requestDaySpeechUrls("", model, done(listener) { dayDownloading = false })
    }

    companion object {
        const val ANIM_DIR = "weather_anim"

        /**
         * Any exception from the lookup counts as an absent service, so play reports failure
         * instead of throwing.
         */
        private fun speechService(): OssServerDelegate? = try {
            ServiceLocator.getInstance().getService(OssServerDelegate::class.java)
        } catch (e: Exception) {
            null
        }

        private fun done(listener: VoiceDownloadListener?, end: () -> Unit) = object : VoiceDownloadListener {
            override fun onSuccess(list: List<OsUrlEntity>?) {
                // end() runs before the caller's listener, so the flag already reads false inside
                // that callback.
                end()
                listener?.onSuccess(list)
            }

            override fun onFailure(error: String?) {
                end()
                listener?.onFailure(error)
            }
        }

        /** Fetches the speech pieces of the month's (15 days') broadcast (the month download flag is up meanwhile). */
        @JvmStatic
        fun play(model: OsSpeechMonthModel, listener: VoiceDownloadListener?) {
            // Same order as the day version but with the month flag; a day download and a month
            // download are tracked separately and may run together.
            val service = speechService() ?: return run { listener?.onFailure("no speech service") }
            monthDownloading = true
            service.requestMonthSpeechUrls("", model, done(listener) { monthDownloading = false })
        }

        /**
         * Built through the private constructor; this is the instance Java code reaches as a
         * static field.
         */
        @JvmField
        val instance = PathProvider()

        /**
         * Guarded only by volatile: a second day download while one runs raises the flag again,
         * and whichever finishes first lowers it for both.
         */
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
