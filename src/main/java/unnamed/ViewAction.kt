/*
 * Single-method hook that receives the view to act on.
 */
package unnamed

import android.view.View

/** Something done to a view (its colour or background from the theme, ...). */
interface ViewAction {
    fun onClick(view: View)
}
