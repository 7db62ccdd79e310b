/*
 * On click, resolves the theme attribute whose id is type against the clicked view's theme and
 * sets it as the button drawable, but only for CompoundButton views.
 */
package unnamed

import android.view.View
import android.widget.CompoundButton

class ButtonDrawableStyler(val type: Int) : OnViewClickListener {

    override fun onClick(v: View) {
        try {
            val theme = v.context.theme
            val ta = theme.obtainStyledAttributes(intArrayOf(type))
            if (v is CompoundButton) {
                v.setButtonDrawable(ta.getDrawable(ta.getIndex(0)))
            }
            ta.recycle()
        } catch (e: Throwable) {
            // Styling is best-effort; failures are ignored
        }
    }
}
