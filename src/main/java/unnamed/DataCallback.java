/*
 * Every callback has an empty default, so an implementer overrides only the outcomes it needs; the
 * denied calls carry the permission names involved.
 */
package unnamed;

import java.util.List;

/** What became of a permission dialog of {@link PermissionDialogs2}: granted, refused (for now or for good), cancelled. */
public interface DataCallback {
    default void onGranted() {
    }

    default void onDenied(List<String> permissions) {
    }

    default void onDeniedForever(List<String> permissions) {
    }

    default void onMessage(String message) {
    }

    default void onError(String error) {
    }

    default void clickCancel() {
    }
}
