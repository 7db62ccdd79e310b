/*
 * Changes a view's layout width or height in pixels by editing its existing layout params and
 * assigning them back.
 */
package unnamed

import android.content.Context
import android.view.View

/** Sets a view's laid-out width and height. */
object ViewLayoutUtils {
    @JvmStatic
    fun setViewSize(context: Context?, view: View?, width: Int, height: Int) {
        // Does nothing when the view is null or has no layout params yet; assigning the params
        // back makes the view request a new layout.
        val params = view?.layoutParams ?: return
        params.width = width
        params.height = height
        view.layoutParams = params
    }

    @JvmStatic
    fun setWidth(context: Context?, view: View?, width: Int) {
        val params = view?.layoutParams ?: return
        params.width = width
        view.layoutParams = params
    }

    @JvmStatic
    fun setHeight(context: Context?, view: View?, height: Int) {
        val params = view?.layoutParams ?: return
        params.height = height
        view.layoutParams = params
    }

    @JvmStatic
    fun setViewHeight(context: Context?, view: View?, height: Int) = setHeight(context, view, height)

    @JvmStatic
    fun setRelativeLayoutHeight(context: Context?, view: View?, height: Int) = setHeight(context, view, height)

    /** The view as wide as the screen less [margin] (both sides together). */
    @JvmStatic
    fun resizeView(context: Context?, view: View?, margin: Int) {
        // Uses the given context, else the view's own. Example: a 1080-pixel-wide screen with
        // margin 64 gives a width of 1016.
        val width = (context ?: view?.context ?: return).resources.displayMetrics.widthPixels
        setWidth(context, view, width - margin)
    }
}
