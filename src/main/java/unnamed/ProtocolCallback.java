/*
 * Adds agree and decline answers, both no-ops by default, to PermissionResultCallback.
 */
package unnamed;

/** The user's answer to the privacy terms dialog. */
public interface ProtocolCallback extends PermissionResultCallback {
    default void onAgree() {
    }

    default void onDecline() {
    }
}
