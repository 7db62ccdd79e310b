/*
 * Static UI helpers that convert dp to pixels, pick a waiting image resource from a forecast
 * period string, and report whether the active network is available.
 */
package unnamed

import android.content.Context
import android.net.ConnectivityManager
import com.gnweather.fuqi.R

class WeatherUiUtils {
    companion object {

        /**
         * dp 转换为 px
         * @return 转换后px
         */
        @JvmStatic
        fun dpToPx(context: Context?, dip: Int): Int {
            // Density stays 0 when the context, its resources or its display metrics are missing,
            // so the result is then 0.
            var density = 0f
            if (context != null) {
                val resources = context.resources
                if (resources != null) {
                    val displayMetrics = resources.displayMetrics
                    if (displayMetrics != null) {
                        density = displayMetrics.density
                    }
                }
            }
            // Rounds half away from zero. At density 2.75, 3 dp gives 8.25 + 0.5 = 8.75, which
            // truncates to 8, and -3 dp gives -8.75, which truncates to -8.
            return (dip * density + if (dip >= 0) 0.5f else -0.5f).toInt()
        }

        @JvmStatic
        fun getAwaitImageRes(forecasWeather: String): Int {
            // The night image is the fallback when the string matches neither branch, and the
            // branches are tried in order.
            var image = R.mipmap.qj_video_await_night
            when (forecasWeather) {
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> image = R.mipmap.qj_video_await_morning
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> image = R.mipmap.qj_video_await_noon
            }
            return image
        }

        @JvmStatic
        fun isNetworkAvailable(context: Context?): Boolean {
            if (context == null) return false
            // A missing system service throws NullPointerException instead of returning false.
            val mgr =
                context.getSystemService(StringDecoder.decode(byteArrayOf(), byteArrayOf())) ?: throw NullPointerException(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                )
            val cm = mgr as ConnectivityManager
            // Having no active network, or any exception while reading it, yields false.
            return try {
                val networkInfo = cm.activeNetworkInfo
                networkInfo?.isAvailable == true
            } catch (e: Exception) {
                false
            }
        }
    }
}
