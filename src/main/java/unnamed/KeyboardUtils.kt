/*
 * Hides the soft keyboard for an activity or a single view. When nothing has focus, a zero-size
 * tagged EditText is added to the decor view once, then reused to supply a window token.
 */
package unnamed

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText

class KeyboardUtils {

    companion object {

        @JvmStatic
        fun hideKeyboard(activity: Activity) {
            var view = activity.currentFocus
            if (view == null) {
                // Without a focused view, a hidden placeholder EditText takes the focus
                val parent = activity.window.decorView
                view = parent.findViewWithTag<View>(m62.a(byteArrayOf(), byteArrayOf()))
                if (view == null) {
                    view = EditText(activity)
                    view.setTag(m62.a(byteArrayOf(), byteArrayOf()))
                    (parent as ViewGroup).addView(view, 0, 0)
                }
                view.requestFocus()
            }
            hideSoftInput(view)
        }

        @JvmStatic
        fun hideSoftInput(view: View?) {
            view ?: return
            (view.context.getSystemService(m62.a(byteArrayOf(), byteArrayOf())) as InputMethodManager).hideSoftInputFromWindow(view.windowToken, 0)
        }
    }
}
