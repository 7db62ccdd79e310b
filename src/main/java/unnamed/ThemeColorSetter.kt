/*
 * On each click, resolves the theme attribute held in type to a color through
 * obtainStyledAttributes, recycles the array and swallows any Throwable.
 */
package unnamed

import android.content.res.TypedArray
import android.view.View

/**
 * 皮肤修改
 */
class ThemeColorSetter(val type: Int) : OnViewClickListener {
    override fun onClick(view: View) {
        try {
            val array: TypedArray =
                view.context.theme.obtainStyledAttributes(intArrayOf(this.type))
            array.getColor(array.getIndex(0), 0)
            array.recycle()
        } catch (e: Throwable) {
        }
    }
}
