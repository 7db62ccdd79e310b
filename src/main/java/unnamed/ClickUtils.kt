/*
 * Shares ClickGuard's one timestamp, so taps elsewhere count against it too.
 */
package unnamed

/** Drops a second click that follows the first too quickly (the feedback dialog's submit). */
object ClickUtils {
    @JvmStatic
    fun isFastClick(): Boolean = ClickGuard.isFastClick()
}
