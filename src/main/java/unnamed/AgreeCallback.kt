/*
 * A single method that implementers run when the terms are accepted.
 */
package unnamed

/** Told when the user accepts the privacy terms. */
interface AgreeCallback {
    fun onAccepted()
}
