/*
 * Each default takes the callback it serves, plus the permission list where there is one, and
 * ignores both. The interface's default methods are what call these.
 */
package unnamed;

import java.util.List;

/** What a {@link LocationDialogCallback} does with the permission answers unless it says otherwise: nothing. */
public final class LocationDialogCallbackDefaults {
    private LocationDialogCallbackDefaults() {
    }

    public static void onPermissionGranted(LocationDialogCallback callback, List list) {
    }

    public static void onPermissionRequest(LocationDialogCallback callback) {
    }

    public static void onPermissionDenied(LocationDialogCallback callback, List list) {
    }
}
