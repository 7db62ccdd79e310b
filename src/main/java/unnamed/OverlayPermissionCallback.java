/*
 * Two-way outcome: onSuccess when the permission is granted, onFail otherwise.
 */
package unnamed;

/** Result of asking for the "draw over other apps" permission. */
public interface OverlayPermissionCallback {
    void onSuccess();

    void onFail();
}
