package unnamed

import android.view.View
import com.google.android.material.tabs.TabLayout

class TabTextColorApplier(val type: Int) : OnViewClickListener {
    override fun onClick(view: View) {
        // a TabLayout gets the theme's colour list for the attribute as its tab text colours
        if (view is TabLayout) {
            try {
                val ctx = view.context
                val ta = ctx.theme.obtainStyledAttributes(intArrayOf(type))
                val cs = ta.getColorStateList(0)
                if (cs != null) {
                    view.setTabTextColors(cs)
                }
                ta.recycle()
            } catch (e: Throwable) {
            }
        }
    }
}
