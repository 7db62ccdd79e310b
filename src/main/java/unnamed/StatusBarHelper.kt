/*
 * Makes an activity's status bar translucent and can tint it with a black overlay of a chosen
 * alpha. setTranslucentStatus sets the window flags for the API level, then makes the content
 * root's ViewGroup children fit system windows. setTranslucentStatusWithAlpha does the same and
 * then adds or updates an overlay as tall as the status bar. The overlay is found again by a fixed
 * id, so repeated calls reuse one view. Below API 19 both entry points return without doing
 * anything.
 */
package unnamed

import android.annotation.TargetApi
import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.os.Build
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.LinearLayout
import androidx.annotation.IntRange
import com.gnweather.fuqi.R

object StatusBarHelper {
    /** Same object, for callers that write StatusBarHelper.instance */
    val instance: StatusBarHelper get() = this

    private val fakeStatusBarViewId = R.id.statusbarutil_fake_status_bar_view

    /**
     * Marks the overlay so that later calls find and update it instead of adding another.
     */
    private val translucentViewId = R.id.statusbarutil_translucent_view

    private fun setStatusBarAlpha(
        activity: Activity,
        @IntRange(from = 0, to = 255) statusBarAlpha: Int
    ) {
        val contentView = activity.findViewById<ViewGroup>(android.R.id.content)
        val fakeTranslucentView = contentView.findViewById<View>(translucentViewId)
        if (fakeTranslucentView != null) {
            // A GONE overlay is made visible again on the next call.
            if (fakeTranslucentView.visibility == View.GONE) {
                fakeTranslucentView.visibility = View.VISIBLE
            }
            // For example, alpha 128 gives about half-opaque black, 0 is fully clear and 255 is
            // solid black.
            fakeTranslucentView.setBackgroundColor(Color.argb(statusBarAlpha, 0, 0, 0))
        } else {
            // Added as the last child, so it draws above the existing content.
            contentView.addView(createTranslucentView(activity, statusBarAlpha))
        }
    }

    private fun createTranslucentView(activity: Activity, alpha: Int): View {
        val view = View(activity)
        // Its height is the status bar height, or 0 if that resource can't be found.
        val lp =
            LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getStatusBarHeight(activity))
        view.layoutParams = lp
        view.setBackgroundColor(Color.argb(alpha, 0, 0, 0))
        view.id = translucentViewId
        return view
    }

    fun getStatusBarHeight(context: Context): Int {
        // The resource is looked up by name, type and package; getIdentifier returns 0 when
        // nothing matches.
        val resourceId = context.resources.getIdentifier(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        if (resourceId == 0) return 0
        return context.resources.getDimensionPixelSize(resourceId)
    }


    private fun adjustContentPadding(activity: Activity) {
        val contentView = activity.findViewById<ViewGroup>(android.R.id.content)
        val childCount = contentView.childCount
        for (i in 0 until childCount) {
            val childView = contentView.getChildAt(i)
            // Children that are not ViewGroups, such as the overlay view, are left alone.
            if (childView !is ViewGroup) {
                continue
            }
            // The child pads itself clear of the system bars, and its drawing stays inside that
            // padding.
            childView.setFitsSystemWindows(true)
            childView.clipToPadding = true
        }
    }

    fun setTranslucentStatusWithAlpha(
        activity: Activity,
        @IntRange(from = 0, to = 255) statusBarAlpha: Int
    ) {
        if (Build.VERSION.SDK_INT < 19) {
            return
        }
        setTranslucentStatus(activity)
        setStatusBarAlpha(activity, statusBarAlpha)
    }

    fun setTranslucentStatus(activity: Activity) {
        if (Build.VERSION.SDK_INT < 19) {
            return
        }
        setTranslucentWindowFlags(activity)
        adjustContentPadding(activity)
    }

    @TargetApi(Build.VERSION_CODES.KITKAT)
    private fun setTranslucentWindowFlags(activity: Activity) {
        // On API 21 and up, the app draws the bar itself in transparent instead of using the
        // translucent flag, and the navigation bar is made translucent; API 19–20 only set
        // FLAG_TRANSLUCENT_STATUS.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            activity.window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            activity.window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            activity.window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION)
            activity.window.statusBarColor = Color.TRANSPARENT
        } else {
            activity.window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        }
    }
}
