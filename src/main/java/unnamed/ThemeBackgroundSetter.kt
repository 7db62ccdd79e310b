/*
 * Sets a view's background to the drawable that the current theme resolves for the attribute id in
 * type, and ignores any error.
 */
package unnamed

import android.view.View

internal class ThemeBackgroundSetter(val type: Int) : ViewAction {

    override fun onClick(view: View) {
        try {
            val attrs = view.context.theme.obtainStyledAttributes(intArrayOf(type))
            // If the theme gives no drawable, null is assigned and the view ends up with no
            // background.
            view.background = attrs.getDrawable(attrs.getIndex(BACKGROUND_ATTR_SHIFT))
            attrs.recycle()
        } catch (ignore: Throwable) {
        }
    }

    companion object {

        private const val BACKGROUND_ATTR_SHIFT = 0
    }
}
