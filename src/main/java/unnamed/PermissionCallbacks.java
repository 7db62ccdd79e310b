package unnamed;

/** Result of a location permission request: granted, refused, or refused for good (status). */
public interface PermissionCallbacks {
    void onPermissionSuccess();

    default void onPermissionError() {}

    default void onPermissionStatus() {}
}
