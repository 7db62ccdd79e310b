/*
 * Gives a dialog's owner every callback as a default, with the button aliases chained down to one
 * pair of ends. Every "ok" name leads through onPositiveClick to onConfirmClicked, and every
 * "cancel" name leads through onNegativeClick to onActionClicked. An owner that overrides
 * onPositiveClick or onNegativeClick stops the chain there, so the confirm/action methods are then
 * not called for it. The status, lifecycle and link methods do nothing by default.
 */
package unnamed;

import android.view.View;

import java.util.List;

/** What a regular dialog tells its owner: its buttons, its showing and cancelling, the permissions it asked. */
public interface DialogListener2 {
    default void onPositiveClick(View view) {
        onConfirmClicked(view);
    }

    default void onNegativeClick(View view) {
        onActionClicked(view);
    }

    /**
     * E.g. onOkClick(v) runs onPositiveClick(v), which by default runs onConfirmClicked(v).
     */
    default void onOkClick(View view) {
        onPositiveClick(view);
    }

    /**
     * E.g. onCancelClick(v) runs onNegativeClick(v), which by default runs onActionClicked(v).
     */
    default void onCancelClick(View view) {
        onNegativeClick(view);
    }

    default void onOkClicked(View view) {
        onPositiveClick(view);
    }

    default void onCancelClicked(View view) {
        onNegativeClick(view);
    }

    default void onConfirmClicked(View view) {
    }

    default void onActionClicked(View view) {
    }

    default void onPermissionsDenied(List<String> permissions) {
    }

    default void onSuspendChanged(boolean isOpen) {
    }

    default void onShown() {
    }

    default void onCancelled() {
    }

    /** The user agreement link of the dialog's text. */
    default void onUserAgreementClick() {
    }

    /** The privacy policy link of the dialog's text. */
    default void onPrivacyPolicyClick() {
    }
}
