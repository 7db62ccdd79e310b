/*
 * Optional dialog and result hooks: button clicks forward to onAgree and onRefuse, and onGranted
 * forwards to onAllow, so an implementer may override either name of each pair.
 */
package unnamed;

import android.view.View;

import java.util.List;

/** A permission dialog's buttons and the permission request's result (all optional). */
public interface PermissionListener2 {
    default void onPositiveClick(View button) {
        onAgree(button);
    }

    /** The dialog was agreed to (its positive button). */
    default void onAgree(View button) {
    }

    default void onNegativeClick(View button) {
        onRefuse(button);
    }

    default void onDismiss() {
    }

    /** The dialog is shown. */
    default void onShow() {
    }

    default void onGranted() {
        onAllow();
    }

    /** The permission was allowed (the upgrade check's name for {@link #onGranted()}). */
    default void onAllow() {
    }

    /** The dialog was refused (its negative button). */
    default void onRefuse(View button) {
    }

    /**
     * No default here calls this, and PermissionCallback2 replaces it with its own empty default.
     */
    default void onDenied(List<String> permissions) {
    }

    default void onPermanentDenied(List<String> permissions) {
    }

    // What a permission callback does by default for the steps it doesn't handle: nothing.

    static void onPermissionError(Object callback) {
    }

    /**
     * Static interface methods are not inherited; they are called as PermissionListener2.name with
     * the callback passed in, and they ignore every argument.
     */
    static void onPermissionStatus(Object callback) {
    }

    static void onPermissionFailure(Object callback, Object permissions) {
    }

    static void onPermissionFailureWithAskNeverAgain(Object callback, Object permissions) {
    }

    static void onPermissionDenied(Object callback, Object permissions) {
    }

    static void onPermissionResult(Object callback, boolean granted) {
    }

    static void clickCancel(Object callback, View view) {
    }

    default void onRationale(List<String> permissions) {
    }

}
