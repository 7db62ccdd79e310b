/*
 * Two static no-ops that ignore the listener; calling them does not reach the listener's own
 * onAccept or onReject.
 */
package unnamed;

/** The default accept/reject handling of a PrivacyDialogListener, for callers that call it explicitly: nothing more to do. */
public final class PrivacyDialogCallbacks {
    private PrivacyDialogCallbacks() {
    }

    public static void onAccept(PrivacyDialogListener listener) {
    }

    public static void onReject(PrivacyDialogListener listener) {
    }
}
