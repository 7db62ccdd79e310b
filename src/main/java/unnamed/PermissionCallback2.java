/*
 * Optional hooks of a permission flow, mostly empty, with a few forwarding ones so an implementer
 * can override one name for several steps. PermissionChecker's requests call only
 * onPermissionSuccess, onPermissionFailure and onPermissionFailureWithAskNeverAgain, all empty
 * here, so an implementer used with it must override those. Several defaults here replace
 * PermissionListener2's: onGranted, onPositiveClick and onNegativeClick do nothing, so onAllow,
 * onAgree and onRefuse are not reached through them.
 */
package unnamed;

import android.view.View;

import java.util.List;

/**
 * Steps of asking for a permission behind an explaining dialog: the dialog's buttons, the user's answer in
 * the system dialog, and going to the settings page. All optional.
 */
public interface PermissionCallback2 extends PermissionListener2 {
    /** The dialog closed (its view). */
    default void onDismiss(View view) {
        // Forwards to the no-argument onDismiss, which is empty here.
        onDismiss();
    }

    default void onViewClick(View view) {
    }

    default void onViewShown(View view) {
    }

    default void onPermissionStatus(List<String> permissions) {
    }

    /** The request's result; by default handed to {@link #onRequestResult(boolean)}. */
    default void onResult(boolean granted) {
        onRequestResult(granted);
    }

    /**
     * The granted list is dropped, and onGranted() here does nothing and does not forward to
     * onAllow.
     */
    default void onGranted(List<String> permissions) {
        onGranted();
    }

    default void alwaysDeniedAndGoToSetting(List<String> permissions) {
    }

    default void forceCanceled(View view) {
    }

    default void goToSetting(View view) {
    }

    default void onActionClicked(View view) {
    }

    default void onAllDenied() {
    }

    default void onAllowed() {
    }

    default void onCancelClick(View view) {
    }

    default void onCancelled() {
    }

    default void onConfirmClicked(View view) {
    }

    default void onDenied(List<String> permissions) {
    }

    default void onDeniedForever(List<String> permissions) {
    }

    /**
     * Also reached from onDismiss(View), so overriding this one catches both forms of dismissal.
     */
    default void onDismiss() {
    }

    default void onFinish() {
    }

    default void onGoToSetting(boolean goToSetting) {
    }

    default void onGranted() {
    }

    default void onNegativeClick(View view) {
    }

    default void onNeverAskAgain(List<String> permissions) {
    }

    default void onNotFoundPermission(List<String> permissions) {
    }

    default void onOkClick(View view) {
    }

    default void onPermanentlyDenied(List<String> permissions) {
    }

    default void onPermissionFailure(List<String> permissions) {
    }

    default void onPermissionFailureWithAskNeverAgain(List<String> permissions) {
    }

    default void onPermissionSuccess() {
    }

    default void onPositiveClick(View view) {
    }

    default void onRationale(List<String> permissions) {
    }

    /**
     * The end of the onResult chain; overriding onResult instead bypasses it.
     */
    default void onRequestResult(boolean granted) {
    }

    default void onRequestStart() {
    }

    default void onRequestEnd() {
    }

    default void onShow() {
    }

    default void onStart() {
    }

    /**
     * The granted names are dropped before reaching onGranted().
     */
    default void onPermissionsGranted(List<String> permissions) {
        onGranted();
    }

    default void onPermissionsCancelled() {
        onCancelled();
    }

    /**
     * Keeps the list and reaches onDenied(List), which is empty here.
     */
    default void onPermissionsDenied(List<String> permissions) {
        onDenied(permissions);
    }

    default void onSettingsReturn() {
    }

    /**
     * Forwards the same list to onNeverAskAgain, so overriding either name catches it.
     */
    default void onPermissionNeverAskAgain(List<String> permissions) {
        onNeverAskAgain(permissions);
    }

    default void onPermissionsChecked(List<String> granted) {
    }

    default void onDialogPermissionsDenied(List<String> permissions) {
    }

    default void onSuspendChanged(boolean isOpen) {
    }

    default void onPermissionRejected(List<String> permissions) {
    }

    default void onPermissionResult(List<String> permissions) {
    }

    default void onRefuse(boolean refuseWithoutTip) {
    }

    /** The agreement dialog's links. */
    default void onUserProtocolClick() {
    }

    default void onPrivacyPolicyClick() {
    }
}
