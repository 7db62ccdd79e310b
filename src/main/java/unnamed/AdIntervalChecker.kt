/*
 * Decides whether an ad may show again after a gap of whole days.
 */
package unnamed

/** The interval between two showings of the 45-day page's ad, in days. */
object AdIntervalChecker {
    private const val DAY = 24L * 60 * 60 * 1000

    /** True when at least [days] days (at least one) have passed from [startMillis] (a day's start) to [nowMillis]. */
    @JvmStatic
    fun check(nowMillis: Long, startMillis: Long, days: Int): Boolean =
        nowMillis - startMillis >= days.coerceAtLeast(1) * DAY
}
