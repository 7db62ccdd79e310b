/*
 * Gives several names to two conversions: px rounds dp times density to a whole pixel, and the
 * float forms multiply without rounding. Both read the display metrics of the given context, or
 * the system's when it is null. The nested objects expose the same functions to callers that want
 * an object.
 */
package unnamed

import android.content.Context
import android.content.res.Resources
import android.util.DisplayMetrics
import android.util.TypedValue

/** Converts dp/sp to pixels and reads the screen size from the display metrics. */
class DensityUtils {

    /** The same conversions, reachable as an object (`DensityUtils.converter.dpToPx(...)`). */
    object DensityConverter {
        /**
         * Every Int form here goes through the companion's px, so they all round the same way.
         */
        @JvmStatic fun dpToPx(context: Context?, dp: Float): Int = px(context, dp)
        @JvmStatic fun dp2px(context: Context?, dp: Float): Int = px(context, dp)
        @JvmStatic fun toPx(context: Context?, dp: Float): Int = px(context, dp)
        @JvmStatic fun dpToPxMargin(context: Context?, dp: Float): Int = px(context, dp)
        @JvmStatic fun dpToPxFloat(context: Context?, dp: Float): Float = dp * metrics(context).density
        @JvmStatic fun screenWidth(context: Context?): Int = metrics(context).widthPixels
        @JvmStatic fun getScreenWidth(context: Context?): Int = metrics(context).widthPixels
        @JvmStatic fun screenHeight(context: Context?): Int = metrics(context).heightPixels
        @JvmStatic fun getScreenHeight(context: Context?): Int = metrics(context).heightPixels
    }

    /** dp to px without rounding, for sizes drawn in float pixels (`DensityUtils.getConverter().dpToPx(...)`). */
    object FloatConverter {
        @JvmStatic fun dpToPx(context: Context?, dp: Float): Float = dp * metrics(context).density
    }

    companion object {
        /**
         * Java sees this getter as converterObject(), which leaves getConverter() free for the
         * FloatConverter accessor below.
         */
        @get:JvmName("converterObject")
        @JvmStatic val converter: DensityConverter = DensityConverter
        /**
         * Renamed for Java so it doesn't clash with getDensityConverter() below, which returns the
         * same object.
         */
        @get:JvmName("densityConverterObject")
        @JvmStatic val densityConverter: DensityConverter = DensityConverter

        @JvmStatic fun getConverter(): FloatConverter = FloatConverter
        @JvmStatic fun getDensityConverter(): DensityConverter = DensityConverter

        /**
         * A null context falls back to the system-wide resources.
         */
        internal fun metrics(context: Context?): DisplayMetrics =
            (context?.resources ?: Resources.getSystem()).displayMetrics

        /** dp to px, rounded to the nearest pixel (at least 1 px for a positive size). */
        internal fun px(context: Context?, dp: Float): Int {
            val v = dp * metrics(context).density
            // Adds a half away from zero before truncating: 1.5dp at density 2.75 is 4.125 and
            // gives 4, and -1dp gives -3.25, truncated to -3.
            val r = (v + if (v >= 0) 0.5f else -0.5f).toInt()
            // 0.1dp at density 2.75 gives 0.775, which truncates to 0 and is then raised to 1;
            // zero and negative sizes are left as computed.
            return if (r == 0 && dp > 0f) 1 else r
        }

        @JvmStatic fun dp2px(context: Context?, dp: Float): Int = px(context, dp)
        /**
         * Double sizes are narrowed to Float first, then rounded the same way.
         */
        @JvmStatic fun dp2px(context: Context?, dp: Double): Int = px(context, dp.toFloat())
        @JvmStatic fun dip2px(context: Context?, dp: Float): Int = px(context, dp)
        @JvmStatic fun dpToPx(context: Context?, dp: Float): Int = px(context, dp)
        @JvmStatic fun dpToPx(context: Context?, dp: Double): Int = px(context, dp.toFloat())
        @JvmStatic fun dpToPxInt(context: Context?, dp: Float): Int = px(context, dp)
        @JvmStatic fun dpToPxSize(context: Context?, dp: Float): Int = px(context, dp)
        @JvmStatic fun dpToPxRounded(context: Context?, dp: Float): Int = px(context, dp)
        @JvmStatic fun toPx(context: Context?, dp: Float): Int = px(context, dp)
        @JvmStatic fun dpToPxF(context: Context?, dp: Float): Float = dp * metrics(context).density

        @JvmStatic fun sp2px(context: Context?, sp: Float): Int =
            (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, metrics(context)) + 0.5f).toInt()

        @JvmStatic fun getScreenWidth(context: Context?): Int = metrics(context).widthPixels
        @JvmStatic fun getScreenHeight(context: Context?): Int = metrics(context).heightPixels
        @JvmStatic fun screenWidth(context: Context?): Int = metrics(context).widthPixels
        @JvmStatic fun screenHeight(context: Context?): Int = metrics(context).heightPixels
        /**
         * The physical dpi is truncated to a whole number.
         */
        @JvmStatic fun getDpiX(context: Context?): Int = metrics(context).xdpi.toInt()
        @JvmStatic fun getDpiY(context: Context?): Int = metrics(context).ydpi.toInt()
    }
}
