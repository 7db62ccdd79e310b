/*
 * Implementers write only onAgreed, because onAccepted forwards every call to it.
 */
package unnamed

/** The launcher's name for [AgreeCallback]: accepting the terms is "agreed". */
interface PrivacyAgreedListener : AgreeCallback {
    fun onAgreed()

    override fun onAccepted() = onAgreed()
}
