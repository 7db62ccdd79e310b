/*
 * Click handler that acts only on EditText views: it reads a drawable from the theme attribute
 * given by type and, on API 29 and above, writes that drawable by reflection into a TextView field
 * whose name comes from StringDecoder.
 */
package unnamed

import android.content.res.TypedArray
import android.os.Build
import android.view.View
import android.widget.EditText
import android.widget.TextView

//EditText光标
class EditTextCursorDrawable(val type: Int) : OnViewClickListener {
    override fun onClick(view: View) {
        if (view is EditText) {
            var ta: TypedArray? = null
            try {
                val activity = view.getContext()
                ta = activity.getTheme().obtainStyledAttributes(intArrayOf(type))
                val drawable = ta.getDrawable(ta.getIndex(0))
                if (Build.VERSION.SDK_INT >= 29) {
                    val f = TextView::class.java.getDeclaredField(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    f.setAccessible(true)
                    f.set(view, drawable)
                }
            } catch (ignored: Throwable) {
            }
            // Recycling after the try block releases the TypedArray whether the lookup succeeded
            // or threw; any Throwable, such as a missing field, is swallowed and leaves the view
            // unchanged.
            ta?.recycle()
        }
    }
}
