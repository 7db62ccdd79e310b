/*
 * There is one callback, and the title may be null, so implementers must handle that case.
 */
package unnamed

/** Told the name of the life index now shown, for the page title. */
interface LifeTitleChangeListener {
    fun onTitleChanged(title: String?)
}
