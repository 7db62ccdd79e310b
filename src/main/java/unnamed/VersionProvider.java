/*
 * Static pass-through to DeviceInfo.getVersionCode, so callers need not depend on DeviceInfo.
 */
package unnamed;

/** The app's version code. */
public final class VersionProvider {
    private VersionProvider() {
    }

    public static int getVersionCode() {
        return DeviceInfo.getVersionCode();
    }
}
