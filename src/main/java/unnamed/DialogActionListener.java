package unnamed;

import java.util.List;

/** What a regular dialog that waits on a setting page hears on coming back: the overlay permission, the permissions still denied. */
public interface DialogActionListener extends DialogListener2 {
    /**
     * The two new callbacks fall through to DialogListener2's onSuspendChanged and
     * onPermissionsDenied, so an owner that overrides only the older names still hears them.
     */
    default void onOverlayChecked(boolean granted) {
        onSuspendChanged(granted);
    }

    default void onPermissionsChecked(List<String> permissions) {
        onPermissionsDenied(permissions);
    }
}
