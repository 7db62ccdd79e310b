/*
 * Screen helpers that convert dp to pixels, read display metrics and system bar heights, and watch
 * navigation bar visibility. Everything sits in the companion object as static functions, and
 * several of them resolve system names through StringDecoder at call time. dpToPx and
 * getScreenWidth both go through getDisplayMetrics, while setNavigationStateListener compares
 * window insets against getNavigationBarHeight.
 */
package unnamed

import android.annotation.TargetApi
import android.app.Activity
import android.content.Context
import android.os.Build
import android.util.DisplayMetrics
import android.view.View
import android.view.WindowInsets
import android.view.WindowManager

@TargetApi(14)
class DisplayUtil {
    interface NavigationStateListener {
        fun onVisibilityChanged(visible: Boolean)
    }

    /**
     * 屏幕相关辅助类
     */
    companion object DisplayHelper {
        /**
         * Each flag is evaluated once, when the class loads, from the running SDK level.
         */
        @JvmField
        var isApi14OrLater: Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH
        @JvmField
        var isHoneycombOrLater: Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB
        @JvmField
        var isPreHoneycomb: Boolean = Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB

        @JvmStatic
        fun dpToPx(context: Context, dp: Float): Float {
            val metrics = getDisplayMetrics(context)
            // Scales by densityDpi relative to the 160 dpi baseline; at 480 dpi, 10 dp gives 10 *
            // 3 = 30 px.
            val px = dp * (metrics.densityDpi / 160f)
            return px
        }

        @JvmStatic
        fun getDisplayMetrics(context: Context): DisplayMetrics {
            val dm = DisplayMetrics()
            // The service name is resolved through StringDecoder, and the result is cast to
            // WindowManager.
            val wm = context.getSystemService(StringDecoder.decode(byteArrayOf(), byteArrayOf())) as WindowManager
            wm.defaultDisplay.getMetrics(dm)
            return dm
        }

        @JvmStatic
        fun getNavigationBarHeight(context: Context?): Int {
            // A null context and a missing resource (getIdentifier returning 0) both yield 0.
            if (context == null) return 0
            var result = 0
            val res = context.resources
            val resourceId = res.getIdentifier(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            if (resourceId > 0) {
                result = res.getDimensionPixelSize(resourceId)
            }
            return result
        }

        @JvmStatic
        fun getScreenWidth(context: Context): Float {
            val dm = getDisplayMetrics(context)
            return dm.widthPixels.toFloat()
        }

        @JvmStatic
        fun getStatusBarHeight(context: Context): Int {
            return try {
                // Reads a resource id by reflection: loads a class, instantiates it, and parses
                // one of its field values as an int.
                val c = Class.forName(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                val obj = c.newInstance()
                val field = c.getField(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                val x = field[obj].toString().toInt()
                context.resources.getDimensionPixelSize(x)
            } catch (e1: Exception) {
                // Any failure along the reflection path, including a non-numeric field value,
                // falls back to 38 pixels.
                e1.printStackTrace()
                38
            }
        }

        @JvmStatic
        fun setNavigationStateListener(
            activity: Activity?,
            listener: NavigationStateListener?
        ) {

            if (activity == null) return

            // The height is read once at registration, so later inset callbacks compare against
            // this fixed value.
            val navigationBarHeight = getNavigationBarHeight(activity)
            val window = activity.getWindow()

            // Installing this replaces any insets listener already set on the decor view.
            window.getDecorView().setOnApplyWindowInsetsListener(object : View.OnApplyWindowInsetsListener {

                override fun onApplyWindowInsets(v: View, insets: WindowInsets?): WindowInsets {

                    var visible = false
                    var bottomInset = 0

                    if (insets != null) {
                        bottomInset = insets!!.getSystemWindowInsetBottom()
                        // Visible only when the bottom inset equals the bar height exactly; with a
                        // 126 px bar, an inset of 126 reports true and 0 reports false.
                        visible = bottomInset == navigationBarHeight

                    }

                    // Insets taller than the bar, such as 800 px, skip the listener entirely.
                    if (listener != null && bottomInset <= navigationBarHeight) {
                        listener!!.onVisibilityChanged(visible)
                    }

                    // Hands the insets to the view's default handling so they are still applied.
                    return v.onApplyWindowInsets(insets)
                }
            })
        }
    }
}
