/*
 * Sets a shared exiting flag and then asks ResourceReleaser to release; nothing here resets the
 * flag, so isExiting stays true afterwards.
 */
package unnamed;

/** Gets the app ready to be left: what must be closed is released before the last page goes. */
public final class AppExitHelper {
    private static volatile boolean exiting;

    private AppExitHelper() {
    }

    public static void prepareExit() {
        exiting = true;
        ResourceReleaser.getInstance().release();
    }

    public static boolean isExiting() {
        return exiting;
    }
}
