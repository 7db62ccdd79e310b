/*
 * Every step may be overridden on its own; the list form of onDenied drops the names and calls
 * onDenied(), so overriding either form catches plain refusals.
 */
package unnamed;

import java.util.List;

/** The outcome of a permission request: granted, denied (cancelled), or denied for good. All optional. */
public interface PermissionResultCallback {
    default void onGranted(List<String> permissions) {
    }

    default void onDenied() {
    }

    default void onDenied(List<String> permissions) {
        onDenied();
    }

    default void onDeniedPermanently(List<String> permissions) {
    }

    default void onCancel() {
    }
}
