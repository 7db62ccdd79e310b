/*
 * A last-shown time of zero or less counts as never shown and answers true without asking
 * TimeChecker.
 */
package unnamed

/** Whether a guide may show again today: never shown, or at least [intervalDays] whole days since it last did. */
object DayBoundaryChecker {
    @JvmStatic
    fun canShowToday(now: Long, lastShown: Long, intervalDays: Int): Boolean =
        lastShown <= 0 || TimeChecker.isIntervalElapsed(now, lastShown, intervalDays)
}
