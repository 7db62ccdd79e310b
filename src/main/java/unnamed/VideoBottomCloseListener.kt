/*
 * Single-method callback for when the user closes the bar.
 */
package unnamed

/** Closing of the video guide bar (QjVideoBottomView). */
interface VideoBottomCloseListener {
    fun onClose()
}
