/*
 * The two older names forward to the newer handlers, so an implementer overrides only
 * onUserAgreementClick and onPrivacyPolicyClick, both of which do nothing by default.
 */
package unnamed

/** Clicks on the two links of the agreement text (PolicyTextLinker): the user agreement and the privacy policy. */
interface TextLinkCallback {
    fun onProtocolClick() = onUserAgreementClick()
    fun onPolicyClick() = onPrivacyPolicyClick()
    fun onUserAgreementClick() {}
    fun onPrivacyPolicyClick() {}
}
