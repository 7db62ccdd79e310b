/*
 * Callback with one method, given the view that was clicked.
 */
package unnamed

import android.view.View

interface OnViewClickListener {
    fun onClick(view: View)
}
