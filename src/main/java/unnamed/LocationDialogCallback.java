/*
 * Implementers must handle the three dialog answers. The permission callbacks default to
 * LocationDialogCallbackDefaults, so implementers may leave them out.
 */
package unnamed;

import java.util.List;

/** The answers of the located-city dialog (switch to the located city or not) and of its permission request. */
public interface LocationDialogCallback {
    void onConfirm(String value);

    void onCancel(String value);

    void clickCancel();

    /**
     * The list is a raw List, so its element type is not fixed here.
     */
    default void onPermissionGranted(List list) {
        LocationDialogCallbackDefaults.onPermissionGranted(this, list);
    }

    default void onPermissionRequest() {
        LocationDialogCallbackDefaults.onPermissionRequest(this);
    }

    default void onPermissionDenied(List list) {
        LocationDialogCallbackDefaults.onPermissionDenied(this, list);
    }
}
