/*
 * Five answers must be implemented, and the two ProtocolListener steps are mapped onto them:
 * accepted goes to onGranted, and rejected, which has no list, goes to onDenied.
 */
package unnamed;

import java.util.List;

/** The answer to a permission or agreement dialog: agreed (granted) or not (denied), and what the system said. */
public interface PermissionCallback extends ProtocolListener {
    void onGranted();

    void onDenied();

    void onRejected(List<String> deniedList);

    void onNeverAskAgain(List<String> permissionTips);

    void onDismiss();

    @Override
    default void onAccepted() {
        onGranted();
    }

    @Override
    default void onRejected() {
        onDenied();
    }
}
