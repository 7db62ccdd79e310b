/*
 * Each of the three reports that PermissionChecker sends forwards to a simpler hook, so an
 * implementer overrides onGranted, onDenied or onDeniedForever.
 */
package unnamed;

import java.util.List;

/** The answer of the system permission dialog, as PermissionChecker reports it. */
public interface PermissionListener {
    default void onPermissionsGranted(List<String> permissions) {
        onGranted();
    }

    /** Some permission was refused, not for good. */
    default void onPermissionsCancelled() {
        // The refused names are not known here, so onDenied gets an empty list.
        onDenied(java.util.Collections.emptyList());
    }

    /** The permissions were refused for good ("don't ask again"). */
    default void onPermissionsDenied(List<String> permissions) {
        onDeniedForever(permissions);
    }

    default void onGranted() {
    }

    default void onDenied(List<String> permissions) {
    }

    default void onDeniedForever(List<String> permissions) {
    }
}
