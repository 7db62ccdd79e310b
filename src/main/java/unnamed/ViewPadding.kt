/*
 * Kotlin extension that changes only the named padding sides and returns the view for chaining.
 */
package unnamed

import android.view.View

/** Sets the given sides' padding and keeps the others. */
fun View.setViewPadding(
    left: Int = paddingLeft, top: Int = paddingTop, right: Int = paddingRight, bottom: Int = paddingBottom
): View {
    setPadding(left, top, right, bottom)
    return this
}
