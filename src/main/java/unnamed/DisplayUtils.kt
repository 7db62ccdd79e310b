package unnamed

import android.content.Context

/** Screen unit conversions. */
object DisplayUtils {
    /** [dp] in whole pixels of the context's screen. */
    @JvmStatic
    fun dpToPx(context: Context, dp: Float): Int = (dp * context.resources.displayMetrics.density + 0.5f).toInt()
}
