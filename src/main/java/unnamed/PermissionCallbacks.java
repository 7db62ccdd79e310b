/*
 * A location permission result in which only onPermissionSuccess is required, so a lambda can
 * implement it; the other steps default to nothing. It is not a PermissionCallback2, so
 * PermissionChecker's requests can't report to it directly.
 */
package unnamed;

import android.view.View;

import java.util.List;

/** Result of a location permission request: granted, refused, or refused for good (status). */
public interface PermissionCallbacks {
    void onPermissionSuccess();

    default void onPermissionError() {}

    default void onPermissionStatus() {}

    /** The steps the typhoon page's listener names too; nothing by default. */
    default void onPermissionFailure(List<String> permissions) {}

    default void onPermissionFailureWithAskNeverAgain(List<String> permissions) {}

    default void onPermissionDenied(List<String> permissions) {}

    default void onPermissionResult(boolean granted) {}

    default void clickOpenSettings(View view) {}

    default void clickCancel(View view) {}
}
