/*
 * A Java-callable helper that routes every tap through dispatchSafeClick with the given listener;
 * a null view is ignored.
 */
package unnamed

import android.view.View

/** Sets a click listener on [view] that ignores repeated taps (the same as `view.setSafeClickListener(listener)`). */
fun setSafeClickListener(view: View?, listener: View.OnClickListener?) {
    view?.setOnClickListener { v -> dispatchSafeClick(listener, v) }
}
