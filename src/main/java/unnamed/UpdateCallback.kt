/*
 * Both methods do nothing by default, so an implementer overrides only the event it needs.
 */
package unnamed

/** Told when an upgrade check shows its new-version dialog and when that dialog goes away. */
interface UpdateCallback {
    fun onShow() {}

    fun onDismiss() {}
}
