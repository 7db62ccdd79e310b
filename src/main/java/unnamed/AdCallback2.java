/*
 * The default methods chain the alternative names to the ones the dialogs share: onConfirm goes to
 * clickConfirm, onPermissionDenied to onPermissionFailure, and onPermissionDeniedForever to
 * onPermissionRejected. onContinue and onPermissionSuccess both go through onError to onFailure
 * with an empty message.
 */
package unnamed;

import java.util.List;

/**
 * Answer of the app's prompt dialogs (permission, location, push, notification, popup queue): each dialog calls the
 * step the user took; a caller overrides only the steps it cares about.
 */
public interface AdCallback2 {
    default void clickCancel() {}

    default void clickConfirm(String url) {}

    default void clickSecondary(String url) {}

    default void clickOpenSetting() {}

    default void clickRetry() {}

    default void clickOpenPermission(String permission) {}

    /** Granted already, no dialog needed: as {@link #onContinue}. */
    default void onPermissionSuccess() {
        onError();
    }

    default void onPermissionFailure(List<String> permissions) {}

    default void onPermissionRejected(List<String> permissions) {}

    default void onLocationUnavailable(String status) {}

    default void onNeverAskAgain(String status) {}

    /** The dialog was skipped or closed: the queue goes on with the next one (the upgrade checker hears onError). */
    default void onContinue() {
        onError();
    }

    /** The dialog's confirm (the upgrade checker's name of {@link #clickConfirm}). */
    default void onConfirm(String url) {
        clickConfirm(url);
    }

    default void onFailure(String error) {}

    /**
     * So a caller that overrides onFailure alone also hears onContinue, onPermissionSuccess and
     * onError. Overriding onError stops the chain there.
     */
    default void onError() {
        onFailure("");
    }

    default void onPermissionDenied(List<String> permissions) {
        onPermissionFailure(permissions);
    }

    default void onPermissionDeniedForever(List<String> permissions) {
        onPermissionRejected(permissions);
    }

    /**
     * onGranted, onAdShow and onAdClick lead nowhere; their defaults do nothing.
     */
    default void onGranted() {}

    default void onAdShow(String statisticsEventId) {}

    default void onAdClick(String statisticsEventId) {}
}
