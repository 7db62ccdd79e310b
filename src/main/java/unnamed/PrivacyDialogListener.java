/*
 * Every method does nothing by default, so an implementer overrides only the clicks it cares
 * about. The link methods forward by position: overriding onUserAgreementClick also covers
 * onFirstLinkClick, and overriding onPrivacyPolicyClick also covers onSecondLinkClick.
 */
package unnamed;

/** Clicks in the sign-in, account and privacy dialogs (PrivacyDialogHelper); every member optional. */
public interface PrivacyDialogListener {
    default void clickConfirm() {
    }

    default void clickCancel() {
    }

    default void onAccept() {
    }

    default void onReject() {
    }

    default void onUserAgreementClick() {
    }

    default void onPrivacyPolicyClick() {
    }

    /** The first link of a dialog's text: the user agreement. */
    default void onFirstLinkClick() {
        onUserAgreementClick();
    }

    /** The second link: the privacy policy. */
    default void onSecondLinkClick() {
        onPrivacyPolicyClick();
    }
}
