package unnamed

import android.view.View

/** Sets the view's margins (those not given become 0), as [setMargins2]. */
fun View.setMargins(left: Int = 0, top: Int = 0, right: Int = 0, bottom: Int = 0): View =
    setMargins2(left, top, right, bottom)
