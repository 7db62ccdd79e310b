/*
 * Two hooks: whether the page joins the event bus, and how it builds its component from the app
 * component.
 */
package unnamed

/** A page activity as its [ActivityPresenter] drives it: event bus or not, and its component (fragments: [FragmentHost]). */
interface ActivityHost {
    fun useEventBus(): Boolean
    fun setupActivityComponent(appComponent: AppComponent)
}
