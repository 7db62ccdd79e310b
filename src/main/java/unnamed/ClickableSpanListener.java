/*
 * Every method is a default that calls the next one, and each chain ends in an empty
 * onUserProtocolClick or onUserPolicyClick. An implementer may override any step, and that
 * override stops the chain below it.
 */
package unnamed;

/** The two links of an agreement text (PrivacyLinkHelper): the user agreement and the privacy policy. */
public interface ClickableSpanListener {
    default void onAgreementClick() {
        onUserAgreementClick();
    }

    default void onPrivacyClick() {
        onPrivacyPolicyClick();
    }

    default void onUserAgreementClick() {
        onFirstLinkClick();
    }

    default void onPrivacyPolicyClick() {
        onSecondLinkClick();
    }

    default void onFirstLinkClick() {
        onUserProtocolClick();
    }

    default void onSecondLinkClick() {
        onUserPolicyClick();
    }

    default void onUserProtocolClick() {
    }

    default void onUserPolicyClick() {
    }
}
