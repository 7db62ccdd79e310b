/*
 * Sets a TextView's text color from the current theme's value for the attribute id in type. Other
 * views are ignored, and any error while resolving it leaves the color as it was.
 */
package unnamed

import android.view.View
import android.widget.TextView

internal class TextColorApplier(val type: Int) : ViewAction {

    @Suppress("deprecation")
    override fun onClick(view: View) {
        if (view is TextView) {
            try {
                val typedArr = view.context.theme.obtainStyledAttributes(intArrayOf(type))
                // Only one attribute is requested, so index 0 stands for it; a null list keeps the
                // current color.
                val stateList = typedArr.getColorStateList(typedArr.getIndex(TEXT_COLOR_ATTR_SHIFT))
                if (stateList != null) {
                    view.setTextColor(stateList)
                }
                typedArr.recycle()
            } catch (ignore: Throwable) {
            }
        }
    }

    companion object {

        private const val TEXT_COLOR_ATTR_SHIFT = 0
    }
}
