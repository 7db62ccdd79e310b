/*
 * HourSelectCallback turns every hour click into onPositionSelected with the same index, so
 * implementers only have to supply the selection. HourItemCallback adds nothing to
 * HourClickCallback.
 */
package unnamed

/** A click on one hour of the home's 24-hour card (by its place in the list). */
interface HourClickCallback {
    fun onHourClick(index: Int)
}

/** What the 24-hour list hands to its rows. */
interface HourItemCallback : HourClickCallback

/** The 24-hour card's answer: the clicked hour becomes the selected one. */
interface HourSelectCallback : HourItemCallback {
    fun onPositionSelected(position: Int)

    override fun onHourClick(index: Int) = onPositionSelected(index)
}
