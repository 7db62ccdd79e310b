/*
 * Two static no-ops that ignore the listener, so they never reach its own onPrivacyPolicyClick or
 * onUserAgreementClick.
 */
package unnamed;

/** The default link handling of a PrivacyDialogListener, for callers that call it explicitly: nothing more to do. */
public final class PrivacyDialogDefaults {
    private PrivacyDialogDefaults() {
    }

    public static void onPrivacyPolicyClick(PrivacyDialogListener listener) {
    }

    public static void onUserAgreementClick(PrivacyDialogListener listener) {
    }
}
