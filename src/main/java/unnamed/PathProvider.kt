package unnamed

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
        return File(context.filesDir, ANIM_DIR).absolutePath
    }

    companion object {
        const val ANIM_DIR = "weather_anim"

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
