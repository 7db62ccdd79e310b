/*
 * Runs a list of click actions against a view that is held only weakly, so this task does not keep
 * the view alive. It reports itself disposed once the view has been collected.
 */
package unnamed

import android.view.View
import java.lang.ref.WeakReference

 class ViewActionGroup(view: View, list: ArrayList<OnViewClickListener>) : Task,
    Cancellable {

    private val viewRef: WeakReference<View>
    private val actions: ArrayList<OnViewClickListener>

    init {
        this.viewRef = WeakReference(view)
        this.actions = list

    }


    override fun execute() {
        val view = viewRef.get()
        if (view == null) {
            // Once the view is gone, the actions are cleared, which also empties the caller's list
            // because it was stored without a copy.
            actions.clear()
            return
        }
        for (action in actions) {
            action.onClick(view)
        }
    }

    override 	fun isDisposed():Boolean {
        return viewRef.get() == null
    }
}
