package unnamed;

import java.util.List;

/** The answer of the system permission dialog, as PermissionChecker reports it. */
public interface PermissionListener {
    default void onPermissionsGranted(List<String> permissions) {
    }

    default void onPermissionsCancelled() {
    }

    default void onPermissionsDenied(List<String> permissions) {
    }
}
