/*
 * Resolves a color resource id to a color int via ContextCompat, from a Context or a View's
 * context.
 */
package unnamed

import android.content.Context
import android.view.View
import androidx.core.content.ContextCompat

fun Context.getContextColor(id: Int): Int {
    return ContextCompat.getColor(this, id)
}

fun View.getViewColor(id: Int): Int {
    return context.getContextColor(id)
}
