/*
 * A process-wide counter that any caller may read, increment or reset.
 */
package unnamed

/** How often in a row the weather refresh has failed (the refresh gives up after the second). */
object RetryCounter {
    @JvmStatic
    var count = 0
}
